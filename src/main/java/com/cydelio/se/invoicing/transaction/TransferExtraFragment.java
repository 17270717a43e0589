/*
 * Sets up a stock transfer form's destination branch, source branch and store pickers from a
 * SalesDocumentViewModel shared with the host activity. onCreateView only inflates and binds the
 * layout. onActivityCreated creates the UserPrefs session in sessionManager and then runs the
 * three setups in order. There are no observers, so each spinner shows the lists present in the
 * view model at that moment. Both branch spinners use the same branches list but keep separate
 * positions: the editable destination in branchId and the fixed source in branchIndexById, while
 * the store position is kept in closedCount.
 */
package com.cydelio.se.invoicing.transaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.cydelio.se.R;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.databinding.FormBindingBase;
import com.cydelio.se.base.BaseFragment;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.prefs.UserPrefs;

public class TransferExtraFragment extends BaseFragment {

    FormBindingBase binding;
    SalesDocumentViewModel viewModel;


    /**
     * The source branch and store setups read sessionManager, so they can run only after
     * initSession has assigned it.
     */
    private void readViewType () {
        Bundle arguments = getArguments ();
        if (arguments != null) {
            String value = arguments.getString ("KEY_VIEW_TYPE");
            value = value == null ? ViewType.RECEIPT.name () : value;
            // Throws on an unknown view type name
            ViewType.valueOf (value);
        }

        setupDestinationSpinner ();
        setupSourceBranchSpinner ();
        setupStoreSpinner ();
    }

    private void initSession () {
        sessionManager = new UserPrefs (getContext ());
        readViewType ();
    }

    @Override
    public void onActivityCreated (@Nullable Bundle savedInstanceState) {
        super.onActivityCreated (savedInstanceState);
        initSession ();
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of (getActivity ()).get (SalesDocumentViewModel.class);


        binding = DataBindingUtil.inflate (inflater, R.layout.fragment_add_transfer_extra, container, false);
        binding.setVariable (5, viewModel);

        return binding.getRoot ();
    }

    /**
     * Editable, starting at the stored branchId position and writing user picks back into it. No
     * default match is made here, so the destination starts wherever branchId already points.
     */
    public void setupDestinationSpinner () {
        ArrayAdapter firstSpinnerAdapter = new ArrayAdapter (getActivity (), R.layout.item_search_simple_spinner, viewModel.branches);

        binding.firstSpinner.setPositiveButton (getResources ().getString (R.string.cancel));
        binding.firstSpinner.setTitle (getResources ().getString (R.string.select_item));
        binding.firstSpinner.setAdapter (firstSpinnerAdapter);
        binding.firstSpinner.setSelection (viewModel.branchId);
        binding.firstSpinner.setEnabled (true);

        binding.firstSpinner.setOnItemSelectedListener (new AdapterView.OnItemSelectedListener () {
            @Override
            public void onItemSelected (AdapterView<?> parent, View view, int position, long id) {
                viewModel.branchId = (int) parent.getSelectedItemPosition ();
            }

            @Override
            public void onNothingSelected (AdapterView<?> parent) {

            }
        });
    }

    /**
     * Shows the extra row and presets the source to the session's default branch. With ids [2, 8]
     * and default 2, branchIndexById becomes 0, and with no match the earlier value stays. The
     * spinner is disabled, so the user cannot change the source.
     */
    public void setupSourceBranchSpinner () {
        binding.extraRow.setVisibility (View.VISIBLE);
        ArrayAdapter branchSpinnerAdapter = new ArrayAdapter (getActivity (), R.layout.item_search_simple_spinner, viewModel.branches);

        if (viewModel.branches.size () != 0 && viewModel.branches != null) {

            for (int i = 0; i < viewModel.branches.size (); i++) {
                if (viewModel.branches.get (i).branchId == sessionManager.getDefaultBranch ()) {
                    viewModel.branchIndexById = i;
                }
            }
        }


        binding.secondSpinner.setPositiveButton (getResources ().getString (R.string.cancel));
        binding.secondSpinner.setTitle (getResources ().getString (R.string.select_item));
        binding.secondSpinner.setAdapter (branchSpinnerAdapter);
        binding.secondSpinner.setSelection (viewModel.branchIndexById);
        binding.secondSpinner.setEnabled (false);

    }

    /**
     * Puts the position of the session's default store into closedCount, with the last match
     * winning. The listener keeps closedCount equal to the shown position even though the spinner
     * is disabled.
     */
    public void setupStoreSpinner () {
        ArrayAdapter storeSpinnerAdapter = new ArrayAdapter (getActivity (), R.layout.item_search_simple_spinner, viewModel.stores);

        if (viewModel.stores.size () != 0 && viewModel.stores != null) {

            for (int i = 0; i < viewModel.stores.size (); i++) {
                if (viewModel.stores.get (i).id == sessionManager.getDefaultStore ()) {
                    viewModel.closedCount = i;
                }
            }
        }

        binding.thirdSpinner.setPositiveButton (getResources ().getString (R.string.cancel));
        binding.thirdSpinner.setTitle (getResources ().getString (R.string.select_item));
        binding.thirdSpinner.setAdapter (storeSpinnerAdapter);
        binding.thirdSpinner.setSelection (viewModel.closedCount);
        binding.thirdSpinner.setEnabled (false);


        binding.thirdSpinner.setOnItemSelectedListener (new AdapterView.OnItemSelectedListener () {
            @Override
            public void onItemSelected (AdapterView<?> parent, View view, int position, long id) {
                viewModel.closedCount = (int) parent.getSelectedItemPosition ();
            }

            @Override
            public void onNothingSelected (AdapterView<?> parent) {

            }
        });
    }

}

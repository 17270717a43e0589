/*
 * Shows a branch picker for a sales document whose state lives in a SalesDocumentViewModel shared
 * with the host activity. onCreateView inflates and binds the layout and registers a branches
 * observer. onActivityCreated then creates the UserPrefs session and fills the spinner, and the
 * observer refills it whenever the branch list changes. The chosen branch is kept as a list
 * position in viewModel.branchId, preset from the session's default branch. The spinner can be
 * edited only when the view model's view type is STOCK_TRANSFER.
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.cydelio.se.R;
import com.cydelio.se.data.models.Branch;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.databinding.ReceiptFormBinding2;
import com.cydelio.se.base.BaseFragment;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.prefs.UserPrefs;

import java.util.List;

public class DrawalsShelfExtraFragment extends BaseFragment {

    ReceiptFormBinding2 binding;
    SalesDocumentViewModel viewModel;

    private UserPrefs session;

    /**
     * Reads the view type argument, using RECEIPT's name when the argument is absent, and then
     * fills the spinner.
     */
    private void readViewType () {
        Bundle arguments = getArguments ();
        if (arguments != null) {
            String value = arguments.getString ("KEY_VIEW_TYPE");
            value = value == null ? ViewType.RECEIPT.name () : value;
            // Throws on an unknown view type name
            ViewType.valueOf (value);
        }
        setupSpinner ();
    }

    /**
     * The session has to be set before setupSpinner runs, because the branch match reads the
     * default branch from it. LiveData calls an observer only once its lifecycle has started,
     * which comes after onActivityCreated, so the observer registered in onCreateView also finds a
     * session.
     */
    private void initSession () {
        session = new UserPrefs (getContext ());
        readViewType ();
    }

    @Override
    public void onActivityCreated (@Nullable Bundle savedInstanceState) {
        super.onActivityCreated (savedInstanceState);
        initSession ();
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to the activity, so other fragments of the same activity read
        // and write the same branchId.
        viewModel = ViewModelProviders.of (getActivity ()).get (SalesDocumentViewModel.class);

        viewModel.getBranches ().observe (getViewLifecycleOwner (), new Observer<List<Branch>> () {
            @Override
            public void onChanged (List<Branch> customers) {
                setupSpinner ();
            }
        });

        binding = DataBindingUtil.inflate (inflater, R.layout.fragment_add_drawalsandshelf_extra, container, false);

        binding.setVariable (5, viewModel);
        return binding.getRoot ();
    }

    @Override
    public void onDestroyView () {
        super.onDestroyView ();
    }


    public void setupSpinner () {
        ArrayAdapter branchSpinnerAdapter = new ArrayAdapter (getActivity (), R.layout.item_search_simple_spinner, viewModel.branches);
        // Finds the position of the branch whose id equals the session default. The loop has no
        // break, so the last match wins, and with no match branchId keeps its earlier value. For
        // example, branch ids [3, 7, 9] with default 7 give branchId 1.
        if (viewModel.branches.size () != 0 && viewModel.branches != null) {

            for (int i = 0; i < viewModel.branches.size (); i++) {
                if (viewModel.branches.get (i).branchId == session.getDefaultBranch ()) {
                    viewModel.branchId = i;
                }
            }
        }


        binding.customerSpinner.setPositiveButton (getResources ().getString (R.string.cancel));
        binding.customerSpinner.setTitle (getResources ().getString (R.string.select_item));
        binding.customerSpinner.setAdapter (branchSpinnerAdapter);
        binding.customerSpinner.setSelection (viewModel.branchId);
        // Only STOCK_TRANSFER lets the user change the branch, and its listener writes each new
        // position back into branchId. Every other view type shows the preset branch disabled.
        switch (viewModel.viewType) {
            case STOCK_TRANSFER:
                binding.customerSpinner.setEnabled (true);
                binding.customerSpinner.setOnItemSelectedListener (new AdapterView.OnItemSelectedListener () {
                    @Override
                    public void onItemSelected (AdapterView<?> parent, View view, int position, long id) {
                        viewModel.branchId = (int) parent.getSelectedItemPosition ();
                    }

                    @Override
                    public void onNothingSelected (AdapterView<?> parent) {

                    }
                });
                break;
            default:
                binding.customerSpinner.setEnabled (false);

        }

    }

}

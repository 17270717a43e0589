/*
 * Shows branch, price strategy and store pickers for a return, all disabled, backed by a
 * SalesDocumentViewModel shared with the host activity. onCreateView registers three observers
 * before it inflates the layout. That works because LiveData calls them only once the view
 * lifecycle has started, which is after the binding exists and after onActivityCreated has created
 * the session. onActivityCreated fills the branch and store spinners from the stored positions and
 * shows the container. The branch and store observers then recompute those positions from the
 * session defaults and refill the spinners whenever the lists change. onDestroyView saves the
 * branch position for the next view.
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
import com.cydelio.se.data.models.PriceStrategy;
import com.cydelio.se.data.models.Store;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.databinding.ReceiptFormBaseBinding;
import com.cydelio.se.base.BaseFragment;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.prefs.UserPrefs;

import java.util.List;

public class ReturnExtraFragment extends BaseFragment {

    ReceiptFormBaseBinding binding;
    SalesDocumentViewModel viewModel;

    private UserPrefs session;

    /**
     * Uses the stored positions branchId and selectedStoreIndex as they are, without matching
     * defaults, and the listeners write later selections back. The price strategy spinner is left
     * to its observer.
     */
    private void setupSpinners () {

        Bundle arguments = getArguments ();
        if (arguments != null) {
            String value = arguments.getString ("KEY_VIEW_TYPE");
            value = value == null ? ViewType.RECEIPT.name () : value;
            // Throws on an unknown view type name
            ViewType.valueOf (value);
        }

        ArrayAdapter spinnerFirstAdapter = new ArrayAdapter (getActivity (), R.layout.item_search_simple_spinner, viewModel.branches);
        binding.spinnerFirst.setPositiveButton (getResources ().getString (R.string.cancel));
        binding.spinnerFirst.setTitle (getResources ().getString (R.string.select_item));
        binding.spinnerFirst.setAdapter (spinnerFirstAdapter);
        binding.spinnerFirst.setSelection (viewModel.branchId);
        binding.spinnerFirst.setOnItemSelectedListener (new AdapterView.OnItemSelectedListener () {
            @Override
            public void onItemSelected (AdapterView<?> parent, View view, int position, long id) {
                viewModel.branchId = (int) parent.getSelectedItemPosition ();
            }

            @Override
            public void onNothingSelected (AdapterView<?> parent) {

            }
        });

        ArrayAdapter spinnerThirdAdapter = new ArrayAdapter (getActivity (), R.layout.item_search_simple_spinner, viewModel.stores);
        binding.spinnerThird.setPositiveButton (getResources ().getString (R.string.cancel));
        binding.spinnerThird.setTitle (getResources ().getString (R.string.select_item));
        binding.spinnerThird.setAdapter (spinnerThirdAdapter);
        binding.spinnerThird.setSelection (viewModel.selectedStoreIndex);
        binding.spinnerThird.setOnItemSelectedListener (new AdapterView.OnItemSelectedListener () {
            @Override
            public void onItemSelected (AdapterView<?> parent, View view, int position, long id) {
                viewModel.selectedStoreIndex = (int) parent.getSelectedItemPosition ();
            }

            @Override
            public void onNothingSelected (AdapterView<?> parent) {

            }
        });

        // The container is shown only after both spinners have adapters.
        binding.containerLayout.setVisibility (View.VISIBLE);

    }

    /**
     * setupSpinners does not read the session, but the branch and store observers do, so it must
     * be set here before they first run.
     */
    private void initSession () {
        session = new UserPrefs (getContext ());
        setupSpinners ();
    }

    @Override
    public void onActivityCreated (@Nullable Bundle savedInstanceState) {
        super.onActivityCreated (savedInstanceState);
        initSession ();
    }


    @Override
    public View onCreateView (LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of (getActivity ()).get (SalesDocumentViewModel.class);

        viewModel.getBranches ().observe (getViewLifecycleOwner (), new Observer<List<Branch>> () {
            @Override
            public void onChanged (List<Branch> branches) {
                // Rebuilds the branch adapter on each change. The last branch whose id equals the
                // session default sets branchId, so ids [4, 5, 6] with default 6 give 2. With no
                // match, branchId keeps the position set earlier, for example the one saved in
                // onDestroyView.
                ArrayAdapter branchSpinnerAdapter = new ArrayAdapter (getActivity (), R.layout.item_search_simple_spinner, viewModel.branches);
                if (viewModel.branches.size () != 0 && viewModel.branches != null) {

                    for (int i = 0; i < viewModel.branches.size (); i++) {
                        if (viewModel.branches.get (i).branchId == session.getDefaultBranch ()) {
                            viewModel.branchId = i;
                        }
                    }
                }


                binding.spinnerFirst.setPositiveButton (getResources ().getString (R.string.cancel));
                binding.spinnerFirst.setTitle (getResources ().getString (R.string.select_item));
                binding.spinnerFirst.setAdapter (branchSpinnerAdapter);
                binding.spinnerFirst.setSelection (viewModel.branchId);

            }
        });

        viewModel.getStoreList ().observe (getViewLifecycleOwner (), new Observer<List<Store>> () {
            @Override
            public void onChanged (List<Store> stores) {
                // Does the same for stores, matching store ids against the session's default store
                // and putting the position into selectedStoreIndex.
                ArrayAdapter storeSpinnerAdapter = new ArrayAdapter (getActivity (), R.layout.item_search_simple_spinner, viewModel.stores);
                if (viewModel.stores.size () != 0 && viewModel.stores != null) {

                    for (int i = 0; i < viewModel.stores.size (); i++) {
                        if (viewModel.stores.get (i).id == session.getDefaultStore ()) {
                            viewModel.selectedStoreIndex = i;
                        }
                    }
                }


                binding.spinnerThird.setPositiveButton (getResources ().getString (R.string.cancel));
                binding.spinnerThird.setTitle (getResources ().getString (R.string.select_item));
                binding.spinnerThird.setAdapter (storeSpinnerAdapter);
                binding.spinnerThird.setSelection (viewModel.selectedStoreIndex);

            }
        });

        viewModel.priceStrategiesLiveData.observe (getViewLifecycleOwner (), new Observer<List<PriceStrategy>> () {
            @Override
            public void onChanged (List<PriceStrategy> priceStrategies) {
                // Price strategies get an adapter but no stored selection and no listener, so the
                // spinner shows its first entry.
                ArrayAdapter priceStrategySpinnerAdapter = new ArrayAdapter (getActivity (), R.layout.item_search_simple_spinner, viewModel.priceStrategies);
                binding.spinnerSecond.setPositiveButton (getResources ().getString (R.string.cancel));
                binding.spinnerSecond.setTitle (getResources ().getString (R.string.select_item));
                binding.spinnerSecond.setAdapter (priceStrategySpinnerAdapter);

            }
        });

        binding = DataBindingUtil.inflate (inflater, R.layout.fragment_add_return_extra, container, false);

        binding.setVariable (5, viewModel);
        // All three spinners start disabled, and nothing in this fragment enables them.
        binding.spinnerFirst.setEnabled (false);
        binding.spinnerSecond.setEnabled (false);
        binding.spinnerThird.setEnabled (false);
        return binding.getRoot ();
    }

    @Override
    public void onDestroyView () {
        super.onDestroyView ();
        // Runs after super while the binding still holds the old view. The shown branch position
        // goes into branchId, which setupSpinners selects when the view is rebuilt, unless the
        // branches observer later finds a default-branch match.
        viewModel.branchId = binding.spinnerFirst.getSelectedItemPosition ();
    }
}

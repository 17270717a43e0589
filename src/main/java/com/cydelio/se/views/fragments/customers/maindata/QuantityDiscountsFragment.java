/*
 * Shows a customer's quantity discounts in a RecyclerView and lets the user add or edit them
 * through AddEditDiscountQuantityActivity, using request code 1 for both. When hosted by
 * CustomersActivity, initViews either seeds CustomerEditViewModel.quantityDiscounts with this
 * fragment's list or adopts the list already stored there, so both refer to one list. A
 * quantityDiscountsData observer replaces the list and adapter wholesale. onActivityResult appends
 * on RESULT_OK, replaces the entry at the returned position on result code 1, and does nothing on
 * cancel.
 */
package com.cydelio.se.views.fragments.customers.maindata;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydelio.se.R;
import com.cydelio.se.base.BaseFragment;
import com.cydelio.se.data.models.QuantityDiscounts;
import com.cydelio.se.discount.list.DiscountAdapter;
import com.cydelio.se.viewmodels.CustomerEditViewModel;
import com.cydelio.se.views.activities.AddEditDiscountQuantityActivity;
import com.cydelio.se.views.activities.CustomersActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 *
 */
public class QuantityDiscountsFragment extends BaseFragment implements
        View.OnClickListener, DiscountAdapter.OnDiscountActionListener {
    public static final String TAG = QuantityDiscountsFragment.class.getSimpleName();

    private View rootView;
    private RecyclerView recyclerView;
    private DiscountAdapter adapter;
    /**
     * Working list; add and update change it in place, while createAdapter and initViews may
     * replace the reference.
     */
    List<QuantityDiscounts> discounts = new ArrayList<>();
    private FloatingActionButton addButton;


    public QuantityDiscountsFragment() {
        // Required empty public constructor
    }


    @Override
    public void onEditDiscount(int position, QuantityDiscounts discounts) {
        Intent intent = new Intent(getContext(), AddEditDiscountQuantityActivity.class);
        intent.putExtra("position", position);
        // The position goes out with the request; the update branch of onActivityResult reads it
        // back under the same "position" key, falling back to 0.
        intent.putExtra("Atta", discounts);

        startActivityForResult(intent, 1);
    }

    @Override
    public void onDeleteDiscount(int position, QuantityDiscounts discounts) {
        if (adapter != null) {
            // Removes through the adapter's own discounts field, then notifyItemRemoved redraws
            // just that row instead of the whole list.
            adapter.discounts.remove(position);
        }
        recyclerView.getAdapter().notifyItemRemoved(position);
    }

    CustomerEditViewModel viewModel;

    private void updateDiscount(QuantityDiscounts discounts, int position) {
        // Precondition: position must lie within the list, since List.set throws
        // IndexOutOfBoundsException otherwise, for example position 0 on an empty list.
        this.discounts.set(position, discounts);
        if (adapter != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }

    }


    private void createAdapter(List<QuantityDiscounts> discountsList) {
        // Replaces the working list with the delivered one, so later adds and updates go to it;
        // viewModel.quantityDiscounts is not reassigned here.
        this.discounts = discountsList;
        adapter = new DiscountAdapter(getActivity(), discountsList, this);
        // Before initViews has found the RecyclerView the adapter is only kept; setupRecyclerView
        // attaches it later.
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }

    }


    private void initViews() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.discount_quantities_recycler_view);

        addButton = (FloatingActionButton) rootView.findViewById(R.id.add_discount_quantity_fab);
        addButton.setOnClickListener(this);

        if (getActivity() instanceof CustomersActivity) {
            CustomersActivity activity = (CustomersActivity) getActivity();

            // The first tab to load stores its list in the view model; later instances take that
            // list, so discounts added earlier reappear.
            if (viewModel.quantityDiscounts == null) {
                viewModel.quantityDiscounts = this.discounts;
            }
            else {
                this.discounts = viewModel.quantityDiscounts;
            }
            adapter = new DiscountAdapter(getActivity(), discounts, this);
        } else
            adapter = new DiscountAdapter(getActivity(), discounts, this);

    }

    private void setupRecyclerView() {
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }


    private void setupViews() {
        initViews();
        setupRecyclerView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must run before setupRecyclerView because it finds the RecyclerView and
        // creates the adapter that setupRecyclerView attaches.
        setupViews();
    }

    @Override
    public void onActivityResult
            (int requestCode, int resultCode, Intent data) {
        // Add and edit share request code 1, so the result code tells them apart: RESULT_OK is -1
        // for an add, RESULT_CANCELED is 0, and 1 marks an update.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                QuantityDiscounts result
                        = (QuantityDiscounts)
                        data.getSerializableExtra("KEY_LISTENER");

                addDiscount(result);

            } else if (resultCode == Activity.RESULT_CANCELED) {
            }
            else if (resultCode == 1) {
                // Both extras are read from the same result intent; a missing position becomes 0
                // and so overwrites the first entry.
                updateDiscount((QuantityDiscounts) data
                                .getSerializableExtra("KEY_LISTENER"),
                        data.getIntExtra("position", 0));

            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.add_discount_quantity_fab) {
            Intent intent = new Intent(getContext(), AddEditDiscountQuantityActivity.class);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(getActivity())
                .get(CustomerEditViewModel.class);
        viewModel.quantityDiscountsData.observe(getViewLifecycleOwner(), new Observer<List<QuantityDiscounts>>() {
            @Override
            public void onChanged(List<QuantityDiscounts> discountsList) {
                createAdapter(discountsList);
            }
        });
        rootView = getActivity().getLayoutInflater().inflate(R.layout.fragment_customer_discount_quantities_tab, container, false);

        return rootView;
    }


    public void addDiscount(QuantityDiscounts result) {
        Log.d(TAG, "Attachment Added: " + result);
        // Appends to this.discounts, the list the current adapter was built with, then redraws
        // every row.
        discounts.add(result);

        if (adapter != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}

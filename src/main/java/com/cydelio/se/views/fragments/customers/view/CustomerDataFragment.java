/*
 * Lists the selected customer's fields in a two-column grid and, when the address row or its text
 * is tapped, opens the customer's coordinates in a maps app. onCreateView takes the
 * activity-scoped CustomerViewModel and inflates the layout; onActivityCreated then wires the
 * click listeners, builds the grid items from viewModel.selectedCustomer and shows the joined
 * address. Each item is a map holding a localized title, the field's value and the title's
 * resource id, passed to CustomerDataAdapter with the red-label style. With no selected customer
 * the grid gets no adapter and the address text stays as inflated.
 */
package com.cydelio.se.views.fragments.customers.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.base.BaseFragment;
import com.cydelio.se.customer.detail.CustomerDataAdapter;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.viewmodels.CustomerViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomerDataFragment extends BaseFragment implements View.OnClickListener {
    private View rootView;
    private RecyclerView recyclerView;
    private CustomerViewModel viewModel;
    private TextView addressText;

    public CustomerDataFragment() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupContent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fails at once, because both the ViewModelProvider and the inflater below need the
        // activity.
        if (getActivity() == null) {
            throw new IllegalStateException("Trying to call getActivity() at a state where the Activity equals null");
        }
        viewModel = new ViewModelProvider(getActivity()).get(CustomerViewModel.class);
        rootView = getActivity().getLayoutInflater().inflate(R.layout.fragment_customer_data, container, false);
        return rootView;
    }

    private void initViews() {
        recyclerView = rootView.findViewById(R.id.customer_data_recycler_view);
        addressText = rootView.findViewById(R.id.tv_fragment_customer_data_address);
        LinearLayout layout = rootView.findViewById(R.id.fragment_customer_data_address);

        addressText.setOnClickListener(this);
        layout.setOnClickListener(this);
    }

    /**
     * Needs a non-null selectedCustomer, which setupRecycler checks before calling. The list order
     * is the display order in the grid.
     */
    private List<HashMap<String, String>> buildDataItems() {

        List<HashMap<String, String>> list = new ArrayList<>();
        list.add(createItem(R.string.code, viewModel.selectedCustomer.getCode()));
        // The Arabic name is shown when the app language is "ar", the English name otherwise; the
        // group row at the end picks its name the same way.
        list.add(createItem(R.string.name, LocaleHelper.getLanguage().equals("ar") ? viewModel.selectedCustomer.getName() : viewModel.selectedCustomer.getEnName()));
        String[] currency = getResources().getStringArray(R.array.currency);
        String[] accountType = getResources().getStringArray(R.array.accountType);

        list.add(createItem(R.string.address, viewModel.selectedCustomer.getAddress()));
        list.add(createItem(R.string.phone, viewModel.selectedCustomer.getPhone()));
        list.add(createItem(R.string.mobile, viewModel.selectedCustomer.getMobile()));
        list.add(createItem(R.string.type, viewModel.selectedCustomer.getType()));
        list.add(createItem(R.string.mail, viewModel.selectedCustomer.getEmail()));
        list.add(createItem(R.string.fax, viewModel.selectedCustomer.getFax()));
        list.add(createItem(R.string.address2, viewModel.selectedCustomer.getAddress2()));
        list.add(createItem(R.string.mofoed1, viewModel.selectedCustomer.getMofoed1()));
        list.add(createItem(R.string.mofoed2, viewModel.selectedCustomer.getMofoed2()));
        list.add(createItem(R.string.mobile2, viewModel.selectedCustomer.getMobile2()));
        list.add(createItem(R.string.value, String.valueOf(viewModel.selectedCustomer.getValue())));
        list.add(createItem(R.string.description, viewModel.selectedCustomer.getRemarks()));
        list.add(createItem(R.string.account, viewModel.selectedCustomer.getAccount()));
        // The currency type is an index into R.array.currency, and the row is added only when it
        // is below the array length; with 3 entries, a type of 3 leaves the row out.
        if (viewModel.selectedCustomer.getCurrencyType() < currency.length)
            list.add(createItem(R.string.currencyType, currency[viewModel.selectedCustomer.getCurrencyType()]));
        // The account type is a numeric string used as an index into R.array.accountType; null or
        // empty skips the row, and a non-numeric value makes Integer.valueOf throw
        // NumberFormatException.
        if (viewModel.selectedCustomer.getAccountType() != null && !viewModel.selectedCustomer.getAccountType().equals("")) {
            list.add(createItem(R.string.account_type, accountType[Integer.valueOf(viewModel.selectedCustomer.getAccountType())]));
        }
        list.add(createItem(R.string.discount, viewModel.selectedCustomer.getDiscount()));
        list.add(createItem(R.string.enName, viewModel.selectedCustomer.getEnName()));
        list.add(createItem(R.string.group, LocaleHelper.getLanguage().equals("ar") ? viewModel.selectedCustomer.groupName : viewModel.selectedCustomer.groupEnName));
        return list;
    }

    // The "Key" entry holds the title resource id as an Integer, so the map is raw
    private HashMap<String, String> createItem(int titleStringId, String data) {
        HashMap item = new HashMap<>();
        item.put("Title", getResources().getString(titleStringId));
        item.put("Data", data);
        item.put("Key", titleStringId);
        return item;
    }

    private void openMap() {
        if (viewModel.selectedCustomer == null) {
            return;
        }
        // Builds a geo URI such as "geo:24.7,46.6" and limits the intent to the package named
        // below; when no installed activity resolves it, nothing opens.
        Uri gmmIntentUri = Uri.parse("geo:" + viewModel.selectedCustomer.getLatitude() + "," + viewModel.selectedCustomer.getLongitude());
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        if (getContext().getPackageManager() != null) {
            if (mapIntent.resolveActivity(getContext().getPackageManager()) != null) {
                getContext().startActivity(mapIntent);
            }
        }
    }

    private void setupRecycler() {
        // A span count of 2 lays the items out in two columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        if (viewModel.selectedCustomer != null) {
            CustomerDataAdapter adapter = new CustomerDataAdapter(getContext(), buildDataItems(), CustomerDataAdapter.LabelStyle.RED_LABEL);
            recyclerView.setAdapter(adapter);
        }
    }

    private void setupContent() {
        initViews();
        setupRecycler();
        // The address text joins address and address2 with a hyphen; with no selected customer it
        // keeps its layout text.
        if (viewModel.selectedCustomer != null)
            addressText.setText(viewModel.selectedCustomer.getAddress() + "-" + viewModel.selectedCustomer.getAddress2());
    }

    @Override
    public void onClick(View view) {
        // The address row and its text are handled. Other views registered with this listener do
        // nothing.
        switch (view.getId()) {
            case R.id.tv_fragment_customer_data_address:
            case R.id.fragment_customer_data_address: {
                openMap();
                break;
            }
        }
    }
}

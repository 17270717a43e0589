package com.cydelio.se.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.cydelio.se.R;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.views.fragments.customers.view.CutomerProfileTabsActivity;

/**
 * Choices for a customer tapped on the map: open the customer's profile or get directions to
 * the customer.
 */
public class MapOptionsDialog extends Dialog {

    private final int customerId;
    private final Customer customer;
    private final Activity activity;

    public MapOptionsDialog(int customerId, Customer customer, Activity activity) {
        super(activity);
        this.customerId = customerId;
        this.customer = customer;
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(customer.getName());
        ListView options = new ListView(activity);
        options.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                new String[]{activity.getString(R.string.customer), activity.getString(R.string.directions)}));
        options.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                if (position == 0) {
                    openProfile();
                } else {
                    openDirections();
                }
            }
        });
        setContentView(options);
    }

    private void openProfile() {
        Intent intent = new Intent(activity, CutomerProfileTabsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("customer", customer);
        intent.putExtra("CUSTOMER_ID", customer.id != 0 ? customer.id : customerId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    private void openDirections() {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("google.navigation:q=" + customer.getLatitude() + "," + customer.getLongitude()));
        intent.setPackage("com.google.android.apps.maps");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(activity, activity.getString(R.string.server_error), Toast.LENGTH_SHORT).show();
        }
    }
}

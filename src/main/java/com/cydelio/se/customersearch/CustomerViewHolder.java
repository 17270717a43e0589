/*
 * Holds the name TextView of one customer search row and fills it from a Customer. The adapter
 * attaches the row's click handler itself.
 */
package com.cydelio.se.customersearch;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.utils.LocaleHelper;

public class CustomerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView nameText;

    public CustomerViewHolder(@NonNull View itemView, Context context, CustomerSearchAdapter holdersAdapter) {
        super(itemView);
        initViews();
    }

    @Override
    public void onClick(View v) {

    }

    private void initViews() {
        // tvName is looked up once per holder, so each bind only sets text.
        nameText = itemView.findViewById(R.id.tvName);
    }

    public void bind(final Customer customer, final CustomerSearchAdapter.CustomerClickListener l) {
        // For example, language "ar" shows getName(), while "en" or any other language shows
        // getEnName().
        if (LocaleHelper.getLanguage().equals("ar")) {
            nameText.setText(customer.getName());
        } else {
            nameText.setText(customer.getEnName());
        }
    }
}

/*
 * Feeds a RecyclerView with customer detail rows, each a string map with entries such as Title,
 * Data and Key, and makes a CustomerInfoViewHolder per row that renders the map in bind. The
 * LabelStyle given at construction fixes the row layout for the whole list and is handed to every
 * holder.
 */
package com.cydelio.se.customer.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;

import java.util.HashMap;
import java.util.List;

public class CustomerDataAdapter extends RecyclerView.Adapter<CustomerInfoViewHolder> {


    private Context context;
    List<HashMap<String,String>> items;
     final LabelStyle labelStyle;

    public CustomerDataAdapter(Context context, List<HashMap<String,String>> items, LabelStyle labelStyle) {
        this.context = context;
        this.items = items;
        this.labelStyle = labelStyle;
    }

    /**
     * RED_LABEL picks the customer-data row layout and any other style the transaction-data
     * layout; GRAY_LABEL also makes holders append ": " to non-empty titles.
     */
    public enum LabelStyle{
        RED_LABEL, GRAY_LABEL
    }
    /**
     * A row is a description row when its Title equals the localized description string; with a
     * null list the answer is false.
     */
    public boolean isDescriptionRow(int position) {
        return items != null?items.get(position).get("Title").equals(context.getResources().getString(R.string.description)):false;
    }
    @Override
    public void onBindViewHolder(CustomerInfoViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public CustomerInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView;
          if (labelStyle == LabelStyle.RED_LABEL){
              itemView = LayoutInflater.from(parent.getContext())
                      .inflate(R.layout.item_customer_data, parent, false);
          }else {
              itemView = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_transaction_data, parent, false);
          }

        return new CustomerInfoViewHolder(itemView,context,labelStyle);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Description rows get type 1 and all others type 2, but onCreateViewHolder chooses the
        // layout by labelStyle alone, so both types get the same layout.
        return isDescriptionRow(position) ?1:2;
    }
}

/*
 * Feeds a list of string maps to a RecyclerView, one row per map. The label type fixed at
 * construction picks the row layout for every row and is passed to each CustomerDataViewHolder,
 * which does all the binding.
 */
package com.cydelio.se.adapters.customer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;

import java.util.HashMap;
import java.util.List;

public class CustomerDataAdapter extends RecyclerView.Adapter<CustomerDataViewHolder> {

    private Context context;
    /**
     * Kept by reference, so getItemCount reflects later changes to this list, which still need a
     * notify call to redraw.
     */
    List<HashMap<String, String>> items;
    /**
     * RED_LABEL inflates item_customer_data; any other value, here GRAY_LABEL, inflates
     * item_transaction_data.
     */
    final LabelType labelType;


    public CustomerDataAdapter(Context context, List<HashMap<String, String>> items,LabelType labelType) {
        this.context = context;
        this.items = items;
        this.labelType=labelType;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerDataViewHolder holder, int position) {

        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public CustomerDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate((labelType==LabelType.RED_LABEL)?R.layout.item_customer_data:R.layout.item_transaction_data,
                        parent, false);

        // The adapter's own context is passed rather than the parent's, because the holder casts
        // it to Activity when placing a call.
        return new CustomerDataViewHolder(view, context,labelType);
    }

    @Override
    public int getItemCount() {

        return items.size();
    }
    public enum LabelType{
        RED_LABEL, GRAY_LABEL
    }
}

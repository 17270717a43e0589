/*
 * Shows a list of quantity discounts, one item_discount_quantity row each, and hands the caller's
 * OnDiscountActionListener to every DiscountViewHolder, so edit and delete taps return to the
 * caller with that row's position and discount.
 */
package com.cydelio.se.discount.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.data.models.QuantityDiscounts;

import java.util.List;

public class DiscountAdapter extends RecyclerView.Adapter<DiscountViewHolder> {


    public List<QuantityDiscounts> discounts;
    private Activity activity;
    public final OnDiscountActionListener listener;

    public DiscountAdapter(Activity activity, List<QuantityDiscounts> discounts, OnDiscountActionListener listener) {
        this.activity = activity;
        this.discounts = discounts;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(DiscountViewHolder holder, int position) {
        // The holder keeps this position and discount for its later button clicks.
        holder.bind(discounts.get(position),position);

    }

    @Override
    public DiscountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView;
              itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_discount_quantity, parent, false);
          return new DiscountViewHolder(itemView, activity,this, listener);


    }

    @Override
    public int getItemCount() {
        return discounts.size();
    }

    public interface OnDiscountActionListener {
        /**
         * On edit discount click.
         *
         * @param position the position
         * @param discount the discount
         */
        void onEditDiscount(int position, QuantityDiscounts discount);

        /**
         * Called from a row's delete button with the position from that row's last bind; the
         * adapter itself does not remove the item.
         */
        void onDeleteDiscount(int position, QuantityDiscounts discount);
    }
}

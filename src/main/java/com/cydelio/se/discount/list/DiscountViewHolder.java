/*
 * Displays one quantity discount row, with title, quantity range and deduction, and forwards taps
 * on its edit and delete buttons to the listener. bind must run before a click, since the click
 * reports the discount and position stored there.
 */
package com.cydelio.se.discount.list;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.data.models.QuantityDiscounts;
import com.cydelio.se.utils.LocaleHelper;

public class DiscountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private TextView titleView, quantityView,discountView;
    private ImageButton editButton, deleteButton;
    QuantityDiscounts discount;
   /**
    * Position captured at bind, not the holder's current adapter position.
    */
   int position;
    private Activity activity;

    private DiscountAdapter.OnDiscountActionListener listener;

    public DiscountViewHolder(View itemView, Activity activity,DiscountAdapter adapter, DiscountAdapter.OnDiscountActionListener listener) {
        super(itemView);
        this.activity = activity;
        this.listener = listener;
        initViews();
    }

    private void initViews() {
        titleView = itemView.findViewById(R.id.title);
        quantityView = itemView.findViewById(R.id.quantity);
        editButton = itemView.findViewById(R.id.edit);
        deleteButton = itemView.findViewById(R.id.delete);
        discountView = itemView.findViewById(R.id.discount);
        editButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

    }

    public void bind(QuantityDiscounts discount,int pos) {
        this.discount = discount;
        this.position = pos;
        // The English item name is used when LocaleHelper reports "en" and the other name
        // otherwise; String.valueOf turns a null name into "null".
        titleView.setText(String.valueOf(LocaleHelper.getLanguage().equals("en")?discount.itemEName:discount.itemName));
        // Joins quantity label, from label, lower bound, to label and upper bound with spaces;
        // bounds 5 and 10 give "<quantity> <from> 5 <to> 10" with the localized labels.
        quantityView.setText(String.format("%s", activity.getString(R.string.quantity)+" "+activity.getString(R.string.quantity_from)+ " "+discount.getQuantityFrom()+" "+activity.getString(R.string.quantity_to)+" "+discount.getQuantityTo() ));
        discountView.setText(discount.getDeduction()+"");

    }

    @Override
    public void onClick(View v) {
        // Only the edit and delete buttons get this listener, so no other view id reaches this
        // switch.
        switch (v.getId()) {
            case R.id.edit:
                listener.onEditDiscount(position, discount);
                break;
            case R.id.delete:
                listener.onDeleteDiscount(position, discount);
                break;
        }
    }
}

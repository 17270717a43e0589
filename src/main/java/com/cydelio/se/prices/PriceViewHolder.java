/*
 * Shows one price-list item: barcode, a name chosen by app language, the value of
 * getGomla_Sell_Price and the default unit code. Tapping the row forwards the row view and its
 * item to the adapter's listener when one is set.
 */
package com.cydelio.se.prices;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.data.models.Item;
import com.cydelio.se.utils.LocaleHelper;

public class PriceViewHolder extends RecyclerView.ViewHolder {

    private TextView barcodeView, nameView, priceView, unitView;
    PricesAdapter adapter;


    public PriceViewHolder(View view, Context context, PricesAdapter adapter, Context context2, Fragment fragment) {
        super(view);
        this.adapter = adapter;
        bindViews();


    }

    private void bindViews() {
        barcodeView = itemView.findViewById(R.id.tv_item_barcode);
        nameView = itemView.findViewById(R.id.tv_item_name);
        priceView = itemView.findViewById(R.id.tv_item_price);
        unitView = itemView.findViewById(R.id.tv_item_unit);
    }

    /**
     * The click listener is replaced on every bind so that it captures the current item; a
     * recycled row then reports the item it now shows, not an earlier one.
     */
    public void bind(final Item item, int position) {
        String language = LocaleHelper.getLanguage();


        barcodeView.setText(item.getItem_Barcode());

        // "ar" uses getName; any other language uses geteName.
        if (language.equals("ar"))
            nameView.setText(item.getName());
        else
            nameView.setText(item.geteName());

        priceView.setText(String.valueOf(item.getGomla_Sell_Price()));

        unitView.setText(String.valueOf(item.getItem_DefaultUnitCode()));

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setListener still takes effect after rows
                // are bound, and a null listener means taps do nothing.
                if (adapter.listener != null) {
                    adapter.listener.onItemClick(itemView, item);
                }
            }
        });
    }
}

/*
 * Fills one stock row with the code, item name, store name and stocking amount, and passes row
 * taps to the adapter's click listener. It keeps the adapter that created it, so the listener is
 * read when the row is tapped, not when it is bound.
 */
package com.cydelio.se.stock;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.data.models.StockResponse;

public class StockViewHolder extends RecyclerView.ViewHolder {
    private TextView barcodeText;
    private TextView nameText;
    private TextView userText;
    private TextView unitText;
    StockAdapter adapter;

    public StockViewHolder(@NonNull View itemView, Context context, StockAdapter holdersAdapter, Fragment fragment) {
        super(itemView);
        // Kept so the click handler can read the adapter's current listener.
        this.adapter = holdersAdapter;

        initViews();
    }


    private void initViews() {
        barcodeText = itemView.findViewById(R.id.tv_item_barcode);
        nameText = itemView.findViewById(R.id.tv_item_name);
        userText = itemView.findViewById(R.id.tv_user_name);
        unitText = itemView.findViewById(R.id.tv_item_unit);
    }

    /**
     * Null text fields clear their views, so a recycled row shows nothing left over from the
     * previous stock.
     */
    public void bind(final StockResponse stock, int position) {
        if (stock.getCode() != null) {
            barcodeText.setText(stock.getCode());
        } else {
            barcodeText.setText("");
        }

        if (stock.getItemName() != null) {
            nameText.setText(stock.getItemName());
        } else {
            nameText.setText("");
        }

        if (stock.getStoreName() != null) {
            userText.setText(stock.getStoreName());
        } else {
            userText.setText("");
        }

        // Unlike the text fields above, stocking has no null check, and String.valueOf turns it
        // into its text form.
        unitText.setText(String.valueOf(stock.getStocking()));

        // Replaced on every bind and holds this stock record, so a recycled row reports the stock
        // it now shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that comes before setItemClickListener has been called does nothing.
                if (adapter.itemClickListener != null) {
                    adapter.itemClickListener.onStockClick(itemView, stock);
                }

            }
        });

    }


}

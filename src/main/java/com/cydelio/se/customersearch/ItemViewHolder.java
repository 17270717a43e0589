/*
 * Fills one item search row with an item's name and passes taps to the listener. bind shows eName
 * when LocaleHelper reports "en" and name for any other language, which is the reverse of the
 * check used by the customer row.
 */
package com.cydelio.se.customersearch;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.data.models.Item;
import com.cydelio.se.utils.LocaleHelper;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    TextView nameText;

    public ItemViewHolder(@NonNull View itemView, Context context, ItemSearchAdapter holdersAdapter) {
        super(itemView);
        initViews();
    }


    private void initViews() {
        nameText = itemView.findViewById(R.id.tvName);
    }

    public void bind(final Item item, final int position, final ItemSearchAdapter.ItemClickListener l) {
        if (LocaleHelper.getLanguage().equals("en")) {
            nameText.setText(item.eName);
        } else {
            nameText.setText(item.name);
        }

        // Set again on every bind, which replaces the listener left by the row's previous item. It
        // holds the item itself rather than the position, so a recycled row reports the item it
        // now shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                l.onItemSelected(item);
            }
        });
    }
}

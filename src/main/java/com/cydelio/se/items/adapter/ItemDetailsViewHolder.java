/*
 * Binds one read-only item line of a document for a DetailsAdapter and opens the item detail
 * screen when the row is tapped. bindDetails fills the row from a Details record, choosing the
 * Arabic or the English item and unit names and falling back to the other when one is null;
 * bindPost fills it from an ItemPost. In both, the view type decides the layout: stock withdrawals
 * and transfers (plus self inventory in bindDetails) show only the amount, while other types show
 * price text, or the bonus label when the net price is 0. The tap listener installed once in
 * bindViews reads the details field at tap time, so it sends whichever record was bound last.
 */
package com.cydelio.se.items.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.data.models.Details;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.ui.adapters.DetailsAdapter;
import com.cydelio.se.adapters.attachments.AttachmentAdapter;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.views.activities.ItemInfoDetailsActivity;

public class ItemDetailsViewHolder extends RecyclerView.ViewHolder {

    private TextView categoryView;
    private TextView unitView;
    private TextView valueView;
    final DetailsAdapter host;
    private LinearLayout mainLayout;
    private ImageView iconView;
    private Context context;
    private TextView amountView;
    /**
     * Empty until bindDetails runs.
     */
    Details details = new Details();
    /**
     * Supplies the context and activity that launch the detail screen on tap.
     */
    Fragment fragment;

    public ItemDetailsViewHolder(View v, final Context context, DetailsAdapter host,
                                 final AttachmentAdapter.AttachmentActionListener callbacks, Fragment fragment) {
        super(v);
        this.context = context;
        this.host = host;
        this.fragment=fragment;
        bindViews();
    }

    private void bindViews() {
        categoryView = (TextView) itemView.findViewById(R.id.catagoryName);
        unitView = (TextView) itemView.findViewById(R.id.unit);
        amountView = (TextView) itemView.findViewById(R.id.equation);
        valueView = (TextView) itemView.findViewById(R.id.value);
        mainLayout = (LinearLayout) itemView.findViewById(R.id.main_linear);
        iconView = (ImageView) itemView.findViewById(R.id.iv_info);


        // Installed once per holder; it never reads a position, only the current details field.
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle= new Bundle();
                Intent intent = new Intent(fragment.getContext(), ItemInfoDetailsActivity.class);
                // The detail screen receives the view type as its enum name and the bound Details
                // object as a serializable extra.
                intent.putExtra("KEY_VIEW_TYPE", host.viewType.toString());
                bundle.putSerializable("KEY_LIST_DETAILS",details);
                intent.putExtras(bundle);
                fragment.getActivity().startActivity(intent);
            }
        });
    }


    /**
     * position is unused; the content depends only on viewType and details.
     */
    public void bindDetails(ViewType viewType, Details details, int position) {

        this.details = details;
        // In Arabic the local names come first with English as the fallback; in other languages
        // the order flips. If both names are null, setText(null) leaves the view empty.
        if (LocaleHelper.getLanguage().equals("ar")) {
            if (details.itemName == null)
                categoryView.setText(details.itemEName);
            else
                categoryView.setText(details.itemName);

            if (details.unitName != null)
                unitView.setText(details.unitName);
            else
                unitView.setText(details.unitEname);

        } else {
            if (details.itemEName == null)
                categoryView.setText(details.itemName);
            else
                categoryView.setText(details.itemEName);

            if (details.unitEname != null)
                unitView.setText(details.unitEname);
            else
                unitView.setText(details.unitName);
        }

        switch (viewType) {
            case STOCK_WITH_DRAWALS:
            case STOCK_TRANSFER:
            case SELFINVENTORY:
                iconView.setColorFilter(context.getResources().getColor(R.color.colorAccent), PorterDuff.Mode.MULTIPLY);

                // The amount is turned into a string and parsed back through parseLocalizedDouble,
                // so the display shows that helper's result rather than the raw field.
                amountView.setText("" + AppUtils2.parseLocalizedDouble(String.valueOf(details.itemAmount)));
                valueView.setVisibility(View.GONE);

                break;
            default:
                if (details.itemNetPrice == 0) {
                    iconView.setColorFilter(context.getResources().getColor(R.color.dark_gray), PorterDuff.Mode.MULTIPLY);
                    amountView.setText(details.itemAmount + "");
                    valueView.setText(context.getResources().getString(R.string.bonus));
                } else {
                    iconView.setColorFilter(context.getResources().getColor(R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                    // Net price, X, the parsed amount and the VAT value in parentheses; the value
                    // column shows itemFinalPrice as stored.
                    amountView.setText(details.itemNetPrice + "X" +
                            AppUtils2.parseLocalizedDouble(String.valueOf(details.itemAmount)) +
                            "(VAT" +
                            details.itemVatValue +
                            ")");
                    valueView.setText(String.valueOf(details.itemFinalPrice));
                }
                break;
        }
    }

    /**
     * Unlike bindDetails, no unit text is set, self inventory falls to the default branch, and
     * position is unused.
     */
    public void bindPost(ViewType viewType, ItemPost details, int position) {

        switch (viewType) {

            case STOCK_WITH_DRAWALS:
            case STOCK_TRANSFER:
                iconView.setColorFilter(context.getResources().getColor(R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                categoryView.setText(details.itemName);
                amountView.setText(details.itemAmount + "");
                valueView.setVisibility(View.GONE);
                break;
            default:
                // A net price of 0 marks a bonus line, as in bindDetails.
                if (details.itemNetPrice == 0) {
                    iconView.setColorFilter(context.getResources().getColor(R.color.dark_gray), PorterDuff.Mode.MULTIPLY);
                    amountView.setText(details.itemAmount + "");
                    valueView.setText(context.getResources().getString(R.string.bonus));
                } else {
                    iconView.setColorFilter(context.getResources().getColor(R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                    categoryView.setText("catagory");
                    // Shows VAT value times VAT percent as text, with the VAT value repeated in
                    // the value column.
                    amountView.setText( details.itemVatValue + "X" + details.itemVatPercent);
                    valueView.setText(details.itemVatValue + "");
                }
                break;
        }

    }
}

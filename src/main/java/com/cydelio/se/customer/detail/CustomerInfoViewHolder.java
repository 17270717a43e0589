/*
 * Renders one customer detail row from a string map and turns the row's button into a call, email
 * or status icon. bind reads Title, Data and Key, plus the optional color, show and drawableColor
 * entries, sets texts and colors, and stores Data and Key in fields. A later tap dispatches on
 * that stored Key to callPhone or sendEmail, which both use the stored Data, so bind must run
 * before any click. Because holders are recycled, each bind first restores the text colors saved
 * when the views were looked up.
 */
package com.cydelio.se.customer.detail;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.cydelio.se.R;
import com.cydelio.se.utils.AppUtils2;

import java.util.HashMap;

public class CustomerInfoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private TextView titleView;
    private TextView contentView;
    private ImageButton callButton;
    /**
     * Data value of the last bound row, used as the number to dial or the address to mail when the
     * button is tapped.
     */
    private String data;
    private String title;
    /**
     * Key of the last bound row, a string resource id parsed from text; onClick compares it with
     * R.string ids.
     */
    private int key;
    /**
     * Text colors the layout gave the views, saved once so each bind can undo a color set for an
     * earlier row.
     */
    private ColorStateList defaultTitleColors;
    private ColorStateList defaultContentColors;
    private Context context;
    final CustomerDataAdapter.LabelStyle labelStyle;

    /**
     * The context must be an Activity, since callPhone casts it to one for the permission request.
     */
    public CustomerInfoViewHolder(View itemView, Context context, CustomerDataAdapter.LabelStyle labelStyle) {
        super(itemView);
        this.context = context;
        this.labelStyle = labelStyle;
        initViews();
    }

    private void initViews() {
        titleView = itemView.findViewById(R.id.customer_data_item_title);
        contentView = itemView.findViewById(R.id.customer_data_item_content);
        callButton = itemView.findViewById(R.id.ibtn_item_customer_call);
        callButton.setOnClickListener(this);
        defaultTitleColors = titleView.getTextColors();
        defaultContentColors = contentView.getTextColors();
    }

    /**
     * The dial intent is built from data at tap time, e.g. data "123" gives the URI tel:123; the
     * grant callback still checks data for null before starting it.
     */
    private void callPhone() {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + data));
        // CALL_PHONE is checked on every tap. Only the granted path starts the call. Denial does
        // nothing, and the rationale case shows a toast and asks again.
        Dexter.withActivity((Activity) context).withPermission(Manifest.permission.CALL_PHONE).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                if (data != null) {
                    context.startActivity(intent);
                }
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {

                Toast.makeText(context, R.string.msg_permission_call, Toast.LENGTH_LONG).show();
                token.continuePermissionRequest();
            }
        }).check();
    }

    /**
     * Hands the bound Data value and two empty strings to AppUtils2.sendEmail.
     */
    public void sendEmail() {
        AppUtils2.sendEmail(context, data, "", "");
    }

    public void bind(HashMap<String, String> hashMap) {
        titleView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // With GRAY_LABEL and a non-empty title a colon is appended, so Title "Phone" shows as
        // "Phone: "; RED_LABEL shows it unchanged. Title must be present, as isEmpty is called on
        // it.
        titleView.setText(hashMap.get("Title") + (labelStyle == CustomerDataAdapter.LabelStyle.GRAY_LABEL && !hashMap.get("Title").isEmpty() ? ": " : ""));

        // Key is kept as text and parsed to an int at each comparison, so a row without Key
        // becomes the text "null" and throws NumberFormatException. Unpaid and currently paid
        // amounts go through AppUtils2.parseLocalizedDouble before display.
        if (Integer.valueOf(String.valueOf(hashMap.get("Key"))) == R.string.unpaid || Integer.valueOf(String.valueOf(hashMap.get("Key"))) == R.string.current_paid) {
            contentView.setText(String.valueOf(AppUtils2.parseLocalizedDouble(hashMap.get("Data"))));
        } else {
            contentView.setText(hashMap.get("Data"));

        }

        title = hashMap.get("Title");
        data = hashMap.get("Data");
        key = Integer.valueOf(String.valueOf(hashMap.get("Key")));
        // Colors go back to the saved defaults first, so a recycled holder doesn't keep the color
        // of an earlier row.
        titleView.setTextColor(defaultTitleColors);
        contentView.setTextColor(defaultContentColors);

        // A color entry is a color resource id as text and tints both texts; this branch skips all
        // button handling below, so the button keeps the visibility and icon of this holder's
        // previous row.
        if (hashMap.get("color") != null) {
            titleView.setTextColor(context.getResources().getColor(Integer.valueOf(String.valueOf(hashMap.get("color")))));
            contentView.setTextColor(context.getResources().getColor(Integer.valueOf(String.valueOf(hashMap.get("color")))));

        } else if (Integer.valueOf(String.valueOf(hashMap.get("Key"))) == R.string.phone) {

            // For phone, mobile, mobile2 and mail rows the button shows only when Data is
            // non-empty; when Data is null the button is left as the previous bind set it.
            if (hashMap.get("Data") != null) {
                if (hashMap.get("Data").equals("")) {
                    callButton.setVisibility(View.GONE);
                } else {
                    callButton.setVisibility(View.VISIBLE);
                    callButton.setImageDrawable(context.getResources().getDrawable(R.drawable.telephone));
                }
            }
        } else if (Integer.valueOf(String.valueOf(hashMap.get("Key"))) == R.string.mobile) {
            if (hashMap.get("Data") != null) {
                if (hashMap.get("Data").equals("")) {
                    callButton.setVisibility(View.GONE);
                } else {
                    callButton.setVisibility(View.VISIBLE);
                    callButton.setImageDrawable(context.getResources().getDrawable(R.drawable.telephone));
                }
            }
        } else if (Integer.valueOf(String.valueOf(hashMap.get("Key"))) == R.string.mobile2) {
            if (hashMap.get("Data") != null) {
                if (hashMap.get("Data").equals("")) {
                    callButton.setVisibility(View.GONE);
                } else {
                    callButton.setVisibility(View.VISIBLE);
                    callButton.setImageDrawable(context.getResources().getDrawable(R.drawable.telephone));
                }
            }
        } else if (Integer.valueOf(String.valueOf(hashMap.get("Key"))) == R.string.mail) {
            if (hashMap.get("Data") != null) {
                if (hashMap.get("Data").equals("")) {
                    callButton.setVisibility(View.GONE);
                } else {
                    callButton.setVisibility(View.VISIBLE);
                    callButton.setImageDrawable(context.getResources().getDrawable(R.drawable.envelope));
                }
            }
        } else if (Integer.valueOf(String.valueOf(hashMap.get("Key"))) == R.string.by && hashMap.get("show") != null && Boolean.valueOf(String.valueOf(hashMap.get("show")))) {
            // The by, sync_date and unpaid status icons show only when show parses to true ("true"
            // in any case); tapping them does nothing, as onClick handles only the contact keys.
            // An unpaid row without show falls through to the hidden case.
            callButton.setImageDrawable(context.getResources().getDrawable(R.drawable.check_blue));
            callButton.setVisibility(View.VISIBLE);
        } else if (Integer.valueOf(String.valueOf(hashMap.get("Key"))) == R.string.sync_date && hashMap.get("show") != null && Boolean.valueOf(String.valueOf(hashMap.get("show")))) {
            callButton.setImageDrawable(context.getResources().getDrawable(R.drawable.sync));
            callButton.setVisibility(View.VISIBLE);

        } else if (Integer.valueOf(String.valueOf(hashMap.get("Key"))) == R.string.unpaid && hashMap.get("show") != null && Boolean.valueOf(String.valueOf(hashMap.get("show")))) {
            callButton.setImageDrawable(context.getResources().getDrawable(R.drawable.clock));
            callButton.setVisibility(View.VISIBLE);

        } else {
            callButton.setVisibility(View.GONE);
        }
        // drawableColor is parsed as an int and passed to AppUtils2.tintImage; text that isn't a
        // number is ignored and the button keeps its current tint.
        if (hashMap.get("drawableColor") != null) {
            try {
                AppUtils2.tintImage(context, callButton, Integer.valueOf(String.valueOf(hashMap.get("drawableColor"))));
            } catch (NumberFormatException ignored) {
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ibtn_item_customer_call) {
            // The action follows "Key", not the title text. Only phone, mail, mobile and
            // mobile2 trigger anything.
            if (key == R.string.phone) {
                callPhone();
            } else if (key == R.string.mail) {
                sendEmail();
            } else if (key == R.string.mobile) {
                callPhone();
            } else if (key == R.string.mobile2) {
                callPhone();
            }
        }
    }
}

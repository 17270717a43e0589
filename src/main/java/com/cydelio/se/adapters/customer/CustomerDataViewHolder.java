/*
 * Binds one row map to a title, a content text and an action button, and handles taps on that
 * button. The button's icon and visibility come from the map's "Key" entry, a string resource id
 * held as decimal text, together with the "color", "show" and "drawableColor" entries. Taps are
 * routed by the stored title: phone titles ask for CALL_PHONE through Dexter and then dial the
 * stored data, and "Mail" hands the data to AppUtils2.sendEmail. bind must run before any tap,
 * because onClick reads the title that bind stores. The default colours and button visibility,
 * captured once from the inflated layout, are restored on every bind so that a recycled row drops
 * the previous row's styling.
 */
package com.cydelio.se.adapters.customer;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.cydelio.se.R;
import com.cydelio.se.adapters.customer.CustomerDataAdapter.LabelType;
import com.cydelio.se.utils.AppUtils2;

import java.util.HashMap;

public class CustomerDataViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private Context context;
    private String title;
    private String data;
    private ImageButton callButton;
    private TextView titleView;
    private TextView contentView;
    /**
     * Read in bindViews from the freshly inflated layout and reapplied at the start of each bind.
     */
    private ColorStateList defaultTitleColors;
    private ColorStateList defaultContentColors;
    private int defaultCallButtonVisibility;
    final LabelType labelType;

    /**
     * The context must be an Activity, since placeCall casts it for Dexter.
     */
    public CustomerDataViewHolder(@NonNull View itemView, Context context,LabelType labelType) {
        super(itemView);
        this.context = context;
        this.labelType=labelType;
        bindViews();
    }

    private void bindViews() {

        titleView = itemView.findViewById(R.id.customer_data_item_title);
        contentView = itemView.findViewById(R.id.customer_data_item_content);
        callButton = itemView.findViewById(R.id.ibtn_item_customer_call);
        defaultTitleColors = titleView.getTextColors();
        defaultContentColors = contentView.getTextColors();
        defaultCallButtonVisibility = callButton.getVisibility();

        // The holder is its own listener, and onClick filters by view id.
        callButton.setOnClickListener(this);
    }

    private void placeCall() {

        // The intent is built before the permission check and uses the data from the last bind;
        // for example, data "123" gives the URI tel:123.
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + data));

        Dexter.withActivity((Activity) context)
                .withPermission(Manifest.permission.CALL_PHONE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // data is checked again inside the callback, so a null number starts no
                        // activity.
                        if (data != null) {
                            context.startActivity(callIntent);
                        }
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Shows the explanation toast, then continues the request so that the
                        // system permission dialog still appears.
                        Toast.makeText(context, R.string.msg_permission_call, Toast.LENGTH_LONG).show();
                        token.continuePermissionRequest();
                    }
                }).check();

    }

    public void sendEmail() {

        AppUtils2.sendEmail(context, data, "", "");
    }

    public void bind( HashMap<String, String> item) {

        titleView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // GRAY_LABEL appends ": " to a non-empty title, so "Phone" shows as "Phone: ", while
        // RED_LABEL shows the title unchanged. With GRAY_LABEL a missing "Title" throws on
        // isEmpty.
        titleView.setText(item.get("Title") + ((labelType==LabelType.GRAY_LABEL && !item.get("Title").isEmpty())?": ":""));
        contentView.setText(item.get("Data"));

        title=item.get("Title");
        data=item.get("Data");

        // Resetting before the branches matters because only some branches set colours or
        // visibility.
        titleView.setTextColor(defaultTitleColors);
        contentView.setTextColor(defaultContentColors);
        callButton.setVisibility(defaultCallButtonVisibility);

        // "color" holds a colour resource id as decimal text. When it is present, both texts take
        // that colour, the button keeps its default visibility, and "Key" is never read.
        if(item.get("color")!=null){
            titleView.setTextColor(context.getResources().getColor(Integer.valueOf(String.valueOf(item.get("color")))));
            contentView.setTextColor(context.getResources().getColor(Integer.valueOf(String.valueOf(item.get("color")))));
        }
        else {
            // "Key" must parse as an int. A missing key becomes the text "null" and throws
            // NumberFormatException. Phone, mobile and mobile2 show the telephone icon only when
            // "Data" is non-empty, and "Data" must not be null here.
            if (Integer.valueOf(String.valueOf(item.get("Key"))) == R.string.phone) {
                if (item.get("Data").equals(""))
                    callButton.setVisibility(View.GONE);
                else{
                    callButton.setVisibility(View.VISIBLE);
                    callButton.setImageDrawable(context.getResources().getDrawable(R.drawable.telephone));
                }
            } else if (Integer.valueOf(String.valueOf(item.get("Key"))) == R.string.mobile) {
                if (item.get("Data").equals(""))
                    callButton.setVisibility(View.GONE);
                else{
                    callButton.setVisibility(View.VISIBLE);
                    callButton.setImageDrawable(context.getResources().getDrawable(R.drawable.telephone));
                }
            } else if (Integer.valueOf(String.valueOf(item.get("Key"))) == R.string.mobile2) {
                if (item.get("Data").equals(""))
                    callButton.setVisibility(View.GONE);
                else{
                    callButton.setVisibility(View.VISIBLE);
                    callButton.setImageDrawable(context.getResources().getDrawable(R.drawable.telephone));
                }
            } else if (Integer.valueOf(String.valueOf(item.get("Key"))) == R.string.mail) {
                if (item.get("Data").equals(""))
                    callButton.setVisibility(View.GONE);
                else{
                    callButton.setVisibility(View.VISIBLE);
                    callButton.setImageDrawable(context.getResources().getDrawable(R.drawable.envelope));
                }
            }
            else if (Integer.valueOf(String.valueOf(item.get("Key"))) == R.string.by && item.get("show")!=null && Boolean.valueOf(String.valueOf(item.get("show")))) {
                callButton.setImageDrawable(context.getResources().getDrawable(R.drawable.check_blue));
                callButton.setVisibility(View.VISIBLE);
            }
            else if (Integer.valueOf(String.valueOf(item.get("Key"))) == R.string.sync_date && item.get("show")!=null && Boolean.valueOf(String.valueOf(item.get("show")))) {
                callButton.setImageDrawable(context.getResources().getDrawable(R.drawable.sync));
                callButton.setVisibility(View.VISIBLE);
            }
            else if (Integer.valueOf(String.valueOf(item.get("Key"))) == R.string.unpaid && item.get("show")!=null && Boolean.valueOf(String.valueOf(item.get("show")))) {
                callButton.setImageDrawable(context.getResources().getDrawable(R.drawable.clock));
                callButton.setVisibility(View.VISIBLE);
            }
            else
                callButton.setVisibility(View.GONE);

        }

        // The tint is applied after whichever branch ran. Text that is not a number is skipped
        // without any message.
        if(item.get("drawableColor")!=null){
            try {
                AppUtils2.tintImage(context,callButton,Integer.valueOf(String.valueOf(item.get("drawableColor"))));
            }catch (NumberFormatException ex){

            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ibtn_item_customer_call) {
            // Routing compares the title text, not "Key", and ignores case. Rows such as by or
            // unpaid, whose titles match none of these, do nothing on tap.
            if (title.equalsIgnoreCase("phone") || title.equalsIgnoreCase("Mobile") || title.equalsIgnoreCase("Mobile 2")) {
                placeCall();
            }
            else if (title.equalsIgnoreCase("Mail")) {
                sendEmail();
            }
        }
    }
}

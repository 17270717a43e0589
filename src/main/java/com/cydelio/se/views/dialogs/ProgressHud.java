/*
 * A progress dialog built and shown in one static call, with an optional message that setMessage
 * can change later. show applies the styled theme and layout and hides an empty message. It then
 * centers the window, makes it unfocusable with a light dim and shows it.
 */
package com.cydelio.se.views.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.cydelio.se.R;

public class ProgressHud extends Dialog {

    public ProgressHud(Context context, int theme) {
        super(context, theme);
    }

    public static ProgressHud show(Context context, CharSequence message, boolean indeterminate, boolean cancelable) {
        ProgressHud dialog = new ProgressHud(context, R.style.ProgressHUD);
        dialog.setTitle("");
        dialog.setContentView(R.layout.progress_hud);
        // A null or empty message hides the text view; setMessage makes it visible again once it
        // gets text.
        if (message == null || message.length() == 0) {
            dialog.findViewById(R.id.message).setVisibility(View.GONE);
        } else {
            TextView txt = (TextView) dialog.findViewById(R.id.message);
            txt.setText(message);
        }
        dialog.setCancelable(cancelable);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        // FLAG_NOT_FOCUSABLE keeps the window from taking key input focus, so keys and the soft
        // keyboard stay with the window behind.
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        );
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // 0.2 is the dim level on a scale of 0 to 1.
        lp.dimAmount = 0.2f;
        dialog.getWindow().setAttributes(lp);
        // Any exception from show is dropped and the dialog is still returned, possibly never
        // shown.
        try {
            dialog.show();
        } catch (Exception exception){
        }
        return dialog;
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    /**
     * A null or empty message is ignored, so the previous text and visibility stay as they were.
     */
    public void setMessage(CharSequence message) {
        if (message != null && message.length() > 0) {
            findViewById(R.id.message).setVisibility(View.VISIBLE);
            TextView txt = (TextView) findViewById(R.id.message);
            txt.setText(message);
            txt.invalidate();
        }
    }
}

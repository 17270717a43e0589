package com.cydelio.se.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.cydelio.se.R;

/**
 * Builds the app's message dialogs. The buttons hand the dialog to the listener and leave it
 * open: the listener decides when to dismiss it.
 */
public class DialogHelper {

    private final Context context;

    public DialogHelper(Context context) {
        this.context = context;
    }

    /**
     * One action button (onDialogShow) and a cancel button (onDialogDismiss).
     */
    public Dialog createDialog(String title, String message, String positiveText, int iconRes,
                               DialogListener listener) {
        return showWarningDialog(title, message, positiveText,
                context.getString(R.string.cancel), iconRes, listener);
    }

    /**
     * The positive button calls onDialogShow and the negative one onDialogDismiss.
     */
    public Dialog showWarningDialog(String title, String message, String positiveText, String negativeText,
                                    int iconRes, final DialogListener listener) {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setIcon(iconRes)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, null)
                .setNegativeButton(negativeText, null)
                .setCancelable(false)
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onDialogShow(dialog);
                    }
                });
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onDialogDismiss(dialog);
                    }
                });
            }
        });
        return dialog;
    }
}

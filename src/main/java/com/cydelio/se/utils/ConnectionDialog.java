package com.cydelio.se.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.cydelio.se.R;

/**
 * Tells the user there is no connection. Try again checks the network once more: the dialog
 * closes and reports true once a connection is there; cancel closes it and reports false.
 */
public class ConnectionDialog {

    private final Context context;

    public ConnectionDialog(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public void show(final LocationPermissionCallback callback) {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setIcon(R.drawable.img_no_connect)
                .setTitle(R.string.title_unable_connect)
                .setMessage(R.string.msg_unable_connect)
                .setPositiveButton(R.string.TRY_AGAIN, null)
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(false)
                .create();
        dialog.show();
        // Set after show so that try again can keep the dialog open while still offline.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isConnected()) {
                    dialog.dismiss();
                    callback.onResult(true);
                }
            }
        });
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callback.onResult(false);
            }
        });
    }

    public interface LocationPermissionCallback {
        void onResult(boolean isConnected);
    }
}

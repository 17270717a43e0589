/*
 * Stand-in for the small snackbar helper library that provides ui.feedback.message.snackbar
 * (its artifact is not known or served here). It replaces AutoDismissSnackBar with the same
 * package, class and the one member the app calls, built on Material's Snackbar.
 */
package ui.feedback.message.snackbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class AutoDismissSnackBar {

    private static final int TYPE_ERROR = 1;

    /**
     * A snackbar over the activity's content that closes by itself after the given seconds.
     * TYPE_ERROR shows it on a red background.
     */
    public static Snackbar make(Activity activity, String message, int type, int seconds) {
        View root = activity.findViewById(android.R.id.content);
        Snackbar snackbar = Snackbar.make(root, message, seconds * 1000);
        if (type == TYPE_ERROR) {
            snackbar.getView().setBackgroundColor(Color.rgb(0xC6, 0x28, 0x28));
        }
        return snackbar;
    }
}

/*
 * Two static entry points, each building one print options dialog through a new OptionsDialog and
 * showing it. Their listeners only close the dialog when its positive button is pressed.
 */
package com.cydelio.se.views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.cydelio.se.utils.DialogListener;

public class PrintDialogLauncher {
    public static void showPrintDialog(Activity activity, Context context) {
        OptionsDialog optionsDialog = new OptionsDialog(activity, context);
        // The activity goes in twice: as the dialog host through the constructor and as the target
        // of finish and Bluetooth activity results.
        Dialog dialog = optionsDialog.createPrintDialog(new DialogListener() {
            @Override
            public void onDialogShow(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onDialogDismiss(Dialog dialog) {
            }
        }, activity);

        dialog.show();
    }

    public static void showPrintConfigDialog(Activity activity, Context context) {
        OptionsDialog optionsDialog = new OptionsDialog(activity, context);
        // Here finish goes to the activity passed to the constructor, since this factory method
        // takes no activity.
        Dialog dialog = optionsDialog.createPrintConfigDialog(new DialogListener() {
            @Override
            public void onDialogShow(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onDialogDismiss(Dialog dialog) {
            }
        });

        dialog.show();
    }
}

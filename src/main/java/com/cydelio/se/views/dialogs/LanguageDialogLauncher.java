/*
 * Builds the language choice dialog through OptionsDialog and shows it. Its listener only closes
 * the dialog when the positive button is pressed, since choosing a language is handled inside the
 * dialog.
 */
package com.cydelio.se.views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.cydelio.se.utils.DialogListener;

public class LanguageDialogLauncher {
    public static void showLanguageDialog(Activity activity, Context context) {
        OptionsDialog optionsDialog = new OptionsDialog(activity, context);
        Dialog dialog = optionsDialog.createLanguageDialog(new DialogListener() {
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

/*
 * Callback pair for reacting when a dialog is shown or dismissed.
 */
package com.cydelio.se.utils;

import android.app.Dialog;

public interface DialogListener {
    void onDialogDismiss(Dialog dialog);

    void onDialogShow(Dialog dialog);
}

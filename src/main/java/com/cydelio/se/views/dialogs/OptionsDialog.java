/*
 * Acts mostly as a factory for separate non-cancelable dialogs hosted on the stored activity. Each
 * create method inflates a layout and checks the radio button that matches the stored setting. It
 * also wires each radio button to save its choice and close. Language choices save the language
 * and restart the app. Print choices store a type code in UserPrefs, then finish the activity or
 * start a Bluetooth flow. The positive button in each only forwards to listener.onDialogShow.
 * onCreate runs only when this dialog itself is shown, not for the plain dialogs the factory
 * methods return.
 */
package com.cydelio.se.views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

import com.cydelio.se.R;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.utils.DialogListener;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.utils.LocaleManager;
import com.cydelio.se.views.activities.DeviceListActivity;

public class OptionsDialog extends Dialog {
    /**
     * Used for UserPrefs, toasts and applying the locale. The activity below hosts the built
     * dialogs and gets restarts, finish calls and activity results.
     */
    private Context context;
    private Activity activity;
    private BluetoothAdapter bluetoothAdapter = null;

    public OptionsDialog(Activity a, Context context) {
        super(context);
        this.context = context;

        this.activity = a;
    }

    /**
     * The title feature is requested before setContentView, as Window requires. The dialog is
     * non-cancelable, so back and outside touches leave it open. The window attributes are copied
     * first, so only width and height change, both to WRAP_CONTENT.
     */
    private Dialog createLayoutDialog(int layoutId) {
        Dialog dialog = new Dialog(this.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        dialog.setCancelable(false);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow()
                .getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.getWindow().setAttributes(layoutParams);
        return dialog;
    }

    /**
     * Starts this package's launch activity with CLEAR_TOP and NEW_TASK and then finishes the
     * current activity, so the app comes back from its entry screen.
     */
    private void restartApp() {
        Intent mStartActivity = this.activity.getPackageManager().getLaunchIntentForPackage(this.activity.getPackageName());
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        this.activity.startActivity(mStartActivity);
        this.activity.finish();
    }

    public Dialog createLanguageDialog(DialogListener listener) {

        final Dialog dialog = createLayoutDialog(R.layout.fragment_change_language_dialog);

        // A stored code other than en, fr or ar changes no radio button, leaving the layout's own
        // checked state.
        String key = LocaleHelper.getLanguage();
        switch (key) {
            case "en":
                ((RadioButton) dialog.findViewById(R.id.englishRadio)).setChecked(true);
                ((RadioButton) dialog.findViewById(R.id.frenchRadio)).setChecked(false);
                ((RadioButton) dialog.findViewById(R.id.arabicRadio)).setChecked(false);
                break;
            case "fr":
                ((RadioButton) dialog.findViewById(R.id.englishRadio)).setChecked(false);
                ((RadioButton) dialog.findViewById(R.id.frenchRadio)).setChecked(true);
                ((RadioButton) dialog.findViewById(R.id.arabicRadio)).setChecked(false);
                break;
            case "ar":
                ((RadioButton) dialog.findViewById(R.id.englishRadio)).setChecked(false);
                ((RadioButton) dialog.findViewById(R.id.frenchRadio)).setChecked(false);
                ((RadioButton) dialog.findViewById(R.id.arabicRadio)).setChecked(true);
                break;
        }

        ((RadioButton) dialog.findViewById(R.id.englishRadio)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each language option saves first, then dismisses and restarts, so the new
                // activity reads the saved choice.
                LocaleHelper.saveLanguage("en");
                dialog.dismiss();
                restartApp();
            }
        });

        ((RadioButton) dialog.findViewById(R.id.frenchRadio)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocaleManager.getInstance().setLanguage("fr");
                dialog.dismiss();
                restartApp();
            }
        });

        ((RadioButton) dialog.findViewById(R.id.arabicRadio)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocaleHelper.saveLanguage("ar");
                dialog.dismiss();
                restartApp();
            }
        });

        ((Button) dialog.findViewById(R.id.bt_positive)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The positive button saves nothing; closing is left to the listener.
                listener.onDialogShow(dialog);
            }
        });
        return dialog;
    }

    /**
     * Type code 1 is the default printer and 2 is Bluetooth; any other stored value leaves the
     * radio buttons as laid out. The activity parameter shadows the field, so the finish call and
     * activity results here go to the passed activity.
     */
    public Dialog createPrintDialog(DialogListener listener, Activity activity) {
        final UserPrefs prefs = new UserPrefs(context);

        final Dialog dialog = createLayoutDialog(R.layout.fragmet_change_print_dialog);

        int type = prefs.getPrintType();
        switch (type) {
            case 1:
                ((RadioButton) dialog.findViewById(R.id.defaultRadio)).setChecked(true);
                ((RadioButton) dialog.findViewById(R.id.bluetoothRadio)).setChecked(false);

                break;
            case 2:
                ((RadioButton) dialog.findViewById(R.id.defaultRadio)).setChecked(false);
                ((RadioButton) dialog.findViewById(R.id.bluetoothRadio)).setChecked(true);

                break;
        }
        ((RadioButton) dialog.findViewById(R.id.defaultRadio)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores 1, closes the dialog and finishes the activity.
                prefs.setPrintType(1);
                dialog.dismiss();
                activity.finish();
            }
        });
        ((RadioButton) dialog.findViewById(R.id.bluetoothRadio)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // Without a Bluetooth adapter it shows a toast and returns, so the dialog stays
                // open and the stored type is unchanged.
                if (bluetoothAdapter == null) {
                    Toast.makeText(context, "Bluetooth is not available", Toast.LENGTH_LONG).show();
                    return;
                }
                // When Bluetooth is off, the radio buttons go back to default and the system is
                // asked to enable it with request code 2. Otherwise DeviceListActivity opens with
                // request code 4. Both results return to the activity's onActivityResult.
                if (!bluetoothAdapter.isEnabled()) {
                    ((RadioButton) dialog.findViewById(R.id.defaultRadio)).setChecked(true);
                    ((RadioButton) dialog.findViewById(R.id.bluetoothRadio)).setChecked(false);
                    Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    activity.startActivityForResult(enableIntent, 2);

                } else {
                    ((RadioButton) dialog.findViewById(R.id.defaultRadio)).setChecked(false);
                    ((RadioButton) dialog.findViewById(R.id.bluetoothRadio)).setChecked(true);
                    Intent serverIntent = new Intent(activity, DeviceListActivity.class);
                    activity.startActivityForResult(serverIntent, 4);
                }
                // Reached on both branches, so type 2 is stored even when Bluetooth was off and
                // the radio buttons were reset to default.
                prefs.setPrintType(2);
                dialog.dismiss();
            }
        });
        ((Button) dialog.findViewById(R.id.bt_positive)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onDialogShow(dialog);
            }
        });
        return dialog;
    }

    /**
     * Here code 4 is the default option and 3 the second. Both options store their code, close and
     * finish the activity from the constructor.
     */
    public Dialog createPrintConfigDialog(DialogListener listener) {
        final UserPrefs prefs = new UserPrefs(context);

        final Dialog dialog = createLayoutDialog(R.layout.fragmet_change_print_dialog_config);

        int type = prefs.getPrintTypeConfig();
        switch (type) {
            case 3:
                ((RadioButton) dialog.findViewById(R.id.defaultRadio)).setChecked(false);
                ((RadioButton) dialog.findViewById(R.id.secondRadio)).setChecked(true);

                break;
            case 4:
                ((RadioButton) dialog.findViewById(R.id.defaultRadio)).setChecked(true);
                ((RadioButton) dialog.findViewById(R.id.secondRadio)).setChecked(false);

                break;
        }
        ((RadioButton) dialog.findViewById(R.id.defaultRadio)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.setPrintTypeConfig(4);
                dialog.dismiss();
                activity.finish();
            }
        });
        ((RadioButton) dialog.findViewById(R.id.secondRadio)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.setPrintTypeConfig(3);
                dialog.dismiss();
                activity.finish();
            }
        });
        ((Button) dialog.findViewById(R.id.bt_positive)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onDialogShow(dialog);
            }
        });
        return dialog;
    }

    /**
     * The locale is applied before super.onCreate. Only "en" gives left-to-right layout; any other
     * stored language gives right-to-left.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppController.getInstance().applyLocale(context);
        if ("en".equals(LocaleHelper.getLanguage())) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        super.onCreate(savedInstanceState);
    }

}

package com.cydelio.se.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.cydelio.se.R;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.views.dialogs.LanguageDialogLauncher;
import com.cydelio.se.views.dialogs.PrintDialogLauncher;
import com.cydelio.se.utils.LocaleManager;

import java.util.Locale;

/**
 * The app's settings. Language, print type and paper size are chosen in OptionsDialog's dialogs;
 * the switches are saved to UserPrefs as soon as they change.
 */
public class ActivitySettings extends BaseActivity implements View.OnClickListener {

    UserPrefs prefs;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private ImageView saveButton;
    private TextView languageText;
    private TextView printTypeText;
    private TextView printerSizeText;
    private TextView printerText;
    private SwitchCompat syncSwitch;
    private SwitchCompat printAfterSaveSwitch;
    private SwitchCompat defaultAddItemSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        prefs = new UserPrefs(this);
        initViews();
        showSettings();
    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        saveButton = findViewById(R.id.action_save);
        languageText = findViewById(R.id.settings_language);
        printTypeText = findViewById(R.id.settings_print_type);
        printerSizeText = findViewById(R.id.settings_printer_size);
        printerText = findViewById(R.id.settings_printer);
        syncSwitch = findViewById(R.id.settings_sync);
        printAfterSaveSwitch = findViewById(R.id.settings_print_after_save);
        defaultAddItemSwitch = findViewById(R.id.settings_default_add_item);

        toolbarTitle.setText(R.string.settings_title);
        // Every choice is saved when it is made, so there is nothing to save.
        saveButton.setVisibility(View.GONE);

        languageText.setOnClickListener(this);
        printTypeText.setOnClickListener(this);
        printerSizeText.setOnClickListener(this);
        printerText.setOnClickListener(this);
        setupActionBar();
    }

    private void setupActionBar() {
        setSupportActionBar(toolbar);
        setTitle("");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(LocaleManager.getInstance().isRtl() ? R.drawable.back : R.drawable.back_ltr);
        }
    }

    /**
     * The switches get their listeners only after their saved state is shown, so showing it saves
     * nothing.
     */
    private void showSettings() {
        Locale language = new Locale(LocaleHelper.getLanguage());
        languageText.setText(language.getDisplayLanguage(language));
        printTypeText.setText(prefs.getPrintType() == 2 ? R.string.settings_print_bluetooth : R.string.settings_print_default);
        printerSizeText.setText(prefs.getPrintTypeConfig() == 3 ? R.string.settings_size_400 : R.string.settings_size_600);
        printerText.setText(prefs.getDeviceKey().equals("") ? getString(R.string.settings_no_printer) : prefs.getDeviceKey());

        syncSwitch.setOnCheckedChangeListener(null);
        printAfterSaveSwitch.setOnCheckedChangeListener(null);
        defaultAddItemSwitch.setOnCheckedChangeListener(null);
        syncSwitch.setChecked(prefs.isSync());
        printAfterSaveSwitch.setChecked(prefs.isPrintAfterSave());
        defaultAddItemSwitch.setChecked(prefs.isDefaultAddItem());
        syncSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                prefs.setSync(isChecked);
            }
        });
        printAfterSaveSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                prefs.setPrintAfterSave(isChecked);
            }
        });
        defaultAddItemSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                prefs.setDefaultAddItem(isChecked);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.settings_language:
                LanguageDialogLauncher.showLanguageDialog(this, this);
                break;
            case R.id.settings_print_type:
            case R.id.settings_printer:
                PrintDialogLauncher.showPrintDialog(this, this);
                break;
            case R.id.settings_printer_size:
                PrintDialogLauncher.showPrintConfigDialog(this, this);
                break;
        }
    }

    /**
     * The print dialog's Bluetooth choice uses code 2 to turn Bluetooth on, which goes on to the
     * device list, and code 4 for DeviceListActivity, which has already saved the chosen printer.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                startActivityForResult(new Intent(this, DeviceListActivity.class), 4);
            } else {
                Toast.makeText(this, R.string.bt_not_enabled_leaving, Toast.LENGTH_SHORT).show();
            }
        }
        showSettings();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

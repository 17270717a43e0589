/*
 * Shows the about screen by inflating its layout after the base activity's setup, then calls an
 * empty view setup hook.
 */
package com.cydelio.se.views.activities;

import android.os.Bundle;

import com.cydelio.se.R;

public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Runs after setContentView, so view lookups added to initViews can find the inflated
        // views.
        initViews();
    }

    private void initViews() {
    }
}

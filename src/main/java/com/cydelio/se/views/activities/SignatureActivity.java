/*
 * Hosts a drawing canvas with save and clear buttons under a toolbar with an up arrow. onCreate
 * inflates the layout, and initViews sizes the canvas from the display metrics before it wires the
 * listeners and the action bar. Taps then reach onClick, which sends save or clear to the canvas.
 * Producing the result is left to PaintView.saveSignature, which receives this activity. The up
 * arrow only finishes the activity.
 */
package com.cydelio.se.views.activities;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cydelio.se.R;
import com.cydelio.se.utils.PaintView;
import com.cydelio.se.utils.LocaleManager;

/**
 * Takes a finger-drawn signature. Save hands the drawing to PaintView, which returns the file
 * under "KEY_IMAGE" with RESULT_OK; back returns RESULT_CANCELED.
 */
public class SignatureActivity extends BaseActivity implements View.OnClickListener {

    private PaintView paintView;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private ImageView saveButton;
    private Button clearButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);
        initViews();
    }

    private void initViews() {
        paintView = findViewById(R.id.paint_view);
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        saveButton = findViewById(R.id.action_save);
        clearButton = findViewById(R.id.signature_clear);

        toolbarTitle.setText(R.string.signature_title);
        // The canvas bitmap must exist before the first draw.
        DisplayMetrics metrics = new DisplayMetrics();
        // These are the metrics of the default display, which init uses to size its drawing
        // bitmap.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        paintView.init(metrics);

        saveButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        setupActionBar();
    }

    private void setupActionBar() {
        setSupportActionBar(toolbar);
        // The action bar's own title is blanked and hidden because the toolbar_title TextView, set
        // above, carries the screen's title.
        setTitle("");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The arrow drawable follows layout direction: back for a right-to-left locale and
            // back_ltr otherwise, so it points the way the locale reads.
            getSupportActionBar().setHomeAsUpIndicator(LocaleManager.getInstance().isRtl() ? R.drawable.back : R.drawable.back_ltr);
        }
    }

    @Override
    public void onClick(View v) {
        // Views whose id is not one of these two cases fall through and nothing happens.
        switch (v.getId()) {
            case R.id.action_save:
                paintView.saveSignature(this);
                break;
            case R.id.signature_clear:
                paintView.clear();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow arrives as android.R.id.home. It finishes the activity without setting a
        // result of its own.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

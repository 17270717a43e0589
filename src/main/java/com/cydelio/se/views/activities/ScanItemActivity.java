/*
 * Scans a barcode with the camera and returns its text to the caller. onCreate makes a scanner
 * view the content and starts the camera. handleResult, on the UI thread, stops the camera, sets
 * result code 2 with the text under SCANTEXT, and finishes. onPause stops the camera, and onResume
 * restarts it only after such a pause.
 */
package com.cydelio.se.views.activities;

import android.content.Intent;
import android.os.Bundle;

import com.google.zxing.Result;
import com.cydelio.se.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanItemActivity extends BaseActivity implements ZXingScannerView.ResultHandler{

    private ZXingScannerView scannerView;
    /**
     * True only between onPause and the next onResume, so the first onResume after onCreate does
     * not start the camera a second time.
     */
    private boolean cameraStopped = false;

    @Override
    public void handleResult(final Result result) {
        // The result callback may arrive off the UI thread, so view and activity calls are moved
        // onto it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                scannerView.stopCamera();
                scannerView.removeAllViews();
                setContentView(R.layout.activity_search_items);
                Intent resultIntent = new Intent();
                resultIntent.putExtra("SCANTEXT" , result.getText());
                // Callers read the scanned text only when the result code is 2, under the SCANTEXT
                // key.
                setResult(2 , resultIntent);
                finish();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scannerView = new ZXingScannerView(getApplicationContext());
        setContentView(scannerView);
        scannerView.setResultHandler(this);
        scannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        scannerView.stopCamera();
        cameraStopped = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (cameraStopped) {
            cameraStopped = false;
            // The handler is registered again before the camera restarts, so the next scan still
            // reaches handleResult.
            scannerView.setResultHandler(this);
            scannerView.startCamera();
        }
    }
}

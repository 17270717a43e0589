/*
 * Renders an HTML string into a Bitmap of the given width in the background and hands the result
 * to a callback on the main thread. The activity and the callback are both held weakly. Rendering
 * happens only while the activity exists and is not finishing, and otherwise the result is null.
 * onPostExecute passes the bitmap or null to the callback, and skips the call if the callback has
 * been collected.
 */
package com.cydelio.se.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import com.izettle.html2bitmap.Html2Bitmap;
import com.izettle.html2bitmap.Html2BitmapConfigurator;
import com.izettle.html2bitmap.content.WebViewContent;

public class WebViewSnapshotTask extends AsyncTask<Void, Void, Bitmap>
{

    private final WeakReference<Activity> activityRef;
    private final WeakReference<BitmapCallback> callbackRef;
    private final String html;
    private final int width;
    private final int textZoom;

    public WebViewSnapshotTask(Activity activity, String html, int width, BitmapCallback callback, int textZoom)
    {

        activityRef = new WeakReference(activity);
        this.html = html;
        this.width = width;
        this.textZoom = textZoom;
        callbackRef = new WeakReference<BitmapCallback>(callback);
    }

    @Override
    protected Bitmap doInBackground(Void... voids)
    {

        Activity ctx = activityRef.get();
        if (activityRef.get() != null && !activityRef.get().isFinishing()) {
            Html2BitmapConfigurator customizerTimeout;

            customizerTimeout = new Html2BitmapConfigurator() {
                @Override
                public void configureWebView(WebView webView) {
                    // Applied to the WebView used for rendering: a magenta background and the
                    // requested text zoom.
                    webView.setBackgroundColor(Color.MAGENTA);
                    webView.getSettings().setTextZoom(textZoom);
                }
            };


            Html2Bitmap.Builder builder = new Html2Bitmap.Builder();
            builder.setContext(ctx);
            builder.setContent(WebViewContent.html(html));

            builder.setBitmapWidth(width);
            builder.setMeasureDelay(10);
            builder.setScreenshotDelay(10);
            builder.setStrictMode(false);
            // Rendering is given up to 15000 ms, with 10 ms delays before measuring and before
            // taking the screenshot.
            builder.setTimeout(15000L);
            builder.setTextZoom(textZoom);
            builder.setConfigurator(customizerTimeout);
            Html2Bitmap makeup = builder.build();
            return makeup.getBitmap();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap)
    {

        BitmapCallback callback = callbackRef.get();

        // Whenever a callback still exists it is called, with null when rendering produced no
        // bitmap.
        if (bitmap != null && callback != null) {
            callback.onBitmapReady(bitmap);
        } else if (callback != null) {
            callback.onBitmapReady(null);
        }
    }

    public interface BitmapCallback
    {
        void onBitmapReady(Bitmap bitmap);
    }
}

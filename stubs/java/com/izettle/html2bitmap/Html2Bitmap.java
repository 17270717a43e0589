// Stand-in for html2bitmap's Html2Bitmap (com.izettle:html2bitmap, not served here): loads the
// content into a WebView on the main looper, waits for the page to finish (at most the timeout),
// lays it out at the bitmap width and its content height, and draws it into a Bitmap. Called off
// the main thread, getBitmap() waits for that; called on the main thread, it draws at once. In
// strict mode a resource that fails to load gives no bitmap (null).
package com.izettle.html2bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.izettle.html2bitmap.content.WebViewContent;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Each getBitmap call builds a fresh WebView from the builder's settings, loads the content and
 * returns at most one bitmap, destroying the WebView afterwards. Off the main thread, layout and a
 * delayed draw start at whichever comes first: the page finishing plus the measure delay, or the
 * timeout. A finished flag lets only the first of these run. The caller waits for up to the
 * timeout plus both delays plus thirty seconds, and gets null if nothing was drawn by then.
 */
public class Html2Bitmap {
    private final Context context;
    private final WebViewContent content;
    private final int bitmapWidth;
    private final int measureDelay;
    private final int screenshotDelay;
    private final boolean strictMode;
    private final long timeout;
    private final Integer textZoom;
    private final Html2BitmapConfigurator configurator;

    private Html2Bitmap(Builder builder) {
        context = builder.context;
        content = builder.content;
        bitmapWidth = builder.bitmapWidth;
        measureDelay = builder.measureDelay;
        screenshotDelay = builder.screenshotDelay;
        strictMode = builder.strictMode;
        timeout = builder.timeout;
        textZoom = builder.textZoom;
        configurator = builder.configurator;
    }

    public Bitmap getBitmap() {
        final Bitmap[] result = new Bitmap[1];
        if (Looper.myLooper() == Looper.getMainLooper()) {
            WebView webView = createWebView();
            content.loadContent(webView);
            return draw(webView);
        }
        final CountDownLatch done = new CountDownLatch(1);
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            final WebView webView = createWebView();
            final boolean[] finished = new boolean[1];
            final Runnable shoot = () -> {
                if (!finished[0]) {
                    finished[0] = true;
                    layout(webView);
                    handler.postDelayed(() -> {
                        result[0] = draw(webView);
                        done.countDown();
                    }, screenshotDelay);
                }
            };
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    handler.postDelayed(shoot, measureDelay);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    if (strictMode && !finished[0]) {
                        finished[0] = true;
                        webView.destroy();
                        done.countDown();
                    }
                }
            });
            content.loadContent(webView);
            handler.postDelayed(shoot, timeout);
        });
        try {
            done.await(timeout + measureDelay + screenshotDelay + 30000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result[0];
    }

    private WebView createWebView() {
        WebView webView = new WebView(context);
        if (textZoom != null) {
            webView.getSettings().setTextZoom(textZoom);
        }
        if (configurator != null) {
            configurator.configureWebView(webView);
        }
        layout(webView);
        return webView;
    }

    private void layout(WebView webView) {
        webView.measure(View.MeasureSpec.makeMeasureSpec(bitmapWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        webView.layout(0, 0, webView.getMeasuredWidth(), webView.getMeasuredHeight());
    }

    private Bitmap draw(WebView webView) {
        layout(webView);
        int height = Math.max(webView.getMeasuredHeight(), (int) (webView.getContentHeight() * webView.getScale()));
        height = Math.max(height, 1);
        webView.layout(0, 0, bitmapWidth, height);
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, height, Bitmap.Config.ARGB_8888);
        webView.draw(new Canvas(bitmap));
        webView.destroy();
        return bitmap;
    }

    public static class Builder {
        private Context context;
        private WebViewContent content;
        private int bitmapWidth = 480;
        private int measureDelay = 300;
        private int screenshotDelay = 300;
        private boolean strictMode;
        private long timeout = 15000;
        private Integer textZoom;
        private Html2BitmapConfigurator configurator;

        public Builder() {
        }

        public Builder(Context context, WebViewContent content) {
            this.context = context;
            this.content = content;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setContent(WebViewContent content) {
            this.content = content;
            return this;
        }

        public Builder setBitmapWidth(int bitmapWidth) {
            this.bitmapWidth = bitmapWidth;
            return this;
        }

        public Builder setMeasureDelay(int measureDelay) {
            this.measureDelay = measureDelay;
            return this;
        }

        public Builder setScreenshotDelay(int screenshotDelay) {
            this.screenshotDelay = screenshotDelay;
            return this;
        }

        public Builder setStrictMode(boolean strictMode) {
            this.strictMode = strictMode;
            return this;
        }

        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setTextZoom(Integer textZoom) {
            this.textZoom = textZoom;
            return this;
        }

        public Builder setConfigurator(Html2BitmapConfigurator configurator) {
            this.configurator = configurator;
            return this;
        }

        public Html2Bitmap build() {
            if (context == null) {
                throw new NullPointerException("context must be set");
            }
            if (content == null) {
                throw new NullPointerException("content must be set");
            }
            return new Html2Bitmap(this);
        }
    }
}

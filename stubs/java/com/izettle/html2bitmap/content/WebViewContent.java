// Stand-in for html2bitmap's WebViewContent (com.izettle:html2bitmap, not served here): what to load
// into the WebView that Html2Bitmap draws.
package com.izettle.html2bitmap.content;

import android.webkit.WebView;

public abstract class WebViewContent {

    public static WebViewContent html(final String html) {
        return new WebViewContent() {
            @Override
            public void loadContent(WebView webView) {
                webView.loadDataWithBaseURL("html2bitmap://android_asset/", html, "text/html", "utf-8", null);
            }
        };
    }

    public abstract void loadContent(WebView webView);
}

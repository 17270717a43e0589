// Stand-in for html2bitmap's Html2BitmapConfigurator (com.izettle:html2bitmap, not served here):
// a hook to adjust the WebView before the content is loaded.
package com.izettle.html2bitmap;

import android.webkit.WebView;

public class Html2BitmapConfigurator {
    public void configureWebView(WebView webView) {
    }
}

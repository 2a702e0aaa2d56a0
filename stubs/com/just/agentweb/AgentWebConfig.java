// Stands in for AgentWeb's AgentWebConfig (com.just.agentweb).
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

public final class AgentWebConfig {
    private AgentWebConfig() {
    }

    /** Empties the app's WebView disk cache (shared by all its WebViews). */
    public static void clearDiskCache(Context context) {
        WebView webView = new WebView(context);
        webView.clearCache(true);
        webView.destroy();
    }
}

// Stands in for AgentWeb's AbsAgentWebSettings (com.just.agentweb): the WebView settings AgentWeb turns on.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class AbsAgentWebSettings {
    public static AbsAgentWebSettings getInstance() {
        return new AbsAgentWebSettings();
    }

    void toSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }
}

// Stands in for AgentWeb (com.just.agentweb): a plain android.webkit.WebView in the given parent; it is also its own creator, URL loader, life cycle and JS interface holder.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

public class AgentWeb {
    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public AgentWeb getWebCreator() {
        return this;
    }

    public WebView getWebView() {
        return webView;
    }

    public AgentWeb getUrlLoader() {
        return this;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public AgentWeb getJsInterfaceHolder() {
        return this;
    }

    /** The object's @JavascriptInterface methods become window.name in the page. */
    public AgentWeb addJavaObject(String name, Object object) {
        webView.addJavascriptInterface(object, name);
        return this;
    }

    public AgentWeb getWebLifeCycle() {
        return this;
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        if (webView.getParent() != null) ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
    }

    /** One page back in the WebView's history; false when there is none. */
    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    /** The back key goes back in the page history when it can. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public enum SecurityType {
        STRICT_CHECK
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private WebChromeClient webChromeClient;
        private WebViewClient webViewClient;
        private AbsAgentWebSettings settings = AbsAgentWebSettings.getInstance();
        private WebView webView;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** The plain WebView shows no progress bar. */
        public Builder useDefaultIndicator() {
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public Builder setAgentWebWebSettings(AbsAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public Builder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        /** The plain WebView opens no other apps: links to them just do not load. */
        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        /** The plain WebView shows its own error page. */
        public Builder setMainFrameErrorView(int layoutRes, int reloadViewId) {
            return this;
        }

        /** Only the JS objects the app adds are reachable from the page. */
        public Builder setSecurityType(SecurityType type) {
            return this;
        }

        /** Links to other apps are not opened (see setOpenOtherPageWays). */
        public Builder interceptUnkownUrl() {
            return this;
        }

        /** The WebView, set up with the clients and settings, put in the parent. */
        public Builder createAgentWeb() {
            webView = new WebView(activity);
            settings.toSetting(webView);
            if (webChromeClient != null) webView.setWebChromeClient(webChromeClient);
            if (webViewClient != null) webView.setWebViewClient(webViewClient);
            parent.addView(webView, layoutParams);
            return this;
        }

        public Builder ready() {
            return this;
        }

        /** Loads the URL, when there is one. */
        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) webView.loadUrl(url);
            return new AgentWeb(webView);
        }
    }
}

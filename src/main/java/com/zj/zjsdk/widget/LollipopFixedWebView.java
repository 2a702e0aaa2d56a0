/*
 * Every constructor hands WebView a context made by createConfigContext instead of the caller's
 * context, so the view is always built on a derived configuration context.
 */
package com.zj.zjsdk.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(createConfigContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(createConfigContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(createConfigContext(context), attrs, defStyleAttr);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(createConfigContext(context), attrs, defStyleAttr, defStyleRes);
    }

    /**
     * privateBrowsing is forwarded unchanged to the matching WebView constructor.
     */
    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(createConfigContext(context), attrs, defStyleAttr, privateBrowsing);
    }

    /**
     * A fresh Configuration has its fields undefined, so createConfigurationContext overrides
     * nothing and returns a new context whose resources follow the base context's configuration.
     */
    public static Context createConfigContext(Context context) {
        Configuration overrideConfiguration = new Configuration();
        return context.createConfigurationContext(overrideConfiguration);
    }

}

/*
 * Exposes three views of one inflated layout as public final fields, so callers reach them
 * directly instead of looking them up; a subclass finds the views and passes them in through the
 * constructor.
 */
package com.prirovex.homemodule.databinding;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_gb_agent_introduce_layout.
 */
public abstract class ActivityGbAgentIntroduceLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final WebView wbDetail;
    @NonNull
    public final TextView tvApply;

    /**
     * Arguments arrive in field order, and the component, root and field count go to
     * ViewDataBinding unchanged.
     */
    protected ActivityGbAgentIntroduceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContent, WebView wbDetail, TextView tvApply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.wbDetail = wbDetail;
        this.tvApply = tvApply;
    }
}

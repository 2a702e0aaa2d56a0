/*
 * Declares the four views of the web screen layout so callers can reach them by field. The
 * constructor only stores the views the concrete binding hands it and passes the rest on to
 * ViewDataBinding.
 */
package com.prirovex.basemodlue.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_base_web.
 */
public abstract class ActivityBaseWebBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView ivClose;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final LinearLayout webContainer;

    /**
     * The views arrive already found and cast by the subclass; ActivityBaseWebBindingImpl passes
     * _localFieldCount as 0.
     */
    protected ActivityBaseWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, TextView ivClose, AppCompatTextView tvTitle, LinearLayout webContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.webContainer = webContainer;
    }
}

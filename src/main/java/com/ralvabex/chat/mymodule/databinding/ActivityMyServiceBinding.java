/*
 * Holds one final reference to the service screen's image view so callers can set its image
 * directly. A subclass assigns it once through the protected constructor.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.ImageView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_my_service.
 */
public abstract class ActivityMyServiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImageUrl;

    protected ActivityMyServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImageUrl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImageUrl = ivImageUrl;
    }
}

/*
 * Exposes two TextViews of the update-phone layout as public final fields, set once by a subclass
 * constructor. Callers read and change the views through these references rather than looking them
 * up by ID.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_my_update_phone.
 */
public abstract class ActivityMyUpdatePhoneBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvUpdatePhoneContent;
    @NonNull
    public final TextView tvUpdatePhone;

    protected ActivityMyUpdatePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvUpdatePhoneContent, TextView tvUpdatePhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUpdatePhoneContent = tvUpdatePhoneContent;
        this.tvUpdatePhone = tvUpdatePhone;
    }
}

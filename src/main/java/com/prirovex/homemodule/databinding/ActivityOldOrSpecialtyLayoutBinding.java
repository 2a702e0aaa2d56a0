/*
 * Keeps the seven views of one layout as public final fields, so callers reach them directly
 * instead of searching the view tree. A subclass finds each view once and hands it up through the
 * protected constructor, and the references never change after that.
 */
package com.prirovex.homemodule.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_old_or_specialty_layout.
 */
public abstract class ActivityOldOrSpecialtyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView volatile_;
    @NonNull
    public final SmartRefreshLayout a;
    @NonNull
    public final ImageView interface_;
    @NonNull
    public final RecyclerView synchronized_;
    @NonNull
    public final RecyclerView instanceof_;
    @NonNull
    public final LinearLayout b;
    @NonNull
    public final ImageView protected_;

    /**
     * The subclass passes the views in the order it casts them from its bindings array.
     * _localFieldCount goes straight to ViewDataBinding, and the fields are assigned only after
     * super returns.
     */
    protected ActivityOldOrSpecialtyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView volatile_, SmartRefreshLayout a, ImageView interface_, RecyclerView synchronized_, RecyclerView instanceof_, LinearLayout b, ImageView protected_) {
        super(_bindingComponent, _root, _localFieldCount);
        this.volatile_ = volatile_;
        this.a = a;
        this.interface_ = interface_;
        this.synchronized_ = synchronized_;
        this.instanceof_ = instanceof_;
        this.b = b;
        this.protected_ = protected_;
    }
}

/*
 * Holds seven views of one inflated layout in final fields, among them a SmartRefreshLayout, a
 * NestedScrollView, two RecyclerViews, a LinearLayout, an ImageView and a TextView. The
 * constructor assigns each field once from views a subclass has found, so the references stay
 * fixed after construction.
 */
package com.prirovex.homemodule.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_new_strange_layout.
 */
public abstract class ActivityNewStrangeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout a;
    @NonNull
    public final NestedScrollView transient_;
    @NonNull
    public final RecyclerView b;
    @NonNull
    public final RecyclerView synchronized_;
    @NonNull
    public final LinearLayout c;
    @NonNull
    public final ImageView interface_;
    @NonNull
    public final TextView d;

    /**
     * b and synchronized_ share the RecyclerView type, so passing them swapped compiles but binds
     * each name to the other view; keep the parameter order matching the fields.
     */
    protected ActivityNewStrangeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout a, NestedScrollView transient_, RecyclerView b, RecyclerView synchronized_, LinearLayout c, ImageView interface_, TextView d) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.transient_ = transient_;
        this.b = b;
        this.synchronized_ = synchronized_;
        this.c = c;
        this.interface_ = interface_;
        this.d = d;
    }
}

/*
 * Exposes a FrameLayout and a RecyclerView from one inflated layout as final fields. The
 * constructor sets both once from views that a subclass has already located in the tree.
 */
package com.prirovex.homemodule.databinding;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_gb_reservation_layout.
 */
public abstract class ActivityGbReservationLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutContent;
    @NonNull
    public final RecyclerView rvReservation;

    protected ActivityGbReservationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutContent, RecyclerView rvReservation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.rvReservation = rvReservation;
    }
}

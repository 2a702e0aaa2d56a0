/*
 * Gives typed access to nine views of one inflated layout: a LinearLayout container, one ImageView
 * and seven TextViews. Each reference is set once by the constructor and never reassigned, so a
 * holder of the binding can read the fields at any time after construction. rbReservationCancel is
 * declared as a TextView, so only TextView methods are available through it.
 */
package com.prirovex.homemodule.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_gb_reservation_detail_layout.
 */
public abstract class ActivityGbReservationDetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final ImageView ivReservationState;
    @NonNull
    public final TextView tvReservationState;
    @NonNull
    public final TextView tvReservationArea;
    @NonNull
    public final TextView tvReservationTime;
    @NonNull
    public final TextView tvAreaName;
    @NonNull
    public final TextView tvAddressDetail;
    @NonNull
    public final TextView tvReceiveInfo;
    @NonNull
    public final TextView rbReservationCancel;

    /**
     * Parameters follow the field order; seven share the TextView type, so swapping two of them
     * compiles but wires each name to the other view.
     */
    protected ActivityGbReservationDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutContent, ImageView ivReservationState, TextView tvReservationState, TextView tvReservationArea, TextView tvReservationTime, TextView tvAreaName, TextView tvAddressDetail, TextView tvReceiveInfo, TextView rbReservationCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.ivReservationState = ivReservationState;
        this.tvReservationState = tvReservationState;
        this.tvReservationArea = tvReservationArea;
        this.tvReservationTime = tvReservationTime;
        this.tvAreaName = tvAreaName;
        this.tvAddressDetail = tvAddressDetail;
        this.tvReceiveInfo = tvReceiveInfo;
        this.rbReservationCancel = rbReservationCancel;
    }
}

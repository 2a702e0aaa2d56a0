/*
 * Exposes the logistics layout's views as typed final fields: three text views (tvOrderCode,
 * tvLogisticsName, tvLogisticsNumber) and the RecyclerView rvLogistics. The concrete subclass
 * locates them and hands them to the constructor, which only stores them.
 */
package com.prirovex.ordermodule.databinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_order_logistics.
 */
public abstract class ActivityOrderLogisticsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvOrderCode;
    @NonNull
    public final TextView tvLogisticsName;
    @NonNull
    public final TextView tvLogisticsNumber;
    @NonNull
    public final RecyclerView rvLogistics;

    /**
     * _localFieldCount sizes the set of observed fields; the subclass passes 0.
     */
    protected ActivityOrderLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOrderCode, TextView tvLogisticsName, TextView tvLogisticsNumber, RecyclerView rvLogistics) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOrderCode = tvOrderCode;
        this.tvLogisticsName = tvLogisticsName;
        this.tvLogisticsNumber = tvLogisticsNumber;
        this.rvLogistics = rvLogistics;
    }
}

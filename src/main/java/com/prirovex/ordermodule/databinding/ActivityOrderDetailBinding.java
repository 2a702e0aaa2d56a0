/*
 * Declares the order detail screen's typed views and the orderDetail variable. The Impl subclass
 * fills the views. Its setOrderDetail stores the value in the protected field and forwards it to
 * orderInfo, the binding of the included order info layout.
 */
package com.prirovex.ordermodule.databinding;

import com.prirovex.ordermodule.bean.OrderDetailBeen;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_order_detail, with one variable, orderDetail, handed on to the
 * included order info block.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView customerServiceView;
    @NonNull
    public final NestedScrollView contentContainer;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final TextView statusTitle;
    @NonNull
    public final TextView statusDesc;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final RecyclerView orderRecycler;
    /**
     * A nested binding rather than a view; the included layout's views are reached through it.
     */
    @NonNull
    public final OrderDetailOrderMsgIncludeLayoutBinding orderInfo;
    @NonNull
    public final LinearLayout layoutOrderBtn;

    /**
     * Set by the Impl's setOrderDetail, and null until a value is set.
     */
    @Bindable
    protected OrderDetailBeen orderDetail;

    /**
     * Views arrive in the Impl's slot order, with orderInfo taken from slot 11.
     */
    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTop, ImageView backButton, TextView customerServiceView, NestedScrollView contentContainer, ImageView statusImage, TextView statusTitle, TextView statusDesc, TextView addressText, RecyclerView orderRecycler, OrderDetailOrderMsgIncludeLayoutBinding orderInfo, LinearLayout layoutOrderBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTop = llTop;
        this.backButton = backButton;
        this.customerServiceView = customerServiceView;
        this.contentContainer = contentContainer;
        this.statusImage = statusImage;
        this.statusTitle = statusTitle;
        this.statusDesc = statusDesc;
        this.addressText = addressText;
        this.orderRecycler = orderRecycler;
        this.orderInfo = orderInfo;
        this.layoutOrderBtn = layoutOrderBtn;
    }

    /**
     * Implemented in the Impl: it marks the variable dirty and schedules a rebind. The value
     * reaches orderInfo on the next executeBindings, not at once.
     */
    public abstract void setOrderDetail(@Nullable OrderDetailBeen orderDetail);

    @Nullable
    public OrderDetailBeen getOrderDetail() {
        // Returns the last value set, possibly null.
        return orderDetail;
    }
}

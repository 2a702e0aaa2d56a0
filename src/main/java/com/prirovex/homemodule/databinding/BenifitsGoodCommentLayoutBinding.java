/*
 * Holds the twelve views of one layout as public final fields: a NestedScrollView, nine TextViews,
 * a LinearLayout and an ImageView. Callers set text and listeners on them directly. A subclass
 * locates each view once and passes it to the protected constructor. confirmReceiveButton is
 * declared as a TextView, so only TextView and View methods are available through it without a
 * cast, whatever widget the layout uses.
 */
package com.prirovex.homemodule.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.benifits_good_comment_layout.
 */
public abstract class BenifitsGoodCommentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView validityRemarkText;
    @NonNull
    public final TextView receiveRemarkText;
    @NonNull
    public final TextView rightRemarkText;
    @NonNull
    public final TextView useRemarkText;
    @NonNull
    public final TextView beginMonthText;
    @NonNull
    public final TextView endMonthText;
    @NonNull
    public final TextView lastReceiveMonthText;
    @NonNull
    public final TextView isUseText;
    @NonNull
    public final TextView confirmReceiveButton;
    @NonNull
    public final LinearLayout topView;
    @NonNull
    public final ImageView typeShopBackImage;

    /**
     * The nine TextView parameters share a type, so only their position ties each one to the right
     * field. The subclass must pass them in the slot order of its table, or two fields would
     * silently point at each other's views.
     */
    protected BenifitsGoodCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView scrollView, TextView validityRemarkText, TextView receiveRemarkText, TextView rightRemarkText, TextView useRemarkText, TextView beginMonthText, TextView endMonthText, TextView lastReceiveMonthText, TextView isUseText, TextView confirmReceiveButton, LinearLayout topView, ImageView typeShopBackImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.validityRemarkText = validityRemarkText;
        this.receiveRemarkText = receiveRemarkText;
        this.rightRemarkText = rightRemarkText;
        this.useRemarkText = useRemarkText;
        this.beginMonthText = beginMonthText;
        this.endMonthText = endMonthText;
        this.lastReceiveMonthText = lastReceiveMonthText;
        this.isUseText = isUseText;
        this.confirmReceiveButton = confirmReceiveButton;
        this.topView = topView;
        this.typeShopBackImage = typeShopBackImage;
    }
}

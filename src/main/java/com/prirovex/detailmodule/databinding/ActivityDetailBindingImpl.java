/*
 * Builds the detail screen's binding by finding each view that has an id once under the root, then
 * passing the views to ActivityDetailBinding. sViewsWithIds maps each view id to a slot from 1 to
 * 38 in the array that mapBindings fills, and slot 0 holds the root. Because nothing is variable
 * or observable, the update hooks report nothing pending, reject every variable and ignore every
 * change, and executeBindings has no work to do.
 */
package com.prirovex.detailmodule.databinding;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.flexbox.FlexboxLayout;
import com.prirovex.viewmodlue.textView.MoneySmallBigText;
import com.prirovex.viewmodlue.textView.MoneyUnderlineText;
import net.lucode.hackware.magicindicator.MagicIndicator;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.detailmodule.R;

/**
 * Concrete binding for R.layout.activity_detail: views only, no variables or expressions.
 */
public class ActivityDetailBindingImpl extends ActivityDetailBinding {
    /**
     * Slots must be unique, stay below the 39 passed to mapBindings, and match the cast at the
     * same index in the private constructor. For example, R.id.tvBuyNow goes to slot 36 and is
     * read back as (TextView) bindings[36].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layoutDetail, 1);
        sViewsWithIds.put(R.id.nsvDetail, 2);
        sViewsWithIds.put(R.id.rvGoodsImage, 3);
        sViewsWithIds.put(R.id.tvImageIndex, 4);
        sViewsWithIds.put(R.id.gpLimitedTimeView, 5);
        sViewsWithIds.put(R.id.tvSellingPrice, 6);
        sViewsWithIds.put(R.id.tvMarketPrice, 7);
        sViewsWithIds.put(R.id.llGoodsVb, 8);
        sViewsWithIds.put(R.id.tvGoodsVb, 9);
        sViewsWithIds.put(R.id.tvGoodsTitle, 10);
        sViewsWithIds.put(R.id.tvGoodsStock, 11);
        sViewsWithIds.put(R.id.llCoupon, 12);
        sViewsWithIds.put(R.id.llSelectSku, 13);
        sViewsWithIds.put(R.id.tvSelectedSku, 14);
        sViewsWithIds.put(R.id.llShipAddress, 15);
        sViewsWithIds.put(R.id.tvShipAddress, 16);
        sViewsWithIds.put(R.id.tvFreightPrice, 17);
        sViewsWithIds.put(R.id.llGoodsParams, 18);
        sViewsWithIds.put(R.id.tvGoodsParams, 19);
        sViewsWithIds.put(R.id.afterSalesSupportLayout, 20);
        sViewsWithIds.put(R.id.tvMsgDetail, 21);
        sViewsWithIds.put(R.id.wbDetail, 22);
        sViewsWithIds.put(R.id.detailTop, 23);
        sViewsWithIds.put(R.id.rlDetailTraTopView, 24);
        sViewsWithIds.put(R.id.ivDetailBack, 25);
        sViewsWithIds.put(R.id.ivDetailShare, 26);
        sViewsWithIds.put(R.id.rlDetailTopView, 27);
        sViewsWithIds.put(R.id.imgDetailTopBack, 28);
        sViewsWithIds.put(R.id.magicIndicator, 29);
        sViewsWithIds.put(R.id.imgDetailTopShare, 30);
        sViewsWithIds.put(R.id.tvService, 31);
        sViewsWithIds.put(R.id.tvShopCar, 32);
        sViewsWithIds.put(R.id.tvMyCarCount, 33);
        sViewsWithIds.put(R.id.imgCollect, 34);
        sViewsWithIds.put(R.id.tvAddCar, 35);
        sViewsWithIds.put(R.id.tvBuyNow, 36);
        sViewsWithIds.put(R.id.gpShopSaleState, 37);
        sViewsWithIds.put(R.id.tvShopSaleState, 38);
    }

    public ActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 39: slot 0 for the root plus the 38 mapped views. The null argument
        // means the layout has no included layouts to resolve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }

    private ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs an array slot with the view type at that position in
        // ActivityDetailBinding's constructor. If the layout held a view of a different type at
        // that id, this line would throw ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (NestedScrollView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4], (Group) bindings[5], (MoneySmallBigText) bindings[6], (MoneyUnderlineText) bindings[7], (LinearLayoutCompat) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (LinearLayout) bindings[12], (LinearLayout) bindings[13], (TextView) bindings[14], (LinearLayout) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (LinearLayout) bindings[18], (TextView) bindings[19], (FlexboxLayout) bindings[20], (TextView) bindings[21], (WebView) bindings[22], (FrameLayout) bindings[23], (RelativeLayout) bindings[24], (ImageView) bindings[25], (ImageView) bindings[26], (RelativeLayout) bindings[27], (ImageView) bindings[28], (MagicIndicator) bindings[29], (ImageView) bindings[30], (TextView) bindings[31], (TextView) bindings[32], (TextView) bindings[33], (ImageView) bindings[34], (TextView) bindings[35], (TextView) bindings[36], (Group) bindings[37], (TextView) bindings[38]);
        ((View) bindings[0]).setTag(null);
        // The layout tag on bindings[0] has just been cleared. This call then stores the binding
        // on the root, so the binding can later be found from the view.
        setRootTag(root);
        // Schedules a rebind through requestRebind; with executeBindings empty, that pass changes
        // no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing can ever be pending, because no variable can be set.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false, whatever the id, tells the caller that no such variable exists.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the local field count is 0), so no change is ever
        // reported.
        return false;
    }

    /**
     * Empty, so a rebind leaves every view as the layout inflated it.
     */
    @Override
    protected void executeBindings() {
    }
}

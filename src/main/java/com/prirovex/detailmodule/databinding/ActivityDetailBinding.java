/*
 * Abstract base that holds one final, non-null reference for each view of the detail screen's
 * layout, each set once by the constructor. The constructor passes the binding component, the root
 * and the local-field count to ViewDataBinding, then stores the views in the order they arrive.
 * ActivityDetailBindingImpl supplies those views from its bindings array, so the parameter order
 * here must match the order of its casts and its sViewsWithIds slots. Swapping two views of the
 * same type would still compile but would bind the wrong widget.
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
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_detail.
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {
    /**
     * This is the first of 38 view fields. In declaration order they are filled from bindings[1]
     * through bindings[38].
     */
    @NonNull
    public final FrameLayout layoutDetail;
    @NonNull
    public final NestedScrollView nsvDetail;
    @NonNull
    public final RecyclerView rvGoodsImage;
    @NonNull
    public final TextView tvImageIndex;
    /**
     * A ConstraintLayout Group draws nothing of its own. Setting its visibility changes every view
     * it references, so hiding it hides that whole block at once.
     */
    @NonNull
    public final Group gpLimitedTimeView;
    @NonNull
    public final MoneySmallBigText tvSellingPrice;
    @NonNull
    public final MoneyUnderlineText tvMarketPrice;
    @NonNull
    public final LinearLayoutCompat llGoodsVb;
    @NonNull
    public final TextView tvGoodsVb;
    @NonNull
    public final TextView tvGoodsTitle;
    @NonNull
    public final TextView tvGoodsStock;
    @NonNull
    public final LinearLayout llCoupon;
    @NonNull
    public final LinearLayout llSelectSku;
    @NonNull
    public final TextView tvSelectedSku;
    @NonNull
    public final LinearLayout llShipAddress;
    @NonNull
    public final TextView tvShipAddress;
    @NonNull
    public final TextView tvFreightPrice;
    @NonNull
    public final LinearLayout llGoodsParams;
    @NonNull
    public final TextView tvGoodsParams;
    /**
     * A FlexboxLayout wraps its children onto a further line once a row is full.
     */
    @NonNull
    public final FlexboxLayout afterSalesSupportLayout;
    @NonNull
    public final TextView tvMsgDetail;
    /**
     * The binding only references this WebView; it loads no page and changes no setting on it.
     */
    @NonNull
    public final WebView wbDetail;
    @NonNull
    public final FrameLayout detailTop;
    @NonNull
    public final RelativeLayout rlDetailTraTopView;
    @NonNull
    public final ImageView ivDetailBack;
    @NonNull
    public final ImageView ivDetailShare;
    @NonNull
    public final RelativeLayout rlDetailTopView;
    @NonNull
    public final ImageView imgDetailTopBack;
    /**
     * MagicIndicator is the third-party tab indicator view; the binding only keeps the reference.
     */
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ImageView imgDetailTopShare;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvShopCar;
    @NonNull
    public final TextView tvMyCarCount;
    @NonNull
    public final ImageView imgCollect;
    @NonNull
    public final TextView tvAddCar;
    @NonNull
    public final TextView tvBuyNow;
    /**
     * Another Group, so a single visibility change toggles all the views it references together.
     */
    @NonNull
    public final Group gpShopSaleState;
    @NonNull
    public final TextView tvShopSaleState;

    /**
     * Parameters follow the field order exactly. _localFieldCount is the number of observable
     * fields the subclass tracks, and ActivityDetailBindingImpl passes 0.
     */
    protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutDetail, NestedScrollView nsvDetail, RecyclerView rvGoodsImage, TextView tvImageIndex, Group gpLimitedTimeView, MoneySmallBigText tvSellingPrice, MoneyUnderlineText tvMarketPrice, LinearLayoutCompat llGoodsVb, TextView tvGoodsVb, TextView tvGoodsTitle, TextView tvGoodsStock, LinearLayout llCoupon, LinearLayout llSelectSku, TextView tvSelectedSku, LinearLayout llShipAddress, TextView tvShipAddress, TextView tvFreightPrice, LinearLayout llGoodsParams, TextView tvGoodsParams, FlexboxLayout afterSalesSupportLayout, TextView tvMsgDetail, WebView wbDetail, FrameLayout detailTop, RelativeLayout rlDetailTraTopView, ImageView ivDetailBack, ImageView ivDetailShare, RelativeLayout rlDetailTopView, ImageView imgDetailTopBack, MagicIndicator magicIndicator, ImageView imgDetailTopShare, TextView tvService, TextView tvShopCar, TextView tvMyCarCount, ImageView imgCollect, TextView tvAddCar, TextView tvBuyNow, Group gpShopSaleState, TextView tvShopSaleState) {
        // The superclass receives the component and root before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDetail = layoutDetail;
        this.nsvDetail = nsvDetail;
        this.rvGoodsImage = rvGoodsImage;
        this.tvImageIndex = tvImageIndex;
        this.gpLimitedTimeView = gpLimitedTimeView;
        this.tvSellingPrice = tvSellingPrice;
        this.tvMarketPrice = tvMarketPrice;
        this.llGoodsVb = llGoodsVb;
        this.tvGoodsVb = tvGoodsVb;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvGoodsStock = tvGoodsStock;
        this.llCoupon = llCoupon;
        this.llSelectSku = llSelectSku;
        this.tvSelectedSku = tvSelectedSku;
        this.llShipAddress = llShipAddress;
        this.tvShipAddress = tvShipAddress;
        this.tvFreightPrice = tvFreightPrice;
        this.llGoodsParams = llGoodsParams;
        this.tvGoodsParams = tvGoodsParams;
        this.afterSalesSupportLayout = afterSalesSupportLayout;
        this.tvMsgDetail = tvMsgDetail;
        this.wbDetail = wbDetail;
        this.detailTop = detailTop;
        this.rlDetailTraTopView = rlDetailTraTopView;
        this.ivDetailBack = ivDetailBack;
        this.ivDetailShare = ivDetailShare;
        this.rlDetailTopView = rlDetailTopView;
        this.imgDetailTopBack = imgDetailTopBack;
        this.magicIndicator = magicIndicator;
        this.imgDetailTopShare = imgDetailTopShare;
        this.tvService = tvService;
        this.tvShopCar = tvShopCar;
        this.tvMyCarCount = tvMyCarCount;
        this.imgCollect = imgCollect;
        this.tvAddCar = tvAddCar;
        this.tvBuyNow = tvBuyNow;
        this.gpShopSaleState = gpShopSaleState;
        this.tvShopSaleState = tvShopSaleState;
    }
}

/*
 * Typed references to twenty views of the assets layout: a refresh container, asset rows as
 * LinearLayout containers (some with amount TextViews), and a bar of three idTbHome containers
 * with their idTbFont labels plus idTbOrder. The concrete subclass looks all of them up once and
 * passes them to the constructor, so every field is final.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_my_assets.
 */
public abstract class ActivityMyAssetsBinding extends ViewDataBinding {
    /**
     * The refresh container, which is slot 1 in the subclass's table.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Wallet row: the container, followed by its Money and Expected TextViews.
     */
    @NonNull
    public final LinearLayout clAssetsWallet;
    @NonNull
    public final TextView tvAssetsWalletMoney;
    @NonNull
    public final TextView tvAssetsWalletExpected;
    /**
     * clAssetsVb repeats the wallet row's shape: a container with Money and Expected TextViews.
     */
    @NonNull
    public final LinearLayout clAssetsVb;
    @NonNull
    public final TextView tvAssetsVbMoney;
    @NonNull
    public final TextView tvAssetsVbExpected;
    /**
     * Of these four containers, only clAssetsIntegral has a TextView field, tvAssetsIntegral;
     * clAssetsWb, clAssetsShopIntegral and clAssetsCredibility can be reached only as containers.
     */
    @NonNull
    public final LinearLayout clAssetsWb;
    @NonNull
    public final LinearLayout clAssetsIntegral;
    @NonNull
    public final TextView tvAssetsIntegral;
    @NonNull
    public final LinearLayout clAssetsShopIntegral;
    @NonNull
    public final LinearLayout clAssetsCredibility;
    /**
     * Bar fields: idTbContainer, then three idTbHome containers each followed by its idTbFont
     * TextView, then the TextView idTbOrder.
     */
    @NonNull
    public final LinearLayout idTbContainer;
    @NonNull
    public final LinearLayout idTbHome1;
    @NonNull
    public final TextView idTbFont;
    @NonNull
    public final LinearLayout idTbHome2;
    @NonNull
    public final TextView idTbFont2;
    @NonNull
    public final LinearLayout idTbHome3;
    @NonNull
    public final TextView idTbFont3;
    @NonNull
    public final TextView idTbOrder;

    /**
     * The parameter order is the contract with the subclass, which passes slots 1 to 20 in exactly
     * this order; adding a view means changing both lists together.
     */
    protected ActivityMyAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout smartRefreshLayout, LinearLayout clAssetsWallet, TextView tvAssetsWalletMoney, TextView tvAssetsWalletExpected, LinearLayout clAssetsVb, TextView tvAssetsVbMoney, TextView tvAssetsVbExpected, LinearLayout clAssetsWb, LinearLayout clAssetsIntegral, TextView tvAssetsIntegral, LinearLayout clAssetsShopIntegral, LinearLayout clAssetsCredibility, LinearLayout idTbContainer, LinearLayout idTbHome1, TextView idTbFont, LinearLayout idTbHome2, TextView idTbFont2, LinearLayout idTbHome3, TextView idTbFont3, TextView idTbOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smartRefreshLayout = smartRefreshLayout;
        this.clAssetsWallet = clAssetsWallet;
        this.tvAssetsWalletMoney = tvAssetsWalletMoney;
        this.tvAssetsWalletExpected = tvAssetsWalletExpected;
        this.clAssetsVb = clAssetsVb;
        this.tvAssetsVbMoney = tvAssetsVbMoney;
        this.tvAssetsVbExpected = tvAssetsVbExpected;
        this.clAssetsWb = clAssetsWb;
        this.clAssetsIntegral = clAssetsIntegral;
        this.tvAssetsIntegral = tvAssetsIntegral;
        this.clAssetsShopIntegral = clAssetsShopIntegral;
        this.clAssetsCredibility = clAssetsCredibility;
        this.idTbContainer = idTbContainer;
        this.idTbHome1 = idTbHome1;
        this.idTbFont = idTbFont;
        this.idTbHome2 = idTbHome2;
        this.idTbFont2 = idTbFont2;
        this.idTbHome3 = idTbHome3;
        this.idTbFont3 = idTbFont3;
        this.idTbOrder = idTbOrder;
    }
}

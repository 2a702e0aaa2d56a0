/*
 * Holds final references to the views of the agent address screen: the area icon and name, two
 * MoneySmallBigText amounts, the address manager block, texts for name, phone, remark, address and
 * street, and the next button. The concrete subclass passes them to the protected constructor,
 * which stores each once.
 */
package com.prirovex.homemodule.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prirovex.viewmodlue.textView.MoneySmallBigText;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_gb_agent_address.
 */
public abstract class ActivityGbAgentAddressBinding extends ViewDataBinding {
    /**
     * The layout's root view, which the subclass takes from slot 0 rather than looking it up by
     * id.
     */
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final ImageView ivAgentAreaIcon;
    @NonNull
    public final TextView tvAgentName;
    @NonNull
    public final MoneySmallBigText tvMoneyTop;
    @NonNull
    public final LinearLayout clAddressManager;
    @NonNull
    public final TextView tvRealName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView rbAdrNor;
    @NonNull
    public final TextView tvRemarkType;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvStreet;
    @NonNull
    public final MoneySmallBigText tvMoneyBottom;
    @NonNull
    public final TextView btnNext;

    /**
     * Thirteen views arrive in the order of the fields and are stored there unchanged; tvMoneyTop
     * and tvMoneyBottom share a type, so swapping them would still compile.
     */
    protected ActivityGbAgentAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentView, ImageView ivAgentAreaIcon, TextView tvAgentName, MoneySmallBigText tvMoneyTop, LinearLayout clAddressManager, TextView tvRealName, TextView tvPhone, TextView rbAdrNor, TextView tvRemarkType, TextView tvAddress, TextView tvStreet, MoneySmallBigText tvMoneyBottom, TextView btnNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.ivAgentAreaIcon = ivAgentAreaIcon;
        this.tvAgentName = tvAgentName;
        this.tvMoneyTop = tvMoneyTop;
        this.clAddressManager = clAddressManager;
        this.tvRealName = tvRealName;
        this.tvPhone = tvPhone;
        this.rbAdrNor = rbAdrNor;
        this.tvRemarkType = tvRemarkType;
        this.tvAddress = tvAddress;
        this.tvStreet = tvStreet;
        this.tvMoneyBottom = tvMoneyBottom;
        this.btnNext = btnNext;
    }
}

/*
 * Exposes the four views of the pay screen layout as final fields: the content container, the
 * amount text, the list of pay types and the submit button. OrderPayActivity reads them through
 * mDataBinding, and the concrete subclass supplies them.
 */
package com.prirovex.carmodule.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.prirovex.viewmodlue.textView.MoneySmallBigText;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_order_pay.
 */
public abstract class ActivityOrderPayBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llOrderPayContent;
    @NonNull
    public final MoneySmallBigText mtOrderPayAmount;
    @NonNull
    public final RecyclerView rvOrderPayType;
    @NonNull
    public final TextView tvOrderPaySubmit;

    protected ActivityOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llOrderPayContent, MoneySmallBigText mtOrderPayAmount, RecyclerView rvOrderPayType, TextView tvOrderPaySubmit) {
        // The super call comes first; each field is then set once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.llOrderPayContent = llOrderPayContent;
        this.mtOrderPayAmount = mtOrderPayAmount;
        this.rvOrderPayType = rvOrderPayType;
        this.tvOrderPaySubmit = tvOrderPaySubmit;
    }
}

/*
 * Binds the views of order_detail_order_msg_include_layout to an OrderDetailBeen held in the
 * bindable orderDetail property. The static inflate and bind factories all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When no component
 * is given, they substitute DataBindingUtil.getDefaultComponent(). A concrete subclass supplies
 * the located views to the protected constructor, which stores them as final fields. The subclass
 * also implements setOrderDetail, deciding how a new bean refreshes the views. getOrderDetail
 * returns whatever was last stored, which is null before the first assignment.
 */
package com.prirovex.ordermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirovex.ordermodule.R;
import com.prirovex.ordermodule.bean.OrderDetailBeen;
import com.prirovex.viewmodlue.textView.MoneySmallBigText;
import com.prirovex.viewmodlue.textView.MoneyText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class OrderDetailOrderMsgIncludeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MoneyText benefitsText;

  @NonNull
  public final MoneyText ytbText;

  @NonNull
  public final LinearLayout finishTimeLayout;

  @NonNull
  public final LinearLayout payTimeLayout;

  @NonNull
  public final LinearLayout logisticsTimeLayout;

  @NonNull
  public final QMUIRoundButton copyButton;

  @NonNull
  public final TextView orderCodeText;

  @NonNull
  public final MoneyText cutPriceText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView payTimeText;

  @NonNull
  public final TextView payTypeText;

  @NonNull
  public final MoneySmallBigText sPriceText;

  @NonNull
  public final TextView sPriceKeyText;

  @NonNull
  public final MoneyText sendMoneyText;

  @NonNull
  public final TextView logisticsTimeText;

  @NonNull
  public final MoneyText totalSumText;

  @NonNull
  public final TextView finishTimeText;

  @Bindable
  protected OrderDetailBeen orderDetail;

  /**
   * The subclass must pass views in exactly this order. Neighbouring parameters often share a type
   * (MoneyText, TextView, LinearLayout), so a swapped pair compiles yet binds the wrong view.
   */
  protected OrderDetailOrderMsgIncludeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MoneyText benefitsText, MoneyText ytbText,
      LinearLayout finishTimeLayout, LinearLayout payTimeLayout, LinearLayout logisticsTimeLayout,
      QMUIRoundButton copyButton, TextView orderCodeText, MoneyText cutPriceText,
      TextView createTimeText, TextView payTimeText, TextView payTypeText,
      MoneySmallBigText sPriceText, TextView sPriceKeyText, MoneyText sendMoneyText,
      TextView logisticsTimeText, MoneyText totalSumText, TextView finishTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsText = benefitsText;
    this.ytbText = ytbText;
    this.finishTimeLayout = finishTimeLayout;
    this.payTimeLayout = payTimeLayout;
    this.logisticsTimeLayout = logisticsTimeLayout;
    this.copyButton = copyButton;
    this.orderCodeText = orderCodeText;
    this.cutPriceText = cutPriceText;
    this.createTimeText = createTimeText;
    this.payTimeText = payTimeText;
    this.payTypeText = payTypeText;
    this.sPriceText = sPriceText;
    this.sPriceKeyText = sPriceKeyText;
    this.sendMoneyText = sendMoneyText;
    this.logisticsTimeText = logisticsTimeText;
    this.totalSumText = totalSumText;
    this.finishTimeText = finishTimeText;
  }

  /**
   * Null is a valid argument; the subclass in this module then hides the rows whose values are
   * missing.
   */
  public abstract void setOrderDetail(@Nullable OrderDetailBeen orderDetail);

  @Nullable
  public OrderDetailBeen getOrderDetail() {
    return orderDetail;
  }

  /**
   * Inflates with a parent, using the default component.
   */
  @NonNull
  public static OrderDetailOrderMsgIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, using the default component; the view is not attached anywhere.
   */
  @NonNull
  public static OrderDetailOrderMsgIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, and passes the component through
   * to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static OrderDetailOrderMsgIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderDetailOrderMsgIncludeLayoutBinding>inflateInternal(inflater, R.layout.order_detail_order_msg_include_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root-element layout parameters are not resolved.
   */
  @Deprecated
  @NonNull
  public static OrderDetailOrderMsgIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderDetailOrderMsgIncludeLayoutBinding>inflateInternal(inflater, R.layout.order_detail_order_msg_include_layout, null, false, component);
  }

  /**
   * Binds an already-inflated view with the default component, which is null unless one was
   * installed.
   */
  public static OrderDetailOrderMsgIncludeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for this layout id on an existing view and casts the result to this
   * class.
   */
  @Deprecated
  public static OrderDetailOrderMsgIncludeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OrderDetailOrderMsgIncludeLayoutBinding)bind(component, view, R.layout.order_detail_order_msg_include_layout);
  }
}

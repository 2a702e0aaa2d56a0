/*
 * Declares the data-binding view holder for the activity_car_confirm_order layout. Each view with
 * an id becomes a public final field of that view's type, filled once by the constructor. The
 * static inflate and bind factories are the entry points. The shorter overloads pick
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding's inflateInternal or bind with the layout id and cast the result. The class is
 * abstract, and ActivityCarConfirmOrderBindingImpl supplies the concrete view lookup.
 */
package com.prirovex.carmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirovex.carmodule.R;
import com.prirovex.viewmodlue.textView.HintUserNameText;
import com.prirovex.viewmodlue.textView.MoneySmallBigText;
import com.prirovex.viewmodlue.textView.MoneyText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ActivityCarConfirmOrderBinding extends ViewDataBinding {
  /**
   * Fields follow the alphabetical order of their ids, the same order as the constructor
   * parameters. A new view id needs a field, a parameter and an assignment, each placed at the
   * matching position.
   */
  @NonNull
  public final ConstraintLayout clConfirmOrderAdr;

  @NonNull
  public final AppCompatEditText etConfirmOrderRemark;

  /**
   * Each field's type must match the view class declared for that id, because the subclass casts
   * the mapped view to it. This field is a MoneySmallBigText, while the seven amount fields after
   * it are MoneyText.
   */
  @NonNull
  public final MoneySmallBigText mtConfirmOrderBarPay;

  @NonNull
  public final MoneyText mtConfirmOrderBenefits;

  @NonNull
  public final MoneyText mtConfirmOrderFreight;

  @NonNull
  public final MoneyText mtConfirmOrderPreferential;

  @NonNull
  public final MoneyText mtConfirmOrderShouldPay;

  @NonNull
  public final MoneyText mtConfirmOrderSumAmount;

  @NonNull
  public final MoneyText mtConfirmOrderWb;

  @NonNull
  public final MoneyText mtConfirmOrderYtb;

  @NonNull
  public final NestedScrollView nsvConfirmOrder;

  @NonNull
  public final QMUIRoundButton rbConfirmOrderAdrNor;

  @NonNull
  public final RecyclerView rvConfirmOrder;

  @NonNull
  public final TextView tvConfirmOrderAdrDetail;

  @NonNull
  public final TextView tvConfirmOrderAdrName;

  /**
   * Typed HintUserNameText rather than TextView, so that class's own methods can be called without
   * a cast.
   */
  @NonNull
  public final HintUserNameText tvConfirmOrderAdrPhone;

  @NonNull
  public final TextView tvConfirmOrderAdrRegion;

  @NonNull
  public final TextView tvConfirmOrderAdrStreet;

  /**
   * A QMUIRoundButton, like rbConfirmOrderAdrNor, rather than a TextView.
   */
  @NonNull
  public final QMUIRoundButton tvConfirmOrderAdrTag;

  @NonNull
  public final TextView tvConfirmOrderGoodsCount;

  @NonNull
  public final TextView tvConfirmOrderInvoice;

  @NonNull
  public final TextView tvConfirmOrderSubmit;

  @NonNull
  public final TextView tvConfirmOrderSubtotalLabel;

  @NonNull
  public final ConstraintLayout viewConfirmOrderContent;

  /**
   * Parameters run in the same alphabetical order as the fields. _localFieldCount is handed to
   * ViewDataBinding unchanged, and ActivityCarConfirmOrderBindingImpl passes 0.
   */
  protected ActivityCarConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clConfirmOrderAdr, AppCompatEditText etConfirmOrderRemark,
      MoneySmallBigText mtConfirmOrderBarPay, MoneyText mtConfirmOrderBenefits,
      MoneyText mtConfirmOrderFreight, MoneyText mtConfirmOrderPreferential,
      MoneyText mtConfirmOrderShouldPay, MoneyText mtConfirmOrderSumAmount,
      MoneyText mtConfirmOrderWb, MoneyText mtConfirmOrderYtb, NestedScrollView nsvConfirmOrder,
      QMUIRoundButton rbConfirmOrderAdrNor, RecyclerView rvConfirmOrder,
      TextView tvConfirmOrderAdrDetail, TextView tvConfirmOrderAdrName,
      HintUserNameText tvConfirmOrderAdrPhone, TextView tvConfirmOrderAdrRegion,
      TextView tvConfirmOrderAdrStreet, QMUIRoundButton tvConfirmOrderAdrTag,
      TextView tvConfirmOrderGoodsCount, TextView tvConfirmOrderInvoice,
      TextView tvConfirmOrderSubmit, TextView tvConfirmOrderSubtotalLabel,
      ConstraintLayout viewConfirmOrderContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConfirmOrderAdr = clConfirmOrderAdr;
    this.etConfirmOrderRemark = etConfirmOrderRemark;
    this.mtConfirmOrderBarPay = mtConfirmOrderBarPay;
    this.mtConfirmOrderBenefits = mtConfirmOrderBenefits;
    this.mtConfirmOrderFreight = mtConfirmOrderFreight;
    this.mtConfirmOrderPreferential = mtConfirmOrderPreferential;
    this.mtConfirmOrderShouldPay = mtConfirmOrderShouldPay;
    this.mtConfirmOrderSumAmount = mtConfirmOrderSumAmount;
    this.mtConfirmOrderWb = mtConfirmOrderWb;
    this.mtConfirmOrderYtb = mtConfirmOrderYtb;
    this.nsvConfirmOrder = nsvConfirmOrder;
    this.rbConfirmOrderAdrNor = rbConfirmOrderAdrNor;
    this.rvConfirmOrder = rvConfirmOrder;
    this.tvConfirmOrderAdrDetail = tvConfirmOrderAdrDetail;
    this.tvConfirmOrderAdrName = tvConfirmOrderAdrName;
    this.tvConfirmOrderAdrPhone = tvConfirmOrderAdrPhone;
    this.tvConfirmOrderAdrRegion = tvConfirmOrderAdrRegion;
    this.tvConfirmOrderAdrStreet = tvConfirmOrderAdrStreet;
    this.tvConfirmOrderAdrTag = tvConfirmOrderAdrTag;
    this.tvConfirmOrderGoodsCount = tvConfirmOrderGoodsCount;
    this.tvConfirmOrderInvoice = tvConfirmOrderInvoice;
    this.tvConfirmOrderSubmit = tvConfirmOrderSubmit;
    this.tvConfirmOrderSubtotalLabel = tvConfirmOrderSubtotalLabel;
    this.viewConfirmOrderContent = viewConfirmOrderContent;
  }

  /**
   * Uses the default component. As with LayoutInflater, root supplies layout params and
   * attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static ActivityCarConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload does the inflation work: inflateInternal inflates
   * R.layout.activity_car_confirm_order, and the cast assumes the result is this layout's binding.
   */
  @Deprecated
  @NonNull
  public static ActivityCarConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityCarConfirmOrderBinding)inflateInternal(inflater, R.layout.activity_car_confirm_order, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent. The forwarded call passes a null root and false, so the view is
   * detached and has no parent layout params until it is added somewhere.
   */
  @NonNull
  public static ActivityCarConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityCarConfirmOrderBinding)inflateInternal(inflater, R.layout.activity_car_confirm_order, null, false, bindingComponent);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityCarConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarConfirmOrderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind receives the layout id. A result of any other binding type would make
    // the cast throw ClassCastException.
    return (ActivityCarConfirmOrderBinding)bind(bindingComponent, view, R.layout.activity_car_confirm_order);
  }
}

package com.prirovex.carmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Binding for layout activity_car_confirm_order. It holds the layout's views, and the concrete
 * subclass supplies them from the mapped view array.
 */
public abstract class ActivityCarConfirmOrderBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor. The NonNull marks rely on the
   * layout containing each id.
   */
  @NonNull
  public final AppCompatEditText etShopMarker;

  @NonNull
  public final MoneyText idBenifitsInfo;

  @NonNull
  public final TextView idBenifitsLabel;

  @NonNull
  public final MoneyText idYtbInfo;

  @NonNull
  public final TextView idYtbLabel;

  @NonNull
  public final ImageView ivConfirmOrderGo;

  @NonNull
  public final LinearLayout layoutCarConfirmTag;

  @NonNull
  public final ConstraintLayout layoutConfirmOrderAddress;

  @NonNull
  public final ConstraintLayout layoutConfirmOrderBottom;

  @NonNull
  public final ConstraintLayout llCarConfirm;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final QMUIRoundButton rbConfirmOrderAdrHome;

  @NonNull
  public final QMUIRoundButton rbConfirmOrderAdrNor;

  @NonNull
  public final TextView rbOrderConfirm;

  @NonNull
  public final RecyclerView rvConfirmOrder;

  @NonNull
  public final TextView tvConfirmAdr;

  @NonNull
  public final TextView tvConfirmOrder;

  @NonNull
  public final TextView tvConfirmOrderAdrDetail;

  @NonNull
  public final MoneySmallBigText tvConfirmOrderAllPrice;

  @NonNull
  public final TextView tvConfirmOrderArea;

  @NonNull
  public final TextView tvConfirmOrderCount;

  @NonNull
  public final TextView tvConfirmOrderUser;

  @NonNull
  public final HintUserNameText tvConfirmOrderUserPhone;

  @NonNull
  public final MoneyText tvShopFeeMoney;

  @NonNull
  public final TextView tvShopFeeMoneyKey;

  @NonNull
  public final TextView tvShopInvoice;

  @NonNull
  public final TextView tvShopInvoiceKey;

  @NonNull
  public final TextView tvShopMarkerKey;

  @NonNull
  public final TextView tvShopNumResult;

  @NonNull
  public final MoneyText tvShopPreferentialMoney;

  @NonNull
  public final TextView tvShopPreferentialMoneyKey;

  @NonNull
  public final MoneyText tvShopResultMoney;

  @NonNull
  public final MoneyText tvShopTotalMoney;

  @NonNull
  public final TextView tvShopTotalMoneyKey;

  @NonNull
  public final MoneyText tvShopWMoney;

  @NonNull
  public final TextView tvShopWMoneyKey;

  @NonNull
  public final View view;

  /**
   * The parameter order must match the argument order in ActivityCarConfirmOrderBindingImpl.
   * Adding or removing a view means changing both, or the casts there fail or assign the wrong
   * views.
   */
  protected ActivityCarConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etShopMarker, MoneyText idBenifitsInfo, TextView idBenifitsLabel,
      MoneyText idYtbInfo, TextView idYtbLabel, ImageView ivConfirmOrderGo,
      LinearLayout layoutCarConfirmTag, ConstraintLayout layoutConfirmOrderAddress,
      ConstraintLayout layoutConfirmOrderBottom, ConstraintLayout llCarConfirm,
      NestedScrollView nestedScrollView, QMUIRoundButton rbConfirmOrderAdrHome,
      QMUIRoundButton rbConfirmOrderAdrNor, TextView rbOrderConfirm, RecyclerView rvConfirmOrder,
      TextView tvConfirmAdr, TextView tvConfirmOrder, TextView tvConfirmOrderAdrDetail,
      MoneySmallBigText tvConfirmOrderAllPrice, TextView tvConfirmOrderArea,
      TextView tvConfirmOrderCount, TextView tvConfirmOrderUser,
      HintUserNameText tvConfirmOrderUserPhone, MoneyText tvShopFeeMoney, TextView tvShopFeeMoneyKey,
      TextView tvShopInvoice, TextView tvShopInvoiceKey, TextView tvShopMarkerKey,
      TextView tvShopNumResult, MoneyText tvShopPreferentialMoney,
      TextView tvShopPreferentialMoneyKey, MoneyText tvShopResultMoney,
      MoneyText tvShopTotalMoney, TextView tvShopTotalMoneyKey, MoneyText tvShopWMoney,
      TextView tvShopWMoneyKey, View view) {
    // The Impl passes 0 for the local field count, as this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etShopMarker = etShopMarker;
    this.idBenifitsInfo = idBenifitsInfo;
    this.idBenifitsLabel = idBenifitsLabel;
    this.idYtbInfo = idYtbInfo;
    this.idYtbLabel = idYtbLabel;
    this.ivConfirmOrderGo = ivConfirmOrderGo;
    this.layoutCarConfirmTag = layoutCarConfirmTag;
    this.layoutConfirmOrderAddress = layoutConfirmOrderAddress;
    this.layoutConfirmOrderBottom = layoutConfirmOrderBottom;
    this.llCarConfirm = llCarConfirm;
    this.nestedScrollView = nestedScrollView;
    this.rbConfirmOrderAdrHome = rbConfirmOrderAdrHome;
    this.rbConfirmOrderAdrNor = rbConfirmOrderAdrNor;
    this.rbOrderConfirm = rbOrderConfirm;
    this.rvConfirmOrder = rvConfirmOrder;
    this.tvConfirmAdr = tvConfirmAdr;
    this.tvConfirmOrder = tvConfirmOrder;
    this.tvConfirmOrderAdrDetail = tvConfirmOrderAdrDetail;
    this.tvConfirmOrderAllPrice = tvConfirmOrderAllPrice;
    this.tvConfirmOrderArea = tvConfirmOrderArea;
    this.tvConfirmOrderCount = tvConfirmOrderCount;
    this.tvConfirmOrderUser = tvConfirmOrderUser;
    this.tvConfirmOrderUserPhone = tvConfirmOrderUserPhone;
    this.tvShopFeeMoney = tvShopFeeMoney;
    this.tvShopFeeMoneyKey = tvShopFeeMoneyKey;
    this.tvShopInvoice = tvShopInvoice;
    this.tvShopInvoiceKey = tvShopInvoiceKey;
    this.tvShopMarkerKey = tvShopMarkerKey;
    this.tvShopNumResult = tvShopNumResult;
    this.tvShopPreferentialMoney = tvShopPreferentialMoney;
    this.tvShopPreferentialMoneyKey = tvShopPreferentialMoneyKey;
    this.tvShopResultMoney = tvShopResultMoney;
    this.tvShopTotalMoney = tvShopTotalMoney;
    this.tvShopTotalMoneyKey = tvShopTotalMoneyKey;
    this.tvShopWMoney = tvShopWMoney;
    this.tvShopWMoneyKey = tvShopWMoneyKey;
    this.view = view;
  }

  @NonNull
  public static ActivityCarConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overloads that take an explicit component are deprecated but still used by the non-deprecated
   * forms.
   */
  @Deprecated
  @NonNull
  public static ActivityCarConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root.
    return (ActivityCarConfirmOrderBinding)inflateInternal(inflater, R.layout.activity_car_confirm_order, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCarConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller must add getRoot() to the view
    // tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityCarConfirmOrderBinding)inflateInternal(inflater, R.layout.activity_car_confirm_order, null, false, bindingComponent);
  }

  /**
   * The view must come from activity_car_confirm_order, since the result is cast to this type.
   */
  public static ActivityCarConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarConfirmOrderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityCarConfirmOrderBinding)bind(bindingComponent, view, R.layout.activity_car_confirm_order);
  }
}

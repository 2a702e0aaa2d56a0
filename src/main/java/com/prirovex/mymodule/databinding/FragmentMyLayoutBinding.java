/*
 * Gives callers typed, final references to the views of the fragment_my_layout layout, so they can
 * use those views without findViewById lookups. Every static factory ends in either
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_my_layout. The
 * overloads that omit a component substitute DataBindingUtil.getDefaultComponent(). The class is
 * abstract and its constructor protected: a concrete subclass locates each view in the inflated
 * tree and passes it in, and the references are fixed from then on. No bindable variable is
 * declared, so the binding carries no data and callers write values into the views themselves.
 */
package com.prirovex.mymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirovex.mymodule.R;
import com.prirovex.viewmodlue.textView.FontView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMyLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is set exactly once, in the constructor, from the array slot the subclass maps
   * to it, and none can be reassigned afterwards.
   */
  @NonNull
  public final AppCompatImageView channelBtn;

  @NonNull
  public final FrameLayout fgRecommend;

  @NonNull
  public final QMUIRadiusImageView imgMyTopUserIcon;

  @NonNull
  public final QMUIRadiusImageView imgMyUserIcon;

  @NonNull
  public final ConstraintLayout layoutMyOrder;

  @NonNull
  public final ConstraintLayout layoutMyTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvMyAfterSale;

  @NonNull
  public final TextView tvMyAfterSaleCount;

  @NonNull
  public final TextView tvMyAllOrder;

  @NonNull
  public final TextView tvMyCollect;

  @NonNull
  public final FontView tvMyCollectCount;

  @NonNull
  public final TextView tvMyCoupon;

  @NonNull
  public final FontView tvMyCouponCount;

  @NonNull
  public final TextView tvMyIntegral;

  @NonNull
  public final FontView tvMyIntegralCount;

  @NonNull
  public final TextView tvMyLevel;

  @NonNull
  public final TextView tvMyLookHistory;

  @NonNull
  public final FontView tvMyLookHistoryCount;

  @NonNull
  public final TextView tvMyTopTitle;

  @NonNull
  public final TextView tvMyUserName;

  @NonNull
  public final TextView tvMyWaitEval;

  @NonNull
  public final TextView tvMyWaitEvalCount;

  @NonNull
  public final TextView tvMyWaitGet;

  @NonNull
  public final TextView tvMyWaitGetCount;

  @NonNull
  public final TextView tvMyWaitPay;

  @NonNull
  public final TextView tvMyWaitPayCount;

  @NonNull
  public final TextView tvMyWaitSend;

  @NonNull
  public final TextView tvMyWaitSendCount;

  @NonNull
  public final View viewLine;

  /**
   * Takes the views in one fixed order that the subclass must reproduce exactly. Many neighbouring
   * parameters share the TextView type, so a swapped argument still compiles but wires the wrong
   * view. _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentMyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView channelBtn, FrameLayout fgRecommend, QMUIRadiusImageView imgMyTopUserIcon,
      QMUIRadiusImageView imgMyUserIcon, ConstraintLayout layoutMyOrder,
      ConstraintLayout layoutMyTop, NestedScrollView nestedScrollView,
      SmartRefreshLayout smartRefreshLayout, TextView tvMyAfterSale, TextView tvMyAfterSaleCount,
      TextView tvMyAllOrder, TextView tvMyCollect, FontView tvMyCollectCount,
      TextView tvMyCoupon, FontView tvMyCouponCount, TextView tvMyIntegral,
      FontView tvMyIntegralCount, TextView tvMyLevel, TextView tvMyLookHistory,
      FontView tvMyLookHistoryCount, TextView tvMyTopTitle, TextView tvMyUserName,
      TextView tvMyWaitEval, TextView tvMyWaitEvalCount, TextView tvMyWaitGet,
      TextView tvMyWaitGetCount, TextView tvMyWaitPay, TextView tvMyWaitPayCount,
      TextView tvMyWaitSend, TextView tvMyWaitSendCount, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelBtn = channelBtn;
    this.fgRecommend = fgRecommend;
    this.imgMyTopUserIcon = imgMyTopUserIcon;
    this.imgMyUserIcon = imgMyUserIcon;
    this.layoutMyOrder = layoutMyOrder;
    this.layoutMyTop = layoutMyTop;
    this.nestedScrollView = nestedScrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvMyAfterSale = tvMyAfterSale;
    this.tvMyAfterSaleCount = tvMyAfterSaleCount;
    this.tvMyAllOrder = tvMyAllOrder;
    this.tvMyCollect = tvMyCollect;
    this.tvMyCollectCount = tvMyCollectCount;
    this.tvMyCoupon = tvMyCoupon;
    this.tvMyCouponCount = tvMyCouponCount;
    this.tvMyIntegral = tvMyIntegral;
    this.tvMyIntegralCount = tvMyIntegralCount;
    this.tvMyLevel = tvMyLevel;
    this.tvMyLookHistory = tvMyLookHistory;
    this.tvMyLookHistoryCount = tvMyLookHistoryCount;
    this.tvMyTopTitle = tvMyTopTitle;
    this.tvMyUserName = tvMyUserName;
    this.tvMyWaitEval = tvMyWaitEval;
    this.tvMyWaitEvalCount = tvMyWaitEvalCount;
    this.tvMyWaitGet = tvMyWaitGet;
    this.tvMyWaitGetCount = tvMyWaitGetCount;
    this.tvMyWaitPay = tvMyWaitPay;
    this.tvMyWaitPayCount = tvMyWaitPayCount;
    this.tvMyWaitSend = tvMyWaitSend;
    this.tvMyWaitSendCount = tvMyWaitSendCount;
    this.viewLine = viewLine;
  }

  /**
   * Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
   * binding. The component is passed through to inflateInternal for use by binding adapters.
   */
  @Deprecated
  @NonNull
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyLayoutBinding>inflateInternal(inflater, R.layout.fragment_my_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the root element's layout parameters are not
   * resolved against any container.
   */
  @Deprecated
  @NonNull
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyLayoutBinding>inflateInternal(inflater, R.layout.fragment_my_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout: the static ViewDataBinding.bind
   * receives the layout id, and its result is cast to this class.
   */
  @Deprecated
  public static FragmentMyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyLayoutBinding)bind(component, view, R.layout.fragment_my_layout);
  }

  /**
   * Binds an existing view using the process-wide default component, which is null unless one was
   * installed.
   */
  public static FragmentMyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflation with the default component, routed through the deprecated two-argument
   * overload.
   */
  @NonNull
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates against a parent so layout parameters resolve. Pass attachToRoot as false when
   * something else, such as a fragment transaction, adds the view.
   */
  @NonNull
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

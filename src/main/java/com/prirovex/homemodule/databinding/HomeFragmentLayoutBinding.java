/*
 * Typed handle for the views of the home_fragment_layout resource. Static inflate and bind methods
 * turn a LayoutInflater or an existing root view into an instance, and each public final field
 * then gives direct access to one view of that layout without findViewById calls. The class is
 * abstract: inflateInternal and bind return a subclass whose constructor resolves the views and
 * hands them to the protected constructor here in a fixed order. The three-argument inflate and
 * single-argument bind fill in the default component from DataBindingUtil and pass into the
 * deprecated variants that take it explicitly.
 */
package com.prirovex.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.prirovex.homemodule.R;
import com.prirovex.viewmodlue.ArcView;
import com.prirovex.viewmodlue.textView.AutoVerticalScrollView;
import com.prirovex.viewmodlue.textView.MoneySmallBigText;
import com.prirovex.viewmodlue.textView.MoneyUnderlineText;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Fields are final and assigned once in the constructor, so a binding keeps pointing at the same
 * view objects for its whole life; inflating again yields a new binding rather than updating
 * these.
 */
public abstract class HomeFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ArcView arcView;

  @NonNull
  public final AutoVerticalScrollView autoVerticalScrollView;

  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView floatTab;

  @NonNull
  public final ConstraintLayout homeSearchLayout;

  @NonNull
  public final ConstraintLayout homeThird;

  @NonNull
  public final HorizontalScrollView homeThirdSpecial;

  @NonNull
  public final ImageView idGreen;

  @NonNull
  public final ImageView ivHomeGroupShop;

  @NonNull
  public final QMUIRadiusImageView ivHomeGroupShop1;

  @NonNull
  public final QMUIRadiusImageView ivHomeGroupShop2;

  @NonNull
  public final ImageView ivHomeNewShop;

  @NonNull
  public final QMUIRadiusImageView ivHomeNewShop1;

  @NonNull
  public final QMUIRadiusImageView ivHomeNewShop2;

  @NonNull
  public final ImageView ivHomeSpecial;

  @NonNull
  public final ImageView ivHomeSpecialGB;

  @NonNull
  public final ImageView ivHomeSpecialTT;

  @NonNull
  public final ImageView ivHomeTime;

  @NonNull
  public final ImageView ivHomeTimeLimitShop1;

  @NonNull
  public final ImageView ivHomeTimeLimitShop2;

  @NonNull
  public final ImageView ivHomeWb;

  @NonNull
  public final QMUIRadiusImageView ivHomeWbShop1;

  @NonNull
  public final QMUIRadiusImageView ivHomeWbShop2;

  @NonNull
  public final ImageView ivShopHomeBack;

  /**
   * The layout's top-level view itself, taken from slot 0 of the mapped views rather than looked
   * up by an id like the others.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final QMUIRoundLinearLayout layoutHomeTime;

  @NonNull
  public final MagicIndicator magicHome;

  @NonNull
  public final ConstraintLayout noContainer;

  @NonNull
  public final RecyclerView rvHomeShopType;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvHomeGroupShopTitle;

  @NonNull
  public final TextView tvHomeNewShopTitle;

  @NonNull
  public final TextView tvHomeTimeLimit;

  /**
   * These four fields use custom text view types rather than TextView, so the views at these ids
   * in the layout must stay of these types for the subclass's casts to succeed.
   */
  @NonNull
  public final MoneySmallBigText tvHomeTimeLimit1NewMoney;

  @NonNull
  public final MoneyUnderlineText tvHomeTimeLimit1OldMoney;

  @NonNull
  public final MoneySmallBigText tvHomeTimeLimit2NewMoney;

  @NonNull
  public final MoneyUnderlineText tvHomeTimeLimit2OldMoney;

  @NonNull
  public final TextView tvHomeTimeLimitHour;

  @NonNull
  public final ConstraintLayout tvHomeTimeLimitShop1Layout;

  @NonNull
  public final ConstraintLayout tvHomeTimeLimitShop2Layout;

  @NonNull
  public final AppCompatTextView tvHomeTimeTitle;

  @NonNull
  public final TextView tvHomeWbTitle;

  @NonNull
  public final ViewPager vpHome;

  /**
   * Parameters come in the same order as the field declarations, and the body copies each into its
   * field one to one. Callers pass views by position, so reordering parameters without matching
   * the subclass's argument list would still compile whenever two neighbours share a type, for
   * example ivHomeGroupShop1 and ivHomeGroupShop2, and would silently assign one view to the other
   * field.
   */
  protected HomeFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ArcView arcView, AutoVerticalScrollView autoVerticalScrollView,
      Banner bannerHome, CoordinatorLayout coordinatorLayout, ImageView floatTab,
      ConstraintLayout homeSearchLayout, ConstraintLayout homeThird,
      HorizontalScrollView homeThirdSpecial, ImageView idGreen, ImageView ivHomeGroupShop,
      QMUIRadiusImageView ivHomeGroupShop1, QMUIRadiusImageView ivHomeGroupShop2,
      ImageView ivHomeNewShop, QMUIRadiusImageView ivHomeNewShop1,
      QMUIRadiusImageView ivHomeNewShop2, ImageView ivHomeSpecial, ImageView ivHomeSpecialGB,
      ImageView ivHomeSpecialTT, ImageView ivHomeTime, ImageView ivHomeTimeLimitShop1,
      ImageView ivHomeTimeLimitShop2, ImageView ivHomeWb, QMUIRadiusImageView ivHomeWbShop1,
      QMUIRadiusImageView ivHomeWbShop2, ImageView ivShopHomeBack, ConstraintLayout rootLayout,
      QMUIRoundLinearLayout layoutHomeTime, MagicIndicator magicHome, ConstraintLayout noContainer,
      RecyclerView rvHomeShopType, SmartRefreshLayout smartRefreshLayout,
      TextView tvHomeGroupShopTitle, TextView tvHomeNewShopTitle, TextView tvHomeTimeLimit,
      MoneySmallBigText tvHomeTimeLimit1NewMoney, MoneyUnderlineText tvHomeTimeLimit1OldMoney,
      MoneySmallBigText tvHomeTimeLimit2NewMoney, MoneyUnderlineText tvHomeTimeLimit2OldMoney,
      TextView tvHomeTimeLimitHour, ConstraintLayout tvHomeTimeLimitShop1Layout,
      ConstraintLayout tvHomeTimeLimitShop2Layout, AppCompatTextView tvHomeTimeTitle,
      TextView tvHomeWbTitle, ViewPager vpHome) {
    // Hands the component, root view and count of observed local fields to ViewDataBinding before
    // any field is set. The subclass passes 0 here, so no observable fields are tracked for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.arcView = arcView;
    this.autoVerticalScrollView = autoVerticalScrollView;
    this.bannerHome = bannerHome;
    this.coordinatorLayout = coordinatorLayout;
    this.floatTab = floatTab;
    this.homeSearchLayout = homeSearchLayout;
    this.homeThird = homeThird;
    this.homeThirdSpecial = homeThirdSpecial;
    this.idGreen = idGreen;
    this.ivHomeGroupShop = ivHomeGroupShop;
    this.ivHomeGroupShop1 = ivHomeGroupShop1;
    this.ivHomeGroupShop2 = ivHomeGroupShop2;
    this.ivHomeNewShop = ivHomeNewShop;
    this.ivHomeNewShop1 = ivHomeNewShop1;
    this.ivHomeNewShop2 = ivHomeNewShop2;
    this.ivHomeSpecial = ivHomeSpecial;
    this.ivHomeSpecialGB = ivHomeSpecialGB;
    this.ivHomeSpecialTT = ivHomeSpecialTT;
    this.ivHomeTime = ivHomeTime;
    this.ivHomeTimeLimitShop1 = ivHomeTimeLimitShop1;
    this.ivHomeTimeLimitShop2 = ivHomeTimeLimitShop2;
    this.ivHomeWb = ivHomeWb;
    this.ivHomeWbShop1 = ivHomeWbShop1;
    this.ivHomeWbShop2 = ivHomeWbShop2;
    this.ivShopHomeBack = ivShopHomeBack;
    this.rootLayout = rootLayout;
    this.layoutHomeTime = layoutHomeTime;
    this.magicHome = magicHome;
    this.noContainer = noContainer;
    this.rvHomeShopType = rvHomeShopType;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvHomeGroupShopTitle = tvHomeGroupShopTitle;
    this.tvHomeNewShopTitle = tvHomeNewShopTitle;
    this.tvHomeTimeLimit = tvHomeTimeLimit;
    this.tvHomeTimeLimit1NewMoney = tvHomeTimeLimit1NewMoney;
    this.tvHomeTimeLimit1OldMoney = tvHomeTimeLimit1OldMoney;
    this.tvHomeTimeLimit2NewMoney = tvHomeTimeLimit2NewMoney;
    this.tvHomeTimeLimit2OldMoney = tvHomeTimeLimit2OldMoney;
    this.tvHomeTimeLimitHour = tvHomeTimeLimitHour;
    this.tvHomeTimeLimitShop1Layout = tvHomeTimeLimitShop1Layout;
    this.tvHomeTimeLimitShop2Layout = tvHomeTimeLimitShop2Layout;
    this.tvHomeTimeTitle = tvHomeTimeTitle;
    this.tvHomeWbTitle = tvHomeWbTitle;
    this.vpHome = vpHome;
  }

  /**
   * Supplies the default component from DataBindingUtil and inflates with no parent, so the
   * top-level view is not attached and its layout params are not resolved against any container.
   */
  @NonNull
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, the top-level view's layout params are computed against that parent, and
   * attachToRoot decides whether the inflated view is also added to it.
   */
  @NonNull
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.home_fragment_layout and returns the binding for the new
   * view tree; bindingComponent is passed along unchanged.
   */
  @Deprecated
  @NonNull
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<HomeFragmentLayoutBinding>inflateInternal(inflater, R.layout.home_fragment_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false; the single-argument
   * inflate ends up here.
   */
  @Deprecated
  @NonNull
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<HomeFragmentLayoutBinding>inflateInternal(inflater, R.layout.home_fragment_layout, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from home_fragment_layout, filling in the default
   * component before delegating.
   */
  public static HomeFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the view under R.layout.home_fragment_layout and casts the result, so
   * the view must be the root of that layout.
   */
  @Deprecated
  public static HomeFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (HomeFragmentLayoutBinding)bind(bindingComponent, view, R.layout.home_fragment_layout);
  }
}

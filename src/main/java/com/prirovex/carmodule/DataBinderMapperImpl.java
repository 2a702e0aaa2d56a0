/*
 * Turns the root view of one of this module's inflated layouts into its binding. The static map
 * ties each root tag to a layout id. getDataBinder builds the matching Impl only when the view's
 * tag belongs to the requested layout, and getLayoutId does the reverse lookup. The array overload
 * always returns null, so only single-root layouts are handled.
 */
package com.prirovex.carmodule;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirovex.carmodule.databinding.ActivityCarConfirmOrderBindingImpl;
import com.prirovex.carmodule.databinding.ActivityOrderPayBindingImpl;
import com.prirovex.carmodule.databinding.CarActivityMainBindingImpl;
import com.prirovex.carmodule.databinding.CarFragmentLayoutBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's data-binding layouts, by the tag on their root view, to their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are the exact tag strings the layouts' root views carry, such as
   * layout/car_activity_main_0.
   */
  private static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>();

  static {
    layoutIdsByTag.put("layout/car_activity_main_0", R.layout.car_activity_main);
    layoutIdsByTag.put("layout/car_fragment_layout_0", R.layout.car_fragment_layout);
    layoutIdsByTag.put("layout/activity_car_confirm_order_0", R.layout.activity_car_confirm_order);
    layoutIdsByTag.put("layout/activity_order_pay_0", R.layout.activity_order_pay);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // A missing tag, an unknown tag, or a tag mapped to another layout gives null. For example,
    // the car_activity_main tag asked for with the activity_order_pay id fails the equals check,
    // so no binding of the wrong type is built.
    if (tag == null || !Integer.valueOf(layoutId).equals(layoutIdsByTag.get(tag))) {
      return null;
    }
    // The cast can't fail: a tag that isn't a String matches no key, so the check above has
    // already returned.
    switch ((String) tag) {
      case "layout/car_activity_main_0":
        return new CarActivityMainBindingImpl(component, view);
      case "layout/car_fragment_layout_0":
        return new CarFragmentLayoutBindingImpl(component, view);
      case "layout/activity_car_confirm_order_0":
        return new ActivityCarConfirmOrderBindingImpl(component, view);
      case "layout/activity_order_pay_0":
        return new ActivityOrderPayBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, which stands for no layout here.
    Integer layoutId = tag == null ? null : layoutIdsByTag.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all", because these layouts declare no variables.
    return localId == 0 ? "_all" : null;
  }
}

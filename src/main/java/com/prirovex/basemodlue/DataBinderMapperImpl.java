/*
 * Builds the binding for this module's three layouts. getDataBinder checks that the root view's
 * tag names the requested layout id, then creates the matching binding, and getLayoutId turns a
 * tag back into a layout id. Both use the static tag map, so a new layout needs an entry there and
 * a case in the switch.
 */
package com.prirovex.basemodlue;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirovex.basemodlue.databinding.ActivityBaseWebBindingImpl;
import com.prirovex.basemodlue.databinding.FragmentBaseRecommendLayouBindingImpl;
import com.prirovex.basemodlue.databinding.FragmentBaseShopListLayouBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's data-binding layouts, by the tag on their root view, to their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>();

  static {
    layoutIdsByTag.put("layout/activity_base_web_0", R.layout.activity_base_web);
    layoutIdsByTag.put("layout/fragment_base_recommend_layou_0", R.layout.fragment_base_recommend_layou);
    layoutIdsByTag.put("layout/fragment_base_shop_list_layou_0", R.layout.fragment_base_shop_list_layou);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // A null or foreign tag, or a tag whose layout differs from layoutId, gives null, so the
    // merged mapper can try another module.
    if (tag == null || !Integer.valueOf(layoutId).equals(layoutIdsByTag.get(tag))) {
      return null;
    }
    switch ((String) tag) {
      case "layout/activity_base_web_0":
        return new ActivityBaseWebBindingImpl(component, view);
      case "layout/fragment_base_recommend_layou_0":
        return new FragmentBaseRecommendLayouBindingImpl(component, view);
      case "layout/fragment_base_shop_list_layou_0":
        return new FragmentBaseShopListLayouBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here maps to several root views, so this always gives null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer layoutId = tag == null ? null : layoutIdsByTag.get(tag);
    // For example, "layout/activity_base_web_0" gives the activity_base_web id, while an unknown
    // tag gives 0.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 has a name here, _all; any other id gives null.
    return localId == 0 ? "_all" : null;
  }
}

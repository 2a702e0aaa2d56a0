/*
 * Turns an inflated root view into the matching binding for five layouts of this module. The
 * root's tag, such as "layout/activity_my_wb_0", is looked up in layoutIdsByTag and checked
 * against the layout id the caller asked for. The code then switches on the tag to construct the
 * right Impl class. getLayoutId reads the same table from tag to id, while the array overload and
 * the BR lookup carry no layouts or variables.
 */
package com.prirovex.mymodule;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirovex.mymodule.databinding.ActivityMyAddressMangeBindingImpl;
import com.prirovex.mymodule.databinding.ActivityMyAddNewAdrBindingImpl;
import com.prirovex.mymodule.databinding.ActivityMyBrowseHistoryBindingImpl;
import com.prirovex.mymodule.databinding.ActivityMyWbBindingImpl;
import com.prirovex.mymodule.databinding.FragmentMyLayoutBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's data-binding layouts, by the tag on their root view, to their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>();

  static {
    layoutIdsByTag.put("layout/fragment_my_layout_0", R.layout.fragment_my_layout);
    layoutIdsByTag.put("layout/activity_my_address_mange_0", R.layout.activity_my_address_mange);
    layoutIdsByTag.put("layout/activity_my_add_new_adr_0", R.layout.activity_my_add_new_adr);
    layoutIdsByTag.put("layout/activity_my_browse_history_0", R.layout.activity_my_browse_history);
    layoutIdsByTag.put("layout/activity_my_wb_0", R.layout.activity_my_wb);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // Returns null for a null tag, a tag missing from the table, or a tag whose layout differs
    // from layoutId. Only table keys get past this check, so the String cast below cannot fail.
    // Example: tag "layout/activity_my_wb_0" with layoutId R.layout.activity_my_wb passes and
    // yields ActivityMyWbBindingImpl.
    if (tag == null || !Integer.valueOf(layoutId).equals(layoutIdsByTag.get(tag))) {
      return null;
    }
    switch ((String) tag) {
      case "layout/fragment_my_layout_0":
        return new FragmentMyLayoutBindingImpl(component, view);
      case "layout/activity_my_address_mange_0":
        return new ActivityMyAddressMangeBindingImpl(component, view);
      case "layout/activity_my_add_new_adr_0":
        return new ActivityMyAddNewAdrBindingImpl(component, view);
      case "layout/activity_my_browse_history_0":
        return new ActivityMyBrowseHistoryBindingImpl(component, view);
      case "layout/activity_my_wb_0":
        return new ActivityMyWbBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer layoutId = tag == null ? null : layoutIdsByTag.get(tag);
    // A null or unknown tag gives 0.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}

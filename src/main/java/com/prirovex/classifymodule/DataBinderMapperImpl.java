/*
 * Ties this module's three data-binding layouts to their binding classes. The static table maps
 * each root-view tag to its layout id, and getDataBinder builds a binding only when the view's tag
 * and the asked layout id agree. getLayoutId does the reverse lookup.
 */
package com.prirovex.classifymodule;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirovex.classifymodule.databinding.ActivitySearchBindingImpl;
import com.prirovex.classifymodule.databinding.ActivitySearchResultBindingImpl;
import com.prirovex.classifymodule.databinding.FragmentClassifyLayoutBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's data-binding layouts, by the tag on their root view, to their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>();

  static {
    layoutIdsByTag.put("layout/activity_search_0", R.layout.activity_search);
    layoutIdsByTag.put("layout/activity_search_result_0", R.layout.activity_search_result);
    layoutIdsByTag.put("layout/fragment_classify_layout_0", R.layout.fragment_classify_layout);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // A missing tag, an unknown tag or a mismatch gives null: a view tagged
    // layout/activity_search_0 but asked for R.layout.activity_search_result gets no binding.
    if (tag == null || !Integer.valueOf(layoutId).equals(layoutIdsByTag.get(tag))) {
      return null;
    }
    // Only a tag equal to one of the String keys passes the check above, so the cast holds.
    switch ((String) tag) {
      case "layout/activity_search_0":
        return new ActivitySearchBindingImpl(component, view);
      case "layout/activity_search_result_0":
        return new ActivitySearchResultBindingImpl(component, view);
      case "layout/fragment_classify_layout_0":
        return new FragmentClassifyLayoutBindingImpl(component, view);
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
    // Only id 0 has a name.
    return localId == 0 ? "_all" : null;
  }
}

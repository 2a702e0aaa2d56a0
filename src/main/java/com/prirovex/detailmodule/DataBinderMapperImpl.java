/*
 * Resolves a view to its binding only when the tag on its root and the requested layout id point
 * to the same entry in layoutIdsByTag. A missing tag, any mismatch or a multi-root request answers
 * null, and an unknown or null tag answers layout id 0.
 */
package com.prirovex.detailmodule;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirovex.detailmodule.databinding.ActivityDetailBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's data-binding layouts, by the tag on their root view, to their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>();

  static {
    layoutIdsByTag.put("layout/activity_detail_0", R.layout.activity_detail);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // Comparing through Integer.valueOf(layoutId).equals(...) means a tag with no entry (a null
    // lookup) fails the match instead of throwing while unboxing.
    if (tag == null || !Integer.valueOf(layoutId).equals(layoutIdsByTag.get(tag))) {
      return null;
    }
    switch ((String) tag) {
      case "layout/activity_detail_0":
        return new ActivityDetailBindingImpl(component, view);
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
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}

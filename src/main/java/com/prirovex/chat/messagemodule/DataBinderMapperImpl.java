/*
 * Turns a root view carrying one of three registered layout tags into its generated binding. The
 * static map links each tag string to a layout resource id. getDataBinder builds a binding only
 * when the tag is registered and names the requested id, and getLayoutId does the reverse lookup,
 * giving 0 for an unknown or null tag.
 */
package com.prirovex.chat.messagemodule;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirovex.chat.messagemodule.databinding.ChatActivitySystemBindingImpl;
import com.prirovex.chat.messagemodule.databinding.ChatActivitySystemDetailBindingImpl;
import com.prirovex.chat.messagemodule.databinding.ChatFragmentMessageBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's data-binding layouts, by the tag on their root view, to their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>();

  static {
    layoutIdsByTag.put("layout/chat_activity_system_0", R.layout.chat_activity_system);
    layoutIdsByTag.put("layout/chat_activity_system_detail_0", R.layout.chat_activity_system_detail);
    layoutIdsByTag.put("layout/chat_fragment_message_0", R.layout.chat_fragment_message);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // Checking the id first means the String cast below only sees a registered key; a foreign or
    // null tag returns null here.
    if (tag == null || !Integer.valueOf(layoutId).equals(layoutIdsByTag.get(tag))) {
      return null;
    }
    switch ((String) tag) {
      case "layout/chat_activity_system_0":
        return new ChatActivitySystemBindingImpl(component, view);
      case "layout/chat_activity_system_detail_0":
        return new ChatActivitySystemDetailBindingImpl(component, view);
      case "layout/chat_fragment_message_0":
        return new ChatFragmentMessageBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This mapper builds no binding from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer layoutId = tag == null ? null : layoutIdsByTag.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 is named "_all". The bindings here declare no variables, so no other id has a name.
    return localId == 0 ? "_all" : null;
  }
}

/*
 * Typed handle for the item_agent_image layout. It has no view fields, so a binding gives access
 * only to its root through getRoot. The inflate and bind overloads fill in the default component
 * and pass into inflateInternal or bind with R.layout.item_agent_image.
 */
package com.prirovex.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirovex.homemodule.R;

public abstract class ItemAgentImageBinding extends ViewDataBinding {
  /**
   * Takes no views; the subclass keeps the root privately and passes 0 observed local fields.
   */
  protected ItemAgentImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAgentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent with attachToRoot false lets layout params come from that parent while the
   * caller adds the view itself, which is the form a RecyclerView adapter needs.
   */
  @NonNull
  public static ItemAgentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAgentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAgentImageBinding>inflateInternal(inflater, R.layout.item_agent_image, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemAgentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAgentImageBinding>inflateInternal(inflater, R.layout.item_agent_image, null, false, bindingComponent);
  }

  public static ItemAgentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAgentImageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view is the root of an inflated item_agent_image.
    return (ItemAgentImageBinding)bind(bindingComponent, view, R.layout.item_agent_image);
  }
}

/*
 * Resolves a bound layout's root view to its binding. Each root carries a tag of the form
 * "layout/<name>_0", layoutIdsByTag maps that tag to the layout id, and getDataBinder builds the
 * matching Impl only when the tag and the requested id agree. getLayoutId does the same lookup by
 * tag alone, and convertBrIdToString turns the module's variable ids into names. Adding a layout
 * means adding its tag both to the map and to the switch.
 */
package com.prirovex.ordermodule;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirovex.ordermodule.databinding.ActivityMyOrderBindingImpl;
import com.prirovex.ordermodule.databinding.ActivityOrderApplyRefundBindingImpl;
import com.prirovex.ordermodule.databinding.ActivityOrderApplyRefundTypeBindingImpl;
import com.prirovex.ordermodule.databinding.ActivityOrderDetailBindingImpl;
import com.prirovex.ordermodule.databinding.ActivityOrderFinishBindingImpl;
import com.prirovex.ordermodule.databinding.ActivityOrderLogisticsBindingImpl;
import com.prirovex.ordermodule.databinding.ActivityOrderRefundBindingImpl;
import com.prirovex.ordermodule.databinding.ActivityOrderRefundDetailBindingImpl;
import com.prirovex.ordermodule.databinding.ActivityOrderRefundHistoryBindingImpl;
import com.prirovex.ordermodule.databinding.ActivityOrderSearchBindingImpl;
import com.prirovex.ordermodule.databinding.OrderDetailOrderMsgIncludeLayoutBindingImpl;
import com.prirovex.ordermodule.databinding.OrderRefundDetailInfoIncludeLayoutBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's data-binding layouts, by the tag on their root view, to their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Filled once in the static block with twelve entries, one per layout, and not changed
   * afterwards.
   */
  private static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>();

  static {
    layoutIdsByTag.put("layout/activity_my_order_0", R.layout.activity_my_order);
    layoutIdsByTag.put("layout/activity_order_apply_refund_0", R.layout.activity_order_apply_refund);
    layoutIdsByTag.put("layout/activity_order_apply_refund_type_0", R.layout.activity_order_apply_refund_type);
    layoutIdsByTag.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
    layoutIdsByTag.put("layout/activity_order_finish_0", R.layout.activity_order_finish);
    layoutIdsByTag.put("layout/activity_order_logistics_0", R.layout.activity_order_logistics);
    layoutIdsByTag.put("layout/activity_order_refund_0", R.layout.activity_order_refund);
    layoutIdsByTag.put("layout/activity_order_refund_detail_0", R.layout.activity_order_refund_detail);
    layoutIdsByTag.put("layout/activity_order_refund_history_0", R.layout.activity_order_refund_history);
    layoutIdsByTag.put("layout/activity_order_search_0", R.layout.activity_order_search);
    layoutIdsByTag.put("layout/order_detail_order_msg_include_layout_0", R.layout.order_detail_order_msg_include_layout);
    layoutIdsByTag.put("layout/order_refund_detail_info_include_layout_0", R.layout.order_refund_detail_info_include_layout);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // A missing or unknown tag gets null from the map, and Integer.equals(null) is false, so both
    // cases return null. A known tag under the wrong id, such as "layout/activity_order_detail_0"
    // asked for with R.layout.activity_my_order, returns null too.
    if (tag == null || !Integer.valueOf(layoutId).equals(layoutIdsByTag.get(tag))) {
      return null;
    }
    // Reached only when the tag matched a String key, so the cast holds.
    switch ((String) tag) {
      case "layout/activity_my_order_0":
        return new ActivityMyOrderBindingImpl(component, view);
      case "layout/activity_order_apply_refund_0":
        return new ActivityOrderApplyRefundBindingImpl(component, view);
      case "layout/activity_order_apply_refund_type_0":
        return new ActivityOrderApplyRefundTypeBindingImpl(component, view);
      case "layout/activity_order_detail_0":
        return new ActivityOrderDetailBindingImpl(component, view);
      case "layout/activity_order_finish_0":
        return new ActivityOrderFinishBindingImpl(component, view);
      case "layout/activity_order_logistics_0":
        return new ActivityOrderLogisticsBindingImpl(component, view);
      case "layout/activity_order_refund_0":
        return new ActivityOrderRefundBindingImpl(component, view);
      case "layout/activity_order_refund_detail_0":
        return new ActivityOrderRefundDetailBindingImpl(component, view);
      case "layout/activity_order_refund_history_0":
        return new ActivityOrderRefundHistoryBindingImpl(component, view);
      case "layout/activity_order_search_0":
        return new ActivityOrderSearchBindingImpl(component, view);
      case "layout/order_detail_order_msg_include_layout_0":
        return new OrderDetailOrderMsgIncludeLayoutBindingImpl(component, view);
      case "layout/order_refund_detail_info_include_layout_0":
        return new OrderRefundDetailInfoIncludeLayoutBindingImpl(component, view);
    }
    // Reached only by a tag that is in the map but has no case above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every layout id; no layout here is bound from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unmapped tag yields 0, which is not a valid resource id.
    Integer layoutId = tag == null ? null : layoutIdsByTag.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // 1 (OrderModuleBR.orderDetail) gives "orderDetail", 0 gives "_all", and any other id gives
    // null.
    return localId == OrderModuleBR.orderDetail ? "orderDetail" : localId == 0 ? "_all" : null;
  }
}

/*
 * Registers six activity routes for group order: the list, detail, logistics, the two refund pages
 * and the finish page. ARouter loads them together on the first request for an /order/ path, using
 * the group that the orderModule root maps.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prirovex.ordermodule.view.OrderDetailActivity;
import com.prirovex.ordermodule.view.OrderFinishActivity;
import com.prirovex.ordermodule.view.OrderListActivity;
import com.prirovex.ordermodule.view.OrderLogisticsActivity;
import com.prirovex.ordermodule.view.OrderRefundActivity;
import com.prirovex.ordermodule.view.OrderRefundDetailActivity;

import java.util.Map;

/**
 * Group "order": the order list, detail, logistics, after-sale list and detail, and the result page.
 */
public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The list is keyed /order/main, not /order/list, so callers navigating to the list must use
    // this path.
    atlas.put("/order/main", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/order/main", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/detail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/order/detail", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/logistics", RouteMeta.build(RouteType.ACTIVITY, OrderLogisticsActivity.class, "/order/logistics", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/refund", RouteMeta.build(RouteType.ACTIVITY, OrderRefundActivity.class, "/order/refund", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/refundDetail", RouteMeta.build(RouteType.ACTIVITY, OrderRefundDetailActivity.class, "/order/refundDetail", "order", null, -1, Integer.MIN_VALUE));
    // The finish page is keyed /order/complete, so its path does not follow the
    // OrderFinishActivity name.
    atlas.put("/order/complete", RouteMeta.build(RouteType.ACTIVITY, OrderFinishActivity.class, "/order/complete", "order", null, -1, Integer.MIN_VALUE));
  }
}

/*
 * Registers the four cart routes with ARouter when the car group is first needed. Each map key
 * must equal the path it maps, and each path starts with /car/ so that it falls in this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prirovex.carmodule.view.CarActivity;
import com.prirovex.carmodule.view.CarConfirmOrderActivity;
import com.prirovex.carmodule.view.CarFragment;
import com.prirovex.carmodule.view.OrderPayActivity;

import java.util.Map;

/**
 * Routes of the "car" group: the cart tab and the cart as a screen of its own, the confirm-order
 * and pay screens.
 */
public class ARouter$$Group$$car implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A FRAGMENT route: navigating to it returns a CarFragment instance for a host to embed,
    // rather than starting a screen.
    atlas.put("/car/main", RouteMeta.build(RouteType.FRAGMENT, CarFragment.class, "/car/main", "car", null, -1, Integer.MIN_VALUE));
    // Every route here passes no parameter types and the same priority and extra values.
    atlas.put("/car/detail", RouteMeta.build(RouteType.ACTIVITY, CarActivity.class, "/car/detail", "car", null, -1, Integer.MIN_VALUE));
    atlas.put("/car/confirmOrder", RouteMeta.build(RouteType.ACTIVITY, CarConfirmOrderActivity.class, "/car/confirmOrder", "car", null, -1, Integer.MIN_VALUE));
    atlas.put("/car/pay", RouteMeta.build(RouteType.ACTIVITY, OrderPayActivity.class, "/car/pay", "car", null, -1, Integer.MIN_VALUE));
  }
}

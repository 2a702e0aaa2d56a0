/*
 * Registers one fragment route, /home/main, so a host can get a HomeFragment instance from
 * ARouter. The group loads when a /home/ path is first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prirovex.homemodule.view.HomeFragment;

import java.util.Map;

/**
 * Routes of the "home" group: the shop's home tab.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/main", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/main", "home", null, -1, Integer.MIN_VALUE));
  }
}

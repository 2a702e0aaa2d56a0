package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prirovex.mymodule.view.MyFragment;

import java.util.Map;

/**
 * Routes of the "user" group: the shop's my tab.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/main", RouteMeta.build(RouteType.FRAGMENT, MyFragment.class, "/user/main", "user", null, -1, Integer.MIN_VALUE));
  }
}

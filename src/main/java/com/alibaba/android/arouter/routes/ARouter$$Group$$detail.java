/*
 * Registers the single detail route, so navigating to /detail/main starts DetailActivity. ARouter
 * loads this group on the first request for a path under /detail/.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prirovex.detailmodule.view.DetailActivity;

import java.util.Map;

/**
 * Routes of the "detail" group: the goods detail.
 */
public class ARouter$$Group$$detail implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/detail/main", RouteMeta.build(RouteType.ACTIVITY, DetailActivity.class, "/detail/main", "detail", null, -1, Integer.MIN_VALUE));
  }
}

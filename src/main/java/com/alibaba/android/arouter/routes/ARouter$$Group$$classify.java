/*
 * Adds the category tab and search routes to ARouter's map when the classify group is first
 * loaded, keyed by their full paths.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prirovex.classifymodule.view.ClassifyFragment;
import com.prirovex.classifymodule.view.SearchActivity;

import java.util.Map;

/**
 * Routes of the "classify" group: the category tab and the search screen.
 */
public class ARouter$$Group$$classify implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Built as a fragment for a host screen to embed, while /classify/search below starts an
    // activity.
    atlas.put("/classify/main", RouteMeta.build(RouteType.FRAGMENT, ClassifyFragment.class, "/classify/main", "classify", null, -1, Integer.MIN_VALUE));
    atlas.put("/classify/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/classify/search", "classify", null, -1, Integer.MIN_VALUE));
  }
}

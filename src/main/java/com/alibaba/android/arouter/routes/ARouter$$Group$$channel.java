/*
 * Adds the single "channel" group route, which sends "/channel/areaInfo" to ChannelActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prirovex.homemodule.view.ChannelActivity;

import java.util.Map;

public class ARouter$$Group$$channel implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Passes null for the parameter map. The key and the stored path differ only in case.
    atlas.put("/channel/areaInfo", RouteMeta.build(RouteType.ACTIVITY, ChannelActivity.class, "/channel/areainfo", "channel", null, -1, Integer.MIN_VALUE));
  }
}

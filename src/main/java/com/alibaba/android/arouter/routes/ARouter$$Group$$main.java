/*
 * Registers the app module's three start activities (chat main, shop main and the splash ad) under
 * group main, which the app root points ARouter to.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prirovex.shop.ChatMainActivity;
import com.prirovex.shop.ShopMainActivity;
import com.prirovex.shop.SplashAdActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each path's first segment, main, must match the group name that ARouter$$Root$$app maps to
    // this class.
    atlas.put("/main/chatMain", RouteMeta.build(RouteType.ACTIVITY, ChatMainActivity.class, "/main/chatMain", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/shopMain", RouteMeta.build(RouteType.ACTIVITY, ShopMainActivity.class, "/main/shopMain", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/mainAd", RouteMeta.build(RouteType.ACTIVITY, SplashAdActivity.class, "/main/mainAd", "main", null, -1, Integer.MIN_VALUE));
  }
}

/*
 * Registers five routes under group user, which the myModule root maps to this class: one fragment
 * tab, /user/main, and four activity screens. Their paths start with /user/ to fall in this group,
 * while /my/ paths belong to ARouter$$Group$$my.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prirovex.mymodule.view.MyAddNewAdrActivity;
import com.prirovex.mymodule.view.MyAddressMangeActivity;
import com.prirovex.mymodule.view.MyFragment;
import com.prirovex.mymodule.view.MyWbActivity;
import com.prirovex.mymodule.view.MyWebH5Activity;

import java.util.Map;

/**
 * Routes of the "user" group: the shop's my tab, addresses, 微贝 and the web page.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A fragment route: navigation returns a MyFragment instance for a host to embed.
    atlas.put("/user/main", RouteMeta.build(RouteType.FRAGMENT, MyFragment.class, "/user/main", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/addressManager", RouteMeta.build(RouteType.ACTIVITY, MyAddressMangeActivity.class, "/user/addressManager", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/addressAdd", RouteMeta.build(RouteType.ACTIVITY, MyAddNewAdrActivity.class, "/user/addressAdd", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/wbInfo", RouteMeta.build(RouteType.ACTIVITY, MyWbActivity.class, "/user/wbInfo", "user", null, -1, Integer.MIN_VALUE));
    // Callers must pass the exact key /user/webH; it does not follow the MyWebH5Activity name.
    atlas.put("/user/webH", RouteMeta.build(RouteType.ACTIVITY, MyWebH5Activity.class, "/user/webH", "user", null, -1, Integer.MIN_VALUE));
  }
}

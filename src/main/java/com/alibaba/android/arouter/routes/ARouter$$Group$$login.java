/*
 * Registers the three activity routes of the login group (agreement, password finding and sign-in)
 * when a /login/ path is first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prirovex.view.AgreementActivity;
import com.prirovex.view.FindPwdActivity;
import com.prirovex.view.LoginActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Paths are map keys, so putting the same path twice keeps only the later entry; the order of
    // these puts does not matter.
    atlas.put("/login/agreement", RouteMeta.build(RouteType.ACTIVITY, AgreementActivity.class, "/login/agreement", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/find", RouteMeta.build(RouteType.ACTIVITY, FindPwdActivity.class, "/login/find", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/main", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/main", "login", null, -1, Integer.MIN_VALUE));
  }
}

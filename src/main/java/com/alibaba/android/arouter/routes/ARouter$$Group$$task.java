/*
 * Adds the "task" group as one activity route, "/task/sj", which leads to UserSjTaskActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prirovex.taskmodule.view.UserSjTaskActivity;

import java.util.Map;

public class ARouter$$Group$$task implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Like the other group entries, it passes no parameter map and the same trailing -1 and
    // Integer.MIN_VALUE arguments.
    atlas.put("/task/sj", RouteMeta.build(RouteType.ACTIVITY, UserSjTaskActivity.class, "/task/sj", "task", null, -1, Integer.MIN_VALUE));
  }
}

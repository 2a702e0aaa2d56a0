/*
 * Registers /find/main as a fragment route in group find. It gives a ChatFoundFragment instance
 * and is loaded on the first request for a /find/ path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prirovex.chat.foundmodule.view.ChatFoundFragment;

import java.util.Map;

public class ARouter$$Group$$find implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/find/main", RouteMeta.build(RouteType.FRAGMENT, ChatFoundFragment.class, "/find/main", "find", null, -1, Integer.MIN_VALUE));
  }
}

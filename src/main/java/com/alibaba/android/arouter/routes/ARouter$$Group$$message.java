/*
 * Fills the "message" route group with two entries in the same atlas map: one path leads to a
 * fragment and the other to an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prirovex.chat.messagemodule.view.ChatMessageFragment;
import com.prirovex.chat.messagemodule.view.ChatSystemDetailActivity;

import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This entry is marked FRAGMENT rather than ACTIVITY, so its target is ChatMessageFragment, a
    // fragment class.
    atlas.put("/message/main", RouteMeta.build(RouteType.FRAGMENT, ChatMessageFragment.class, "/message/main", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/systemNotice", RouteMeta.build(RouteType.ACTIVITY, ChatSystemDetailActivity.class, "/message/systemnotice", "message", null, -1, Integer.MIN_VALUE));
  }
}

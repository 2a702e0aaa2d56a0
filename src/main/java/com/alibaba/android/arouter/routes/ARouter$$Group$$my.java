/*
 * Registers eight routes for group my: seven activity screens and one fragment tab, /my/main.
 * ARouter loads the whole group the first time any /my/ path is requested, so all eight entries
 * enter its route map together.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralvabex.chat.mymodule.view.ChatMyFragment;
import com.ralvabex.chat.mymodule.view.ChatMyInfoActivity;
import com.ralvabex.chat.mymodule.view.ChatNickNameActivity;
import com.ralvabex.chat.mymodule.view.MyGatheringInfoActivity;
import com.ralvabex.chat.mymodule.view.MyHelpCenterActivity;
import com.ralvabex.chat.mymodule.view.MyPayPwdPhoneActivity;
import com.ralvabex.chat.mymodule.view.MyServiceActivity;
import com.ralvabex.chat.mymodule.view.MySignActivity;

import java.util.Map;

/**
 * Group "my": the chat "my" module's routes, registered by the root chatMyModule.
 */
public class ARouter$$Group$$my implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // If two roots put the same group name, only the later class stays in the map, so group names
    // must stay unique across modules. The shop my module's routes therefore sit under user.
    atlas.put("/my/info", RouteMeta.build(RouteType.ACTIVITY, ChatMyInfoActivity.class, "/my/info", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/nickName", RouteMeta.build(RouteType.ACTIVITY, ChatNickNameActivity.class, "/my/nickName", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/signIn", RouteMeta.build(RouteType.ACTIVITY, MySignActivity.class, "/my/signIn", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/helpCenter", RouteMeta.build(RouteType.ACTIVITY, MyHelpCenterActivity.class, "/my/helpCenter", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/service", RouteMeta.build(RouteType.ACTIVITY, MyServiceActivity.class, "/my/service", "my", null, -1, Integer.MIN_VALUE));
    // This is the only fragment route here: navigating to it returns a ChatMyFragment instance
    // instead of starting a screen, so callers must add it to a host themselves.
    atlas.put("/my/main", RouteMeta.build(RouteType.FRAGMENT, ChatMyFragment.class, "/my/main", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/payPwd", RouteMeta.build(RouteType.ACTIVITY, MyPayPwdPhoneActivity.class, "/my/payPwd", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/gatheringInfo", RouteMeta.build(RouteType.ACTIVITY, MyGatheringInfoActivity.class, "/my/gatheringInfo", "my", null, -1, Integer.MIN_VALUE));
  }
}

package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root of the chat "my" module: the group "my".
 */
public class ARouter$$Root$$chatMyModule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Group "my" is registered from this module. Its paths must start with "/my/".
    routes.put("my", ARouter$$Group$$my.class);
  }
}

/*
 * Root index for shopHomeModule: maps each group name to the IRouteGroup class whose loadInto adds
 * that group's routes, storing the classes rather than instances.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$shopHomeModule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("Benifits", ARouter$$Group$$Benifits.class);
    routes.put("channel", ARouter$$Group$$channel.class);
    routes.put("home", ARouter$$Group$$home.class);
  }
}

package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root of orderModule, which has the single group "order".
 */
public class ARouter$$Root$$orderModule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The single group "order". Every order path must begin with "/order/".
    routes.put("order", ARouter$$Group$$order.class);
  }
}

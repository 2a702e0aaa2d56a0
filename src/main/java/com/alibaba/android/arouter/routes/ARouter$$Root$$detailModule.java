/*
 * Lets ARouter find the detail group: the name detail maps to the class that is loaded on the
 * first /detail/ navigation.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The detail module's route groups.
 */
public class ARouter$$Root$$detailModule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("detail", ARouter$$Group$$detail.class);
  }
}

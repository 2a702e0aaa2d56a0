/*
 * Registers /sdk/zxing, which starts ScanActivity, as the only route of group sdk. ARouter loads
 * it when that path is first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prirovex.sdkmodule.scan.ScanActivity;

import java.util.Map;

public class ARouter$$Group$$sdk implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/sdk/zxing", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/sdk/zxing", "sdk", null, -1, Integer.MIN_VALUE));
  }
}

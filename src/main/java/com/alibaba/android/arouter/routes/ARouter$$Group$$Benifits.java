/*
 * Registers the "Benifits" route group by adding one activity route, to BenifitsCommentActivity,
 * to the atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prirovex.homemodule.view.BenifitsCommentActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$Benifits implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its mixed case, but the path stored in RouteMeta is lower-cased. The anonymous
    // HashMap declares one parameter, benifitsBean, with its type code.
    atlas.put("/Benifits/Benifits_Good_comment", RouteMeta.build(RouteType.ACTIVITY, BenifitsCommentActivity.class, "/benifits/benifits_good_comment", "benifits", new HashMap<String, Integer>(){{put("benifitsBean", 9); }}, -1, Integer.MIN_VALUE));
  }
}

/*
 * Reads gatheringType as a String and gatheringBean as a Serializable from the target activity's
 * Intent. Each value is assigned to the matching field.
 */
package com.ralvabex.chat.mymodule.view;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.ralvabex.chat.mymodule.bean.MyGatheringWayListBean;

/**
 * Fills MyGatheringInfoActivity's @Autowired fields from its launch extras; a missing extra keeps the field's value.
 */
public class MyGatheringInfoActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    // The target must be a MyGatheringInfoActivity, or this cast throws ClassCastException.
    MyGatheringInfoActivity substitute = (MyGatheringInfoActivity) target;
    String gatheringType = substitute.getIntent().getStringExtra("gatheringType");
    if (gatheringType != null) substitute.gatheringType = gatheringType;
    Object gatheringBean = substitute.getIntent().getSerializableExtra("gatheringBean");
    // The stored extra must be a MyGatheringWayListBean, or this cast throws.
    if (gatheringBean != null) substitute.gatheringBean = (MyGatheringWayListBean) gatheringBean;
  }
}

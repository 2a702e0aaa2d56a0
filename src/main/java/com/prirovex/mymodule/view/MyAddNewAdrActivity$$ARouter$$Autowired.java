package com.prirovex.mymodule.view;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills MyAddNewAdrActivity's @Autowired fields from its launch extras; a missing extra keeps the field's value.
 */
public class MyAddNewAdrActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    // target must be a MyAddNewAdrActivity, or the cast throws.
    MyAddNewAdrActivity substitute = (MyAddNewAdrActivity) target;
    // The extra keys are the field names. The launching side must use the same strings, or the
    // fields keep their values.
    substitute.isManageJump = substitute.getIntent().getBooleanExtra("isManageJump", substitute.isManageJump);
    String addressId = substitute.getIntent().getStringExtra("addressId");
    if (addressId != null) substitute.addressId = addressId;
  }
}

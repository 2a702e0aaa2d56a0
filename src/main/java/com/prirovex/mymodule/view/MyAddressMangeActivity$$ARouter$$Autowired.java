package com.prirovex.mymodule.view;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills MyAddressMangeActivity's @Autowired fields from its launch extras; a missing extra keeps the field's value.
 */
public class MyAddressMangeActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    // target must be a MyAddressMangeActivity, or the cast throws.
    MyAddressMangeActivity substitute = (MyAddressMangeActivity) target;
    // Read under the field's own name. The screen that launches this one must use that exact key.
    substitute.isOrderConfirmChangeAddress = substitute.getIntent().getBooleanExtra("isOrderConfirmChangeAddress", substitute.isOrderConfirmChangeAddress);
  }
}

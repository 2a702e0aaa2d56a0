package com.prirovex.carmodule.view;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills CarConfirmOrderActivity's @Autowired fields from its launch extras; a missing extra keeps the field's value.
 */
public class CarConfirmOrderActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    CarConfirmOrderActivity substitute = (CarConfirmOrderActivity) target;
    String confirmOrderParam = substitute.getIntent().getStringExtra("confirmOrderParam");
    // A null extra leaves the field's default rather than setting null.
    if (confirmOrderParam != null) substitute.confirmOrderParam = confirmOrderParam;
  }
}

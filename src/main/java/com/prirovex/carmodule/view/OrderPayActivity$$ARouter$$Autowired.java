package com.prirovex.carmodule.view;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills OrderPayActivity's @Autowired fields from its launch extras; a missing extra keeps the field's value.
 */
public class OrderPayActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    OrderPayActivity substitute = (OrderPayActivity) target;
    // A missing extra keeps the field's current value.
    substitute.isConfirmOrder = substitute.getIntent().getBooleanExtra("isConfirmOrder", substitute.isConfirmOrder);
    String param = substitute.getIntent().getStringExtra("param");
    // A null extra leaves param empty.
    if (param != null) substitute.param = param;
  }
}

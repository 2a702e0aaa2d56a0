package com.ralvabex.chat.mymodule.view;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills TbConfirmOrderActivity's @Autowired fields from its launch extras; a missing extra keeps the field's value.
 */
public class TbConfirmOrderActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    // The target must be a TbConfirmOrderActivity, or the cast throws ClassCastException.
    TbConfirmOrderActivity substitute = (TbConfirmOrderActivity) target;
    // The parameter arrives as one plain string; nothing here parses it.
    String confirmOrderParam = substitute.getIntent().getStringExtra("confirmOrderParam");
    if (confirmOrderParam != null) substitute.confirmOrderParam = confirmOrderParam;
  }
}

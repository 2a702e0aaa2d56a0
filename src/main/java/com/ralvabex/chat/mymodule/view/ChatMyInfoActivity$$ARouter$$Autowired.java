package com.ralvabex.chat.mymodule.view;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills ChatMyInfoActivity's @Autowired fields from its launch extras; a missing extra keeps the field's value.
 */
public class ChatMyInfoActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    // Throws ClassCastException for any other target. jumpType must stay non-private for the
    // direct write below.
    ChatMyInfoActivity substitute = (ChatMyInfoActivity) target;
    String jumpType = substitute.getIntent().getStringExtra("jumpType");
    if (jumpType != null) substitute.jumpType = jumpType;
  }
}

package com.ralvabex.chat.mymodule.view;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills ChatNickNameActivity's @Autowired fields from its launch extras; a missing extra keeps the field's value.
 */
public class ChatNickNameActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    ChatNickNameActivity substitute = (ChatNickNameActivity) target;
    // The key "title" must match the extra name the sender uses. Any other key leaves the field as
    // it was.
    String title = substitute.getIntent().getStringExtra("title");
    if (title != null) substitute.title = title;
  }
}

package com.ralvabex.chat.mymodule.view;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills MyServiceActivity's @Autowired fields from its launch extras; a missing extra keeps the field's value.
 */
public class MyServiceActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    // The target must be a MyServiceActivity, or the cast throws. Each extra is read and applied
    // on its own.
    MyServiceActivity substitute = (MyServiceActivity) target;
    String imageUrl = substitute.getIntent().getStringExtra("imageUrl");
    if (imageUrl != null) substitute.imageUrl = imageUrl;
    String title = substitute.getIntent().getStringExtra("title");
    if (title != null) substitute.title = title;
  }
}

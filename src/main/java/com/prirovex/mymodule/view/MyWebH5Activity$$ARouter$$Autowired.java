package com.prirovex.mymodule.view;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills MyWebH5Activity's @Autowired fields from its launch extras; a missing extra keeps the field's value.
 */
public class MyWebH5Activity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    // target must be a MyWebH5Activity; any other type throws ClassCastException.
    MyWebH5Activity substitute = (MyWebH5Activity) target;
    String webUrl = substitute.getIntent().getStringExtra("webUrl");
    if (webUrl != null) substitute.webUrl = webUrl;
  }
}

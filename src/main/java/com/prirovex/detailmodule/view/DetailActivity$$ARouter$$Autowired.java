package com.prirovex.detailmodule.view;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills DetailActivity's @Autowired goodsId from its launch extras; a missing extra keeps the field's value.
 */
public class DetailActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    DetailActivity substitute = (DetailActivity) target;
    // getStringExtra gives null both for a missing extra and for one stored with another type.
    String goodsId = substitute.getIntent().getStringExtra("goodsId");
    if (goodsId != null) substitute.goodsId = goodsId;
  }
}

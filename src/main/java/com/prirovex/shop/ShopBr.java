/*
 * Integer ids for the shop module's binding variables; BrNames and setVariable use these values.
 */
package com.prirovex.shop;

public class ShopBr {
  public static final int ALL = 0;

  public static final int CLICK_LISTENER = 1;

  public static final int DETAIL_BEEN = 2;

  public static final int ORDER_BEEN = 3;

  public static final int ORDER_REFUND_BEEN = 4;
}

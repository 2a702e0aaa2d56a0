/*
 * Integer ids for the task module's binding variables, numbered 0 to 4 in the same order as
 * ShopBr.
 */
package com.prirovex.taskmodule;

public class TaskBr {
  public static final int ALL = 0;

  public static final int CLICK_LISTENER = 1;

  public static final int DETAIL_BEEN = 2;

  public static final int ORDER_BEEN = 3;

  public static final int ORDER_REFUND_BEEN = 4;
}

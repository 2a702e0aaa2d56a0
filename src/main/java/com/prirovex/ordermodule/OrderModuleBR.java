package com.prirovex.ordermodule;

/**
 * Ids of the order module's data-binding variables.
 */
public class OrderModuleBR {
  public static final int _all = 0;
  public static final int orderDetail = 1;
}

package com.prirovex.ordermodule;

/**
 * Ids of the order module's data-binding variables.
 */
public class OrderModuleBR {
  /**
   * Must stay non-zero, since id 0 means "_all" in DataBinderMapperImpl.
   */
  public static final int orderDetail = 1;
}

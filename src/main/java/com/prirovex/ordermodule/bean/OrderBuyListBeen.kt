package com.prirovex.ordermodule.bean

/** The purchase list of an order; no screen reads it. */
class OrderBuyListBeen

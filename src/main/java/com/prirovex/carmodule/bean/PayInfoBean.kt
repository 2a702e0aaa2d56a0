package com.prirovex.carmodule.bean

/** An order's payment information (/order/mall/orderpay/getPaymentInfo); the pay screen reads it. */
class PayInfoBean

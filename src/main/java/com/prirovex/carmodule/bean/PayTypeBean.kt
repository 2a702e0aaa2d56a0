package com.prirovex.carmodule.bean

/** A payment way the shop offers (/order/mall/orderpay/getPaymentConfigList); the pay screen reads it. */
class PayTypeBean

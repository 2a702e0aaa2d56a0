package com.prirovex.carmodule.bean

/** The order the confirm screen submits (/order/mall/orderpay/submit). */
class SubmitOrderBeen

package com.prirovex.viewmodlue.bean

/** The settlement of the chosen cart lines (/order/mall/ordersettle/getSettleInfo); the confirm screen reads it. */
class CarOrderConfirmBeen

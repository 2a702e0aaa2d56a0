package com.prirovex.viewmodlue.bean

/** A goods' detail (/goods/home/getGoodsDetail); the detail screen reads it. */
class GoodsDetailBeen

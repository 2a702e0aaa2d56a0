package com.ralvabex.chat.mymodule.bean

/** Posted when the member's region is saved. */
class MyRegionEvent(val areaName: String, val provinceCode: String, val cityCode: String)

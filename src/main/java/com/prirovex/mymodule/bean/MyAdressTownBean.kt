package com.prirovex.mymodule.bean

/** A town below an area (admin/area/getAreaByParentId); the address screen reads it. */
class MyAdressTownBean

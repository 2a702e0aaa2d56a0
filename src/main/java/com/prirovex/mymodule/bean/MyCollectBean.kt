package com.prirovex.mymodule.bean

/** A page of the member's favourites; the favourites screen reads it. */
class MyCollectBean

package com.ralvabex.chat.mymodule.bean

import java.io.Serializable

/** A province or city row of the region screens; isSmall marks a city row. */
data class MyRegionBeen(
    val text: String,
    val code: String,
    var isCheck: Boolean = false,
    val isSmall: Boolean = false
) : Serializable

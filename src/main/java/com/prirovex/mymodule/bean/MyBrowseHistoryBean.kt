package com.prirovex.mymodule.bean

/** A page of the member's browse history; the history screen reads it. */
class MyBrowseHistoryBean

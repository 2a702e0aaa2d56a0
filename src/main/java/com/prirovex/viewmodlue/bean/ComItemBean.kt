package com.prirovex.viewmodlue.bean

/** A labelled icon of a fixed menu or category grid. */
class ComItemBean(val text: String, val icon: Int)

package com.prirovex.viewmodlue.bean

/** An action offered on a long press: its icon and label. */
class CommonClickLongItemBean(val icon: Int, val text: String)

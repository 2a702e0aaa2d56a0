package com.prirovex.viewmodlue.bean

/** An action offered on a long press: its icon, label and, for a long label, its width in pixels (0: the usual width). */
class CommonClickLongItemBean(val icon: Int, val text: String, val width: Int = 0)

/*
 * Callback contract that hands a single CommonClickLongItemBean to its implementer through
 * onClickLongItem.
 */
package com.prirovex.viewmodlue

import com.prirovex.viewmodlue.bean.CommonClickLongItemBean

interface CommonClickLongListener {
    fun onClickLongItem(item: CommonClickLongItemBean)
}

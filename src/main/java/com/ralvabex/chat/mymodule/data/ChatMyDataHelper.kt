package com.ralvabex.chat.mymodule.data

import com.prirovex.adapter.BigLineItem
import com.prirovex.adapter.MultiItem
import com.prirovex.adapter.SpaceItem
import com.prirovex.adapter.Style3Item
import com.ralvabex.chat.mymodule.bean.MySignBeen

/**
 * The fixed rows of the chat "my" screens. Screens dispatch taps on a row's start text.
 */
object ChatMyDataHelper {

    /** The seven days of a sign-in round, shared by the sign-in screens. */
    @get:JvmName("mySignList")
    val mySignList: MutableList<MySignBeen> = (1..7).mapTo(ArrayList()) { MySignBeen("第${it}天", if (it == 7) "+2" else "+1") }

    /**
     * Returns the same list as mySignList. The property's getter is renamed so the two don't clash
     * on the JVM. Because the list is a single shared instance, a check set by one screen stays
     * visible to every other caller for as long as the process lives.
     */
    fun getMySignList(): MutableList<MySignBeen> = mySignList

    /** The "my" tab's menu. */
    fun getMyData(): List<MultiItem> = listOf(
        Style3Item(startText = "每日签到"), SpaceItem(15), Style3Item(startText = "资产"), SpaceItem(15),
        Style3Item(startText = "邀请码"), BigLineItem(), Style3Item(startText = "帮助中心"), SpaceItem(15),
        Style3Item(startText = "联系客服"), SpaceItem(15), Style3Item(startText = "关于我们"), BigLineItem(),
        Style3Item(startText = "设置")
    )

    /** The notification settings rows: a heading, then the phone brands that have a guide page. */
    fun getNotificationPhoneType(): List<MultiItem> = listOf<MultiItem>(Style3Item(startText = "请选择您的手机品牌", isShowEndGo = false)) +
            listOf("华为", "小米").flatMap { listOf(SpaceItem(15), Style3Item(startText = it)) }
}

/*
 * Sends fixed-ID custom events to Umeng analytics through MobclickAgent, one companion function
 * per tracked user action. Most functions pass only the shared context and an event ID.
 * trackThirdPartyJump and trackMemberSearch also attach a map of string attributes. No state is
 * kept between calls, so the functions can be called in any order and any number of times, and
 * each call reports one event.
 */
package com.prirovex.sdkmodule.umeng

import com.prirovex.commodlue.DateUtils
import com.prirovex.commodlue.context
import com.umeng.analytics.MobclickAgent
import java.util.Calendar

/**
 * DESC：分析上报帮助类
 */
class AnalyticsHelper {

    /**
     * The functions live in the companion object, so callers invoke them on the class without
     * creating an instance. Each one reads the imported top-level context at the moment it is
     * called.
     */
    companion object {

        fun trackLookJxtt() {
            MobclickAgent.onEvent(context, "look_index_ZQ_PT")

        }

        /** 查看邀新特推内容 */
        fun trackNewStrange() {
            MobclickAgent.onEvent(context, "look_index_XQT")
        }

        /** 查看首页-专区频道-省份馆内容 */
        fun trackNewStart() {
            MobclickAgent.onEvent(context, "look_index_ZQ_SF")
        }

        /** 查看首页-专区频道-外部馆内容 */
        fun trackLookWb() {
            MobclickAgent.onEvent(context, "look_index_ZQ_WB")
        }

        /** 商品详情页 -- 分享 */
        fun trackGoodsShare() {
            MobclickAgent.onEvent(context, "operate_goods_FX")
        }

        /** 跳转第三方 */
        fun trackThirdPartyJump(memberId : String) {
            // A new attribute map is built for every call. The date entry is the local time when
            // the event is sent. The pattern formats it down to seconds, which gives 19
            // characters: a four-digit year, two-digit month and day, hours from 00 to 23, then
            // minutes and seconds.
            val paramsMap = mutableMapOf<String, String>()
            paramsMap["memberId"] = memberId
            val calendar = Calendar.getInstance()
            paramsMap["date"] = DateUtils.formatCalendar(calendar, "yyyy-MM-dd HH:mm:ss")
            MobclickAgent.onEvent(context, "jump_third_YD", paramsMap)
        }

        /** 查看首页-专区频道-大健馆内容 */
        fun trackLowPrices() {
            MobclickAgent.onEvent(context, "look_index_ZQ_DJ")
        }

        /** 商品详情页 -- 点击购买 */
        fun trackGoodsBuy() {
            MobclickAgent.onEvent(context, "operate_goods_GM")
        }

        fun trackCrossBorder() {
            MobclickAgent.onEvent(context, "look_index_KJG")
        }

        fun trackFindGood() {
            MobclickAgent.onEvent(context, "look_index_ZQ_HH")
        }

        /** 查看首页-专区频道-国宝馆内容 */
        fun trackGbSupply() {
            MobclickAgent.onEvent(context, "look_index_GB")
        }

        /** 签到页--立即签到 */
        fun trackMineGoSign() {
            MobclickAgent.onEvent(context, "operate_person_center_QD")
        }

        /** 会员搜索页 -- 搜索出的组员进行了点击 */
        fun trackMemberSearch(search: String, memberId: String) {
            // Both values are added as given, so an empty search string or memberId is still
            // reported under its key rather than left out.
            val paramsMap = mutableMapOf<String, String>()
            paramsMap["memberId"] = memberId
            paramsMap["search"] = search
            MobclickAgent.onEvent(context, "search_member", paramsMap)
        }

        /** 查看首页-专区频道-礼之海内容 */
        fun trackOldOrSpecialty() {
            MobclickAgent.onEvent(context, "look_index_LZH")
        }

        /** 商品详情页 -- 点击价格 */
        fun trackGoodsPrice() {
            MobclickAgent.onEvent(context, "operate_goods_JG")
        }

        fun trackLimitedTime() {
            MobclickAgent.onEvent(context, "look_index_ZQ_MS")
        }

        /** 购物车页 -- 点击结算 */
        fun trackCartSettle() {
            MobclickAgent.onEvent(context, "operate_shaopcar_JS")
        }

        fun trackSpecialty() {
            MobclickAgent.onEvent(context, "look_index_TC")
        }

        /** 商品详情页 -- 点击收藏 */
        fun trackGoodsCollect() {
            MobclickAgent.onEvent(context, "operate_goods_SC")
        }
    }

}

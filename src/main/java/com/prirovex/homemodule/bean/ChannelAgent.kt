/*
 * Holds one channel-agent record, as returned by getAgentInfo and, as list elements, by
 * getAgentList. Each property is nullable and has a private setter, so other Kotlin code can read
 * a value but never assign one. Any field the response leaves out stays null. The class implements
 * Serializable, so a record can be written out whole.
 */
package com.prirovex.homemodule.bean

import java.io.Serializable
import java.math.BigDecimal

class ChannelAgent : Serializable {
    var account: String? = null
        private set
    var agentMode /*代理方式 0 部分渠道商(商城自行处理) 1 全部渠道商(gb处理)*/: Int? = null
        private set
    var areaName: String? = null
        private set
    var attachment: String? = null
        private set
    var cash /*保证金*/: BigDecimal? = null
        private set
    var channelAgentId: String? = null
        private set
    var cityId: String? = null
        private set
    var completeCount /*代理完成订单数*/: Int? = null
        private set
    var countyId: String? = null
        private set
    var createTime: String? = null
        private set
    var distriVb: BigDecimal? = null
        private set
    var effectiveTime: String? = null
        private set
    var enableStatus: Int? = null
        private set
    var failReason: String? = null
        private set
    var fullAmountStatus /*全额发货 0 default_status未开启 1 to_be_filed待备案 2 filed_successfully备案成功*/: Int? = null
        private set
    var idCard: String? = null
        private set

    /**
     * 是否是当前渠道 0否 1是
     */
    var isEffect: Int? = null
        /**
         * This is stored as an Int, not a Boolean, so callers test it against 1. A check such as
         * isEffect == 1 is false for both 0 and null.
         */
        private set

    /**
     * 是否显示推付款提示 0 否 1 是
     */
    var isPush: Int? = null
        private set

    /**
     * jtb : BigDecimal 当前及同
     */
    var jtb: BigDecimal? = null
        private set

    /**
     * jtbFreeRate : BigDecimal 解冻比率
     */
    var jtbFreeRate: BigDecimal? = null
        private set
    var jtbReleaseDate /*当前解冻日期*/: String? = null
        private set
    var level /*代理等级*/: Int? = null
        private set
    var mobile: String? = null
        private set
    var provinceId: String? = null
        private set
    /**
     * Amounts are kept as BigDecimal so they stay exact. Compare them with compareTo, because
     * equals also checks scale: 2.0 equals 2.00 is false.
     */
    var realCash: BigDecimal? = null
        private set
    var refund: BigDecimal? = null
        private set
    var refundStatus /*商家保证金退款状态 待退款 1 退款驳回 2 待审核 3 商家保证金退款中 4 退款中 5 退款完成6 已取消*/: Int? = null
        private set
    var regionId /*区划编码*/: String? = null
        private set
    var regionLevel /*区划级别*/: Int? = null
        private set
    var status: Int? = null
        private set
    var townId: String? = null
        private set
    var updateTime: String? = null
        private set
    var userId: String? = null
        private set
    var userName: String? = null
        private set
}

/*
 * Builds the fixed option lists that selection popups show, each entry a label, often with a value
 * string and a checked flag. Every call creates new arrays and new item objects, so changing an
 * item's state in one list never reaches another list. Lists from asList() are fixed-size views
 * over those arrays, while getSelectAssetsForKey and withdrawalMoneyList return growable
 * ArrayLists.
 */
package com.prirovex.viewmodlue.options

import com.prirovex.commodlue.DateUtils
import com.prirovex.viewmodlue.bean.ComItemCheckBean
import com.prirovex.viewmodlue.bean.ComSelectBean
import com.prirovex.viewmodlue.bean.MyWbPayTypeBeen
import java.util.Calendar

/**
 * 提供常用下拉选项列表。
 */
class SelectOptions {
    /**
     * Nothing is cached; each function builds its list on demand from literals or the current
     * time.
     */
    companion object {
        /** The lists, as `SelectOptions.factory.xxx()` reads them. */
        val factory: Companion get() = this

        /** The date ranges of the records filter (AssetsTradingPop), the first checked when [isWork]. */
        fun getSelectAssetsForKey(isWork: Boolean): MutableList<ComSelectBean> = getDateRangeOptions(isWork).toMutableList()

        /** The preset withdrawal amounts, in yuan. */
        fun withdrawalMoneyList(): MutableList<ComSelectBean> =
            arrayOf("100", "200", "500", "1000", "2000", "5000").mapTo(ArrayList()) { ComSelectBean(it) }

        /**
         * Page sizes are passed as labels only, with every other ComSelectBean argument left at
         * its default.
         */
        fun getPageSizeOptions(): List<ComSelectBean> = arrayOf(
            ComSelectBean("5"),
            ComSelectBean("10"),
            ComSelectBean("20"),
            ComSelectBean("50"),
            ComSelectBean("100")
        ).asList()

        /**
         * Each reason pairs a label with a code; codes run 21 to 25 in list order.
         */
        fun getAfterSaleReasons(): List<ComSelectBean> = arrayOf(
            ComSelectBean("7天无理由退换货", "21"),
            ComSelectBean("质量问题", "22"),
            ComSelectBean("卖家发错货", "23"),
            ComSelectBean("商品与页面描述不符", "24"),
            ComSelectBean("其他", "25")
        ).asList()

        /**
         * Income periods carry labels only, so the chosen entry is known by its label or its
         * position.
         */
        fun getIncomeOptions(): List<ComSelectBean> = arrayOf(
            ComSelectBean("今年来收益"),
            ComSelectBean("近一周收益"),
            ComSelectBean("近一月收益"),
            ComSelectBean("近三月收益"),
            ComSelectBean("累计收益")
        ).asList()

        /**
         * Codes 11 to 14 follow list order, while the trailing 其他 entry takes 10.
         */
        fun getOrderIssueReasons(): List<ComSelectBean> = arrayOf(
            ComSelectBean("订单信息拍错", "11"),
            ComSelectBean("误购（不喜欢/大小不合适）", "12"),
            ComSelectBean("未按时间发货", "13"),
            ComSelectBean("缺货", "14"),
            ComSelectBean("其他", "10")
        ).asList()

        /**
         * The first row is a prompt with code 1 and two extra false arguments, which the real
         * reasons, codes 2 to 8, leave at their defaults.
         */
        fun getCancelOrderReasons(): List<ComSelectBean> = arrayOf(
            ComSelectBean("请选择取消订单的原因（必选）：", "1", false, false),
            ComSelectBean("7天无理由退换货", "2"),
            ComSelectBean("商品无货", "3"),
            ComSelectBean("不想要了", "4"),
            ComSelectBean("商品信息填写错误", "5"),
            ComSelectBean("地址信息填写错误", "6"),
            ComSelectBean("商品降价", "7"),
            ComSelectBean("其他", "8")
        ).asList()

        /**
         * Server base addresses, each passed as a label with no value.
         */
        fun getServerUrls(): List<ComSelectBean> = arrayOf(
            ComSelectBean("http://192.168.0.89:8800"),
            ComSelectBean("http://192.168.0.27:8800"),
            ComSelectBean("https://portal.mall.example")
        ).asList()

        /**
         * Each value joins a start and an end with a comma; every end is Calendar.getInstance()
         * formatted as yyyy-MM-dd, the first three starts pass 7 days, 1 month or 3 months to
         * DateUtils, and 今年 builds its start from the formatted year plus -01-01. Only the first
         * entry takes checked = isWork, and 全部 is built with an empty value.
         */
        fun getDateRangeOptions(isWork: Boolean): List<ComSelectBean> = arrayOf(
            ComSelectBean(
                "近一周",
                DateUtils.formatDaysBefore(Calendar.getInstance(), 7, "yyyy-MM-dd") + "," + DateUtils.formatCalendar(
                    Calendar.getInstance(),
                    "yyyy-MM-dd"
                ),
                checked = isWork
            ),
            ComSelectBean(
                "近一月",
                DateUtils.formatMonthsBefore(Calendar.getInstance(), 1, "yyyy-MM-dd") + "," + DateUtils.formatCalendar(
                    Calendar.getInstance(),
                    "yyyy-MM-dd"
                )
            ),
            ComSelectBean(
                "近三月",
                DateUtils.formatMonthsBefore(Calendar.getInstance(), 3, "yyyy-MM-dd") + "," + DateUtils.formatCalendar(
                    Calendar.getInstance(),
                    "yyyy-MM-dd"
                )
            ),
            ComSelectBean(
                "今年",
                DateUtils.formatCalendar(Calendar.getInstance(), "yyyy") + "-01-01," + DateUtils.formatCalendar(
                    Calendar.getInstance(),
                    "yyyy-MM-dd"
                )
            ),
            ComSelectBean("全部", "")
        ).asList()

        /**
         * Two delivery states, label only: not received first, then received.
         */
        fun getDeliveryStatusOptions(): List<ComSelectBean> = arrayOf(
            ComSelectBean("未收到货"),
            ComSelectBean("已收到货")
        ).asList()

        /**
         * 全部 is the only entry built with true as its third argument; 收入 has code 1 and 支出 code 2.
         */
        fun getPayTypes(): List<MyWbPayTypeBeen> = arrayOf(
            MyWbPayTypeBeen("全部", code = "", true),
            MyWbPayTypeBeen("收入", code = "1", false),
            MyWbPayTypeBeen("支出", code = "2", false)
        ).asList()

        /**
         * Ten category labels; only the first, 新奇玩具, starts with isSelected true.
         */
        fun getProductCategories(): List<ComItemCheckBean> = arrayOf(
            ComItemCheckBean("新奇玩具", isSelected = true),
            ComItemCheckBean("创意礼品", isSelected = false),
            ComItemCheckBean("便捷户外", isSelected = false),
            ComItemCheckBean("办公神器", isSelected = false),
            ComItemCheckBean("功能摆件", isSelected = false),
            ComItemCheckBean("人工智能", isSelected = false),
            ComItemCheckBean("智能箱包", isSelected = false),
            ComItemCheckBean("科技家居", isSelected = false),
            ComItemCheckBean("纳米服饰", isSelected = false),
            ComItemCheckBean("懒人生活", isSelected = false)
        ).asList()
    }
}

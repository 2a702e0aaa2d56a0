/*
 * Renders asset history rows whose layout depends on two adapter-wide string codes, assetsType and
 * showType, that the caller sets. Each pair of codes decides which bean fields fill the title,
 * time and amount views. Most showType "1" branches print changeAmount with a sign: "+" when type
 * is "1", "-" otherwise, with outgoing entries greyed. A pair with no matching branch only resets
 * the amount color and leaves the three text views as they were.
 */
package com.ralvabex.chat.mymodule.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.commodlue.getColor
import com.prirovex.viewmodlue.textView.FontView
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.bean.MyAssetsCenterListBean

class MyAssetsDetailAdapter(list: MutableList<MyAssetsCenterListBean>?) : BaseQuickAdapter<MyAssetsCenterListBean, BaseViewHolder>(R.layout.item_assets_detail_layout, list) {

    /**
     * The empty defaults match no branch. A change to either field affects only rows bound
     * afterwards; visible rows keep their old layout until they are rebound.
     */
    var assetsType = ""
    var showType = ""

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MyAssetsCenterListBean) {
        val title = holder.getView<TextView>(R.id.tvAssetsDetailTitle)
        val time = holder.getView<TextView>(R.id.tvAssetsDetailTime)
        val changeMoney = holder.getView<FontView>(R.id.tvAssetsDetailChangeMoney)
        // The color is reset to red first because holders are recycled; without this, a grey left
        // by an outgoing row would carry over to an incoming one.
        changeMoney.setTextColor(getColor(R.color.color_FC280C))
        when (assetsType) {
            "1" -> {
                when (showType) {
                    "1" -> {
                        title.text = item.sourceName
                        time.text = item.date

                        // Any type other than "1", including null, is treated as outgoing: it gets
                        // a minus sign and grey.
                        if (item.type == "1") {
                            //获得
                            changeMoney.text = "+${item.changeAmount}"
                        } else {
                            //支出
                            changeMoney.text = "-${item.changeAmount}"
                            changeMoney.setTextColor(getColor(R.color.color_999999))
                        }
                    }
                    "2" -> {
                        // The monthly view shows amount unsigned with the month date and keeps the
                        // red color.
                        title.text = item.pointTypeName
                        time.text = item.monthDate
                        changeMoney.text = item.amount
                    }
                    "3" -> {
                        // Only assetsType "1" has a showType "3" view: a fixed title, changeAmount
                        // behind a fixed prefix, and grey text.
                        title.text = "申请提现"
                        time.text = item.date
                        changeMoney.text = "已冻结: ${item.changeAmount}"
                        changeMoney.setTextColor(getColor(R.color.color_999999))
                    }
                }
            }
            "2" -> {
                when (showType) {
                    "1" -> {
                        // assetsType "2" takes its title from earningsName where the other types
                        // use sourceName.
                        title.text = item.earningsName
                        time.text = item.date
                        if (item.type == "1") {
                            //获得
                            changeMoney.text = "+${item.changeAmount}"
                        } else {
                            //支出
                            changeMoney.text = "-${item.changeAmount}"
                            changeMoney.setTextColor(getColor(R.color.color_999999))
                        }
                    }
                    "2" -> {
                        title.text = item.pointTypeName
                        time.text = item.monthDate
                        changeMoney.text = item.amount
                    }
                }
            }
            "3" -> {
                // assetsTypes "3", "4" and "6" handle only showType "1"; any other showType leaves
                // the text unchanged.
                when (showType) {
                    "1" -> {
                        title.text = item.sourceName
                        time.text = item.date
                        if (item.type == "1") {
                            //获得
                            changeMoney.text = "+${item.changeAmount}"
                        } else {
                            //支出
                            changeMoney.text = "-${item.changeAmount}"
                            changeMoney.setTextColor(getColor(R.color.color_999999))
                        }
                    }
                }
            }
            "4" -> {
                when (showType) {
                    "1" -> {
                        title.text = item.sourceName
                        time.text = item.date
                        if (item.type == "1") {
                            //获得
                            changeMoney.text = "+${item.changeAmount}"
                        } else {
                            //支出
                            changeMoney.text = "-${item.changeAmount}"
                            changeMoney.setTextColor(getColor(R.color.color_999999))
                        }
                    }
                }
            }
            "5" -> {
                when (showType) {
                    "1", "2" -> {
                        title.text = item.sourceName
                        time.text = item.date
                        if (item.type == "1") {
                            //获得
                            changeMoney.text = "+${item.changeAmount}"
                        } else {
                            //支出
                            changeMoney.text = "-${item.changeAmount}"
                            changeMoney.setTextColor(getColor(R.color.color_999999))
                        }
                    }
                }
            }
            "6" -> {
                when (showType) {
                    "1" -> {
                        title.text = item.sourceName
                        time.text = item.date
                        if (item.type == "1") {
                            //获得
                            changeMoney.text = "+${item.changeAmount}"
                        } else {
                            //支出
                            changeMoney.text = "-${item.changeAmount}"
                            changeMoney.setTextColor(getColor(R.color.color_999999))
                        }
                    }
                }
            }
        }
    }
}

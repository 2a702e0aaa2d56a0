/*
 * A bottom popup for choosing invoice options, laid out as three pairs of toggle buttons: normal
 * or special invoice, no invoice or goods detail, and person or company. Each button has a boolean
 * flag. True means the button is not selected, so the next click selects it. Every click first
 * repaints the pair through setRes and then flips the flags in checkState. Some clicks also show
 * or hide layout groups for the title and company fields. On confirm, the labels of the selected
 * buttons are joined and passed to the listener.
 */
package com.prirovex.viewmodlue.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.getColor
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.show
import com.prirovex.viewmodlue.R

/**
 * The popup never reads its own result; the confirm string goes out only through listener.
 */
@SuppressLint("ViewConstructor")
class InvoicePop(context: Context, val listener: InvoicePopCallBack) :
    BottomPopupView(context) {

    /**
     * 普通发票是否选中
     */
    private var norCheck = true

    /**
     * 增值税 专用发票是否选中
     */
    private var specialCheck = true

    /**
     * 不开发票
     */
    private var noCheck = true

    /**
     * 商品明细
     */
    private var goodsDetailCheck = true

    /**
     * 公司，个人
     */
    private var companyCheck = true
    /**
     * All six flags start true, so nothing is selected when the popup opens and the first click on
     * any button selects it.
     */
    private var personCheck = true

    override fun getImplLayoutId(): Int {
        return R.layout.invoice_pop_layout
    }

    override fun getPopupHeight(): Int {
        // Height is 85 percent of the value from XPopupUtils.getScreenHeight; toInt truncates, so a
        // value of 1000 gives 850.
        return (XPopupUtils.getScreenHeight(context) * 0.85).toInt()
    }

    /**
     * Views are looked up again inside each handler; the buttons go through clickDelay rather than
     * a plain click listener.
     */
    override fun onCreate() {
        super.onCreate()

        findViewById<ImageView>(R.id.imagePopCancel).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tvNorInvoice).clickDelay() {
            checkState(findViewById(R.id.tvNorInvoice), findViewById(R.id.tvSpecial), norCheck)
        }

        findViewById<TextView>(R.id.tvSpecial).clickDelay() {
            // The csTt section uses specialCheck before it toggles, so it shows when special is
            // about to be selected and hides when special is deselected; selecting normal does not
            // touch it.
            showOrGone(findViewById<ConstraintLayout>(R.id.csTt), specialCheck)
            checkState(findViewById(R.id.tvSpecial), findViewById(R.id.tvNorInvoice), specialCheck)
        }

        findViewById<TextView>(R.id.tvNoInvoice).clickDelay() {
            // Selecting this sets noCheck to false, so the next call hides csTt; clicking it again
            // sets noCheck back to true and shows csTt.
            checkState(findViewById(R.id.tvNoInvoice), findViewById(R.id.tvGoodsDetail), noCheck)
            // 此处取的是切换后的状态
            showOrGone(findViewById<ConstraintLayout>(R.id.csTt), noCheck)
        }

        findViewById<TextView>(R.id.tvGoodsDetail).clickDelay() {
            checkState(findViewById(R.id.tvGoodsDetail), findViewById(R.id.tvNoInvoice), goodsDetailCheck)
        }

        findViewById<TextView>(R.id.tvShowMore).clickDelay {
            // Expanding shows groupMore, hides groupShowOrHint and reveals tvHintMore, whose
            // handler below reverses all three.
            showOrGone(findViewById<Group>(R.id.groupMore), true)
            showOrGone(findViewById<Group>(R.id.groupShowOrHint), false)
            show(findViewById<TextView>(R.id.tvHintMore))

        }

        findViewById<TextView>(R.id.tvHintMore).clickDelay {
            showOrGone(findViewById<Group>(R.id.groupMore), false)
            showOrGone(findViewById<Group>(R.id.groupShowOrHint), true)
            hide(findViewById<TextView>(R.id.tvHintMore))
        }

        findViewById<TextView>(R.id.tvPersonInvoice).clickDelay {
            // 显示台头,隐藏代码单位
            showOrGone(findViewById<Group>(R.id.groupTaiTou), personCheck)
            // groupTaiTou follows personCheck before it toggles: it shows when person becomes
            // selected and hides when person is deselected; the company-only groups are hidden
            // either way.
            showOrGone(findViewById<Group>(R.id.groupDwNoMore), false)
            showOrGone(findViewById<Group>(R.id.groupMore), false)

            checkState(findViewById(R.id.tvPersonInvoice), findViewById(R.id.tvCompany), personCheck)
        }

        findViewById<TextView>(R.id.tvCompany).clickDelay {
            // 显示代码单位，隐藏台头
            showOrGone(findViewById<Group>(R.id.groupTaiTou), false)
            // This mirrors the person handler; groupDwNoMore and groupShowOrHint show only when
            // company is about to be selected.
            showOrGone(findViewById<Group>(R.id.groupDwNoMore), companyCheck)

            showOrGone(findViewById<Group>(R.id.groupMore), false)
            showOrGone(findViewById<Group>(R.id.groupShowOrHint), companyCheck)

            // Hiding tvHintMore together with groupMore returns the expandable section to its
            // collapsed state.
            hide(findViewById<TextView>(R.id.tvHintMore))
            checkState(findViewById(R.id.tvCompany), findViewById(R.id.tvPersonInvoice), companyCheck)
        }

        findViewById<TextView>(R.id.tvInvoiceConfirm).clickDelay {
            // Each selected option appends its label with no separator; a flag that has been
            // toggled to false marks its button as painted selected.
            val builder = StringBuilder()
            // Labels are appended in this fixed order, not in click order: clicking person and
            // then normal gives 普通发票个人, and with nothing selected the result is an empty string.
            if (!norCheck) {
                builder.append("普通发票")
            }

            if (!specialCheck) {
                builder.append("增值税")
            }

            if (!personCheck) {
                builder.append("个人")
            }

            if (!companyCheck) {
                builder.append("公司")
            }

            if (!noCheck) {
                builder.append("不开发票")
            }

            if (!goodsDetailCheck) {
                builder.append("商品明细")
            }
            listener.onInvoiceConfirm(builder.toString())
        }

    }

    /**
     * 刷新两个按钮的样式，再按点击的按钮切换对应的选中状态
     */
    private fun checkState(first: TextView, second: TextView, state: Boolean) {
        // setRes runs before the flags change, so it paints from the old value: true paints the
        // clicked button as selected.
        setRes(first, second, state)
        // A flag turns false as its button is painted selected and forces its partner to true,
        // so at most one of a pair is selected.
        when (first.id) {
            R.id.tvNorInvoice -> {
                if (norCheck) {
                    norCheck = false
                    specialCheck = true
                } else {
                    // Deselecting resets only this flag; the partner's flag is already true,
                    // because selecting this button forced it true.
                    norCheck = true
                }
            }
            R.id.tvSpecial -> {
                if (specialCheck) {
                    specialCheck = false
                    norCheck = true
                } else {
                    specialCheck = true
                }
            }
            R.id.tvNoInvoice -> {
                if (noCheck) {
                    noCheck = false
                    goodsDetailCheck = true
                } else {
                    noCheck = true
                }
            }
            R.id.tvGoodsDetail -> {
                if (goodsDetailCheck) {
                    goodsDetailCheck = false
                    noCheck = true
                } else {
                    goodsDetailCheck = true
                }
            }
            R.id.tvPersonInvoice -> {
                if (personCheck) {
                    personCheck = false
                    companyCheck = true
                } else {
                    personCheck = true
                }
            }
            R.id.tvCompany -> {
                if (companyCheck) {
                    companyCheck = false
                    personCheck = true
                } else {
                    companyCheck = true
                }
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    private fun setRes(first: TextView, second: TextView, state: Boolean) {
        if (state) {
            first.setBackgroundResource(R.drawable.classify_item_click_shape)
            first.setTextColor(getColor(R.color.color_FC280C))

            second.setBackgroundResource(R.drawable.common_shape_f5f5f5_14_style)
            second.setTextColor(getColor(R.color.color_101010))
        } else {
            first.setBackgroundResource(R.drawable.common_shape_f5f5f5_14_style)
            first.setTextColor(getColor(R.color.color_101010))
        }
    }

    private fun showOrGone(view: View, visible: Boolean) {
        if (visible) {
            show(view)
        } else {
            hide(view)
        }
    }

    /**
     * onInvoiceConfirm gets the joined labels, which may be empty.
     */
    interface InvoicePopCallBack {
        fun onInvoiceConfirm(content: String)
    }
}

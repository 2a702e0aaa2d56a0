/*
 * Shows the popup after a successful sign-in. It picks a day image and message from the sign-in
 * streak and reports each dismissal to the caller through DismissListener.
 */
package com.prirovex.viewmodlue.pop

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.prirovex.commodlue.click
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.show
import com.prirovex.viewmodlue.R

@SuppressLint("ViewConstructor")
class SignSuccessPop(
    val activity: Activity,
    private val dayString: String,
    private val wbString: String,
    var listener: DismissListener
) : CenterPopupView(activity) {

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // dayString is taken as the count before this sign-in, so "2" becomes day 3 and shows
        // ic_sign_day3. A non-numeric string makes toInt throw, and days outside 1 to 7 keep the
        // layout's image.
        val day = dayString.toInt() + 1
        when (day) {
            1 -> findViewById<ImageView>(R.id.ivSignDay).setImageResource(R.mipmap.ic_sign_day1)
            2 -> findViewById<ImageView>(R.id.ivSignDay).setImageResource(R.mipmap.ic_sign_day2)
            3 -> findViewById<ImageView>(R.id.ivSignDay).setImageResource(R.mipmap.ic_sign_day3)
            4 -> findViewById<ImageView>(R.id.ivSignDay).setImageResource(R.mipmap.ic_sign_day4)
            5 -> findViewById<ImageView>(R.id.ivSignDay).setImageResource(R.mipmap.ic_sign_day5)
            6 -> findViewById<ImageView>(R.id.ivSignDay).setImageResource(R.mipmap.ic_sign_day6)
            7 -> findViewById<ImageView>(R.id.ivSignDay).setImageResource(R.mipmap.ic_sign_day7)
        }
        // On day 7 the reward line is the fixed "+2" text, wbString is not shown, and the streak
        // tip is hidden.
        if (day == 7) {//第七天
            findViewById<TextView>(R.id.tvSignDay).text = "恭喜获得连续签到大礼包"
            findViewById<TextView>(R.id.tvSignWeekDay).show()
            findViewById<TextView>(R.id.tvSignWeekDay).text = "+2银通宝"
            findViewById<TextView>(R.id.tvSignTip).hide()
        } else {
            // For example, wbString "5" with day 3 shows the reward 5 and a 3-day streak.
            findViewById<TextView>(R.id.tvSignDay).text = "签到成功，获得" + wbString + "银通宝"
            findViewById<TextView>(R.id.tvSignTip).text = "真棒！你已连续签到" + day + "天"
            findViewById<TextView>(R.id.tvSignWeekDay).hide()
            findViewById<TextView>(R.id.tvSignTip).show()
        }
        click(findViewById<TextView>(R.id.tvSignKnow)) {
            dismiss()
        }
        click(findViewById<ImageView>(R.id.ivSignClose)) {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.view_sign_pop_layout
    }

    /**
     * super.dismiss runs first, then the listener, so the caller is told on every dismissal,
     * including from both buttons above.
     */
    override fun dismiss() {
        super.dismiss()
        listener.dismiss()
    }

    interface DismissListener {
        fun dismiss()
    }
}

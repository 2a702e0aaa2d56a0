/*
 * Daily sign-in screen that shows a horizontal row of sign-in day items and a sign button. Tapping
 * the button sends memberSign for the current member. The signLiveData result posts a WbEvent and,
 * if it is non-null, shows SignSuccessPop; dismissing that popup calls loadData. loadData fetches
 * the sign details, and the detailsLiveData observer marks the consecutive days and sets the
 * button state. initData must register both observers before their results can be shown.
 */
package com.ralvabex.chat.mymodule.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.prirovex.base.BaseMVActivity
import com.prirovex.bean.EventMessage
import com.prirovex.commodlue.StatusBarUtils
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.user.UserManager
import com.prirovex.sdkmodule.umeng.AnalyticsHelper
import com.prirovex.viewmodlue.pop.SignSuccessPop
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.adapter.MySignAdapter
import com.ralvabex.chat.mymodule.data.ChatMyDataHelper
import com.ralvabex.chat.mymodule.databinding.ActivityMySignBinding
import com.ralvabex.chat.mymodule.viewmodels.MySignViewModel
import org.greenrobot.eventbus.EventBus

class MySignActivityWB : BaseMVActivity<MySignViewModel, ActivityMySignBinding>() {

    /**
     * The adapter and the details observer hold this same list instance, so the check flags set
     * below change what the adapter draws.
     */
    private val mySignList = ChatMyDataHelper.mySignList

    private val signAdapter: MySignAdapter = MySignAdapter(mySignList)

    /**
     * Consecutive sign-in count from the latest details; the sign observer reads it and the
     * details observer rewrites it.
     */
    private var mContinueSign: Int = 0

    override fun contentResId() = R.layout.activity_my_sign

    override fun initData() {

        mDataBinding.recyclerSign.run {
            layoutManager = LinearLayoutManager(getThis(), LinearLayoutManager.HORIZONTAL, false)
            adapter = signAdapter
        }

        mDataBinding.tvSign.clickDelay {
            AnalyticsHelper.trackMineGoSign()

            mViewModel.memberSign(mapOf("memberId" to UserManager.getInstance().memberId))
        }

        mViewModel.signLiveData.observe(this) { signNumber ->
            EventBus.getDefault().post(EventMessage.WbEvent())

            // Post-increment passes the current count to the popup, then bumps the field; with 3
            // the popup gets "3" and the field becomes 4 until the details reload resets it.
            if (null != signNumber) {
                XPopup.Builder(getThis())
                    .asCustom(
                        SignSuccessPop(
                            getThis(),
                            (mContinueSign++).toString(),
                            signNumber,
                            object : SignSuccessPop.DismissListener {
                                override fun dismiss() {
                                    //刷新签到状态的数据
                                    loadData()
                                }
                            })
                    ).show()
            }
        }

        mViewModel.detailsLiveData.observe(this) { signDetail ->
            signDetail?.run {
                // Reset first so a null continueSign leaves the count at 0 instead of a stale
                // value.
                mContinueSign = 0

                continueSign?.run {
                    mContinueSign = this.toInt()
                }
                mySignList.forEachIndexed { index, mySignBeen ->
                    mySignBeen.check = index <= mContinueSign - 1
                    signAdapter.notifyDataSetChanged()
                }

                // A todaySign of "0" keeps the button active; any other value dims and disables
                // it, with the round-complete text when the count is exactly 7.
                if (this.todaySign == "0") {
                    mDataBinding.tvSign.run {
                        alpha = 1f
                        text = "立即签到"
                        isEnabled = true
                    }
                } else {

                    val signStr = if (mContinueSign == 7) "本轮已完成，明日再来吧" else "今日已签到，明日再来吧"
                    mDataBinding.tvSign.run {
                        alpha = 0.5f
                        text = signStr
                        isEnabled = false
                    }

                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {

        setTopGone()
        setStatusBarHelper(1)
        // Pushes the top bar below the status bar plus 13dp, since the default top bar is hidden
        // above.
        StatusBarUtils.setTopMarginWithStatusBar(mDataBinding.topViewSign, dpToPx(13F))

        mDataBinding.topViewSign.apply {
            setTitle("每日签到", R.color.color_FFFFFF)
            setLeftIcon(R.mipmap.ic_left_arrows_white) {
                finish()
            }
        }

    }

    override fun loadData() {
        //请求网络
        mViewModel.getMemberSignDetails(mapOf("memberId" to UserManager.getInstance().memberId))
    }

    override fun showView(): View? {
        return null
    }
}

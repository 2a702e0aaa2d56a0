/*
 * Daily sign-in screen built from a horizontal list of sign days, a sign button and two LiveData
 * observers on MySignViewModel. loadData requests sign details, and the details observer sets the
 * streak, checks the matching days and enables or disables the button from the today flag. The
 * button plays a reward video ad and sends the sign request only from the reward callback. A sign
 * result posts an event and shows a success popup, and closing that popup calls loadData again so
 * the list and button refresh.
 */
package com.ralvabex.chat.mymodule.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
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
import com.ralvabex.chat.mymodule.util.AdRewardCallback
import com.ralvabex.chat.mymodule.util.createZjRewardVideoAd
import com.ralvabex.chat.mymodule.viewmodels.MySignViewModel
import org.greenrobot.eventbus.EventBus

@Route(path = "/my/signIn")
class MySignActivity : BaseMVActivity<MySignViewModel, ActivityMySignBinding>() {
    /**
     * Shared by reference with signAdapter, so the details observer changes its items in place and
     * the adapter shows them after a notify.
     */
    private val mySignList =
        ChatMyDataHelper.getMySignList()

    private var signAdapter = MySignAdapter(mySignList)

    /**
     * Streak length from the latest details response; it stays 0 until details arrive or when the
     * response has no continueSign value.
     */
    private var mContinueSign = 0

    override fun contentResId(): Int = R.layout.activity_my_sign

    override fun showView(): View? = null


    override fun initData() {
        mDataBinding.recyclerSign.let {
            it.layoutManager = LinearLayoutManager(
                getThis(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            it.adapter = signAdapter
        }

        mDataBinding.tvSign.clickDelay {
            AnalyticsHelper.trackMineGoSign()
            // The sign request is sent only from onReward, so leaving the ad without a reward
            // sends nothing.
            createZjRewardVideoAd(this, object : AdRewardCallback {
                override fun onReward() {
                    mViewModel.memberSign(
                        mapOf(
                            "memberId" to UserManager.getInstance().getMemberId(),
                            "userId" to UserManager.getInstance().getGbOpenId()
                        )
                    )
                }

            }).loadAd()
        }

        // Posts WbEvent for every emission, null included, but shows the popup only for a non-null
        // result.
        mViewModel.signLiveData.observe(this, Observer {
            EventBus.getDefault().post(EventMessage.WbEvent())
            it?.let {
               // The popup receives the streak before the post-increment, e.g. 3 is shown and
               // mContinueSign becomes 4 until the reload on dismissal sets it again from the
               // details.
               val signPop = SignSuccessPop(
                   getThis(),
                   (mContinueSign++).toString(),
                   it,
                   object : SignSuccessPop.DismissListener {
                       override fun dismiss() {
                           loadData()
                       }
                   })
                XPopup.Builder(getThis()).asCustom(signPop).show()
            }
        })

        mViewModel.detailsLiveData.observe(this, Observer {
            it?.let { signDetails ->
                mContinueSign = 0
                val time: String? = signDetails.getContinueSign()

                // A null value leaves the streak at the 0 set above; a non-numeric string makes
                // toInt throw.
                time?.let {
                    mContinueSign = it.toInt()
                }
                // Marks the first mContinueSign days as checked, e.g. a streak of 3 checks
                // indices 0, 1 and 2; a streak of zero or none clears every check.
                mySignList.forEachIndexed { index, mySignBeen ->
                    mySignBeen.setCheck(index <= mContinueSign - 1)
                    signAdapter.notifyDataSetChanged()
                }

                // Only the exact string "0" enables the button; any other value, null included,
                // takes the disabled branch.
                if (signDetails.getTodaySign() == "0") {
                    mDataBinding.tvSign.apply {
                        setAlpha(1f)
                        setText("立即签到")
                        setEnabled(true)
                    }
                } else {
                    mDataBinding.tvSign.apply {
                        setAlpha(0.5f)
                        // A streak of exactly 7 selects the round-finished message, any other
                        // streak the already-signed one.
                        setText(if (mContinueSign == 7) "本轮已完成，明日再来吧" else "今日已签到，明日再来吧")
                        setEnabled(false)
                    }
                }

            }
        })
    }


    override fun initView(savedInstanceState: Bundle?) {
        setTopGone()
        setStatusBarHelper(1)
        // Puts topViewSign below the status bar with an extra 13dp margin, since the base top bar
        // is hidden just above.
        StatusBarUtils.setTopMarginWithStatusBar(mDataBinding.topViewSign, dpToPx(13f))
        mDataBinding.topViewSign.setTitle(
            "每日签到",
            R.color.color_FFFFFF
        )
        mDataBinding.topViewSign.setLeftIcon(R.mipmap.ic_left_arrows_white) {
            finish()
        }
    }


    /**
     * The response arrives through detailsLiveData; this also runs again each time the success
     * popup is dismissed.
     */
    override fun loadData() {
        mViewModel.getMemberSignDetails(
            mapOf(
                "memberId" to UserManager.getInstance().getMemberId(),
                "userId" to UserManager.getInstance().getGbOpenId()
            )
        )
    }


}

/*
 * Gender picker screen. Tapping either row shows that row's check icon, hides the other one, and
 * enables the "完成" button. Pressing that button returns "gender" as a result code and finishes the
 * screen. loadData preselects a row from an incoming "男"/"女" extra.
 */
package com.ralvabex.chat.mymodule.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.BundleUtils
import com.prirovex.commodlue.click
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.setStyledEnabled
import com.prirovex.commodlue.show
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.databinding.ChatActivityGenderBinding
import com.ralvabex.chat.mymodule.viewmodels.ChatMyViewModel

/**
 * 性别
 */
class ChatGenderActivity : BaseMVActivity<ChatMyViewModel, ChatActivityGenderBinding>() {

    /**
     * Assigned in initView. The click handlers in initData only read it when a row is tapped.
     */
    private lateinit var rightText : TextView

    override fun contentResId() = R.layout.chat_activity_gender

    override fun initData() {
        click(mDataBinding.llGenderBoy){
            rightText.setStyledEnabled(true)
            mDataBinding.ivGenderBoy.show()
            mDataBinding.ivGenderGirl.hide()
        }
        click(mDataBinding.llGenderGirl){
            rightText.setStyledEnabled(true)
            mDataBinding.ivGenderGirl.show()
            mDataBinding.ivGenderBoy.hide()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        initNorTop("设置性别")
        rightText = addRight("完成", null){
            when{
                // The extra that comes in uses the labels 男/女, but the result uses the codes "2"
                // for girl and "1" for boy. If neither icon is visible, the screen finishes with
                // no result. The girl row is checked first.
                mDataBinding.ivGenderGirl.visibility == View.VISIBLE -> BundleUtils.setResultAndFinishWithParams(this, "gender" to "2")
                mDataBinding.ivGenderBoy.visibility == View.VISIBLE -> BundleUtils.setResultAndFinishWithParams(this, "gender" to "1")
                else -> finish()
            }
        }
        // The button stays disabled until a row is tapped, so a preselection from loadData alone
        // does not enable it.
        rightText.setStyledEnabled(false)
    }

    override fun loadData() {
        // A missing extra defaults to "", which matches no branch, so both icons keep their layout
        // state.
        when(BundleUtils.getExtra(intent, "gender", "")){
            "男" ->{
                mDataBinding.ivGenderBoy.show()
                mDataBinding.ivGenderGirl.hide()
            }
            "女" ->{
                mDataBinding.ivGenderGirl.show()
                mDataBinding.ivGenderBoy.hide()
            }
        }

    }

    override fun showView(): View? = null

}

/*
 * Shows the signed-in user's profile header and a fixed list of menu rows, and sends taps on rows
 * or on the header to other screens. initData fills the list from ChatMyDataHelper and passes row
 * taps to dealStyle3Click, which matches the row's start text to a destination. loadData paints
 * the header from values cached in UserManager. Each visible onResume asks the view model for
 * fresh info, and the observer set up in initObserve writes the response back into the cached user
 * info and repaints the header. So the header can show cached values first and then the server's.
 */
package com.ralvabex.chat.mymodule.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.adapter.CommonChatAdapter
import com.prirovex.adapter.Style3Item
import com.prirovex.base.BaseMVFragment
import com.prirovex.commodlue.StatusBarUtils
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.ApiConfig
import com.prirovex.commodlue.image.ImageLoader
import com.prirovex.commodlue.user.UserManager
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.data.ChatMyDataHelper
import com.ralvabex.chat.mymodule.databinding.ChatFragmentMyBinding
import com.ralvabex.chat.mymodule.viewmodels.ChatMyViewModel

@Route(path = "/my/main")
class ChatMyFragment : BaseMVFragment<ChatMyViewModel,ChatFragmentMyBinding>() {

    override fun getLayoutId(): Int = R.layout.chat_fragment_my

    override fun initData() {
        val adapter = CommonChatAdapter()
        adapter.setList(ChatMyDataHelper.getMyData())

        mDataBinding.myRecyclerView.layoutManager = LinearLayoutManager(mDataBinding.myRecyclerView.context)
        // With nested scrolling off, the list does not pass nested scroll events to a scrolling
        // parent.
        mDataBinding.myRecyclerView.isNestedScrollingEnabled=false
        mDataBinding.myRecyclerView.adapter = adapter
        adapter.clickItemDelay {
            // only style-3 rows carry a start text that maps to an action
            val item = adapter.data[it]
            if (item is Style3Item) {
                dealStyle3Click(item.startText)
            }
        }
    }


    /**
     * A null start text, or one matching no label, does nothing. Some targets open through ARouter
     * paths and others through explicit Intents built with putParams.
     */
    private fun dealStyle3Click(startText: String?){
        when(startText){
            "每日签到" -> ARouter.getInstance().build("/my/signIn").navigation()

            "资产" -> activity?.let { it.startActivity(Intent(it, MyAssetsActivity::class.java).putParams()) }
            "邀请码" -> activity?.let { it.startActivity(Intent(it, MyInviteActivity::class.java).putParams()) }

         "帮助中心" -> ARouter.getInstance().build("/my/helpCenter").navigation()
            "设置" -> activity?.let { it.startActivity(Intent(it, MySettingActivity::class.java).putParams()) }
           "关于我们" -> activity?.let {
                // The title and id extras are passed to the web screen as given.
                it.startActivity(Intent(it, MyHelpWebActivity::class.java).putParams("title" to "关于我们", "id" to "17"))
            }
            "联系客服" ->{ARouter.getInstance().build("/my/service").withString("imageUrl", ApiConfig.kefuIconPath).navigation()}
        }
    }
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // dpToPx converts the 50dp offset to pixels for the device density before the margin
        // helper uses it.
        StatusBarUtils.setTopMarginWithStatusBar(mDataBinding.ivChatMyHead,dpToPx(50f))
        // The observer is registered here so that the responses requested in onResume are handled.
        initObserve()
        mDataBinding.clChatInfo.clickDelay {
            ARouter.getInstance().build("/my/info").withString("jumpType","2").navigation()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun loadData() {
        mDataBinding.tvChatMyLevel.text = UserManager.getInstance().level
        mDataBinding.tvChatMyName.text = UserManager.getInstance().nickName
        mDataBinding.tvChatMyId.text = "Gbei ID: "+UserManager.getInstance().gbCode
        // The avatar address is the resource base URL joined with the user's stored avatar path.
        ImageLoader.loadUserAvatar(ApiConfig.resourceUrl+ UserManager.getInstance().avatarUrl,mDataBinding.ivChatMyHead)
    }

    override fun showView(): View? = null

    override fun onResume() {
        super.onResume()

        // onResume also runs for a fragment that is hidden, so the refresh only happens while it
        // is shown.
        if (isHidden)return
        // isAdded makes sure the fragment is attached before the request is made.
        if (isAdded){
            // The result does not come back here. It arrives through myInfoLiveData and is handled
            // in initObserve.
            mViewModel.getMyInfo(
                mapOf(
                    "memberId" to UserManager.getInstance().memberId,
                    "source" to "2"
                )
            )
        }
    }

    private fun initObserve() {
        // The fragment is the lifecycle owner, so updates are delivered only while it is at least
        // started.
        mViewModel.myInfoLiveData.observe(this){
            ComMyInfoBean->
            run {
                // A null response leaves both the cache and the header unchanged.
                if (ComMyInfoBean!=null){
                    UserManager.getInstance().apply {
                        val userInfo = UserManager.getInstance().userInfo
                        // When nothing is cached, the cache is not updated, but the header below
                        // is still repainted from the response.
                        if (userInfo!=null) {
                            apply {
                                userInfo.apply {
                                    // Each flag is true only when its field equals "1". Null, empty
                                    // or any other value gives false.
                                    existPayPwd=ComMyInfoBean.pwdExist.isNullOrEmpty().let {
                                        !it
                                    }&&ComMyInfoBean.pwdExist=="1"
                                    existLoginPwd=ComMyInfoBean.loginPwdExist.isNullOrEmpty().let {
                                        !it
                                    }&&ComMyInfoBean.loginPwdExist=="1"
                                    nickName=ComMyInfoBean.nickName
                                    avatarUrl=ComMyInfoBean.headImg
                                    gbCode=ComMyInfoBean.gbCode
                                    address=ComMyInfoBean.areaName
                                    level=ComMyInfoBean.level
                                    levelCode=ComMyInfoBean.levelCode
                                    invitationCode=ComMyInfoBean.invitationCode
                                }
                                // The changed object is stored back, so later loadData calls read
                                // the new values.
                                setUserInfo(userInfo)
                            }
                        }
                    }
                    // A null level in the response leaves the level label empty.
                    mDataBinding.tvChatMyLevel.text = ComMyInfoBean.level
                    mDataBinding.tvChatMyName.text = ComMyInfoBean.nickName
                    mDataBinding.tvChatMyId.text = "Gbei ID: "+ComMyInfoBean.gbCode
                    // The avatar URL is built the same way as in loadData, here from the
                    // response's image path.
                    ImageLoader.loadUserAvatar(ApiConfig.resourceUrl+ ComMyInfoBean.headImg,mDataBinding.ivChatMyHead)
                }
            }
        }
    }
}

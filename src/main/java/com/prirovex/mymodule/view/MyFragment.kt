/*
 * Runs the member tab. initView wires the pull-to-refresh, the top bar that follows scrolling, the
 * order shortcuts and the menu grid, and initData observes myInfoLiveData. loadData first fills
 * the header from the values cached in UserManager. After that, each resume or reshow of a visible
 * tab calls loadMyInfo, and its answer reaches showMember through the LiveData and overwrites
 * those values. requestComplete ends a pull-to-refresh.
 */
package com.prirovex.mymodule.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVFragment
import com.prirovex.commodlue.ApiConfig
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.image.ImageLoader
import com.prirovex.commodlue.router.RouterPaths
import com.prirovex.commodlue.show
import com.prirovex.commodlue.user.UserManager
import com.prirovex.mymodule.R
import com.prirovex.mymodule.adapters.MyMenuRvAdapter
import com.prirovex.mymodule.databinding.FragmentMyLayoutBinding
import com.prirovex.mymodule.menu.MyMenuItems
import com.prirovex.mymodule.viewmodels.MyViewModel
import com.prirovex.viewmodlue.bean.ComMyInfoBean
import com.ralvabex.chat.mymodule.view.MyInviteActivity

/**
 * 我的: the shop's my tab. The member's name, level and picture come from the signed-in user, then
 * from getMemberInfo on every return to the tab; the order shortcuts open the order list on their
 * tab, 收藏 the favourites, 浏览记录 the browse history, the menu the screens it names. Scrolled down, a small title bar shows
 * the member.
 */
@Route(path = "/user/main")
class MyFragment : BaseMVFragment<MyViewModel, FragmentMyLayoutBinding>() {
    /**
     * Built once per fragment from MyMenuItems. openMenu dispatches on each row's text, so a label
     * changed there without the same change in openMenu leaves its row doing nothing.
     */
    private val menuAdapter = MyMenuRvAdapter(MyMenuItems.getMenuItems())

    override fun getLayoutId() = R.layout.fragment_my_layout

    override fun showView(): View? = null

    override fun initView(view: View?, bundle: Bundle?) {
        super.initView(view, bundle)
        // Only pull-down is used, and it reloads the member info; there is no paging.
        mDataBinding.smartRefreshLayout.setEnableLoadMore(false)
        mDataBinding.smartRefreshLayout.setOnRefreshListener { loadMyInfo() }
        // The top bar shows only while scrollY is strictly above dpToPx(100f) and hides at or
        // below it, so scrolling back to the top hides it again.
        mDataBinding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > dpToPx(100f)) mDataBinding.layoutMyTop.show() else mDataBinding.layoutMyTop.hide()
        })
        // The order list's tabs: all, to pay, to send, to receive, done.
        listOf(mDataBinding.tvMyAllOrder, mDataBinding.tvMyWaitPay, mDataBinding.tvMyWaitSend, mDataBinding.tvMyWaitGet, mDataBinding.tvMyWaitEval)
            .forEachIndexed { index, tab ->
                tab.clickDelay {
                    // orderType is "" for the first shortcut and the index as text for the rest:
                    // tvMyWaitSend, at index 2, opens the list with orderType "2".
                    ARouter.getInstance().build(RouterPaths.OrderPaths.mainPath)
                        .withString("orderType", if (index == 0) "" else index.toString()).navigation()
                }
            }
        mDataBinding.tvMyAfterSale.clickDelay { ARouter.getInstance().build(RouterPaths.OrderPaths.refundPath).navigation() }
        mDataBinding.channelBtn.clickDelay { ARouter.getInstance().build("/channel/areaInfo").navigation() }
        mDataBinding.tvMyCollect.clickDelay { startActivity(Intent(requireContext(), MyCollectActivity::class.java)) }
        mDataBinding.tvMyLookHistory.clickDelay { startActivity(Intent(requireContext(), MyBrowseHistoryActivity::class.java)) }
        // Four columns. Nested scrolling is off so the grid moves with the surrounding
        // NestedScrollView instead of scrolling on its own.
        mDataBinding.root.findViewById<RecyclerView>(R.id.rvMyMenu).apply {
            layoutManager = GridLayoutManager(context, 4)
            isNestedScrollingEnabled = false
            adapter = menuAdapter
        }
        // `it` is the tapped position, and the label is read from the adapter's data at tap time.
        menuAdapter.clickItemDelay { openMenu(menuAdapter.data[it].text) }
    }

    override fun initData() {
        // Observed with the fragment as owner; each value posted after a getMyInfo call repaints
        // both headers through showMember.
        mViewModel.myInfoLiveData.observe(this) { showMember(it) }
    }

    /**
     * Fills the header from cached values so it is not blank while the request runs. The top bar's
     * avatar is set only by showMember.
     */
    override fun loadData() {
        UserManager.getInstance().apply {
            mDataBinding.tvMyUserName.text = nickName
            mDataBinding.tvMyTopTitle.text = nickName
            mDataBinding.tvMyLevel.text = level
            ImageLoader.loadUserAvatar(ApiConfig.resourceUrl + avatarUrl, mDataBinding.imgMyUserIcon)
        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden tab still gets onResume with its activity; it loads when it is shown.
        if (!isHidden) loadMyInfo()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing the tab again fetches fresh info; hiding it does nothing.
        if (!hidden) loadMyInfo()
    }

    override fun requestComplete() {
        mDataBinding.smartRefreshLayout.finishRefresh()
    }

    /**
     * Returns nothing useful: the answer comes back through myInfoLiveData. source is the literal
     * "2", and memberId is read at call time.
     */
    private fun loadMyInfo() = mViewModel.getMyInfo(mapOf("memberId" to UserManager.getInstance().memberId, "source" to "2"))

    private fun showMember(info: ComMyInfoBean) {
        mDataBinding.tvMyUserName.text = info.nickName
        mDataBinding.tvMyTopTitle.text = info.nickName
        mDataBinding.tvMyLevel.text = info.level
        ImageLoader.loadUserAvatar(ApiConfig.resourceUrl + info.headImg, mDataBinding.imgMyUserIcon)
        ImageLoader.loadUserAvatar(ApiConfig.resourceUrl + info.headImg, mDataBinding.imgMyTopUserIcon)
    }

    /** The menu rows that lead somewhere, by their label (MyMenuItems). */
    private fun openMenu(label: String) {
        // Labels not listed fall through without action. "我的邀请" also does nothing when the
        // fragment has no activity.
        when (label) {
            "我的邀请" -> activity?.let { it.startActivity(Intent(it, MyInviteActivity::class.java).putParams()) }
            "客服中心" -> ARouter.getInstance().build("/my/service").withString("imageUrl", ApiConfig.kefuIconPath).navigation()
            "资产中心" -> ARouter.getInstance().build(RouterPaths.UserPaths.wbInfoPath).navigation()
            "帮助中心" -> ARouter.getInstance().build("/my/helpCenter").navigation()
            "收货地址" -> ARouter.getInstance().build(RouterPaths.UserPaths.addressManagerPath).navigation()
        }
    }
}

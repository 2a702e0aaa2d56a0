/*
 * Shows the user's invitation code and lets them copy it, share a register link, or pick a share
 * poster. initView requests the register link. A non-empty result becomes registerLink, with the
 * user's invitation code appended as the inviterId query parameter. Both share buttons refuse to
 * act until that link exists. The poster button then asks the view model for share info, and its
 * poster paths are prefixed with the resource base URL and shown in a bottom popup together with
 * the link.
 */
package com.ralvabex.chat.mymodule.view

import android.os.Bundle
import android.view.View
import com.lxj.xpopup.XPopup
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.TextHelper
import com.prirovex.commodlue.click
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.config.ShopConfig
import com.prirovex.commodlue.user.UserManager
import com.prirovex.viewmodlue.bean.InvitePosters
import com.prirovex.viewmodlue.pop.InvitedFaceBottomPop
import com.prirovex.viewmodlue.pop.InvitedPostersBottomPop
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.databinding.ActivityMyInviteBinding
import com.ralvabex.chat.mymodule.viewmodels.MySignViewModel

/**
 * 邀请码
 */
class MyInviteActivity : BaseMVActivity<MySignViewModel, ActivityMyInviteBinding>() {
    /**
     * Null until the register-link request returns a non-empty value; the checks in both click
     * handlers guard the later !! uses.
     */
    private var registerLink: String? = null
    override fun contentResId(): Int = R.layout.activity_my_invite
    override fun initData() {
        mViewModel.shareInfoData.observe(this) {
            it?.let { vo ->
                val urls: List<String?> = vo.posterUrls
                val posters: MutableList<InvitePosters> = ArrayList()
                for (urlStr in urls) {
                    val poster = InvitePosters()
                    // Each poster path is joined to the resource base URL, and no poster starts
                    // selected.
                    poster.url = ShopConfig.accessor.getResourceUrl() + urlStr
                    poster.check = false
                    posters.add(poster)
                }
                // An empty posterUrls list shows no popup.
                if (posters.isNotEmpty()) {
                    showInvitedPostersPop(posters)
                }
            }
        }
        mViewModel.invitedResgistLiveData.observe(this) {
            // A null or empty result leaves any earlier link in place.
            if (!it.isNullOrEmpty()){
                // For example, a link ending in /reg and the code A1 give /reg?inviterId=A1.
                registerLink = "$it?inviterId=${UserManager.getInstance().getInvitationCode()}"
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        initNorTop("邀请码")
        mDataBinding.tvInviteCode.text = UserManager.getInstance().getInvitationCode()
        click(mDataBinding.ivInviteCode) {
            TextHelper.copyToClipboard(mDataBinding.tvInviteCode.text.toString())
        }
        clickDelay(mDataBinding.ivInviteYq) {
            // Shows a tip and stops here when the link has not arrived yet, so the !! below cannot
            // see null.
            if (registerLink.isNullOrEmpty()) {
                showTipDialog("没有注册地址!")
                return@clickDelay
            }
            XPopup.Builder(this).enableDrag(false).asCustom(
                InvitedFaceBottomPop(
                    this,
                    registerLink!!
                )
            ).show()
        }
        clickDelay(mDataBinding.ivInviteScHb) {
            if (registerLink.isNullOrEmpty()) {
                showTipDialog("没有注册地址!")
                return@clickDelay
            }
            // The poster popup opens only later, when shareInfoData emits in the observer set up
            // in initData.
            mViewModel.getMemberShareInfo()
        }
        mViewModel.getRegisterLink()
    }

    private fun showInvitedPostersPop(posters: MutableList<InvitePosters>) {
        // Called only from that observer, after the poster button has already checked that
        // registerLink is set.
        XPopup.Builder(this).enableDrag(false).asCustom(
            InvitedPostersBottomPop(
                this,
                posters, registerLink!!
            )
        ).show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }

    override fun loadData() {
    }

    override fun showView(): View? {
        return null
    }
}

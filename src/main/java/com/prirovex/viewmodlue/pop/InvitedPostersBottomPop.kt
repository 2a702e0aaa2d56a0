/*
 * Shows a bottom popup for picking an invite poster from a horizontal list. The chosen poster is
 * shown large, together with the user's nickname, avatar and a QR code for registerLink, and the
 * result can be shared to WeChat or saved. onCreate marks a starting poster as checked and scrolls
 * to it. An item click then moves the check flag and reloads the large image. The share and save
 * actions in initClick all work from the layoutInvitePostersRoot view.
 */
package com.prirovex.viewmodlue.pop

import android.annotation.SuppressLint
import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.click
import com.prirovex.commodlue.clickItem
import com.prirovex.commodlue.clickViewsById
import com.prirovex.commodlue.ApiConfig
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.image.ImageLoader
import com.prirovex.commodlue.saveView
import com.prirovex.commodlue.user.UserManager
import com.prirovex.sdkmodule.util.qrcode.QrCodeUtils
import com.prirovex.sdkmodule.umeng.shareBitmap
import com.prirovex.viewmodlue.R
import com.prirovex.viewmodlue.adapter.InvitedPostersAdapter
import com.prirovex.viewmodlue.bean.InvitePosters
import com.prirovex.viewmodlue.recyclerView.CenterLayoutManager
import com.qmuiteam.qmui.util.QMUIDrawableHelper
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.android.synthetic.main.view_invited_posters_dialog.view.*

@SuppressLint("ViewConstructor")
class InvitedPostersBottomPop(private var mContext: Activity, private var invitePosters: MutableList<InvitePosters>, private var registerLink: String) :
    BottomPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.view_invited_posters_dialog
    }

    /**
     * 初始化监听
     */
    private fun initClick() {
        tvInvitedPostersFinish.click { dismiss() }
        // A tap on layoutRoot also dismisses, as a second way to close besides the finish text.
        layoutRoot.click { dismiss() }
        clickViewsById(tvPostersWx, tvPostersWxCircle) {
            dismiss()
            // The bitmap is drawn from layoutInvitePostersRoot, so the shared image holds whatever
            // poster, name, avatar and QR code that layout shows.
            val bitmap = QMUIDrawableHelper.createBitmapFromView(layoutInvitePostersRoot)
            // clickViewsById passes the id of the tapped view: tvPostersWx uses shareBitmap's
            // default media, and any other id goes to WEIXIN_CIRCLE.
            if (it == tvPostersWx.id) {
                shareBitmap(mContext, bitmap)
            } else {
                shareBitmap(mContext, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE)
            }
        }

        tvPostersDownload.clickDelay {
            dismiss()
            saveView(layoutInvitePostersRoot)
        }
    }

    override fun onCreate() {
        super.onCreate()
        initClick()
        val adapter = InvitedPostersAdapter(invitePosters)
        // Starts in the middle for an odd count and at 0 for an even count, so 5 posters give 2
        // and 4 posters give 0. With an empty list, index 0 makes the next line throw.
        val index = if (invitePosters.size % 2 == 0) {
            0
        } else {
            invitePosters.size / 2
        }
        invitePosters[index].check = true

        ImageLoader.loadWithErrorPlaceholder(invitePosters[index].url, ivItemInviteBigBg)
        val centerLayoutManager = CenterLayoutManager(context)
        centerLayoutManager.orientation = RecyclerView.HORIZONTAL
        recyclerView.layoutManager = centerLayoutManager
        recyclerView.adapter = adapter
        // mPosition is captured by the click lambda and must start equal to index, so the first
        // click clears the flag that was actually set.
        var mPosition = index
        // At index 0 the list already shows its first item, so no scroll is made.
        if (mPosition != 0) {
            centerLayoutManager.smoothScrollToPosition(recyclerView, null, mPosition)
        }
        adapter.clickItem {
            // Clicking the already selected item does nothing. Otherwise the old flag is cleared
            // before the new one is set, and the whole adapter is then redrawn.
            if (mPosition != it) {
                centerLayoutManager.smoothScrollToPosition(recyclerView, null, it)
                invitePosters[mPosition].check = false
                invitePosters[it].check = true
                adapter.notifyDataSetChanged()
                ImageLoader.loadWithErrorPlaceholder(invitePosters[it].url, ivItemInviteBigBg)
                mPosition = it
            }
        }
        tvInviteName.text = UserManager.getInstance().nickName
        // The avatar URL is joined to resourceUrl by plain concatenation, with no separator added.
        val path: String = ApiConfig.resourceUrl + UserManager.getInstance().avatarUrl
        ImageLoader.loadWithErrorPlaceholder(path, ivInviteHead)
        ivInviteCode.setImageBitmap(QrCodeUtils.createQrCode(registerLink, dpToPx(60F), dpToPx(60F), null))
    }

}

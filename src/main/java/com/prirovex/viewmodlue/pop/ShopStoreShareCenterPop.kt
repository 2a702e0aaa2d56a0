/*
 * Displays a centered store share popup and fills it with a level badge, the store logo, the store
 * name and the supplied bitmap. The two share buttons, the download button and a long-press on the
 * bitmap image are wired up in onCreate. The share and download actions capture the
 * rlStoreShareContent container as one image, so the poster the user sees is what gets shared or
 * saved. The long-press opens a mini program page for this store instead.
 */
package com.prirovex.viewmodlue.pop

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.lxj.xpopup.core.CenterPopupView
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.clickViewsById
import com.prirovex.commodlue.ApiConfig
import com.prirovex.commodlue.image.ImageLoader
import com.prirovex.commodlue.isWeChatInstalled
import com.prirovex.commodlue.saveView
import com.prirovex.commodlue.showToast
import com.prirovex.sdkmodule.umeng.launchMiniProgram
import com.prirovex.sdkmodule.umeng.shareBitmap
import com.prirovex.viewmodlue.R
import com.qmuiteam.qmui.util.QMUIDrawableHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.umeng.socialize.bean.SHARE_MEDIA

@SuppressLint("ViewConstructor")
class ShopStoreShareCenterPop(
    var mContext: Activity,
    private val storeLogo: String,
    private val storeName: String,
    private val storeId: String,
    private val userName: String,
    private val storeLevel: String,
    private val bitmap: Bitmap
) : CenterPopupView(mContext) {

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // Only "1", "2" and "3" pick a badge; any other storeLevel leaves ivStoreShareLevel as the
        // layout defines it.
        when (storeLevel) {
            "1" -> findViewById<ImageView>(R.id.ivStoreShareLevel).setImageResource(R.mipmap.ic_store_share_v1)
            "2" -> findViewById<ImageView>(R.id.ivStoreShareLevel).setImageResource(R.mipmap.ic_store_share_v2)
            "3" -> findViewById<ImageView>(R.id.ivStoreShareLevel).setImageResource(R.mipmap.ic_store_share_v3)
        }
        // storeLogo is appended to the resource base URL, so it is expected to be a relative path;
        // a failed load shows the error placeholder.
        ImageLoader.loadWithErrorPlaceholder(
            ApiConfig.getResourceUrl() + storeLogo,
            findViewById<QMUIRadiusImageView>(R.id.ivStoreShareHead)
        )
        findViewById<TextView>(R.id.tvStoreShareName).text = storeName
        findViewById<ImageView>(R.id.ivStoreShareIcon).setImageBitmap(bitmap)
        val views = arrayOf<View>(
            findViewById(R.id.tvPostersWx),
            findViewById(R.id.tvPostersWxCircle)
        )
        // Both share buttons share one handler, and the clicked view id picks the target: the
        // tvPostersWx id uses shareBitmap's default media, and any other id (tvPostersWxCircle)
        // uses WEIXIN_CIRCLE.
        clickViewsById(views) {
            dismiss()
            // The image is rendered from the whole poster container, so it carries the logo, name,
            // badge and bitmap together, not just the raw bitmap.
            val b = QMUIDrawableHelper.createBitmapFromView(findViewById<LinearLayoutCompat>(R.id.rlStoreShareContent))
            when (it) {
                findViewById<TextView>(R.id.tvPostersWx).id -> {
                    shareBitmap(mContext, b)
                }
                else -> {
                    shareBitmap(mContext, b, SHARE_MEDIA.WEIXIN_CIRCLE)
                }
            }
        }
        clickDelay(findViewById<TextView>(R.id.tvPostersDownload)) {
            dismiss()
            saveView(findViewById<LinearLayoutCompat>(R.id.rlStoreShareContent))
        }
        // The mini program path carries storeId as a query parameter. Returning false leaves the
        // long click unconsumed.
        findViewById<ImageView>(R.id.ivStoreShareIcon).setOnLongClickListener {
            if (!mContext.isWeChatInstalled())
                showToast("您还没有安装微信!")
            else
                launchMiniProgram(mContext, userName, "pages/index/index?storeId=$storeId", "")
            false
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.view_store_share_layout
    }

}

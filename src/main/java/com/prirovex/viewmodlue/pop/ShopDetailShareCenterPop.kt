/*
 * Builds a centered share poster for one goods item. It fills the layout with the current user's
 * avatar and nickname, the product image, title and new and old prices, and an optional QR bitmap.
 * Long-pressing the QR opens a mini program page for the product when WeChat is installed, and
 * shows a toast otherwise. Each share button dismisses the popup, turns the content layout into a
 * bitmap and passes it to shareBitmap. The download button dismisses the popup and saves that same
 * layout, and the close icon only dismisses.
 */
package com.prirovex.viewmodlue.pop

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.CenterPopupView
import com.prirovex.commodlue.click
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.clickViewsById
import com.prirovex.commodlue.ApiConfig
import com.prirovex.commodlue.getScreenHeight
import com.prirovex.commodlue.getScreenWidth
import com.prirovex.commodlue.image.ImageLoader
import com.prirovex.commodlue.isWeChatInstalled
import com.prirovex.commodlue.saveView
import com.prirovex.commodlue.show
import com.prirovex.commodlue.showToast
import com.prirovex.commodlue.user.UserManager
import com.prirovex.sdkmodule.umeng.launchMiniProgram
import com.prirovex.sdkmodule.umeng.shareBitmap
import com.prirovex.viewmodlue.R
import com.prirovex.viewmodlue.bean.GoodsDetailBeen
import com.prirovex.viewmodlue.textView.MoneySmallBigText
import com.prirovex.viewmodlue.textView.MoneyUnderlineText
import com.qmuiteam.qmui.util.QMUIDrawableHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.umeng.socialize.bean.SHARE_MEDIA

@SuppressLint("ViewConstructor")
class ShopDetailShareCenterPop(var mContext: Activity, private var shopUrl: String, private var goodsDetailBean: GoodsDetailBeen, private var bitmap: Bitmap?,
                               private var newPrice: String, private var oldPrice: String) : CenterPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.view_shop_detail_share_layout
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        //头像 用户名  分享二维码

        ImageLoader.loadUserAvatar("${ApiConfig.resourceUrl}${UserManager.getInstance().getAvatarUrl()}", findViewById<QMUIRadiusImageView>(R.id.ivDetailShareHead))
        //用户名
        findViewById<TextView>(R.id.tvDetailShareName).also {
            it.text = UserManager.getInstance().getNickName()
        }

        //商品图片
        ImageLoader.loadImage(shopUrl, findViewById<ImageView>(R.id.ivDetailShareIcon))
        //商品名称
        findViewById<TextView>(R.id.tvDetailShareGoodName).also {
            it.text = goodsDetailBean.title
        }
        findViewById<MoneySmallBigText>(R.id.tvDetailShareGoodNewPrice).also {
            // Each ¥ sign is removed before setSelfText, so "¥19.90" becomes "19.90"; the old
            // price below is handled the same way.
            it.setSelfText(newPrice.replace("¥", ""))
        }
        findViewById<MoneyUnderlineText>(R.id.tvDetailShareGoodOldPrice).also {
            it.setSelfText(oldPrice.replace("¥", ""))
        }
        // The QR view is shown and given a long-press handler only when a bitmap was passed; with
        // null, show() is never called on it here.
        if (bitmap != null) {
            findViewById<ImageView>(R.id.ivDetailShareGoodQR).show()
            findViewById<ImageView>(R.id.ivDetailShareGoodQR).also {
                it.setImageBitmap(bitmap)
            }
            findViewById<ImageView>(R.id.ivDetailShareGoodQR).setOnLongClickListener {
                if (!mContext.isWeChatInstalled()) {

                    "您还没有安装微信!".showToast()

                }else{
                    // The page path carries the productId, fromUrl=share and the member id from
                    // UserManager; the last argument is an empty string.
                    mContext.launchMiniProgram(
                            goodsDetailBean.userName,
                            "pagesGoods/goodsDetails/details?productId=${goodsDetailBean.productId}&fromUrl=share&memberId=${UserManager.getInstance().getMemberId()}",
                            ""
                    )
                }

                // Returning false reports the long click as not consumed, on both the toast path
                // and the launch path.
                return@setOnLongClickListener false
            }
        }

        //点击事件  去分享微信 微信朋友圈
        clickViewsById(findViewById<TextView>(R.id.tvPostersWx),
                findViewById<TextView>(R.id.tvPostersWxCircle)) { id ->
            dismiss()
            // The shared image is taken from the content layout after dismiss() runs and before
            // the share call, so it reflects the layout at that moment.
            val viewBitmap = QMUIDrawableHelper.createBitmapFromView(findViewById<ConstraintLayout>(R.id.clDetailShareContent))
            // The clicked id is compared against tvPostersWx, which calls shareBitmap with no
            // media argument; any other id takes the WEIXIN_CIRCLE branch.
            when (id) {
                findViewById<TextView>(R.id.tvPostersWx).id -> {
                    mContext.shareBitmap(viewBitmap)
                }
                else -> {
                    mContext.shareBitmap(viewBitmap, SHARE_MEDIA.WEIXIN_CIRCLE)
                }
            }

        }
        //点击事件 保存
        findViewById<TextView>(R.id.tvPostersDownload).clickDelay {
            dismiss()
            // As with sharing, the layout is saved after dismiss() has been called.
            findViewById<ConstraintLayout>(R.id.clDetailShareContent).saveView()
        }
        //点击事件 关闭
        findViewById<ImageView>(R.id.ivDetailShareGoodClose).click {
            dismiss()
        }

    }

    /**
     * Width and height caps are the full screen size from the commodlue helpers, so the popup's
     * bounds are limited only by the screen.
     */
    override fun getMaxWidth(): Int {
        return getScreenWidth()
    }

    override fun getMaxHeight(): Int {
        return getScreenHeight()
    }
}

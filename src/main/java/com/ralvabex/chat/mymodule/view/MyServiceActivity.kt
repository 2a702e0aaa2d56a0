/*
 * Shows a titled screen with one image: routing extras fill title and imageUrl, initView sets the
 * top bar from title or a fixed default caption, and loadData passes imageUrl to ImageLoader for
 * ivImageUrl.
 */
package com.ralvabex.chat.mymodule.view

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.image.ImageLoader
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.databinding.ActivityMyServiceBinding
import com.ralvabex.chat.mymodule.viewmodels.ChatMyViewModel

@Route(path = "/my/service")
class MyServiceActivity : BaseMVActivity<ChatMyViewModel, ActivityMyServiceBinding>() {

    override fun contentResId(): Int = R.layout.activity_my_service

    override fun initData() {
    }

    @Autowired(name = "imageUrl")
    @JvmField
    var imageUrl = ""

    @Autowired(name = "title")
    @JvmField
    var title = ""

    override fun showView(): View? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Fills the @Autowired fields from the routing extras; without this call title and
        // imageUrl keep their empty defaults.
        ARouter.getInstance().inject(this)
        // An empty title falls back to the fixed default caption.
        if (title.isNullOrEmpty())
            initNorTop("在线客服")
        else
            initNorTop(title)
    }

    override fun loadData() {
        // imageUrl is a non-null String, so let always runs and the value goes to ImageLoader
        // unchanged.
        imageUrl.let { ImageLoader.loadImage(it, mDataBinding.ivImageUrl) }
    }

}

package com.prirovex.homemodule.adapters

import com.prirovex.commodlue.image.ImageLoader
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/** The home banner: one picture (a full URL) per page. */
class HomeBannerAdapter(list: List<String>) : BannerImageAdapter<String>(list) {
    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        // data is loaded unchanged, with no resourceUrl() prefix.
        ImageLoader.loadWithErrorPlaceholder(data, holder.imageView)
    }
}

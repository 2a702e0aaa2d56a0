// Stand-in for Umeng share's image: the share stand-in sends nothing, so the image source is not kept.
package com.umeng.socialize.media

import android.content.Context
import android.graphics.Bitmap

class UMImage private constructor() {
    var compressStyle: CompressStyle? = null

    constructor(context: Context, bitmap: Bitmap) : this()

    constructor(context: Context, url: String) : this()

    constructor(context: Context, resId: Int) : this()

    fun setThumb(thumb: UMImage) {
    }

    enum class CompressStyle { SCALE }
}

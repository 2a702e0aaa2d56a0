/*
 * Shows a status icon only for status "0" or "1", each with its own mipmap; the icon is hidden
 * first, so any other value, including null, leaves it hidden.
 */
package com.prirovex.viewmodlue

import com.prirovex.commodlue.hide
import com.prirovex.commodlue.show
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

fun setShopStatusIcon(imageView: QMUIRadiusImageView, status:String?){
    imageView.hide()
    if (status=="0"||status=="1"){
        imageView.show()
        if (status=="0"){
            imageView.setImageResource(R.mipmap.ic_shop_sx)
        }else{
            imageView.setImageResource(R.mipmap.ic_shop_wh)
        }
    }
}

/*
 * Builds a top bar by inflating a fixed layout into this LinearLayout and exposing setters that
 * show, fill and wire its title, back and center images, text buttons, right image button and
 * search field. Every setter reaches its child through findCachedView, which keeps each id's
 * lookup in viewCache until clearViewCache empties it. Some setters share a child: setBackImgBtn
 * and setLeftIcon both drive imgTopBack, and addRightImgBtn, setRightImageBtn and
 * setRightToggleImageBtn all drive imgTopRightBtn, so the last call wins. The search setters hide
 * the title view when they show the search field.
 */
package com.prirovex.viewmodlue

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.getColor
import com.prirovex.commodlue.show
import com.prirovex.viewmodlue.textView.ClearEditText
import com.qmuiteam.qmui.kotlin.matchParent

class BaseTopView(mContext: Context, attributeSet: AttributeSet?) : LinearLayout(mContext, attributeSet) {

    // Views looked up by id are cached after the first successful lookup
    private val viewCache: MutableMap<Int,View?> = mutableMapOf()
    /**
     * A missing id returns null from the getOrPut block before anything is stored, so failed
     * lookups are never cached and are retried on the next call.
     */
    private fun findCachedView(resId:Int):View? = viewCache.getOrPut(resId){findViewById(resId)?:return null}

    init {
        // Inflating with a null parent drops the root's own layout attributes, so explicit
        // match-parent params are set before the view is added.
        val layout = LayoutInflater.from(mContext).inflate(R.layout.top_search_view_layout, null)
        layout.layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
        addView(layout)
    }

    /**
     * resId here is the literal text to show, not a resource id; the callback receives the same
     * TextView, which is also returned.
     */
    fun setRight2TextBtn(resId: String, method: (rightTv:TextView) -> Unit) = findCachedView(R.id.tvTopRight2Btn)?.run {
        this as TextView
        visibility = View.VISIBLE
        text = resId
        (findCachedView(R.id.tvTopRight2Btn) as TextView).clickDelay { method(findCachedView(R.id.tvTopRight2Btn) as TextView) }
        findCachedView(R.id.tvTopRight2Btn) as TextView
    } as TextView

    fun setRightTextBtn(resId: String, textC: Int = R.color.color_101010, method: (rightTv:TextView) -> Unit) = findCachedView(R.id.tvTopRightBtn)?.run {
        this as TextView
        visibility = View.VISIBLE
        text = resId
        // textC is a color resource id resolved through getColor, not a color value.
        setTextColor(textC.getColor())
        (findCachedView(R.id.tvTopRightBtn) as TextView).clickDelay { method(findCachedView(R.id.tvTopRightBtn) as TextView) }
        findCachedView(R.id.tvTopRightBtn) as TextView
    } as TextView


    /**
     * Uses !!, so the inflated layout must contain tvTopTitle.
     */
    fun setTitle(str: String, textC: Int = R.color.color_101010) =  findCachedView(R.id.tvTopTitle)!!.run {
        this as TextView
        text = str
        setTextColor(textC.getColor())
    }

    fun setBackImgBtn(res:Int?,method: () -> Unit)=findCachedView(R.id.imgTopBack)!!.run {
        this as AppCompatImageView
        // A null res keeps whatever image the layout already gives the back button.
        res?.also { setImageResource(it) }
        show()
        clickDelay { method() }
    }

    fun setLeftIcon(res: Int, method: () -> Unit) = setBackImgBtn(res, method)

    fun addCenterImage(int: Int) = findCachedView(R.id.imgCenter)!!.run {
        this as ImageView
        show()
        setImageResource(int)
    }

    fun addRightImgBtn(res: Int?, method: () -> Unit)=findCachedView(R.id.imgTopRightBtn)!!.run {
        this as AppCompatImageView
        res?.also { setImageResource(it) }
        show()
        clickDelay { method() }
    }

    fun showSearchView(textWatcher: TextWatcher?) = findCachedView(R.id.etTopSearch)!!.run {
        this as ClearEditText
        visibility = View.VISIBLE
        findCachedView(R.id.tvTopTitle)!!.visibility = View.GONE
        if (textWatcher != null) {
            // Only when a watcher is passed is the left margin zeroed and the watcher attached;
            // the cast needs the field to sit in a ConstraintLayout.
            val mParam = layoutParams as ConstraintLayout.LayoutParams
            mParam.leftMargin = 0
            layoutParams = mParam
            addTextChangedListener(textWatcher)
        }
        this
    } as EditText

    fun showSearchViewRightMargin() = findCachedView(R.id.etTopSearch)!!.run {
        this as ClearEditText
        visibility = View.VISIBLE
        findCachedView(R.id.tvTopTitle)!!.visibility = View.GONE
        val mParam = layoutParams as ConstraintLayout.LayoutParams
        mParam.leftMargin = 0
        // Like showSearchView's margin change, with a 30dp right margin converted to pixels added,
        // but no watcher is attached.
        mParam.rightMargin = dpToPx(30f)
        layoutParams = mParam
        this
    } as EditText


    /**
     * Shared toggle state for setRightToggleImageBtn; true means resId is currently shown.
     */
    private var checked = true

    /**
     * Uses the same image view as addRightImgBtn and setRightToggleImageBtn, so each call replaces that
     * view's image and click handler.
     */
    fun setRightImageBtn(resId: Int, method: () -> Unit) = findCachedView(R.id.imgTopRightBtn)!!.run {
        this as AppCompatImageView
        visibility = View.VISIBLE
        setImageResource(resId)
        (findCachedView(R.id.imgTopRightBtn) as AppCompatImageView).clickDelay { method() }
        findCachedView(R.id.imgTopRightBtn)!! as AppCompatImageView
    } as ImageView

    fun setRightToggleImageBtn(resId: Int, newRes: Int?, method: () -> Unit)=findCachedView(R.id.imgTopRightBtn)!!.run {
        this as AppCompatImageView
        visibility = View.VISIBLE
        setImageResource(resId)
        (findCachedView(R.id.imgTopRightBtn) as AppCompatImageView).clickDelay {
            method()

            // With a second image, each click switches between newRes and resId
            newRes?.also {
                checked = if (checked) {
                    (findCachedView(R.id.imgTopRightBtn) as AppCompatImageView).setImageResource(it)
                    false
                }else{
                    (findCachedView(R.id.imgTopRightBtn) as AppCompatImageView).setImageResource(resId)
                    true
                }
            }
        }
    }

    fun clearViewCache(){
        // After clearing, each id is looked up again with findViewById and cached again on its
        // next use.
        viewCache.clear()
    }
}

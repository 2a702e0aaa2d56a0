/*
 * Shows a horizontally scrolling row of CommonClickLongItemBean entries in a shadowed popup and
 * hands the tapped entry to an ItemClickCallback. The adapter is built from listBean when the
 * popup is constructed. onCreate attaches the adapter to the list, wires the delayed item click
 * and forces the list height to mHeight. TranslationAnimator is a separate animator that slides a
 * view horizontally across one screen width.
 */
package com.prirovex.viewmodlue.pop

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.PartShadowPopupView
import com.lxj.xpopup.animator.PopupAnimator
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.commodlue.getScreenWidth
import com.prirovex.viewmodlue.R
import com.prirovex.viewmodlue.adapter.CommonClickLongItemAdapter
import com.prirovex.viewmodlue.bean.CommonClickLongItemBean

@SuppressLint("ViewConstructor")
class CommonClickLongItemPop(
    private val mContext: Context,
    private val mHeight: Int,
    listBean: List<CommonClickLongItemBean>,
    private val callBack: ItemClickCallback
) : PartShadowPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.view_common_click_long_layout
    }


    val rvAdapter = CommonClickLongItemAdapter(listBean)

    override fun onCreate() {
        super.onCreate()

        val rvList = findViewById<RecyclerView>(R.id.recyclerView)
        rvList.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        rvList.adapter = rvAdapter
        // The popup is dismissed before the callback runs, and the bean is looked up by the tapped
        // position in the adapter's current data.
        rvAdapter.clickItemDelay {
            dismiss()
            callBack.onItemClick(rvAdapter.data[it])
        }
        // The cast requires the list's parent in the layout to be a LinearLayout, or it throws
        // ClassCastException. Assigning layoutParams back is what applies the new height.
        val layoutParams = rvList.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = mHeight
        rvList.layoutParams = layoutParams
    }

    interface ItemClickCallback {
        fun onItemClick(bean: CommonClickLongItemBean)
    }


    /**
     * Each show or dismiss builds a fresh ObjectAnimator, so no animator state is kept between
     * calls and initAnimator has nothing to prepare.
     */
    class TranslationAnimator() : PopupAnimator() {
        // Moves the target view from its place to the screen width on the x axis.
        override fun animateDismiss() {
            val animator =
                ObjectAnimator.ofFloat(targetView, "translationX", 0f, getScreenWidth().toFloat())
            animator.duration = 300
            animator.start()
        }

        // Moves the target view from the screen width back to its place.
        override fun animateShow() {
            val animator =
                ObjectAnimator.ofFloat(targetView, "translationX", getScreenWidth().toFloat(), 0f)
            animator.duration = 300
            animator.start()
        }

        override fun initAnimator() {
            return
        }
    }

}

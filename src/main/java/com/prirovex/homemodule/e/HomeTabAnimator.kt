/*
 * Animates the home tab strip between an expanded state, with a subtitle under each main title,
 * and a collapsed state that shows only the main title. One process-wide flag holds the current
 * state, and animateTitles does nothing when asked for the state already held. For each title view
 * it starts its own 300 ms AnimatorSet that fades and slides the subtitle and shifts the main
 * title. The set for the first tab also slides the shared indicator container, and the flag and
 * strip background change only when a set finishes.
 */
package com.prirovex.homemodule.e

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import com.prirovex.commodlue.getColor
import com.prirovex.commodlue.show
import com.prirovex.homemodule.R
import com.prirovex.homemodule.view.HomeTabTitleHolder
import com.prirovex.viewmodlue.tablayout.HomeNavigator
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/*
 * title 文字部分动画（高度一定要固定）
 * 展开：只显示文字，上下居中
 * 折叠：只显示主标题，上下居中
 */

object HomeTabAnimator {
// 当前展开、折叠状态 展开是默认状态 核心变量
var expanded = true

/**
 * @param isExpand 展开 折叠 动画标识 true:向下展开，false:向上折叠
 */
fun animateTitles(
    isExpand: Boolean,
    navigator: HomeNavigator?,
    magicIndicator: MagicIndicator
) {
    //两种状态相同时，不需要执行动画，比如：上滑操作，已经是缩进状态，再上滑，就不需要动画了
    if (expanded == isExpand) {
        // expanded is written only in onAnimationEnd, so a call that arrives during the 300 ms run
        // still sees the old value and gets past this check.
        return
    }
    //空处理
    val titleContainer = navigator?.titleContainer ?: return

    for (i in 0..titleContainer.childCount) {
        //控件不存在取消加载
        if (navigator.getPagerTitleView(i) == null) {
            // An index with no title view is skipped, and the loop goes on to the next one.
            continue
        }
        // This cast throws ClassCastException if the navigator returns any other kind of title
        // view.
        val titleView = navigator.getPagerTitleView(i) as CommonPagerTitleView
        // The cast assumes every title view was created with a HomeTabTitleHolder listener, as
        // HomeFragment creates them; any other listener type throws here.
        val titleHolder = titleView.onPagerTitleChangeListener as HomeTabTitleHolder
        //主标题
        val btnTitleMain = titleHolder.getTitleText()
        //副标题
        val subTitle = titleHolder.getSubTitleText()
        // With a 40 px subtitle, collapsing fades the subtitle while it slides 0 to 40, moves the
        // main title 0 to 20, and moves the indicator container 0 to -20. Expanding runs each of
        // these ranges in reverse.
        val animatorSet = AnimatorSet()
        //SubTitle Alpha
        val subTitleAlphaAnimator: ObjectAnimator = if (isExpand.not()) {
            //展开向折叠 alpha 1 -> 0
            ObjectAnimator.ofFloat(subTitle, "alpha", 1f, 0f)
        } else {
            //折叠向展开  alpha 0 -> 1
            ObjectAnimator.ofFloat(subTitle, "alpha", 0f, 1f)
        }
        // This stays null for every tab but index 0, because the indicator container is shared and
        // needs only one animation. Its distance comes from tab 0's subtitle height.
        var indicatorAnimator: ObjectAnimator? = null
        //Indicator Y 只用设置一次就够了，所以这里需要限制下
        if (i == 0) {
            //view容器整体移动 实现文字 上下居中 其实已经1个占用主标题、副标题高度一半的距离 向上移动整个文字就是居中的了。
            indicatorAnimator = if (isExpand.not()) {
                //展开向折叠：0 变成负数
                ObjectAnimator.ofFloat(
                    navigator.indicatorContainer,
                    "translationY",
                    0f,
                    -(subTitle.height + 0f) / 2
                )
            } else {
                //折叠向展开：负数变成 0
                ObjectAnimator.ofFloat(
                    navigator.indicatorContainer,
                    "translationY",
                    -(subTitle.height + 0f) / 2,
                    0f
                )
            }
        }
        //移动副标题的距离，是自身容器高度
        val subTitleTranslationYAnimal = if (!isExpand) {
            //展开向折叠 translationY  0 到 height
            ObjectAnimator.ofFloat(subTitle, "translationY", 0f, subTitle.height + 0f)
        } else {
            //折叠向展开 translationY height  到 0
            ObjectAnimator.ofFloat(subTitle, "translationY", subTitle.height + 0f, 0f)
        }
        //移动主标题的距离，是副标题容器一半高度
        val mainTitleTranslationYAnimal = if (!isExpand) {
            //展开向折叠 translationY  0 到 subTitle.height/2
            ObjectAnimator.ofFloat(btnTitleMain, "translationY", 0f, (subTitle.height + 0f) / 2)
        } else {
            //折叠向展开 translationY subTitle.height/2  到 0
            ObjectAnimator.ofFloat(
                btnTitleMain,
                "translationY",
                (subTitle.height + 0f) / 2,
                0f
            )
        }
        // Index 0 plays four animators together and the other tabs three, and all of them share
        // the set's duration.
        if (indicatorAnimator != null) {
            animatorSet.playTogether(
                subTitleAlphaAnimator,
                subTitleTranslationYAnimal,
                indicatorAnimator,
                mainTitleTranslationYAnimal
            )
        } else {
            animatorSet.playTogether(
                subTitleAlphaAnimator,
                subTitleTranslationYAnimal,
                mainTitleTranslationYAnimal
            )
        }
        animatorSet.duration = 300
        // Each tab's set gets its own listener, so these writes happen once per tab, with the same
        // values each time.
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) { }
            override fun onAnimationEnd(animation: Animator?) {
                expanded = isExpand
                if (!isExpand) {
                    // When collapsed, the strip gets an opaque white background, and when expanded
                    // it goes back to transparent.
                    magicIndicator.setBackgroundColor(getColor(R.color.color_FFFFFF))
                } else {
                    magicIndicator.setBackgroundColor(getColor(R.color.transparent))
                    // show() is called on the subtitle after expanding, by which point its alpha
                    // has already been animated back to 1.
                    subTitle.show()
                }
            }
            override fun onAnimationCancel(animation: Animator?) { }
            override fun onAnimationRepeat(animation: Animator?) { }
        })
        animatorSet.start()
    }
}
}

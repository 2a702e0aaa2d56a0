/*
 * Extension helpers for views: visibility shortcuts, badge styling on TextViews from a numeric
 * string, text with a trailing icon span, and wiring that ties a button's enabled state to a set
 * of EditTexts. Each bind call shares one watcher among all the fields given. It starts the target
 * disabled, and the state changes only when some field's text changes. setStyledEnabled fixes the
 * size, background and text style of the styled buttons.
 */
package com.prirovex.commodlue

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.qmuiteam.qmui.span.QMUIMarginImageSpan
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * INVISIBLE hides the view but keeps its space in the layout, unlike hide, which uses GONE.
 */
fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

@SuppressLint("SetTextI18n")
fun TextView.setBadgeNumber(type: Int, number: String?) {
    // number must be a decimal integer string, since it is parsed with toInt; null, empty, "0" or
    // negative values hide the badge.
    if (number.isNullOrEmpty() || number.toInt() <= 0) {
        hide()
        return
    }

    show()
    val bgDrawable = GradientDrawable()
    bgDrawable.shape = GradientDrawable.RECTANGLE
    // A 30 dp radius is more than half of each size set below, so the badge is drawn fully
    // rounded.
    bgDrawable.cornerRadius = 30f.dp.toFloat()
    bgDrawable.setColor(getColor(R.color.color_FF4A0E))
    background = bgDrawable
    // Type 1 shows "99+" at 28 dp above 99 and the number at 20 dp otherwise. Type 2 shows "..."
    // or the number at 15 dp. Type 3 only sets the background. Other types show "..." above 99
    // without resizing, and otherwise an 8 dp badge.
    when (type) {
        1 -> {
            setText(number)
            if (number.toInt() > 99) {
                setText("99+")
                width = 28f.dp
                height = 28f.dp
            } else {
                width = 20f.dp
                height = 20f.dp
            }
        }

        2 -> {
            setText(number)
            if (number.toInt() > 99) {
                setText("...")
                width = 15f.dp
                height = 15f.dp
            } else {
                width = 15f.dp
                height = 15f.dp
            }
        }

        3 -> { // 仅显示背景，不设置文字

        }

        else -> {
            setText(number)
            if (number.toInt() > 99) {
                setText("...")
            } else {
                width = 8f.dp
                height = 8f.dp
            }
        }
    }
}

/**
 * 红色描边、白色背景的数字角标
 */
@SuppressLint("SetTextI18n")
fun TextView.setStrokeBadgeNumber(number: String?) {
    // Width follows the digit count: 1 to 9 gives 13 dp, 10 to 99 gives 17 dp, and above 99 the
    // text becomes "99+" at 20 dp; height is not set here.
    if (number.isNullOrEmpty() || number.toInt() <= 0) {
        this.hide()
        return
    }
    this.show()
    val bgDrawable = GradientDrawable()
    bgDrawable.shape = GradientDrawable.RECTANGLE
    bgDrawable.setStroke(1f.dp, getColor(R.color.color_FC280C))
    bgDrawable.cornerRadius = 6.5f.dp.toFloat()
    bgDrawable.setColor(getColor(R.color.color_FFFFFF))
    background = bgDrawable
    this.text = number
    if (number.toInt() > 99) {
        this.text = "99+"
        width = 20f.dp
    } else if (number.toInt() > 9) {
        width = 17f.dp
    } else {
        width = 13f.dp
    }
}


/**
 * 绑定TextView点亮，仅改变可用状态和透明度
 */
fun TextView.bindTextViewAlphaToInputs(
    vararg editTexts: EditText
) {
    this@bindTextViewAlphaToInputs.isEnabled = false
    this@bindTextViewAlphaToInputs.alpha = 0.5f

    // One watcher serves every field, so an edit in any of them rechecks all. The disabled state
    // set above stays until some field's text changes, even when fields are already filled.
    val watcher = ViewEnableTextWatcher(this@bindTextViewAlphaToInputs, editTexts)

    for (editText in editTexts) {
        editText.removeTextChangedListener(watcher) // 确保不重复绑定
        editText.addTextChangedListener(watcher)
    }
}

/**
 * 绑定按钮点亮
 *
 */
fun TextView.bindButtonEnabledToInputs(
    vararg editTexts: EditText
) {
    // Starts disabled through setStyledEnabled, which also fixes the size and background.
    setStyledEnabled(false)

    val watcher = TextViewEnableWatcher(this@bindButtonEnabledToInputs, editTexts)

    for (editText in editTexts) {
        editText.removeTextChangedListener(watcher) // 确保不重复绑定
        editText.addTextChangedListener(watcher)
    }
}

/**
 * 绑定普通圆角按钮点亮
 */
fun QMUIRoundButton.bindRoundButtonToInputs(
    vararg editTexts: EditText
) {
    // No alpha is set here at first; the watcher writes 0.5 or 1 on the first text change.
    setChangeAlphaWhenDisable(true)
    // 初始化按钮状态，默认不可点
    this@bindRoundButtonToInputs.isEnabled = false

    val watcher = ViewEnableTextWatcher(this@bindRoundButtonToInputs, editTexts)

    for (editText in editTexts) {
        editText.removeTextChangedListener(watcher) // 确保不重复绑定
        editText.addTextChangedListener(watcher)
    }
}

fun TextView.setIconWithText(content: String, iconId: Int) {
    // 创建初始的SpannableString，包含文本和占位符
    val ss = SpannableString(content + "[margin][icon]")

    // 加载图标Drawable
    val icon = iconId.drawable()

    val imageSpan = QMUIMarginImageSpan(
        icon,
        -100,
        10f.dp,
        0
    )
    // Bounds are set to the intrinsic size, since a drawable's bounds default to empty and it
    // would draw nothing.
    icon.setBounds(
        0,
        0,
        icon.intrinsicWidth,
        icon.intrinsicHeight
    )

    // 计算占位符的位置
    val marginStart = content.length
    // The span covers the whole placeholder, from content.length to the end, so those characters
    // render as the one image. For example, content "Hi" gives a span from 2 to 16.
    val marginEnd = ss.toString().length
    // 将占位符替换为图标
    ss.setSpan(imageSpan, marginStart, marginEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    // 设置TextView的文本为包含图标的SpannableString
    this.text = ss
}

// 扩展函数，用于按钮等可点击的TextView的样式设置
fun TextView.setStyledEnabled(enabled: Boolean) {
    // Requires existing layoutParams, which it overwrites to 56 by 30 dp on every call, and
    // reassigning them makes the view lay out again. textSize 15 is in sp.
    this.isEnabled = enabled
    val params = this.layoutParams
    params.width = 56f.dp
    params.height = 30f.dp
    this.layoutParams = params
    this.gravity = Gravity.CENTER
    if (!enabled) {
        val disabledDrawable = R.drawable.common_shape_4_dddddd_style.drawable()
        background = disabledDrawable
    } else {
        val shape =
            R.drawable.common_shape_4_gradient_f63519_fa6416_hor_style.drawable()
        background = shape
    }
    this.setTextColor(getColor(R.color.color_FFFFFF))
    this.textSize = 15f // 根据需要设置字体大小
}

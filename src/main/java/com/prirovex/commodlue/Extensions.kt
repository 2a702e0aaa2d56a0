/*
 * Lets callers reach the package's helpers in another shape. Extension helpers get plain forms
 * that take the receiver as the first argument, plain helpers get extension or property forms, and
 * TextHelper gathers text helpers under one object name. Nearly every wrapper only forwards;
 * removeLastChar, enableSpanClick and bindViewEnabledToInputs have logic of their own.
 */
package com.prirovex.commodlue

import android.graphics.drawable.Drawable
import android.view.View

// The helpers of this package in the other call forms that the files use.

val Float.dp: Int get() = dpToPx(this)

/**
 * Float.dp, this function and the Float.dpToPx property all call dpToPx(Float).
 */
fun Float.dpToPx(): Int = dpToPx(this)

fun hide(view: View) = view.hide()

fun show(view: View) = view.show()

fun Int.drawable(): Drawable = getDrawable2(this)

/**
 * toast, shortToast and String?.showToast all reach showToast(String?).
 */
fun String?.toast() = showToast(this)

fun shortToast(message: String?) = showToast(message)

fun isEmptyText(text: CharSequence?) = text.isNullOrEmpty()

/**
 * Int values widen to Float first, so 8 is converted as 8f.
 */
fun dpToPx(dpValue: Int): Int = dpToPx(dpValue.toFloat())

fun Int.getColor(): Int = getColor(this)

val screenWidth get() = getScreenWidth()

/**
 * Without this name, Int.dpToPx() and dpToPx(Int) would both compile to a static dpToPx(int) and
 * clash on the JVM.
 */
@JvmName("intDpToPx")
fun Int.dpToPx(): Int = dpToPx(toFloat())

fun android.graphics.Bitmap.saveBitmap() = saveBitmap(this)

fun View.saveView() = saveView(this)

/**
 * Read anew through getContext() on each access; nothing is cached here.
 */
val context: android.content.Context get() = getContext()

fun <T : View> click(view: T, clickAction: (T) -> Unit) = view.click(clickAction)

fun setPriceVisibility(view: android.widget.TextView, value: String?, layout: androidx.appcompat.widget.LinearLayoutCompat) =
    view.setPriceVisibility(value, layout)

fun setStrokeBadgeNumber(view: android.widget.TextView, number: String?) = view.setStrokeBadgeNumber(number)

fun jsonValuesToText(json: String) = json.jsonValuesToText()

/** TextHelper.x(...): the text helpers of TextHelper.kt called through the file's name. */
object TextHelper {
    fun parseJsonMap(json: String) = json.parseJsonMap()
    fun wrapHtml(body: String, wrap: Boolean) = com.prirovex.commodlue.wrapHtml(body, wrap)
    fun copyToClipboard(text: String?) = com.prirovex.commodlue.copyToClipboard(text)
    fun jsonValuesToText(json: String) = json.jsonValuesToText()
    fun stripBrackets(text: String) = text.stripBrackets()
    fun moveCursorToEnd(editText: androidx.appcompat.widget.AppCompatEditText) = editText.moveCursorToEnd()
    fun maskPhoneMiddle(phone: String) = com.prirovex.commodlue.maskPhoneMiddle(phone)
    fun setPriceVisibility(view: android.widget.TextView, value: String?, layout: androidx.appcompat.widget.LinearLayoutCompat) =
        view.setPriceVisibility(value, layout)
    fun trimTrailingComma(text: StringBuilder) = text.trimTrailingComma()
    fun getTextOrNull(editText: androidx.appcompat.widget.AppCompatEditText) = editText.getTextOrNull()
    fun getValidPhone(editText: androidx.appcompat.widget.AppCompatEditText) = editText.getValidPhone()
}

fun <T : View> clickDelay(view: T, clickAction: (T) -> Unit) = view.clickDelay(clickAction)

fun clickItemDelay(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, clickAction: (position: Int) -> Unit) =
    adapter.clickItemDelay(clickAction)

/**
 * Spreading into arrayOf yields one Array<View>, so the call goes to the overload taking an array,
 * not back to this vararg form.
 */
fun clickViewsById(vararg views: View, clickAction: (id: Int) -> Unit) = clickViewsById(arrayOf(*views), clickAction)

fun bindButtonEnabledToInputs(button: android.widget.TextView, vararg editTexts: android.widget.EditText) =
    button.bindButtonEnabledToInputs(*editTexts)

fun android.app.Activity.hideActivitySoftInput() = hideActivitySoftInput(this)

/**
 * LinkMovementMethod makes the text's ClickableSpans respond to taps.
 */
fun android.widget.TextView.enableSpanClick() {
    movementMethod = android.text.method.LinkMovementMethod.getInstance()
}

val Float.dpToPx: Int get() = dpToPx(this)

/**
 * clickableText and clickSpan make the same call, leaving spanWithClick's other parameters at
 * their defaults.
 */
fun clickableText(text: String, spanClick: () -> Unit) = spanWithClick(text, spanClick = spanClick)

fun clickSpan(text: String, spanClick: () -> Unit) = spanWithClick(text, spanClick = spanClick)

fun color(id: Int): Int = getColor(id)

fun getResColor(id: Int): Int = getColor(id)

fun stripBrackets(text: String) = text.stripBrackets()

fun clickItemChildDelay(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, clickAction: (view: View, position: Int) -> Unit) =
    adapter.clickItemChildDelay(clickAction)

fun clickItem(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, clickAction: (position: Int) -> Unit) =
    adapter.clickItem(clickAction)

fun hideSoftInput(view: View, context: android.content.Context) = view.hideSoftInput(context)

/**
 * Goes through drawable(), which calls the one-argument getDrawable2.
 */
fun Int.getDrawable2(): Drawable = drawable()

/**
 * Returns a new String and leaves the builder unchanged: "a,b," gives "a,b", and an empty builder
 * gives an empty string.
 */
fun StringBuilder.removeLastChar(): String = if (isEmpty()) "" else substring(0, length - 1)

fun android.content.Context.isWeChatInstalled() = isWeChatInstalled(this)

fun trimTrailingComma(text: StringBuilder) = text.trimTrailingComma()

fun String?.showToast() = showToast(this)

fun moveCursorToEnd(editText: androidx.appcompat.widget.AppCompatEditText) = editText.moveCursorToEnd()

fun requestFocusLater(editText: android.widget.EditText) = editText.requestFocusLater()

fun getValidPassword(editText: androidx.appcompat.widget.AppCompatEditText) = editText.getValidPassword()

/** Enables the view (and shows it at full alpha) only while every field holds text; see ViewEnableTextWatcher. */
fun View.bindViewEnabledToInputs(vararg editTexts: android.widget.EditText) {
    // Starts disabled at half alpha whatever the fields hold; the watcher changes that only on
    // later edits.
    isEnabled = false
    alpha = 0.5f
    // One watcher sits on every field, so an edit in any of them rechecks the view.
    val watcher = ViewEnableTextWatcher(this, editTexts)
    editTexts.forEach { it.addTextChangedListener(watcher) }
}

/**
 * The extension and this form would both compile to a static method taking View and EditText[], so
 * one needs another JVM name.
 */
@JvmName("bindViewEnabledToInputsOf")
fun bindViewEnabledToInputs(view: View, vararg editTexts: android.widget.EditText) = view.bindViewEnabledToInputs(*editTexts)

fun <T : View> T.throttleClick(clickAction: (T) -> Unit) = clickDelay(clickAction)

/*
 * Helpers for formatting and masking strings, reading input from an AppCompatEditText, and
 * building spans and drawable backgrounds. The input readers are layered. getTextOrNull installs
 * an editor listener and an emoji filter, then returns the text or shows the hint as a toast.
 * getValidPassword, getValidPhone, getValidNickname and getNonEmptyText call it first and then
 * apply a RegexValidator check. The free isBlank function decides emptiness for several of the
 * string helpers.
 */
package com.prirovex.commodlue

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat

import com.google.gson.Gson
import com.prirovex.commodlue.user.UserManager
import com.qmuiteam.qmui.span.QMUITouchableSpan

import java.math.BigDecimal
import java.util.Arrays
import java.util.Locale
import java.util.regex.Pattern

/**
 * Trims the text, returns "" when it is blank, and then removes one trailing ASCII or full-width
 * comma. For example, "a, b, " trims to "a, b," and is returned as "a, b".
 */
fun StringBuilder.trimTrailingComma(): String =
    toString().trim().let { if (isBlank(it)) "" else if (it.endsWith(",") || it.endsWith("，")) it.substring(0, it.length - 1) else it }

/**
 * Null or empty text returns before the clipboard is touched. Otherwise the text is set as a
 * plain-text clip and a toast confirms the copy.
 */
fun copyToClipboard(text: String?) {
    if (text.isNullOrEmpty()) return
    (getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .setPrimaryClip(ClipData.newPlainText("Label", text))
    shortToast("已复制!")
}

/**
 * Parses the string as a JSON object and joins its values with spaces, so {"a":"x","b":"y"}
 * becomes "x y". Gson reads numbers into the map as Double, so 1 prints as "1.0". If parsing
 * throws, the original string is returned, trimmed.
 */
fun String.jsonValuesToText(): String {
    if (isBlank(this)) return ""
    val builder = StringBuilder()
    try {
        val map = Gson().fromJson(this, kotlin.collections.Map::class.java)
        for (entry in map.entries) builder.append(entry.value).append(" ")
    } catch (e: Exception) { builder.append(this) }
    return builder.trim().toString()
}

/**
 * Sorts the characters by code unit and then trims any character with code 32 or lower from both
 * ends. For example, "b a " sorts to "  ab" and returns "ab". An empty string skips the loop and
 * returns "".
 */
fun sortAndTrim(str: String): String {
    val text = str as CharSequence
    var sb = java.lang.StringBuilder()
    val charArray = CharArray(text.length)
    var i = 0
    while (i < str.length) { charArray[i] = str[i]; i++ }
    Arrays.sort(charArray)
    for (i in charArray.indices) sb.append(charArray[i])
    var startIndex = 0
    var startFound = false
    var endIndex = text.length - 1
    while (startIndex <= endIndex) {
        // Before the first kept character is found, the loop checks the front index; after that it
        // checks the back index.
        val isWhitespace = charArray[if (!startFound) startIndex else endIndex].code <= 32
        if (!startFound) {
            if (!isWhitespace) startFound = true else startIndex++
        } else if (!isWhitespace) break else endIndex--
    }
    return sb.subSequence(startIndex, endIndex + 1).toString()
}

/**
 * Returns "--" for null or for text that is only ASCII spaces; any other value is returned
 * unchanged.
 */
fun dashIfEmpty(value: String?): String? = if (isBlank(value)) "--" else value

/**
 * Puts the caret after the last character; empty text is left alone.
 */
fun AppCompatEditText.moveCursorToEnd() {
    if (text.toString().isNotEmpty()) {
        setSelection(text.toString().length)
    }
}

/**
 * Returns true only for an Enter key event; a null event gives false.
 */
private fun isEnterKey(view: TextView, v: Int, event: KeyEvent?): Boolean =
    event != null && event.keyCode == KeyEvent.KEYCODE_ENTER

/**
 * Each call builds a new filter with its own compiled pattern. An inserted chunk is dropped whole,
 * by returning "", when it is exactly one space or contains any character in the listed ranges, so
 * a pasted sentence with one match is lost entirely.
 */
fun emojiFilter(): InputFilter = object : InputFilter {
    var pattern: Pattern = Pattern.compile(
        "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
        Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE
    )
    override fun filter(charSequence: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence =
        if (charSequence == " ") "" else if (pattern.matcher(charSequence).find()) "" else charSequence
}

fun TextView.setPriceVisibility(`val`: String?, llGoodsVb: LinearLayoutCompat) {
    val levelCode = UserManager.getInstance().getLevelCode()
    if ("0" == levelCode || `val` == null || `val`.isEmpty() || `val`.toDouble() <= 0) {
        hide(llGoodsVb); return
    }
    text = MoneyUtils.centsToYuan(`val`)
    show(llGoodsVb)
}

/**
 * Pads 0 to 9 with a leading zero, so 5 becomes "05" and 12 becomes "12".
 */
fun twoDigits(n: Int): String = if (n < 10) "0$n" else n.toString()

/**
 * Only an 11-character input is masked, keeping its last four characters: "12345678901" becomes
 * "*******8901".
 */
fun maskPhone(phone: String): String = if (phone.length == 11) "*******" + phone.substring(7, 11) else phone

/**
 * For 11 characters, keeps the first three and last four: "12345678901" becomes "123****8901".
 */
fun maskPhoneMiddle(phone: String): String? = if (phone.length == 11) phone.substring(0, 3) + "****" + phone.substring(7, 11) else phone

/**
 * Above 9 characters, always inserts nine stars whatever the length: "1234567890" becomes
 * "1234*********7890".
 */
fun maskBankCard(bank: String): String? =
    if (bank.length > 9) bank.substring(0, 4) + "*********" + bank.substring(bank.length - 4, bank.length) else bank

/**
 * A blank field returns null through getTextOrNull, after the hint toast. A failed
 * RegexValidator.isPassword check shows a format toast and returns null.
 */
fun AppCompatEditText.getValidPassword(): String? {
    if (getTextOrNull() == null) return null
    val pwd = getText().toString()
    if (!RegexValidator.isPassword(pwd)) { shortToast("密码格式为8-20位数字与字母组合"); return null }
    return pwd
}

/**
 * The corner radius is 2 dp and the stroke is 0.5 dp, both converted with dpToPx; both color
 * arguments pass through getColor.
 */
fun setBorderBackground(view: View, fillColor: Int, strokeColor: Int) {
    val gd = GradientDrawable()
    gd.cornerRadius = dpToPx(2f).toFloat()
    gd.setStroke(dpToPx(0.5f), getColor(strokeColor))
    gd.setColor(getColor(fillColor))
    view.setBackground(gd)
}

/**
 * With wrap set, adds a viewport meta tag and CSS that caps images at 100% width. The body is
 * inserted without escaping.
 */
fun wrapHtml(body: String, wrap: Boolean): String {
    val head = if (wrap) "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head>" else ""
    return "<html>$head<body>$body</body></html>"
}

/**
 * Each call replaces the editor action listener and the whole filter list, so filters set earlier,
 * such as a length limit, are discarded. Whitespace-only input, judged by Kotlin's isBlank, shows
 * the hint as a toast and returns null.
 */
fun AppCompatEditText.getTextOrNull(): String? {
    setOnEditorActionListener { v, keyCode, event -> isDoneKey(v, keyCode, event) }
    setFilters(arrayOf<InputFilter>(emojiFilter()))
    val input = getText().toString()
    if (input.isBlank()) { shortToast(getHint().toString()); return null }
    return input
}

private fun isDoneKey(view: TextView, v: Int, event: KeyEvent?): Boolean =
    event != null && event.keyCode == KeyEvent.KEYCODE_ENTER

/**
 * Posting defers the focus request until the view's message queue runs it. The focusable flags are
 * set after requestFocus is called.
 */
fun EditText.requestFocusLater() { post { requestFocusNow(this) } }

private fun requestFocusNow(editText: EditText) {
    editText.requestFocus(); editText.isFocusable = true; editText.isFocusableInTouchMode = true
}

/**
 * radiusDp goes into cornerRadius unconverted, so it acts as pixels.
 */
fun setRoundedBackground(radiusDp: Float, view: View, colorResId: Int) {
    val gd = GradientDrawable()
    gd.cornerRadius = radiusDp
    gd.setColor(getColor(colorResId))
    view.setBackground(gd)
}

/**
 * Colors the whole string and returns the same instance that was passed in, now modified.
 */
fun applyForegroundColor(spanString: SpannableString, color: Int = getColor(R.color.color_FC280C)): SpannableString {
    spanString.setSpan(ForegroundColorSpan(color), 0, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spanString
}

/**
 * The default scale of 0.5 halves the text size across the whole string.
 */
fun applyRelativeSize(spanString: SpannableString, scale: Float = 0.5f): SpannableString {
    spanString.setSpan(RelativeSizeSpan(scale), 0, spanString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return spanString
}

/**
 * Returns the text only when getTextOrNull accepts it, so it shares that function's listener,
 * filter and toast side effects.
 */
fun AppCompatEditText.getNonEmptyText(): String? =
    if (getTextOrNull() != null) getText().toString() else null

/**
 * Passes the same resolved color twice and 0 for the remaining two QMUITouchableSpan arguments; a
 * click calls spanClick.
 */
fun spanWithClick(text: String, colorResId: Int = R.color.color_FC280C, spanClick: () -> Unit): SpannableString {
    val spannable = SpannableString(text)
    val fg = getColor(colorResId); val bg = getColor(colorResId)
    spannable.setSpan(object : QMUITouchableSpan(fg, bg, 0, 0) {
        override fun onSpanClick(widget: View) { spanClick() }
    }, 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return spannable
}

/**
 * Bolds the whole string and italicizes from index 7 to the end. Content shorter than 7 characters
 * makes setSpan throw. colorResId sets only the highlight color.
 */
fun setBoldAndItalic(context: Context, content: String, tvSpan: TextView, colorResId: Int) {
    val ss = SpannableString(content)
    ss.setSpan(StyleSpan(Typeface.BOLD), 0, content.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    ss.setSpan(StyleSpan(Typeface.ITALIC), 7, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    tvSpan.setHighlightColor(context.getResources().getColor(colorResId))
    tvSpan.setText(ss)
}

/**
 * A blank field returns null via getTextOrNull; otherwise RegexValidator.isMobile must pass, or a
 * toast shows and null is returned.
 */
fun AppCompatEditText.getValidPhone(): String? {
    getTextOrNull() ?: return null
    val phoneStr = getText().toString()
    if (!RegexValidator.isMobile(phoneStr)) { shortToast("请输入正确的手机号码"); return null }
    return phoneStr
}

/**
 * Drops an inserted chunk when it carries any UnderlineSpan. Returning null accepts the input
 * unchanged.
 */
fun underlineBlockFilter(): InputFilter = object : InputFilter {
    override fun filter(charSequence: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val spannable = SpannableString(charSequence)
        val spans: Array<Any>? = spannable.getSpans(0, spannable.length, Any::class.java)
        if (spans != null) {
            for (span in spans) {
                if (span is UnderlineSpan) return ""
            }
        }
        return null
    }
}

fun setRoundedTopBackground(context: Context?, view: View, colorResId: Int) {
    val gd = GradientDrawable()
    // top-right and bottom-left corners rounded
    gd.cornerRadii = floatArrayOf(0f, 0f, 30f, 30f, 0f, 0f, 30f, 30f)
    gd.setColor(getColor(colorResId))
    view.setBackground(gd)
}

/**
 * Inserts "\n" after every size characters: "abcdefg" with size 3 becomes "abc\ndef\ng". size must
 * be positive.
 */
fun wrapLines(string: String, size: Int): String {
    if (TextUtils.isEmpty(string)) return ""
    val buffer = StringBuilder()
    appendWrapped(string, buffer, size)
    return buffer.toString()
}

/**
 * Recursion depth grows with text length divided by size.
 */
private fun appendWrapped(text: String, buffer: StringBuilder, size: Int) {
    if (text.length > size) {
        appendWrapped(text.substring(size), buffer.append(text.substring(0, size)).append("\n"), size)
    } else {
        buffer.append(text)
    }
}

/**
 * Removes every square bracket: "[a, b]" becomes "a, b".
 */
fun String.stripBrackets(): String = replace("[", "").replace("]", "")

/**
 * Returns null for blank input or when Gson fails to parse; numeric values come back as Double.
 */
fun String.parseJsonMap(): kotlin.collections.Map<*, *>? {
    if (isBlank(this)) return null
    return try { Gson().fromJson(this, kotlin.collections.Map::class.java) } catch (e: Exception) { null }
}

/**
 * Matches case-insensitively by uppercasing both strings with the default locale, and colors only
 * the first match. A null source shows empty text.
 */
fun highlightMatch(textView: TextView, source: String?, tag: String, color: Int) {
    val spannableString = SpannableString(source ?: "")
    if (!TextUtils.isEmpty(tag)) {
        // the tag is matched as literal text
        val pattern = Pattern.compile(Pattern.quote(tag.uppercase(Locale.getDefault())))
        val matcher = pattern.matcher(spannableString.toString().uppercase(Locale.getDefault()))
        if (matcher.find()) {
            spannableString.setSpan(ForegroundColorSpan(color), matcher.start(), matcher.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    textView.text = spannableString
}

/**
 * BigDecimal(double) keeps the exact binary value. So 1.25 to 1 place rounds half-up to 1.3, but
 * 2.675 to 2 places gives 2.67, because the stored value is slightly below 2.675.
 */
fun roundDouble(value: Double, places: Int): Double {
    var bd = BigDecimal(value)
    bd = bd.setScale(places, BigDecimal.ROUND_HALF_UP)
    return bd.toDouble()
}

/**
 * Only ASCII spaces are stripped, so a string of tabs or newlines counts as non-blank here, unlike
 * Kotlin's isBlank used in getTextOrNull.
 */
fun isBlank(s: String?): Boolean = s == null || s.replace(" ", "") == ""

/**
 * After the blank check, RegexValidator.isNickname must pass, or a rules toast is shown and null
 * is returned.
 */
fun AppCompatEditText.getValidNickname(): String? {
    if (getTextOrNull() == null) return null
    val nick = getText().toString()
    if (!RegexValidator.isNickname(nick)) { shortToast("昵称为4-20个字符，可由中英文、数字、“_”、“-”组成"); return null }
    return nick
}

/**
 * Works like getTextOrNull, but adds a LengthFilter, 6 by default, after the emoji filter.
 */
fun AppCompatEditText.getTextWithMaxLength(maxLength: Int = 6): String? {
    setOnEditorActionListener { v, keyCode, event -> isEnterKey(v, keyCode, event) }
    setFilters(arrayOf<InputFilter>(emojiFilter(), InputFilter.LengthFilter(maxLength)))
    val input = getText().toString()
    if (input.isBlank()) { shortToast(getHint().toString()); return null }
    return input
}

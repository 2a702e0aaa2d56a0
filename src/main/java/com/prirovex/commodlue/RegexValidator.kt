package com.prirovex.commodlue

/**
 * Checks of what the user types: a mainland mobile number, a password of 8-20 letters and digits
 * with both in it, a nickname of 4-20 Chinese or English letters, digits, "_" or "-".
 */
object RegexValidator {
    /**
     * Exactly 11 digits, starting with 1 and then a digit from 3 to 9.
     */
    fun isMobile(text: String) = Regex("^1[3-9]\\d{9}$").matches(text)

    fun isPassword(text: String) = Regex("^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{8,20}$").matches(text)

    /**
     * Each Chinese character counts as one toward the 4 to 20 limit.
     */
    fun isNickname(text: String) = Regex("^[\\u4e00-\\u9fa5A-Za-z\\d_-]{4,20}$").matches(text)
}

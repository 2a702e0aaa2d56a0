// Stands in for AutoSize's AutoSizeConfig (me.jessyan.autosize): AutoSize rescales screen density; the stand-in leaves the density as it is.
package me.jessyan.autosize

class AutoSizeConfig private constructor() {
    /** Whether text ignores the system font scale; with no rescaling done, nothing reads it. */
    var isExcludeFontScale = false

    companion object {
        private val instance = AutoSizeConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}

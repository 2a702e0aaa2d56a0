package app.ui.click

/**
 * Buttons of the state pages (error, no network, empty data).
 */
interface StatusListener {
    /**
     * Every state page's retry comes here, told apart only by isNoDate.
     */
    fun onRetry(isNoDate: Boolean)
    fun btnStart()
    fun btnEnd()
}

/**
 * The state pages' network listener.
 */
interface Action

package com.prirovex.bean

/**
 * How a request shows itself while it runs: not at all, a loading dialog, the state page's loading
 * view, or a skeleton.
 */
enum class LoadingState {
    NONE,
    DIALOG,
    LOADING,
    SKELETON
}

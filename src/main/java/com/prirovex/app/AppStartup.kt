package com.prirovex.app

/**
 * The app's start: BaseApplication.onCreate makes one first and then does the start's work.
 */
class AppStartup

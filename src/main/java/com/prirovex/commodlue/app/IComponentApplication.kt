/*
 * Declares what a per-module application delegate must offer: an onCreate hook given the host
 * Application.
 */
package com.prirovex.commodlue.app

import android.app.Application

/**
 * 组件app代理
 */
interface IComponentApplication {
    fun onCreate(application: Application)
    fun getApplication()
}

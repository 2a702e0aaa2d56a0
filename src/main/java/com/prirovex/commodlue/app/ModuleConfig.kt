/*
 * Holds, as strings, the fully qualified class names of modules registered for app-level
 * initialization.
 */
package com.prirovex.commodlue.app

/**
 * 组件app管理
 * 对于新建的公共库
 * 如果需要在App初始化的时候调用初始化
 * 需要在当前地方注册类的全路径
 */
object ModuleConfig {
    private const val PushInit = "com.prirovex.sdkmodule.app.SdkApplicationLike"

    var MODULES_LIST = arrayOf(PushInit)
}

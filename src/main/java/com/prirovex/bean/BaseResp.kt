package com.prirovex.bean

import com.prirovex.base.ViewModelStatus

/***
 * 抽取接口返回參數
 */
open class BaseResp<T>(
    var action: ViewModelStatus? = null,
    var code: String = "2000",
    var msg: String? = null,
    var data: T? = null,
    var loadingState: LoadingState? = null,//当前rv的加载状态
    var resultCode: ResultCode? = null//结果码
)

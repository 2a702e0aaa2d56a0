// Stand-in for Umeng push's registration callback.
package com.umeng.message

interface IUmengRegisterCallback {
    fun onSuccess(deviceToken: String)

    fun onFailure(errCode: String, errDesc: String)
}

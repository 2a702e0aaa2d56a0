package com.prirovex.detailmodule.viewmodel

import com.prirovex.detailmodule.api.DetailApi
import app.net.http.l_2

/**
 * Used as a lazy initializer; each invoke builds a DetailApi proxy from the shared client.
 */
internal object ApiProvider : () -> DetailApi {
    override fun invoke(): DetailApi =
        l_2.if__2.do__2().for_(DetailApi::class.java)
}

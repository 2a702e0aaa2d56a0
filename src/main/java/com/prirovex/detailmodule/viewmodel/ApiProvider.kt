/*
 * Gives DetailApi as a no-argument function, so repositories can pass it straight to lazy.
 */
package com.prirovex.detailmodule.viewmodel

import com.prirovex.detailmodule.api.DetailApi
import app.net.http.RetrofitClient

internal object ApiProvider : () -> DetailApi {
    override fun invoke(): DetailApi =
        RetrofitClient.getInstance().createService(DetailApi::class.java)
}

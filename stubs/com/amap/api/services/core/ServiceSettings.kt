// Stand-in for AMap search's privacy settings: the stand-ins reach no AMap service, so nothing is recorded.
package com.amap.api.services.core

import android.content.Context

object ServiceSettings {
    fun updatePrivacyAgree(context: Context, agree: Boolean) {
    }

    fun updatePrivacyShow(context: Context, contains: Boolean, show: Boolean) {
    }
}

/*
 * Exposes one app-wide activity list, typed read-only and starting empty.
 */
package com.prirovex.app

import android.app.Activity

object ActivityStack {
    val activities: List<Activity> = ArrayList<Activity>()

}

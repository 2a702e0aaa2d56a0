// Stands in for SmartRefreshLayout's obfuscated API interfaces (com.scwang.smart.refresh.layout.api): the served types themselves.
package com.scwang.smart.refresh.layout.a

/** RefreshFooter */
typealias c_2 = com.scwang.smart.refresh.layout.api.RefreshFooter

/** RefreshHeader */
typealias d_2 = com.scwang.smart.refresh.layout.api.RefreshHeader

/** RefreshLayout */
typealias f_2 = com.scwang.smart.refresh.layout.api.RefreshLayout

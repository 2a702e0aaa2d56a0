/*
 * Applies shared SmartRefreshLayout settings. configureRefresh turns a layout into a plain
 * scroller with optional over-scroll, configureLoadMore sets how the footer behaves, and
 * setupDefaultCreators registers the global header and footer factories.
 */
package com.prirovex.helper

import android.content.Context
import com.prirovex.viewmodlue.recyclerView.ClassifyFooterView
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

object RefreshHelper {
    /**
     * headerBgColor is passed to setProgressBackgroundColorSchemeColor, so it must be a color
     * value, not a resource id. The layout parameter is unused.
     */
    private fun createHeader(headerBgColor: Int, context: Context, layout: RefreshLayout): RefreshHeader {
        val materialHeader = MaterialHeader(context)
        materialHeader.setProgressBackgroundColorSchemeColor(headerBgColor)
        return materialHeader
    }
    private fun createFooter(context: Context, refreshLayout: RefreshLayout): RefreshFooter {
        return ClassifyFooterView(context)
    }
    /**
     * With refresh and load-more both off and pure scroll mode on, hasHeader only decides whether
     * the content can be dragged past its ends and bounce back.
     */
    fun configureRefresh(srRefresh : SmartRefreshLayout,hasHeader: Boolean) {
        srRefresh.setEnableRefresh(false)
        srRefresh.setEnableLoadMore(false)
        srRefresh.setEnablePureScrollMode(true)
        srRefresh.setEnableOverScrollDrag(hasHeader)
        srRefresh.setEnableOverScrollBounce(hasHeader)
    }
    fun configureLoadMore(srRefresh : SmartRefreshLayout) {
        srRefresh.setEnableAutoLoadMore(false)
        srRefresh.setEnableFooterFollowWhenNoMoreData(true)
    }

    /**
     * These creators are static, so they affect only layouts built after this call.
     */
    fun setupDefaultCreators(headerBgColor: Int) {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, refreshLayout ->
            createHeader(headerBgColor, context, refreshLayout)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, refreshLayout ->
            createFooter(context, refreshLayout)
        }
    }
}

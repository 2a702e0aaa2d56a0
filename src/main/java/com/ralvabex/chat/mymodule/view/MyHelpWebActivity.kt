package com.ralvabex.chat.mymodule.view

import android.os.Bundle
import com.prirovex.base.BaseWebActivity
import com.prirovex.commodlue.bundle.getExtra
import com.ralvabex.chat.mymodule.viewmodels.ChatMyViewModel

/**
 * A help center entry (extra "id") shown as a web page under the extra "title".
 */
class MyHelpWebActivity : BaseWebActivity<ChatMyViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Nothing loads when the detail or its content is null. A missing title extra shows as an
        // empty title.
        mViewModel.myHelpCenterQuestionDetailData.observe(this) {
            it?.content?.let { content -> loadWebUrl(content, getExtra(intent, "title", "") ?: "") }
        }
    }

    override fun loadData() {
        mViewModel.getHelpCenterDetatil(mapOf("id" to (getExtra(intent, "id", "") ?: "")))
    }

    /**
     * Null, because the page comes from the detail's content rather than from a URL.
     */
    override fun getWebUrl(): String? = null
}

/*
 * Shows a search box in the title bar, the history words from GCSearchManger, and the hot words
 * that the view model posts after loadData asks for them. Tapping any word, or the 搜索 button, adds
 * the word to history, opens SearchResultActivity with it under "content" and closes this screen.
 */
package com.prirovex.classifymodule.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexboxLayout
import com.prirovex.bean.GCSearchManger
import com.prirovex.base.BaseMVActivity
import com.prirovex.classifymodule.R
import com.prirovex.classifymodule.databinding.ActivitySearchBinding
import com.prirovex.classifymodule.viewmodels.SearchViewModel
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.clickDelay

/**
 * 搜索: the word typed ("content" when coming back from the results) or, when empty, the hint the
 * home or category tab was showing ("hintText"); the words searched before (GCSearchManger) and the
 * hot words search with one tap.
 */
@Route(path = "/classify/search")
class SearchActivity : BaseMVActivity<SearchViewModel, ActivitySearchBinding>() {
    private lateinit var etSearch: EditText
    private var hintText = ""

    override fun contentResId() = R.layout.activity_search

    override fun showView(): View? = null

    override fun initView(savedInstanceState: Bundle?) {
        setTopGone()
        // A missing extra gives an empty hint; if the box is empty too, search() gets a blank word
        // and does nothing.
        hintText = intent.getStringExtra("hintText").orEmpty()
        mDataBinding.titleBar.setBackImgBtn(R.mipmap.ic_black_back) { finish() }
        etSearch = mDataBinding.titleBar.showSearchView(null)
        etSearch.hint = hintText
        etSearch.setText(intent.getStringExtra("content"))
        // For example, an empty box with hint 手机 searches 手机; typed text always wins over the
        // hint.
        mDataBinding.titleBar.setRightTextBtn("搜索") { search(etSearch.text.toString().ifEmpty { hintText }) }
    }

    override fun initData() {
        val history = GCSearchManger.getInstance().getHistory()
        if (history.isNotEmpty()) mDataBinding.llHistory.visibility = View.VISIBLE
        showWords(mDataBinding.flexHistory, history)
        // A null list clears the hot words.
        mViewModel.searchHotLiveData.observe(this) { hot -> showWords(mDataBinding.flexHot, hot.list.orEmpty()) }
    }

    private fun showWords(flex: FlexboxLayout, words: List<String>) {
        // Cleared first, so each post replaces the words instead of adding to them.
        flex.removeAllViews()
        words.forEach { word ->
            val view = layoutInflater.inflate(R.layout.search_hot_item_layout, flex, false) as TextView
            view.text = word
            view.clickDelay { search(word) }
            flex.addView(view)
        }
    }

    override fun loadData() {
        // Asks for one page of up to 1000 words.
        mViewModel.getHotSetList(mapOf("pageNum" to "1", "pageSize" to "1000", "status" to "0", "type" to "1"))
    }

    private fun search(word: String) {
        if (word.isBlank()) return
        GCSearchManger.getInstance().addHistory(word)
        startActivity(Intent(this, SearchResultActivity::class.java).putParams("content" to word))
        // Closed so the search screen is not left under the results.
        finish()
    }
}

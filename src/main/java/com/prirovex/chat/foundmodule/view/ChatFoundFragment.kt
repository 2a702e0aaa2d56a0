/*
 * Builds the found-tab list from control-panel data grouped under the keys "10" to "13", and turns
 * taps on its rows into navigation. For each non-empty group it adds a TitleItem, then one
 * Style3Item per entry, with a SpaceItem between entries, and it ends the list with three
 * TitleItem rows. foundList holds the rows given to the adapter, and tempList holds, at the same
 * index, the FoundBean that row came from. clickItem relies on that shared indexing to find the
 * bean for a tapped position, then acts on its jumpType and jumpIdentifying. loadDataOfRecycler
 * requests the data, and the foundLiveData observer rebuilds both lists from scratch on each
 * emission.
 */
package com.prirovex.chat.foundmodule.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.adapter.CommonChatAdapter
import com.prirovex.adapter.ComProviderMultiEntity
import com.prirovex.adapter.SpaceItem
import com.prirovex.adapter.Style3Item
import com.prirovex.adapter.TitleItem
import com.prirovex.base.BaseMVRecyclerFragment
import com.prirovex.chat.foundmodule.R
import com.prirovex.chat.foundmodule.bean.FoundBean
import com.prirovex.chat.foundmodule.databinding.ChatFragmentFoundBinding
import com.prirovex.chat.foundmodule.viewmodels.FoundViewModel
import com.prirovex.commodlue.DeviceUtils
import com.prirovex.commodlue.StatusBarUtils
import com.prirovex.commodlue.TextHelper
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.commodlue.isWeChatInstalled
import com.prirovex.commodlue.user.UserManager
import com.prirovex.sdkmodule.scan.handleScanResult
import com.prirovex.sdkmodule.scan.startScan
import com.prirovex.sdkmodule.umeng.launchMiniProgram

@Route(path = "/find/main")
class ChatFoundFragment : BaseMVRecyclerFragment<FoundViewModel, ChatFragmentFoundBinding, ComProviderMultiEntity>() {
    /**
     * Rows shown by commonChatAdapter; each index must line up with tempList.
     */
    private val foundList = ArrayList<ComProviderMultiEntity>()
    private val commonChatAdapter: CommonChatAdapter = CommonChatAdapter()

    /**
     * Holds the FoundBean for each row index; title, space and placeholder rows get a blank
     * FoundBean or a repeated bean.
     */
    private val tempList: MutableList<FoundBean> = ArrayList()

    /**
     * Adds one tempList entry per foundList row. The caller has just added the TitleItem, which is
     * matched here by a blank FoundBean. For entries [A, B], foundList gains Style3(A), Space,
     * Style3(B), and tempList gains blank, A, A, B, so both lists grow by four.
     */
    private fun addFoundBean(list: List<FoundBean>) {
        tempList.add(FoundBean())
        list.forEachIndexed { index, foundBean ->
            foundList.add(Style3Item(startUrl = foundBean.applicationIcon, startText = foundBean.applicationTitle, startImageWidth = 30, endText = foundBean.applicationSubTitle))
            tempList.add(foundBean)
            // A SpaceItem goes only between entries, not after the last one, and the bean is added
            // again so the indexes stay aligned.
            if (index != list.size - 1) {
                foundList.add(SpaceItem())
                tempList.add(foundBean)
            }
        }
    }

    private fun clickItem(position: Int) {
        // Only Style3Item rows respond to taps; tempList[position] is valid only because both
        // lists were built in step.
        if (commonChatAdapter.data[position] is Style3Item) {
            val foundBean = tempList[position]
            // "1" opens an in-app page, "2" a web page, and "3" a mini program; any other jumpType
            // does nothing.
            when (foundBean.jumpType) {
                //第一种类型是跳转app内部页面
                "1" -> {
                    when (foundBean.jumpIdentifying) {
                        "sj" -> {
                            ARouter.getInstance().build("/task/sj")
                                .navigation()
                        }
                        "scan" -> startScan(appCompatActivity)
                        "cloudshop" -> if (!foundBean.applicationParam.isNullOrEmpty()) {
                            // applicationParam is parsed as a JSON map, and the web page opens
                            // only when that map has a "url" entry.
                            val map =
                                TextHelper.parseJsonMap(foundBean.applicationParam!!)
                            if (!map.isNullOrEmpty() && null != map["url"]) ARouter.getInstance()
                                .build("/user/webH")
                                .withString("webUrl", map["url"].toString()).navigation()
                        }
                        "shop" -> {
                            ARouter.getInstance()
                                .build("/main/shopMain")
                                .navigation()
                        }
                        else -> {}
                    }

                }
                //第2种类型是跳转h5 webView
                "2" -> {
                    // With no parameters there is no URL to open, so the tap is ignored.
                    if (foundBean.applicationParam.isNullOrEmpty()) return
                    val map = TextHelper.parseJsonMap(foundBean.applicationParam!!)
                    // Continues only for a non-null, non-empty "url".
                    if (!map.isNullOrEmpty() && null != map["url"] && "" != map["url"]) {
                        var webUrl = ""

                        // "task" uses the URL unchanged, "gyb" appends the user's mobile as a
                        // phone query, and "store" appends the token, memberId and gbOpenId
                        // queries.
                        when (foundBean.jumpIdentifying) {
                            "task" -> {
                                webUrl = map["url"].toString()
                            }
                            "gyb" -> {
                                webUrl =
                                    "${map["url"].toString()}?phone=${UserManager.getInstance().mobile}"
                            }

                            "store" -> webUrl =
                                "${map["url"].toString()}?token=${UserManager.getInstance().userToken}&" + "memberId=${UserManager.getInstance().memberId}&" + "gbOpenId=${UserManager.getInstance().gbOpenId}"

                        }
                        // "task" starts TaskCpaActivity directly, and only while the fragment has
                        // an activity; every other case goes through the /user/webH route.
                        if (foundBean.jumpIdentifying == "task") {
                            activity?.let {
                                it.startActivity(
                                    Intent(it, TaskCpaActivity::class.java).putParams("url" to webUrl)
                                )
                            }
                        } else {
                            ARouter
                                .getInstance()
                                .build("/user/webH")
                                .withString("webUrl", webUrl)
                                .navigation()
                        }
                    }

                }
                //第3种类型是跳转小程序
                "3" -> {
                    // Only "ttz" is handled, and WeChat must be installed first; otherwise a tip
                    // dialog is shown and nothing launches.
                    if (foundBean.jumpIdentifying == "ttz") {
                        if (!isWeChatInstalled(appCompatActivity)) {
                            showTipDialog("您还没有安装微信!")
                            return
                        }
                        if (!foundBean.applicationParam.isNullOrEmpty()) {
                            val map =
                                TextHelper.parseJsonMap(foundBean.applicationParam!!)
                            if (!map.isNullOrEmpty() && null != map["xcxId"]) {
                                // The "xcxId" value is cast to String and passed as the second
                                // argument.
                                launchMiniProgram(
                                    appCompatActivity,
                                    map["xcxId"] as String,
                                    "",
                                    ""
                                )
                            }
                        }
                    }
                }

            }
        }
    }

    override fun getLayoutId(): Int = R.layout.chat_fragment_found

    override fun initView(mRootView: View?, savedInstanceState: Bundle?) {
        super.initView(mRootView, savedInstanceState)
        StatusBarUtils.setTopMarginWithStatusBar(mDataBinding.tvTitle, 20)
    }

    override fun initData() {
        initRecycler(mDataBinding.smartRefreshLayout, commonChatAdapter)
        // Load-more is turned off, so the whole list comes from a single request.
        mDataBinding.smartRefreshLayout.setEnableLoadMore(false)
        mDataBinding.foundRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = commonChatAdapter
        }
        commonChatAdapter.clickItemDelay {
            clickItem(it)
        }

        // Clearing both lists before rebuilding keeps their indexes aligned across repeated
        // emissions.
        mViewModel.foundLiveData.observe(this) { obs ->
            foundList.clear()
            tempList.clear()
            if (obs.isNullOrEmpty()) {
                //没有任何找找数据
                showEmpty()
            } else {
                //有找找数据
                showContent()
                // Groups are appended in the fixed order 10, 11, 12, 13; a missing or empty group
                // adds neither a title nor any rows.
                if (!obs["10"].isNullOrEmpty()) {
                    foundList.add(TitleItem())
                    addFoundBean(obs["10"]!!)
                }
                if (!obs["11"].isNullOrEmpty()) {
                    foundList.add(TitleItem())
                    addFoundBean(obs["11"]!!)
                }
                if (!obs["12"].isNullOrEmpty()) {
                    foundList.add(TitleItem())
                    addFoundBean(obs["12"]!!)
                }
                if (!obs["13"].isNullOrEmpty()) {
                    foundList.add(TitleItem())
                    addFoundBean(obs["13"]!!)
                }
                //末尾添加占位数据
                repeat(3) {
                    // Each placeholder row gets a blank FoundBean so the lists stay the same
                    // length; these rows are not Style3Item, so taps on them are ignored.
                    foundList.add(TitleItem())
                    tempList.add(FoundBean())
                }

            }
            // When the data is empty, this passes the cleared list, which empties the adapter.
            commonChatAdapter.setList(foundList)
        }
    }

    override fun loadDataOfRecycler(isRefresh: Boolean, isLoadMore: Boolean) {
        // A refresh or load-more is sent with isRefreshOrLoadMore true, which the view model can
        // use to skip its loading state.
        mViewModel.getControlPanel(
            mapOf(
                "currentVersion" to DeviceUtils.getAppName(appCompatActivity),
                "deviceType" to "2"
            ), isRefreshOrLoadMore = isRefresh || isLoadMore
        )

    }

    /**
     * 页面显示的View
     */
    override fun showView(): View? = mDataBinding.smartRefreshLayout

    /** The chat main screen hands on the scanning page's result (扫一扫). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result of the scan started by the "scan" item to handleScanResult, with an
        // empty callback.
        handleScanResult(requestCode, resultCode, data) {}
    }
}

/*
 * Shows one task's ad-watch slots, identified by the billNo extra, and records each earned ad
 * reward on the server. loadDataOfRecycler asks the view model for the sign record. That reply
 * sets signId and fills the list from the record's JSON status array, or from taskTotal zeros when
 * the array is empty. Tapping a slot button remembers the position and loads a reward video. On
 * reward the slot becomes 1 and the whole list goes as JSON through sign; a SignTask reply redraws
 * the list and a String reply is toasted.
 */
package com.prirovex.taskmodule.view

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prirovex.base.BaseMVRecyclerActivity
import com.prirovex.commodlue.clickItemChildDelay
import com.prirovex.commodlue.showToast
import com.prirovex.commodlue.user.UserManager
import com.prirovex.taskmodule.R
import com.prirovex.taskmodule.adapter.AdTaskItemAdapter
import com.prirovex.taskmodule.bean.SignTask
import com.prirovex.taskmodule.c.RewardAdCallback
import com.prirovex.taskmodule.c.RewardAdLoader
import com.prirovex.taskmodule.databinding.TaskAdListLayoutBinding
import com.prirovex.taskmodule.viewmodels.SjTaskModelView
import com.zj.zjsdk.ad.ZjRewardVideoAd
import java.lang.reflect.Type

/**
 * Screen listing ad-watch slots for one task; each list item is a per-slot status where 0 is shown
 * for untouched slots and 1 is set once the slot's ad reward is earned.
 */
class ADTaskActivity : BaseMVRecyclerActivity<SjTaskModelView, TaskAdListLayoutBinding, Int>() {

    private val itemAdapter = AdTaskItemAdapter(null)
    /**
     * Read lazily because the intent is only available once the activity exists. The same value
     * keys both the record query and the sign request.
     */
    private val billNo by lazy { intent.getStringExtra("billNo").toString() }
    /**
     * Filled from the record reply and sent as the sign request's id. It stays null until that
     * reply arrives.
     */
    private var signId : Int ?= null
    /**
     * Only set while a tapped slot waits for its ad reward.
     */
    private var pendingPosition : Int? = null
    private lateinit var rewardVideoAd : ZjRewardVideoAd

    override fun contentResId() = R.layout.task_ad_list_layout

    override fun initData() {
        initRecycler(mDataBinding.refreshLayout, itemAdapter)

        // Created before the click handler below is registered, so every button tap finds this
        // lateinit ad already set.
        rewardVideoAd  = RewardAdLoader.loadRewardAd(this , object : RewardAdCallback{
            override fun onReward() {
                // Writes into the adapter's own list, so the JSON sent next already holds the new
                // 1. For example, [0,0,0] with slot 1 pending becomes [0,1,0].
                pendingPosition?.let { itemAdapter.data[it] = 1 }
                // Cleared so that a later reward without a new tap marks no slot.
                pendingPosition = null
                val adList = itemAdapter.data
                mViewModel.sign(mapOf(
                    "id" to signId.toString() ,
                    "userId" to UserManager.getInstance().gbOpenId ,
                    "billNo" to billNo,
                    "record" to Gson().toJson(adList)
                ))

            }
        })

        itemAdapter.clickItemChildDelay { view, position ->
            when (view.id) {
                R.id.id_btn -> {
                    // The slot is remembered here and marked in onReward, so only a watched
                    // ad counts this slot.
                    pendingPosition = position
                    rewardVideoAd.loadAd()
                   }
            }
        }
        mViewModel.run {
            signTaskLiveData.observe(this@ADTaskActivity) {
                when (it) {
                    is SignTask -> {
                        // The sign reply's record is a JSON int array and is parsed as the full
                        // new status list, which replaces what was shown.
                        val type: Type = object : TypeToken<List<Int?>?>() {}.type
                        val statusList = Gson().fromJson<List<Int>>(it.record ,type)
                        initPageIndex()
                        setUiData(statusList)
                    }
                    is String -> {
                        showToast(it, Gravity.CENTER, 0)
                    }
                    else -> {}
                }
            }
            getSjTaskRecordLiveData.observe(this@ADTaskActivity){
                when (it) {
                  is SignTask -> {
                      // Kept so that later sign requests refer to this record.
                      signId = it.id
                      val type: Type = object : TypeToken<List<Int?>?>() {}.type
                      val statusList = Gson().fromJson<List<Int>>(it.record ,type)
                      // An empty record means no slot has been watched yet, so taskTotal zeros are
                      // built instead. A taskTotal of 3 gives [0,0,0], and a null taskTotal gives
                      // an empty list.
                      if(statusList.size == 0){
//                          初始化空数组
                          val intArray = it.taskTotal ?: 0
                          val zeros = ArrayList<Int>(intArray)
                          repeat(intArray) {
                              zeros.add(0)
                          }
                          initPageIndex()
                          setUiData(zeros)
                      }else{
                          initPageIndex()
                          setUiData(statusList)
                      }
                  }
                    else -> {}
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // A page size of 1000, with load-more turned off below, keeps all slots in the one
        // requested page.
        pageSize = 1000
        initNorTop("每日任务")
        ARouter.getInstance().inject(this)
        mDataBinding.recyclerView.run {
            adapter = itemAdapter
            layoutManager = LinearLayoutManager(getThis())
        }
        mDataBinding.refreshLayout.setEnableLoadMore(false)
    }

    override fun loadDataOfRecycler(isRefresh: Boolean, isLoadMore: Boolean) {
        // Status is fixed at 1, and current and size come from the base class paging fields.
        mViewModel.getSignRecord(
            mapOf(
                "billNo" to billNo,
                "userId" to UserManager.getInstance().gbOpenId,
                "status" to 1,
                "current" to pageIndex,
                "size" to pageSize
            )
        )
    }


    override fun showView(): View? {
        return mDataBinding.refreshLayout
    }
}

/*
 * Shows a detail screen for one of three asset kinds, chosen by the "tbType" extra ("1", "2" or
 * "3"). The top shows the balance for that kind, and below it is a paged list of records that can
 * be filtered. initView reads the passed asset bean and sets up a reward video ad. initData sets a
 * default date range, wires the list and observes the list and balance LiveData. loadData reads
 * assetsBean, so initView must have set it first; it then sets the title, labels and button for
 * the chosen kind. A filter popup changes the type and date range and then calls autoRefresh,
 * which reloads both the list and the balance.
 */
package com.ralvabex.chat.mymodule.view

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.prirovex.base.BaseMVRecyclerActivity
import com.prirovex.bean.BaseResp
import com.prirovex.commodlue.DateUtils
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.show
import com.prirovex.commodlue.user.UserManager
import com.prirovex.viewmodlue.bean.MyAssetsCenterBean
import com.prirovex.viewmodlue.divider.ListSpaceItemDivider
import com.prirovex.viewmodlue.pop.AssetsTradingPop
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.adapter.MyTbDetailAdapter
import com.ralvabex.chat.mymodule.bean.MyAssetsCenterListBean
import com.ralvabex.chat.mymodule.databinding.ActivityMyTbDetailBinding
import com.ralvabex.chat.mymodule.util.AdRewardCallback
import com.ralvabex.chat.mymodule.util.createZjRewardVideoAd
import com.ralvabex.chat.mymodule.viewmodels.MyAssetsModel
import com.zj.zjsdk.ad.ZjRewardVideoAd
import java.util.Calendar

/**
 * decs : 通宝详情
 */
class TbDetailActivity : BaseMVRecyclerActivity<MyAssetsModel, ActivityMyTbDetailBinding, MyAssetsCenterListBean>() {

    /**
     * Set from the intent in initView and replaced by each non-null balance result; reading it
     * before it is assigned throws.
     */
    private lateinit var assetsBean: MyAssetsCenterBean

    /**
     * Built on the first filter tap and then reused, so the popup keeps its state between
     * openings.
     */
    private var xPopup: BasePopupView? = null
    private var myAssetsDetailAdapter = MyTbDetailAdapter(null)
    /**
     * Any value other than "1", "2" or "3" leaves the title, labels, buttons and balance text
     * unset.
     */
    private var tbType = "1"  //默认通宝

    /**
     * Sent as the "type" query field; it stays empty until the filter popup supplies tempText.
     */
    private var type = ""

    /**
     * Fixed value given both to the adapter and to every list query.
     */
    private var busType = "20"

    //筛选日期
    private var minTime = ""
    /**
     * Dates in yyyy-MM-dd form; an empty string means that bound is sent empty.
     */
    private var maxTime = ""

    //筛选按钮已添加
    private var isLoad = false

    //广告
    private lateinit var rewardVideoAd: ZjRewardVideoAd

    override fun contentResId() = R.layout.activity_my_tb_detail

    override fun initData() {
        // The default window runs from seven days before today up to today.
        minTime = DateUtils.formatDaysBefore(Calendar.getInstance(), 7, "yyyy-MM-dd")
        maxTime = DateUtils.formatCalendar(Calendar.getInstance(), "yyyy-MM-dd")


        myAssetsDetailAdapter.setAssetsType(busType)
        mDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(getThis())
            adapter = myAssetsDetailAdapter
            isNestedScrollingEnabled = false
            addItemDecoration(
                ListSpaceItemDivider(
                    getThis(), 1.0f.dpToPx(),
                    R.color.color_F5F5F5
                )
            )
        }

        initRecycler(mDataBinding.smartRefreshLayout, myAssetsDetailAdapter)

        // Each list result goes to setUiData, which fills or appends the page in the base class.
        mViewModel.assetsByCenterListLiveData.observe(this) {
            setUiData(it.list)
        }

        // Null results are ignored, so the last known balance stays on screen.
        mViewModel.assertByCenterLiveData.observe(this) {
            if (it != null) {
                assetsBean = it
                setData()
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        //获取传参
        tbType = getExtra(intent, "tbType", "1")!!
        // The extra must be present and of this type, or the cast throws.
        assetsBean = intent.getSerializableExtra("assetsBean") as MyAssetsCenterBean
        setData()

        // A completed reward calls releaseUserTb; its result reaches the releaseUserTbLivaData
        // observer set up in loadData.
        rewardVideoAd = createZjRewardVideoAd(this, object : AdRewardCallback {
            override fun onReward() {
                mViewModel.releaseUserTb(mapOf("userId" to UserManager.getInstance().gbOpenId))
            }
        })

    }

    override fun loadData() {
        super.loadData()

        // Both buttons are hidden first, and then only the branch that needs one shows it.
        mDataBinding.idBtnJtb.hide()

        mDataBinding.idBtnYtb.hide()

        when (tbType) {
            "1" -> {
                initNorTop("通宝")
                mDataBinding.tvAssetsDetailKey.text = "冻结(通宝)"
                mDataBinding.tvAssetsDetail.text = assetsBean.tb
                mDataBinding.idBtnYtb.show()
                mViewModel.userCanReleaseTb(mapOf("userId" to UserManager.getInstance().gbOpenId))
                // The result is either a BaseResp, whose message is shown, or an Int count; a
                // count above 0 makes the button clickable.
                mViewModel.userCanReleaseTbLiveData.observe(this) {
                    if (it is BaseResp<*>) {
                        Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()
                    } else {
                        if (it as Int > 0) {
                            mDataBinding.idBtnYtb.isClickable = true
                        }
                    }
                }

                mViewModel.releaseUserTbLivaData.observe(this) {
                    if (it is BaseResp<*>) {
                        Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()
                        // Refreshing reloads both the list and the balance, so the released amount
                        // shows up.
                        mDataBinding.smartRefreshLayout.autoRefresh()
                    }
                }

                clickDelay(mDataBinding.idBtnYtb) {
                    // Tapping only loads the ad; the release happens later, in onReward.
                    rewardVideoAd.loadAd()
                }
            }

            "2" -> {
                initNorTop("金通宝")
                mDataBinding.tvAssetsDetailKey.text = "可用(金通宝)"
                mDataBinding.tvAssetsDetail.text = assetsBean.jtb
                mDataBinding.idBtnJtb.setBackgroundResource(R.mipmap.btn_jiaohuan)
                mDataBinding.idBtnJtb.show()
                mDataBinding.ivAssetsDetailBg.setBackgroundResource(R.mipmap.bg_jtb)
                clickDelay(mDataBinding.idBtnJtb) {
                    // This screen finishes, so returning from the exchange screen does not come
                    // back here.
                    startActivity(putParams(Intent(this@TbDetailActivity, TbExchangeActivity::class.java)))
                    finish()
                }
            }
            "3" -> {
                initNorTop("银通宝")
                mDataBinding.tvAssetsDetailKey.text = "可用(银通宝)"
                mDataBinding.tvAssetsDetail.text = assetsBean.ytb
                mDataBinding.ivAssetsDetailBg.setBackgroundResource(R.mipmap.bg_ytb)
                mDataBinding.idBtnJtb.text = "转零钱"
                mDataBinding.idBtnJtb.show()
                clickDelay(mDataBinding.idBtnJtb) {
                    // Passes the current ytb balance as "ytbTotalNum".
                    startActivity(putParams(Intent(this@TbDetailActivity, TbToCashActivity::class.java), "ytbTotalNum" to assetsBean.ytb))
                    finish()
                }
            }
        }
    }


    override fun loadDataOfRecycler(isRefresh: Boolean, isLoadMore: Boolean) {
        // A day D becomes "D 00:00:00" and "D 23:59:59", so both end days are included in full.
        val min = if (minTime == "") {
            ""
        } else "$minTime 00:00:00"

        val max = if (maxTime == "") "" else "$maxTime 23:59:59"

        val oMap = mapOf(
            "gbOpenId" to UserManager.getInstance().gbOpenId,
            "minTime" to min,
            "maxTime" to max,
            "pageSize" to pageSize,
            "pageNum" to pageIndex,
            "busType" to busType,
            "tbType" to tbType,
            "orderBy" to "2",
            "type" to type
        )
        mViewModel.getIntegrateListByCenter(oMap, isRefresh || isLoadMore)

        // The balance is fetched only on refresh, not on load-more, and its result arrives through
        // assertByCenterLiveData.
        if (isRefresh) {
            val map2 = mapOf(
                "gbOpenId" to UserManager.getInstance().gbOpenId,
            )
            mViewModel.getMemberAssertByCenter(map2, false)
        }
    }

    override fun showView() = mDataBinding.recyclerView

    override fun getShowText(): String? {
        return "暂无记录,没有任何东西~"
    }


    private fun addRightText() {
        // setData calls this again for every balance update, and the isLoad guard stops a second
        // "筛选" entry from being added.
        if (isLoad) return
        addRight2("筛选") {
            if (xPopup == null) {
                xPopup = XPopup.Builder(getThis())
                    .atView(mDataBinding.llAssetsDetailContent)
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(AssetsTradingPop(getThis(), {
                        type = it.tempText


                        // A code such as "A,B" sets minTime to A and maxTime to B; a code without
                        // a comma clears both, so no date bounds are sent.
                        if (it.code.contains(",")) {
                            minTime = it.code.split(",")[0]
                            maxTime = it.code.split(",")[1]
                        } else {
                            minTime = ""
                            maxTime = ""
                        }
                        mDataBinding.smartRefreshLayout.autoRefresh()
                    }))
            }
            xPopup?.show()
        }
    }

    private fun setData() {
        when (tbType) {
            "1" -> mDataBinding.tvAssetsDetail.text = assetsBean.tb
            "2" -> mDataBinding.tvAssetsDetail.text = assetsBean.jtb
            "3" -> mDataBinding.tvAssetsDetail.text = assetsBean.ytb
        }
        addRightText()
        // isLoad is set after addRightText, so the first call adds the filter text and later calls
        // return early.
        isLoad = true
    }

}

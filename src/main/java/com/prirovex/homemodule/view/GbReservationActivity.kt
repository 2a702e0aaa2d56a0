/*
 * Shows the current user's reservation records as a list. loadData asks GbAgentModel for records
 * keyed by UserManager's gbOpenId, and the observer set up in initData shows either the empty
 * state or the content, passing the list to the shared adapter. Tapping a row opens
 * GbReservationDetailActivity through a headless ResultCallbackFragment. If the returned Intent
 * carries a non-empty "refresh" extra, loadData runs again so the list picks up the change.
 */
package com.prirovex.homemodule.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.bundle.RequestCodeHolder
import com.prirovex.commodlue.bundle.ResultCallbackFragment
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.user.UserManager
import com.prirovex.homemodule.R
import com.prirovex.homemodule.adapters.GbReservationAdapter
import com.prirovex.homemodule.databinding.ActivityGbReservationLayoutBinding
import com.prirovex.homemodule.viewmodels.GbAgentModel
import com.prirovex.viewmodlue.divider.ListSpaceItemDivider

class GbReservationActivity : BaseMVActivity<GbAgentModel, ActivityGbReservationLayoutBinding>() {
    override fun contentResId(): Int {
        return R.layout.activity_gb_reservation_layout
    }

    override fun initData() {
        mViewModel.getMyPreBrandAgentLiveData.observe(this) {
            it?.apply {
                // A null list and an empty list both lead to the empty state, which uses the text
                // from getShowText; a null emission changes nothing on screen.
                if (this.list.isNullOrEmpty()) {
                    showEmpty()
                } else {
                    showContent()
                    gbReservationAdapter.setList(this.list)
                }

            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initNorTop("预订记录")
        mDataBinding.rvReservation.layoutManager = LinearLayoutManager(getThis())
        mDataBinding.rvReservation.adapter = gbReservationAdapter
        mDataBinding.rvReservation.addItemDecoration(
            ListSpaceItemDivider(
                getThis(),
                dpToPx(1f),
                R.color.color_F5F5F5
            )
        );
        // The lambda gets the tapped position; the detail screen reads its record's id and title
        // back under the same keys "specialAgentId" and "title".
        gbReservationAdapter.clickItemDelay {
            val intent = Intent(this, GbReservationDetailActivity::class.java).putParams(
                "specialAgentId" to gbReservationAdapter.data[it].specialAgentId,
                "title" to gbReservationAdapter.data[it].enterpriseName
            )
            val resultFragment = ResultCallbackFragment()
            // Each tap bumps the shared counter, so every launch uses a new request code: a
            // counter at 5 starts this launch with 6.
            RequestCodeHolder.requestCode = RequestCodeHolder.requestCode + 1
            // The detail screen sends back "refresh" once the reservation was cancelled
            resultFragment.startForResult(RequestCodeHolder.requestCode, intent) { result: Intent? ->
                result?.apply {
                    // A missing extra falls back to "", which skips the reload; the detail screen
                    // sends "yes", which triggers it.
                    val refresh = getExtra("refresh", "") as String?
                    if (!refresh.isNullOrEmpty()) {
                        loadData()
                    }
                }
                // This removal sits outside result?.apply, so it runs even when no Intent comes
                // back and no helper fragment is left behind after a tap.
                fragmentManager.beginTransaction().remove(resultFragment)
                    .commitAllowingStateLoss()
            }
            // commitAllowingStateLoss lets the add go through even if the activity's state has
            // already been saved.
            fragmentManager.beginTransaction()
                .add(resultFragment, ResultCallbackFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }

    override fun loadData() {
        mViewModel.getMyPreBrandAgent(mapOf("id" to UserManager.getInstance().gbOpenId))
    }

    override fun showView(): View? {
        return mDataBinding.layoutContent
    }

    override fun getShowText(): String? {
        return "暂无数据,没有预订记录~"
    }

    /**
     * The adapter starts with no data; the observer in initData fills it through setList.
     */
    private val gbReservationAdapter = GbReservationAdapter(null)

}

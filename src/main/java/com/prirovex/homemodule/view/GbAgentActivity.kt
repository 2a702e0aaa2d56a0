/*
 * Shows the specially supplied brand list and switches the page state itself: loadData requests
 * the list, and the observer in initData picks the empty or content state from the result before
 * filling the adapter. Tapping a brand opens GbAgentIntroduceActivity with its specialEnterpriseId
 * and name, and the top-right action opens GbReservationActivity.
 */
package com.prirovex.homemodule.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.commodlue.dpToPx
import com.prirovex.homemodule.R
import com.prirovex.homemodule.adapters.GbAgentAdapter
import com.prirovex.homemodule.databinding.ActivityGbAgentLayoutBinding
import com.prirovex.homemodule.viewmodels.GbAgentModel
import com.prirovex.viewmodlue.divider.ListSpaceItemDivider

class GbAgentActivity : BaseMVActivity<GbAgentModel, ActivityGbAgentLayoutBinding>() {
    private val gbAgentAdapter = GbAgentAdapter(null)

    override fun contentResId() = R.layout.activity_gb_agent_layout

    override fun initData() {
        mViewModel.getSpecialBrandListLiveData.observe(this) { bean ->
            bean?.let {
                // Null and empty lists both go to the empty state; for example a result with zero
                // items calls showEmpty and leaves the adapter's old rows in place.
                if (it.list.isNullOrEmpty()) {
                    showEmpty()
                } else {
                    showContent();
                    gbAgentAdapter.setList(bean.list);
                }
            }
        };

    }

    override fun initView(savedInstanceState: Bundle?) {
        initNorTop("臻选坊");
        addRight("预订记录", null) {
            startActivity(Intent(this, GbReservationActivity::class.java).putParams())
        }
        with(mDataBinding.recyclerView) {
            layoutManager = LinearLayoutManager(getThis());
            adapter = gbAgentAdapter;
            addItemDecoration(
                ListSpaceItemDivider(
                    getThis(),
                    dpToPx(1f),
                    R.color.color_F5F5F5
                )
            )
        }
        gbAgentAdapter.clickItemDelay {
            // The position comes from the click callback, so the item read is the one currently
            // shown in that row.
            val item = gbAgentAdapter.data[it]
            startActivity(
                Intent(
                    this@GbAgentActivity,
                    GbAgentIntroduceActivity::class.java
                ).putParams(
                    "id" to item.specialEnterpriseId,
                    "title" to item.name
                )
            )
        }
    }

    override fun loadData() {
        mViewModel.getSpecialBrandList();
    }

    override fun showView(): View? = mDataBinding.stateView

    override fun getShowText(): String? = "暂无数据,没有特供产品~"

}

/*
 * Lists agent areas for the id passed in the intent and opens GbAgentAddressActivity for the
 * tapped area. The list observer switches to the empty state on null or empty data and otherwise
 * fills the adapter. The tapped item is passed as the "bean" extra and the title is forwarded with
 * it.
 */
package com.prirovex.homemodule.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.homemodule.R
import com.prirovex.homemodule.adapters.GbAgentAreaAdapter
import com.prirovex.homemodule.databinding.ActivityGbAgentAreaLayoutBinding
import com.prirovex.homemodule.viewmodels.GbAgentModel

class GbAgentAreaActivity : BaseMVActivity<GbAgentModel, ActivityGbAgentAreaLayoutBinding>() {
    override fun contentResId(): Int = R.layout.activity_gb_agent_area_layout

    private var id = ""
    private var title = ""

    override fun showView(): View? = mDataBinding.contentView

    override fun initData() {
        mViewModel.getSpecialBrandAreaListLiveData.observe(this, {
            if (it.isNullOrEmpty()) {
                showEmpty()
            } else {
                showContent()
                gbAgentAreaAdapter.setList(it)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // id and title are read here; loadData later sends id as the only request parameter.
        id = intent.getExtra("id", "").toString()
        title = intent.getExtra("title", "").toString()
        initNorTop(title)
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(getThis())
        mDataBinding.recyclerView.adapter = gbAgentAreaAdapter

        // The item at the clicked position is the object that GbAgentAddressActivity reads back as
        // its Serializable "bean" extra.
        gbAgentAreaAdapter.clickItemDelay {
            startActivity(
                Intent(this, GbAgentAddressActivity::class.java).putParams(
                    *arrayOf(
                        "bean" to gbAgentAreaAdapter.data[it],
                        "title" to title
                    )
                )
            )
        }
    }

    override fun loadData() {
        mViewModel.getSpecialBrandAreaList(mapOf("id" to id))
    }

    /**
     * Starts with null data and is filled by setList in the observer. Property initializers run
     * during construction, so the adapter exists before initView uses it, even though it is
     * declared last.
     */
    private var gbAgentAreaAdapter = GbAgentAreaAdapter(null)
}

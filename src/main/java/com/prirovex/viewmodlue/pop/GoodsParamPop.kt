/*
 * Shows a bottom popup that lists string key/value maps in a vertical RecyclerView and closes when
 * its cancel image is tapped. onCreate first lets the base popup set up, then calls initView.
 * initView builds the adapter over the list given to the constructor, attaches it, and wires the
 * cancel click to dismiss.
 */
package com.prirovex.viewmodlue.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.prirovex.viewmodlue.R
import com.prirovex.viewmodlue.adapter.GoodsParamRvAdapter
import kotlinx.android.synthetic.main.detail_goods_param_pop_layout.view.*

@SuppressLint("ViewConstructor")
class GoodsParamPop(context: Context, private val mutableList: MutableList<Map<String, String>>) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.detail_goods_param_pop_layout
    override fun getPopupHeight(): Int {
        // Popup height is 85% of the value XPopupUtils.getScreenHeight returns, truncated toward
        // zero by toInt.
        return (XPopupUtils.getScreenHeight(context) * 0.85).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        val adapter = GoodsParamRvAdapter(mutableList)
        rvGoodsParamPop.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // The method reference fits the click listener because onCancelClick takes one View, and
        // that view is ignored.
        imgPopCancel.setOnClickListener(::onCancelClick)

    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
}

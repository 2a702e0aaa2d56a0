/*
 * Shows one reservation and lets the user cancel it. initView reads specialAgentId and title from
 * the launching Intent, and both loadData and the cancel confirmation send that id. The detail
 * observer fills the views and uses applyState to pick the icon, the state label and whether the
 * cancel button shows. Any emission from the cancel LiveData finishes the screen with "refresh"
 * set to "yes", so the list screen reloads.
 */
package com.prirovex.homemodule.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.lxj.xpopup.XPopup
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.TextHelper
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.bundle.setResultAndFinishWithParams
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.show
import com.prirovex.homemodule.R
import com.prirovex.homemodule.databinding.ActivityGbReservationDetailLayoutBinding
import com.prirovex.homemodule.viewmodels.GbAgentModel

class GbReservationDetailActivity :
    BaseMVActivity<GbAgentModel, ActivityGbReservationDetailLayoutBinding>() {
    override fun contentResId(): Int {
        return R.layout.activity_gb_reservation_detail_layout
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The emitted value is ignored: every emission of the cancel LiveData ends this screen
        // with the refresh flag.
        mViewModel.cancleBrandAgentLiveData.observe(this) { it ->
            setResultAndFinishWithParams("refresh" to "yes")
        }
        mViewModel.agentgetBrandAgentDetailLiveData.observe(this) {
            // showContent runs before the null check, so a null detail still shows the content
            // layout.
            showContent()
            it?.apply {
                // Both views are hidden first so only the matching branch shows one again; a state
                // such as "3" leaves both hidden, the label empty and the icon unchanged.
                mDataBinding.rbReservationCancel.hide()
                mDataBinding.tvReservationState.hide()
                mDataBinding.tvReservationArea.text =
                    TextHelper.stripBrackets(this.area.toString()).replace(",", "-")
                mDataBinding.tvReservationTime.text = "预订时间: ${this.createTime}"
                var stateName = ""
                // Only state "1" shows the cancel button, and it shows no label; states "2" and
                // "4" show a label and no button.
                when(this.applyState) {
                    "1" -> {
                        mDataBinding.rbReservationCancel.show()
                        mDataBinding.ivReservationState.setImageResource(com.prirovex.homemodule.R.mipmap.ic_reservation_success)
                    }
                    "2" -> {
                        mDataBinding.tvReservationState.show()
                        mDataBinding.ivReservationState.setImageResource(com.prirovex.homemodule.R.mipmap.ic_withdrawal_blue)
                        stateName = "处理中"
                    }
                    "4" -> {
                        mDataBinding.tvReservationState.show()
                        mDataBinding.ivReservationState.setImageResource(com.prirovex.homemodule.R.mipmap.ic_reservation_cancel)
                        stateName = "已取消"
                    }
                }
                // The label is set after the when, so states that match no branch clear it to "".
                mDataBinding.tvReservationState.text  = stateName
                val receiveInfo = this.receiveInfo
                // When receiveInfo is null this block is skipped and the receiver views keep their
                // earlier text.
                receiveInfo?.apply {
                    mDataBinding.tvAreaName.text = this.areaName
                    mDataBinding.tvAddressDetail.text = this.addressDetail
                    // Name and phone are joined with three spaces between them.
                    val s = this.receiveName + "   " + this.receivePhone
                    mDataBinding.tvReceiveInfo.text = s
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        intent?.run {
            // Extras are read with "" as the fallback and stringified, so the id stays a non-null
            // String.
            specialAgentId = this.getExtra("specialAgentId", "").toString()
            title = this.getExtra("title", "").toString()
            initNorTop(title)
        }
        mDataBinding.rbReservationCancel.clickDelay {
            // The dialog has an empty title and a null cancel listener, so only the confirm button
            // sends the cancel request.
            val customAdC =
                XPopup.Builder(this).asConfirm(
                    "",
                    "确认要取消该预订吗？",
                    "再考虑一下",
                    "确认",
                    {
                        mViewModel.cancleBrandAgent(mapOf("id" to specialAgentId))
                    },
                    null,
                    false
                )
            customAdC.show()
        }
    }

    override fun loadData() {
        mViewModel.getBrandAgentDetail(mapOf("id" to specialAgentId))
    }

    override fun showView(): View? {
        return mDataBinding.layoutContent
    }

    private var title: String = ""

    /**
     * Stays "" until initView reads it from the Intent; loadData and the cancel request both send
     * it as "id".
     */
    private var specialAgentId: String = ""
}

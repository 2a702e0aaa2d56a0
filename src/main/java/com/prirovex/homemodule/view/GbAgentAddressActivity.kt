/*
 * Shows the receiving address for an agent application and forwards it to GbBecomeAgentActivity.
 * The agent item arrives as the Serializable "bean" extra, which GbAgentAreaActivity supplies from
 * its list. The address list is requested for the current member, and its observer chooses one
 * entry for setAddress. setAddress fills both the agent and address views and stores addressId,
 * which gates the next button. EventBus handlers either apply an address delivered in an event,
 * reload the list, or close the screen.
 */
package com.prirovex.homemodule.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.prirovex.base.BaseMVActivity
import com.prirovex.bean.EventMessage
import com.prirovex.commodlue.StatusBarUtils
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.color
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.image.ImageLoader
import com.prirovex.commodlue.show
import com.prirovex.commodlue.user.UserManager
import com.prirovex.homemodule.R
import com.prirovex.homemodule.bean.GbAgentAearBean
import com.prirovex.homemodule.databinding.ActivityGbAgentAddressBinding
import com.prirovex.homemodule.viewmodels.GbAgentModel
import com.prirovex.viewmodlue.bean.AdrPopBeen
import com.prirovex.viewmodlue.pop.NoticeNoAddressPop
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GbAgentAddressActivity : BaseMVActivity<GbAgentModel, ActivityGbAgentAddressBinding>() {
    /**
     * Read from the intent in initData and used by setGbInfo and the next button, so it must be
     * set before either runs.
     */
    private lateinit var bean: GbAgentAearBean
    /**
     * Stays empty until setAddress receives an address with a non-null id; while empty, the next
     * button only shows the no-address prompt.
     */
    private var addressId = ""
    override fun contentResId(): Int = R.layout.activity_gb_agent_address

    override fun initData() {
        intent?.let {
            bean = it.getSerializableExtra("bean") as GbAgentAearBean
            title = it.getExtra("title", "").toString()
        }
        // The agent type is passed on as an Int, and the title is forwarded so the next screen can
        // reuse it.
        mDataBinding.btnNext.clickDelay {
            if (addressId.isEmpty()) {
                showTipNoAddress()
                return@clickDelay
            }
            startActivity(
                Intent(this, GbBecomeAgentActivity::class.java).putParams(
                    *arrayOf(
                        "specialEnterpriseId" to bean.specialEnterpriseId,
                        "addressId" to addressId,
                        "agentType" to bean.type.toInt(),
                        "title" to title
                    )
                )
            )
        }
        // Opens the address manager with the same flag that the no-address popup sends.
        mDataBinding.clAddressManager.clickDelay {
            ARouter.getInstance().build("/user/addressManager")
                .withBoolean("isOrderConfirmChangeAddress", true).navigation()
        }
        // Chooses the first entry whose defaultAddress is "1" and otherwise falls back to the
        // first entry, so [A("0"), B("1"), C("1")] shows B. A null or empty list shows the empty
        // state and the prompt.
        mViewModel.adrListLiveData.observe(this) {
            if (it == null || it.isEmpty()) {
                showEmpty()
                showTipNoAddress()
            } else {
                val result = ArrayList<AdrPopBeen>()
                it.forEach { bean ->
                    if (bean.defaultAddress == "1") { // 1:表示默认地址
                        result.add(bean)
                    }
                }
                if (result.isNotEmpty()) setAddress(result[0]) else setAddress(it[0])
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("收货地址")
        ARouter.getInstance().inject(this)
        getTopView().setBackgroundColor(color(R.color.color_F5F5F5))
        StatusBarUtils.setPaddingWithStatusBar(getTopView(), 20)
        addLeftImgBtn()
    }

    override fun showView(): View? = mDataBinding.contentView

    override fun loadData() {
        mViewModel.getAdrList(
            mapOf(
                "memberId" to UserManager.getInstance().getMemberId()
            )
        )
    }

    private fun setGbInfo() {

        ImageLoader.loadRoundedThumbnail(
            bean.imgUrl, mDataBinding.ivAgentAreaIcon, 8
        )
        mDataBinding.tvAgentName.text = bean.name
        mDataBinding.tvMoneyTop.setSelfText(bean.amount)
        mDataBinding.tvMoneyBottom.setSelfText(bean.amount)
    }

    /**
     * The popup can't be dismissed with back or an outside touch, so the user has to use its
     * confirm action, which opens the address manager.
     */
    private fun showTipNoAddress() {

        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                NoticeNoAddressPop(this,
                    object : NoticeNoAddressPop.SetAddressCallBack {
                        override fun onConfirm() {
                            ARouter.getInstance().build("/user/addressManager")
                                .withBoolean("isOrderConfirmChangeAddress", true).navigation()
                        }
                    })
            )
            .show()
    }
    @SuppressLint("SetTextI18n")
    private fun setAddress(been: AdrPopBeen?) {

        // Called before the null check, so the agent info is filled even when been is null.
        setGbInfo()
        been?.let {
            this.addressId = it.id.orEmpty()
            // A missing town is replaced with an empty string so that the word null doesn't appear
            // in the address line.
            val str = if (it.townName.isNullOrEmpty()) "" else it.townName
            mDataBinding.tvAddress.text = "${it.provinceName} ${it.cityName} ${it.areaName} $str"
            mDataBinding.tvStreet.text = it.street
            mDataBinding.tvPhone.text = it.telphone
            if (it.defaultAddress == "1") {
                mDataBinding.rbAdrNor.show()
            } else {
                mDataBinding.rbAdrNor.hide()
            }
            mDataBinding.tvRealName.text = it.realname
            // Maps remark codes 1–3 to labels for home, school and company; any other code leaves
            // the label as it was.
            when (it.remarkType) {
                "1" -> {
                    mDataBinding.tvRemarkType.text = "家"
                }
                "2" -> {
                    mDataBinding.tvRemarkType.text = "学校"
                }
                "3" -> {
                    mDataBinding.tvRemarkType.text = "公司"
                }
            }
        }
        showContent()
    }

    override fun useEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventAddAddress(event: EventMessage.AddressEvent) {
        val adrPopBeen = event.adrPopBeen
        // An address carried by the event is shown directly. Otherwise the list is reloaded,
        // unless isManageJump is true.
        if (adrPopBeen != null) setAddress(adrPopBeen) else if (!event.isManageJump)loadData()
    }


     @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventClose(event: EventMessage.CloseEvent) {
         finish()
    }
}

/*
 * Shows an agent application screen with the user's address, a cash amount, a grid of image slots
 * and an area picker. initView reads title, level and cash from the launching intent and sets up a
 * wrapping grid. loadData then requests the member's addresses and resets the image slots. The
 * address observer picks one address to show and stores its id in addressId, which the area click
 * needs before it opens AgentAreaActivity. EventBus messages from other screens update the chosen
 * areas or the address, or reload the screen.
 */
package com.prirovex.homemodule.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.prirovex.base.BaseMVActivity
import com.prirovex.bean.EventMessage
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.show
import com.prirovex.commodlue.user.UserManager
import com.prirovex.homemodule.R
import com.prirovex.homemodule.adapters.AgentImagesAdapter
import com.prirovex.homemodule.bean.GbBecomeAgentBean
import com.prirovex.homemodule.bean.ImageInfo
import com.prirovex.homemodule.databinding.ActivityAgentLayoutBinding
import com.prirovex.homemodule.viewmodels.GbAgentModel
import com.prirovex.viewmodlue.bean.AdrPopBeen
import com.prirovex.viewmodlue.pop.NoticeNoAddressPop
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.stream.Collectors

class  AgentActivity : BaseMVActivity<GbAgentModel, ActivityAgentLayoutBinding>(){
    /**
     * Read from the intent extra "level", with 0 when the extra is absent, and sent on to
     * AgentAreaActivity.
     */
    var level: Int = 0
    /**
     * Stays empty until setAddress receives an address, and the area click checks it.
     */
    var addressId :String = ""
    var cash :String = ""
    var title :String = ""
    val agentImagesAdapter = AgentImagesAdapter(null)
    var imageList: MutableList<ImageInfo> = mutableListOf()
    override fun contentResId(): Int {
        return R.layout.activity_agent_layout
    }
    override fun useEventBus(): Boolean {
        return true
    }

    override fun showView(): View? {
        return null
    }

    override fun initData() {
        mDataBinding.areaView.clickDelay {
                // With no address id yet, the area screen is not opened and the no-address prompt
                // appears instead.
                if (addressId.isEmpty()){
                    showTipNoAddress()
                    return@clickDelay
                }
                // The same level value goes under both the "level" and "agentType" keys.
                startActivity(Intent(this,AgentAreaActivity::class.java).putParams(
                    "addressId" to addressId,
                    "level" to level,
                    "agentType" to level,
                    "title" to title
                ))
            }

        mDataBinding.addressLayout.clickDelay {
            ARouter.getInstance()
                .build("/user/addressManager")
                .withBoolean("isOrderConfirmChangeAddress",true).navigation()
        }

        mViewModel.adrListLiveData.observe(this) {
            // A null or empty result switches to the empty view and also asks the user to add an
            // address.
            if (it.isNullOrEmpty()){
                showEmpty()
                showTipNoAddress()
            }else{
                val list = mutableListOf<AdrPopBeen>()

                // Collects the addresses whose defaultAddress is "1" and shows the first of them,
                // or else the first address overall. For [A "0", B "1", C "1"], B is shown.
                it.forEach {address ->
                    if (address.defaultAddress == "1") list.add(address)
                }
                if (list.isNotEmpty()) {
                    setAddress(list[0])
                } else {
                    setAddress(it[0])
                }


            }



        }

    }

    override fun initView(savedInstanceState: Bundle?) {

        title = intent.getStringExtra("title").toString()
        initNorTop(title)
        level = intent.getIntExtra("level",0)
        cash = intent.getStringExtra("cash").toString()
        mDataBinding.cashText.text = cash
        mDataBinding.imagesList.apply {
            adapter = agentImagesAdapter
            // ROW with WRAP places items left to right and starts a new line when a row is full,
            // with each row aligned to the start.
            val flexboxLayoutManager = FlexboxLayoutManager(getThis()).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            layoutManager = flexboxLayoutManager
        }
    }

    override fun loadData() {
        // The request is keyed by the current member id, and the reply reaches the adrListLiveData
        // observer in initData.
        mViewModel.getAdrList(mapOf("memberId" to UserManager.getInstance().getMemberId()))
        setImages()
    }

    @SuppressLint("SetTextI18n")
    private fun setAddress(adrPopBeen: AdrPopBeen?){
        adrPopBeen?.apply {
            addressId = id.orEmpty()
            // The four parts are joined with single spaces, and a missing town becomes an empty
            // string. Province "A", city "B", area "C" and no town give "A B C ".
            mDataBinding.addressText.text = provinceName + " " + cityName + " " +
                   areaName + " "+ if (townName.isNullOrEmpty()) "" else townName
            mDataBinding.areaText.text = street
            mDataBinding.userPhoneText.text = telphone
            if (defaultAddress == "1"){
                mDataBinding.rbAdrNor.show()
            }else{
                mDataBinding.rbAdrNor.hide()
            }
            mDataBinding.userText.text = realname
            // remarkType "1", "2" and "3" set the label to home, school and company, and any other
            // value leaves the label unchanged.
            when(remarkType){
                "1" -> mDataBinding.homeRadioButton.text = "家"
                "2" -> mDataBinding.homeRadioButton.text = "学校"
                "3" -> mDataBinding.homeRadioButton.text = "公司"
                else -> {}
            }
        }
        // Runs even when the address is null, so the content view is still shown.
        showContent()
    }

    /**
     * The stream and Collectors calls need API level N. Area names are joined with commas inside
     * brackets, so names X and Y show as "[X,Y]".
     */
    @RequiresApi(Build.VERSION_CODES.N)
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAreaEvent(event: EventMessage.AreaEvent) {
        val gson = Gson()
        val type = object : TypeToken<List<GbBecomeAgentBean>>() {}.type
        val list = gson.fromJson<List<GbBecomeAgentBean>>(event.areaJson, type)
        val result = list.stream()
            .map { it.name }
            .collect(Collectors.joining(",", "[", "]"))
        mDataBinding.areaView.text = result
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventAddAddress(event: EventMessage.AddressEvent){
        // A non-null address is shown at once without reloading the list.
        event.adrPopBeen?.let {
            setAddress(it)
        }?: kotlin.run {
           // A null address with isManageJump false triggers loadData, which reloads the addresses
           // and resets imageList to six ImageInfo slots.
           if (!event.isManageJump) loadData()
        }

    }
    private fun setImages() {
        // Clearing first keeps the count at six when loadData runs again.
        imageList.clear()
        imageList.add(ImageInfo())
        imageList.add(ImageInfo())
        imageList.add(ImageInfo())
        imageList.add(ImageInfo())
        imageList.add(ImageInfo())
        imageList.add(ImageInfo())
        agentImagesAdapter.setList(imageList)
    }
    // Asks the user to add an address first, leading to the address manager
    private fun showTipNoAddress(){
        // Back presses and outside touches do not close the prompt.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(NoticeNoAddressPop(this,object :NoticeNoAddressPop.SetAddressCallBack{
                // Opens the address manager with the same route and flag as the address layout
                // click.
                override fun onConfirm() {
                    ARouter.getInstance()
                        .build("/user/addressManager")
                        .withBoolean("isOrderConfirmChangeAddress",true).navigation()
                }
            }))
            .show()
    }
  }

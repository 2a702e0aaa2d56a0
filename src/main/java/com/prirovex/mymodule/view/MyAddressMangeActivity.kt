/*
 * Shows the current member's shipping addresses and lets the user add, edit, delete or make one
 * the default. The view model loads the list by member id and reports results through LiveData. A
 * long press opens a popup whose choice records the row in currentPosition and calls the view
 * model. A successful set-default edits the local list in place, while a delete posts an
 * AddressEvent that this activity also subscribes to, so the list reloads. When opened for order
 * confirmation, tapping a row posts that address in an AddressEvent and closes the screen.
 */
package com.prirovex.mymodule.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.prirovex.base.BaseMVActivity
import com.prirovex.bean.EventMessage
import com.prirovex.commodlue.clickItemChildDelay
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.user.UserManager
import com.prirovex.mymodule.R
import com.prirovex.mymodule.adapters.MyAdrManageRvAdapter
import com.prirovex.mymodule.databinding.ActivityMyAddressMangeBinding
import com.prirovex.mymodule.viewmodels.MyAdrMangeViewModel
import com.prirovex.viewmodlue.bean.CommonClickLongItemBean
import com.prirovex.viewmodlue.pop.CommonClickLongItemPop
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path ="/user/addressManager")
class MyAddressMangeActivity:BaseMVActivity<MyAdrMangeViewModel,ActivityMyAddressMangeBinding>() {
    /**
     * Filled from the launch extras by ARouter.inject in initView. When false, tapping a row does
     * nothing.
     */
    @Autowired(name = "isOrderConfirmChangeAddress")
    @JvmField
    var isOrderConfirmChangeAddress=false

    private val addressAdapter = MyAdrManageRvAdapter(null)
    /**
     * Index of the row last picked in the popup, or -1 before any pick. The set-default observer
     * uses it to mark the new default row.
     */
    private var currentPosition=-1
    override fun contentResId(): Int {
      return R.layout.activity_my_address_mange
    }

    override fun initData() {
        mViewModel.adrListLiveData.observe(this){
            // Null and empty lists both show the empty state, which uses the text from
            // getShowText.
            if (it.isNullOrEmpty()) showEmpty() else showContent()
            addressAdapter.setList(it)
        }
        mViewModel.deleteLiveData.observe(this){
            // The list is not edited here. The posted event reaches onEventAddress, which reloads
            // the list from the server.
            EventBus.getDefault().post(EventMessage.AddressEvent())
        }
        mViewModel.setDefaultLiveData.observe(this){
            // With no row picked there is no row to mark, so the result is ignored.
            if (currentPosition!=-1){
                //移除之前默认的
                for (adrPopBeen in addressAdapter.data) {
                    // Clears only the first row marked "1". For example, rows "0","1","0" with row
                    // 2 picked become "0","0","1".
                    if (adrPopBeen.defaultAddress=="1"){
                        adrPopBeen.defaultAddress="0"
                        break
                    }
                }
                //更新默认
                addressAdapter.data[currentPosition].defaultAddress="1"
                // Two rows can change, so the whole list is redrawn.
                addressAdapter.notifyDataSetChanged()
            }
        }
        //条目点击
        addressAdapter.clickItemDelay {
            if (isOrderConfirmChangeAddress){
                // Hands the chosen address back through EventBus before the screen finishes.
                EventBus.getDefault().post(EventMessage.AddressEvent(addressAdapter.data[it]))
                finish()
            }
        }
        addressAdapter.setOnItemLongClickListener { adapter, view, position ->
            //长按显示操作
            showItemMenu(position, view)
            // Returning true consumes the long press, so the tap handler does not also fire.
            true
        }
        //子项点击
        addressAdapter.clickItemChildDelay { view, position ->//条目编辑点击
            ARouter.getInstance().build("/user/addressAdd").withBoolean("isManageJump", true)
                .withString("addressId", addressAdapter.data[position].id).navigation(this)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Fills isOrderConfirmChangeAddress from the route extras.
        ARouter.getInstance().inject(this)//自动注入
        initNorTop("地址管理")
        addRight("新增", null){
            ARouter.getInstance().build("/user/addressAdd").withBoolean("isManageJump", true).navigation(this)
        }
        mDataBinding.recyclerView.layoutManager=LinearLayoutManager(getThis())
        mDataBinding.recyclerView.adapter=addressAdapter
    }

    override fun loadData() {
        mViewModel.getAdrList(mapOf("memberId" to UserManager.getInstance().memberId))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventAddress(event: EventMessage.AddressEvent){
        // Every AddressEvent leads to a full reload of the list.
        loadData()
    }
    //显示的view
    override fun showView(): View? {
        return mDataBinding.recyclerView
    }

    //暂无内容内容
    override fun getShowText(): String? {
        return "暂无收货地址,快去添加收货地址吧~"
    }

    /**
     * Registers this activity with EventBus so onEventAddress receives events.
     */
    override fun useEventBus(): Boolean =true
    //显示条目的功能列表
    private  fun showItemMenu(position:Int,view: View){
        val list= mutableListOf<CommonClickLongItemBean>()
        //默认地址
        if (addressAdapter.data[position].defaultAddress=="0"){
            list.add(CommonClickLongItemBean(R.mipmap.ic_set_default_address,"设置默认",60f.dpToPx()))
        }
        //删除地址
        list.add(CommonClickLongItemBean(R.mipmap.ic_delete_address,"删除地址"))
        showPopupMenu(position,list,view)
    }
    //显示展开的条目功能
    private fun showPopupMenu(position: Int,list: List<CommonClickLongItemBean>,view: View){

        // The row height is passed to the popup.
        val height=view.height
        XPopup.Builder(this)
            .hasShadowBg(false)
            .atView(view)
            .customAnimator(CommonClickLongItemPop.TranslationAnimator())
            .asCustom(CommonClickLongItemPop(this,height,list,object : CommonClickLongItemPop.ItemClickCallback{
                override fun onItemClick(commonClickLongItemBean: CommonClickLongItemBean) {
                    // Matches on the item's text, so these labels must equal the ones built in
                    // showItemMenu.
                    when(commonClickLongItemBean.text){
                        "设置默认"->{
                            currentPosition=position
                            val adrBen=addressAdapter.data[position]
                            // Sends the row's full address with defaultAddress set to "1". The !!
                            // on remarkType throws if that field is null.
                            val map= mutableMapOf<String,Any>("memberId" to UserManager.getInstance().memberId,
                                "realname" to adrBen.realname,
                                "telphone" to adrBen.telphone,
                                "province" to adrBen.province,
                                "city" to adrBen.city,
                                "area" to adrBen.area,
                                "street" to adrBen.street,
                                "defaultAddress" to "1",
                                "id" to adrBen.id,
                                "remarkType" to adrBen.remarkType!!)
                            // Town is added only when present and non-empty.
                            if (!adrBen.town.isNullOrEmpty()){
                                map["town"]=adrBen.town!!
                            }
                            mViewModel.setDefault(map)
                        }
                        "删除地址"->{
                            currentPosition=position
                            // Only the row's id is sent. The row stays on screen until the reload
                            // that follows the delete.
                            mViewModel.deleteAdr(mapOf("id" to addressAdapter.data[position].id))
                        }
                    }
                }

            }))
            .show()
    }

}

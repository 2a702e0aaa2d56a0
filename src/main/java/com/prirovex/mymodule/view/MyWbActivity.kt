/*
 * Shows the account's total and a paged list of its records, filtered by a type picked in a popup.
 * loadDataOfRecycler asks the view model for the asset total and the list. The view model's
 * LiveData observers then write the total into tvTotalWb and pass the list to setUiData. Picking a
 * type stores its code in incomeExpenditure, resets paging and reloads only the list. A WbEvent
 * from EventBus resets paging and reloads both.
 */
package com.prirovex.mymodule.view

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.prirovex.base.BaseMVRecyclerActivity
import com.prirovex.bean.EventMessage
import com.prirovex.commodlue.StatusBarUtils
import com.prirovex.commodlue.click
import com.prirovex.commodlue.user.UserManager
import com.prirovex.mymodule.R
import com.prirovex.mymodule.adapters.MyWbAdapter
import com.prirovex.mymodule.bean.MyWbListBean
import com.prirovex.mymodule.databinding.ActivityMyWbBinding
import com.prirovex.mymodule.viewmodels.MyWbViewModel
import com.prirovex.viewmodlue.bean.MyWbPayTypeBeen
import com.prirovex.viewmodlue.pop.WbPayTypePop
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 微贝账户
 */
@Route(path = "/user/wbInfo")
class MyWbActivity : BaseMVRecyclerActivity<MyWbViewModel, ActivityMyWbBinding, MyWbListBean>() {


    private val myWbAdapter = MyWbAdapter(null)
    /**
     * Sent as the "type" field of every list request; stays empty until a type is picked, then
     * holds that item's code.
     */
    private var incomeExpenditure="" //消费类型
    /**
     * Returning true registers the activity with EventBus, so onEventBrowseHistoryNum can receive
     * WbEvent.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun contentResId() = R.layout.activity_my_wb
    override fun showView() = mDataBinding.recyclerView
    override fun initData() {
        initRecycler(mDataBinding.smartRefreshLayout, myWbAdapter)
        //初始化recyclerView
        mDataBinding.recyclerView.run {
            adapter = myWbAdapter
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(getThis())
        }
        //业务账户Data
        mViewModel.assetViewModel.observe(this){ it?.run{
            mDataBinding.tvTotalWb.text=totalWb
        }  }
        //微贝账户记录
        mViewModel.wbViewModel.observe(this){ it?.run{
            setUiData(list)
        } }
        //微贝签到
        mDataBinding.ivSignIn.click{
            ARouter.getInstance().build("/my/signIn").navigation()
        }
        //微贝类型
        mDataBinding.tvPayType.click {
            // The popup is built once on first tap and kept in wbPayTypePopView, so later taps
            // reshow the same instance.
            if(wbPayTypePopView==null){
                wbPayTypePopView = XPopup.Builder(this@MyWbActivity)
                    .asCustom(WbPayTypePop(this, object : WbPayTypePop.ItemClickListener{
                        override fun getType(bean: MyWbPayTypeBeen) {
                            incomeExpenditure= bean.code
                            mDataBinding.tvPayType.text=bean.text
                            // Paging is reset before the reload so the newly filtered list starts
                            // again from the first page.
                            initPageIndex()
                            // The default arguments pass false as the second argument to
                            // getAccountWb, the same as a first load.
                            loadWbList()
                        }

                    }))
                    .show()
            }else{
                wbPayTypePopView?.show()
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        setTopGone()
        setStatusBarHelper(1)
        StatusBarUtils.setPaddingWithStatusBar( mDataBinding.topViewWb,20)
        mDataBinding.topViewWb.setTitle("我的微贝",R.color.color_101010)
        mDataBinding.topViewWb.setBackImgBtn(R.mipmap.ic_black_back){
            finish()
        }
    }

    override fun loadDataOfRecycler(isRefresh: Boolean, isLoadMore: Boolean) {
       //获取业务账户Data
        if(isRefresh||(!isRefresh &&!isLoadMore)) {
            mViewModel.getMemberAssert(mapOf("memberId" to UserManager.getInstance().getMemberId()))
        }
        loadWbList(isRefresh,isLoadMore)
    }

    private var wbPayTypePopView: BasePopupView? = null

    private fun loadWbList(isRefresh: Boolean=false, isLoadMore: Boolean=false) {
        // The second argument is true for a refresh or a load-more, and false for a first load or
        // a filter change.
        mViewModel.getAccountWb(
            map = mapOf(
                "memberId" to UserManager.getInstance().getMemberId(),
                "pageNum" to pageIndex,
                "pageSize" to pageSize,
                "type" to incomeExpenditure,
            ),
            isRefresh||isLoadMore
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBrowseHistoryNum(event: EventMessage.WbEvent) {
        initPageIndex()
        // Passing true makes loadDataOfRecycler fetch both the asset total and the list from the
        // reset page.
        loadDataOfRecycler(true)
    }
}

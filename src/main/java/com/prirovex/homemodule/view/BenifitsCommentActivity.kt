/*
 * Shows one benefit product's remarks and dates and lets the user claim it. The product arrives in
 * the intent under "benifitsBean", and its remarks are written once in initData. The month fields
 * and use state go through benifitsInfoLiveData, which loadData first fills from the intent. The
 * confirm button sends receiveBenifits, and whatever comes back on receiveBenifitsLiveData is
 * shown. Page 1 of the user's benefits is then requested again, and the entry with the same id is
 * posted to benifitsInfoLiveData so the dates and state refresh.
 */
package com.prirovex.homemodule.view

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.prirovex.base.BaseMVActivity
import com.prirovex.bean.BaseResp
import com.prirovex.commodlue.StatusBarUtils
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.click
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.showToast
import com.prirovex.commodlue.user.UserManager
import com.prirovex.homemodule.R
import com.prirovex.homemodule.bean.BenifitsProduct
import com.prirovex.homemodule.databinding.BenifitsGoodCommentLayoutBinding
import com.prirovex.homemodule.viewmodels.HomeViewModel

@Route(path = "/Benifits/Benifits_Good_comment")
class BenifitsCommentActivity: BaseMVActivity<HomeViewModel, BenifitsGoodCommentLayoutBinding>() {

    override fun contentResId(): Int = R.layout.benifits_good_comment_layout

    /**
     * Filled by ARouter injection in initView and then set again from the intent extras, so the
     * later read wins.
     */
    @JvmField
    @Autowired(name = "benifitsBean")
    var benifitsBean: BenifitsProduct? = null

    var pageSize = 10
    var pageIndex = 1

    /**
     * Drives the month and use-state fields; the product from the intent and later server entries
     * both pass through it.
     */
    val benifitsInfoLiveData = MutableLiveData<BenifitsProduct>()

    override fun initData() {
        mDataBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

        })
        mDataBinding.typeShopBackImage.click { finish() }
        mDataBinding.validityRemarkText.text = benifitsBean?.validityRemark
        mDataBinding.receiveRemarkText.text = benifitsBean?.receiveRemark
        mDataBinding.rightRemarkText.text = benifitsBean?.rightRemark
        mDataBinding.useRemarkText.text = benifitsBean?.useRemark


        benifitsInfoLiveData.observe(this) {
            // Any missing month shows "-".
            mDataBinding.beginMonthText.text = it.beginMonth ?: "-"
            mDataBinding.endMonthText.text = it.endMonth ?: "-"
            mDataBinding.lastReceiveMonthText.text = it.lastReceiveMonth ?: "-"

            // isUse 0 shows unused and 1 shows used; any other value leaves the previous text in
            // place.
            when(it.isUse) {
                0 -> mDataBinding.isUseText.text = "未使用"
                1 -> mDataBinding.isUseText.text = "已使用"
                else -> {}
            }
        }

        mViewModel.getUserBenifitsInfoPageLiveData.observe(this) {
            if(it != null)
                // Only an entry whose id equals the current product's id is used; if none matches,
                // the page keeps its old values.
                it.list.firstOrNull{ product -> benifitsBean?.id == product.id }?.let { product ->
                    benifitsInfoLiveData.postValue(product)
                }
        }

        mViewModel.receiveBenifitsLiveData.observe(this) {
            if(it is BaseResp<*>) {
                // A message containing the character "0" is treated as not entitled and opens a
                // confirm dialog that routes to the goods page of benifitsProductId; any other
                // BaseResp message is only toasted.
                if(it.msg.orEmpty().contains("0")) {
                    // 没有领取权益
                    XPopup.Builder(getThis())
                            .asConfirm("温馨提示", "你还没有领取权限，购买此福利包产品后领取。", object: OnConfirmListener {
                                override fun onConfirm() {
                                    ARouter.getInstance().build("/detail/main").withString("goodsId", benifitsBean?.benifitsProductId).navigation()
                                }
                            })
                            .show()
                } else {
                    showToast(it.msg)
                }
            } else if(it is String){
                showToast(it)
            }
            // Runs after every response, success or not, so the shown state is fetched again; only
            // the first 10 entries are searched for this product.
            mViewModel.getUserBenifitsInfoPage(mapOf(
                    "userId" to UserManager.getInstance().gbOpenId,
                    "pageNum" to 1,
                    "pageSize" to 10
            ), false)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        setTopGone()
        setStatusBarHelper(1)
        StatusBarUtils.setPaddingWithStatusBar(mDataBinding.topView, 20, 11)
        StatusBarUtils.setTopMarginWithStatusBar(mDataBinding.scrollView, dpToPx(56f))
        benifitsBean = getExtra(intent, "benifitsBean")

    }

    override fun loadData() {

        benifitsInfoLiveData.postValue(benifitsBean)

        mDataBinding.confirmReceiveButton.clickDelay {
            mViewModel.receiveBenifits(mapOf(
                    "userId" to UserManager.getInstance().gbOpenId,
                    "productId" to (benifitsBean?.productId ?: "")
            ), false)
        }
    }

    override fun showView(): View? {
        return mDataBinding.scrollView
    }
}

/*
 * Shows the signed-in member's asset balances and opens a detail screen for each asset. On every
 * resume, and on pull-to-refresh, `MyAssetsModel` is asked for the member's assets, keyed by
 * `gbOpenId`. The LiveData observer in `initData` copies each non-null result into `assetsBean`
 * and fills the views. Every tap handler reads `assetsBean` at click time. A tap before the first
 * result arrives therefore forwards a default-constructed bean.
 */
package com.ralvabex.chat.mymodule.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.show
import com.prirovex.commodlue.user.UserManager
import com.prirovex.viewmodlue.bean.MyAssetsCenterBean
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.databinding.ActivityMyAssetsBinding
import com.ralvabex.chat.mymodule.viewmodels.MyAssetsModel

/**
 * 资产
 */
class MyAssetsActivity : BaseMVActivity<MyAssetsModel,ActivityMyAssetsBinding>() {

    // 资产数据
    private var assetsBean = MyAssetsCenterBean()

    override fun contentResId(): Int {
        return R.layout.activity_my_assets
    }

    override fun loadData() {

    }

    override fun initData() {

        // A null emission is ignored, so the previous bean and texts stay. Each section is shown
        // only when its main value is non-empty. Nothing here hides a section again, so a later
        // empty value leaves it visible with its old text.
        mViewModel.assertByCenterLiveData.observe(this){
            if(it!=null){
                assetsBean = it
                if(!it.cash.isNullOrEmpty()){
                    show(mDataBinding.clAssetsWallet)
                    mDataBinding.tvAssetsWalletMoney.text = assetsBean.cash
                    mDataBinding.tvAssetsWalletExpected.text = assetsBean.preCash
                }

                if(!it.vb.isNullOrEmpty()){
                    show(mDataBinding.clAssetsVb)
                    mDataBinding.tvAssetsVbMoney.text = assetsBean.vb
                    mDataBinding.tvAssetsVbExpected.text = assetsBean.preVb
                }

                if(!it.score.isNullOrEmpty()){
                    show(mDataBinding.clAssetsIntegral)
                    mDataBinding.tvAssetsIntegral.text = assetsBean.score
                }

                // Unlike the sections above, this container is shown on every non-null result
                // without checking its values, so `tb`, `jtb` and `ytb` are assigned even when
                // null or empty.
                show(mDataBinding.idTbContainer)
                // tb
                mDataBinding.idTbFont.text = assetsBean.tb
                // jtb
                mDataBinding.idTbFont2.text = assetsBean.jtb
                // ytb
                mDataBinding.idTbFont3.text = assetsBean.ytb

            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        initNorTop("资产")

        // The layout is used for pull-to-refresh only; loading more pages is switched off.
        mDataBinding.smartRefreshLayout.setEnableLoadMore(false)

        // 钱包
        mDataBinding.clAssetsWallet.clickDelay {
            // `assetsType` tells the target screen which asset to show: wallet "1", vb "2", wb
            // "3", integral "4", credibility "5" and shopping integral "6". Each tb entry sends
            // "20" together with a `tbType` of "1" to "3".
            startActivity(Intent(this,MyAssetsInfoActivity::class.java).putParams("assetsType" to "1","assetsBean" to assetsBean))
        }

        // 购物积分
        mDataBinding.clAssetsShopIntegral.clickDelay {
            startActivity(Intent(this,MyAssetsDetailActivity::class.java).putParams("showType" to "1","assetsType" to "6","assetsBean" to assetsBean))
        }

        mDataBinding.clAssetsVb.clickDelay {
            startActivity(Intent(this,MyAssetsInfoActivity::class.java).putParams("assetsType" to "2","assetsBean" to assetsBean))
        }

        mDataBinding.clAssetsWb.clickDelay {
            startActivity(Intent(this,MyAssetsDetailActivity::class.java).putParams("showType" to "1","assetsType" to "3","assetsBean" to assetsBean))
        }

        // 积分
        mDataBinding.clAssetsIntegral.clickDelay {
            startActivity(Intent(this,MyAssetsDetailActivity::class.java).putParams("showType" to "1","assetsType" to "4","assetsBean" to assetsBean))
        }

        mDataBinding.idTbHome1.clickDelay {
            startActivity(Intent(this,TbDetailActivity::class.java).putParams("showType" to "1","assetsType" to "20","tbType" to "1","assetsBean" to assetsBean))
        }

        mDataBinding.idTbHome2.clickDelay {
            startActivity(Intent(this,TbDetailActivity::class.java).putParams("showType" to "1","assetsType" to "20","tbType" to "2","assetsBean" to assetsBean))
        }

        // tb订单
        mDataBinding.idTbOrder.clickDelay {
            // The tb order screen is given the member id and a `state` of "0" instead of the
            // assets bean.
            startActivity(Intent(this,TbOrderActivity::class.java).putParams("user_id" to UserManager.getInstance().getGbOpenId(),"state" to "0"))
        }

        mDataBinding.idTbHome3.clickDelay {
            startActivity(Intent(this,TbDetailActivity::class.java).putParams("showType" to "1","assetsType" to "20","tbType" to "3","assetsBean" to assetsBean))
        }

        // 信用分
        mDataBinding.clAssetsCredibility.clickDelay {
            startActivity(Intent(this,MyAssetsInfoActivity::class.java).putParams("assetsType" to "5","assetsBean" to assetsBean))
        }

        mDataBinding.smartRefreshLayout.setOnRefreshListener {
            // The refresh reload passes `false`, while the reload in `onResume` passes `true`;
            // both send the same `gbOpenId` map.
            mViewModel.getMemberAssertByCenter(mapOf("gbOpenId" to UserManager.getInstance().gbOpenId), false)
        }

    }

    override fun showView(): View? {
        return null
    }

    override fun requestComplete() {
        // This runs after a request completes and calls finishRefresh on the refresh layout.
        mDataBinding.smartRefreshLayout.finishRefresh()
    }

    override fun onResume() {
        super.onResume()

        // The fetch runs on each resume, so coming back from any detail screen reloads the
        // balances.
        mViewModel.getMemberAssertByCenter(mapOf("gbOpenId" to UserManager.getInstance().gbOpenId),true)
    }
}

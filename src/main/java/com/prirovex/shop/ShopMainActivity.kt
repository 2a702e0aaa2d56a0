/*
 * Hosts a four-tab shop screen with home, classify, car and my fragments, obtained through ARouter
 * and shown one at a time inside layoutFrame. initView builds the fragment list and shows home
 * first. Each tab tap resets the highlights, records curPos, then hides the current fragment and
 * shows the chosen one, adding it on first use. Back on a non-home tab posts ShopHomeBackEvent(0),
 * which this activity receives and turns into a home-tab click. A ShopCarNumEvent reruns loadData,
 * and the cart count LiveData then updates the badge.
 */
package com.prirovex.shop

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationClient
import com.prirovex.base.BaseMVActivity
import com.prirovex.bean.EventMessage
import com.prirovex.carmodule.view.CarFragment
import com.prirovex.classifymodule.view.ClassifyFragment
import com.prirovex.commodlue.click
import com.prirovex.commodlue.permission.PermissionResultListener
import com.prirovex.commodlue.permission.requestLocation
import com.prirovex.commodlue.setStrokeBadgeNumber
import com.prirovex.commodlue.user.UserManager
import com.prirovex.homemodule.view.HomeFragment
import com.prirovex.mymodule.view.MyFragment
import com.prirovex.sdkmodule.location.startLocation
import com.prirovex.shop.databinding.ActivityShopMainBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/main/shopMain")
class ShopMainActivity : BaseMVActivity<MainViewModel, ActivityShopMainBinding>() {
    /**
     * Set only once location permission is granted; stopped and released in onDestroy.
     */
    private var aMapLocationClient: AMapLocationClient? = null
    private var currentFragment: Fragment? = null
    /**
     * Index into fragments of the visible tab, from 0 for home to 3 for my; onBackPressed finishes
     * only when it is 0.
     */
    private var curPos = 0
    /**
     * Filled by initView in tab order, so the indices set by the click handlers match the list
     * positions.
     */
    private val fragments = mutableListOf<Fragment>()

    /**
     * Clears all eight icon and label flags, so exactly one tab is highlighted once a handler
     * selects its own pair.
     */
    private fun resetState() {
        mDataBinding.run {
            ivHome.isSelected = false
            tvHome.isSelected = false
            ivClassify.isSelected = false
            tvClassify.isSelected = false
            ivCar.isSelected = false
            tvCar.isSelected = false
            ivMy.isSelected = false
            tvMy.isSelected = false
        }
    }

    private fun switchFragment(targetFragment: Fragment) {
        // Tapping the tab that is already visible does nothing, so no empty transaction is
        // committed.
        if (currentFragment != targetFragment) {
            val transaction = supportFragmentManager.beginTransaction()
            // A fragment is added to layoutFrame only on its first visit; later visits just show
            // it again, keeping its view. currentFragment!! needs initView to have run first.
            if (!targetFragment.isAdded) {
                transaction.hide(currentFragment!!).add(R.id.layoutFrame, targetFragment)
                    .show(targetFragment)
            } else {
                transaction.hide(currentFragment!!).show(targetFragment)
            }
            currentFragment = targetFragment
            // Unlike commit, this does not throw if the activity state was already saved, but the
            // change may then be lost on restore.
            transaction.commitAllowingStateLoss()
        }
    }

    override fun contentResId(): Int {
        return R.layout.activity_shop_main
    }

    override fun showView(): View? {
        return null
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initData() {
        // Each handler sets curPos first, because switchFragment is passed fragments at that
        // index.
        mDataBinding.tabHome.click {
            curPos = 0
            setStatusBarHelper(1)
            resetState()
            mDataBinding.ivHome.isSelected = true
            mDataBinding.tvHome.isSelected = true
            switchFragment(fragments[curPos])
        }
        mDataBinding.tabClassify.click {
            curPos = 1
            setStatusBarHelper(1)
            resetState()
            mDataBinding.ivClassify.isSelected = true
            mDataBinding.tvClassify.isSelected = true
            switchFragment(fragments[curPos])
        }
        mDataBinding.tabCar.click {
            curPos = 2
            setStatusBarHelper(1)
            resetState()
            mDataBinding.ivCar.isSelected = true
            mDataBinding.tvCar.isSelected = true
            switchFragment(fragments[curPos])
        }
        mDataBinding.tabMy.click {
            curPos = 3
            setStatusBarHelper(1)
            resetState()
            mDataBinding.ivMy.isSelected = true
            mDataBinding.tvMy.isSelected = true
            switchFragment(fragments[curPos])
        }

        // Runs after each fetchCartCount result, so every call to loadData refreshes the cart
        // badge.
        mViewModel.cartCount.observe(this) {
            setStrokeBadgeNumber(mDataBinding.tvMyCarCount, it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTopGone()
        setStatusBarHelper(1)
        val mHome = ARouter.getInstance().build("/home/main")
            .navigation() as HomeFragment
        val mClassify = ARouter.getInstance().build("/classify/main")
            .navigation() as ClassifyFragment
        val mCar = ARouter.getInstance().build("/car/main")
            .navigation() as CarFragment
        val mMy = ARouter.getInstance().build("/user/main")
            .navigation() as MyFragment
        fragments.add(mHome)//0
        fragments.add(mClassify)//1
        fragments.add(mCar)//2
        fragments.add(mMy)//3
        currentFragment = mHome
        val transaction = supportFragmentManager.beginTransaction()
        mDataBinding.ivHome.isSelected = true
        mDataBinding.tvHome.isSelected = true
        // curPos is still 0 here, so fragments[curPos] is the home fragment again, and it is the
        // only fragment added at start.
        currentFragment = fragments[curPos]
        transaction.add(R.id.layoutFrame, currentFragment!!)
        transaction.commit()
        // Location updates start only on a granted result; a denial leaves aMapLocationClient
        // null.
        requestLocation(getThis(), object : PermissionResultListener {
            override fun result(grant: Boolean) {
                if (grant) {
                    aMapLocationClient = startLocation()
                }
            }
        })
    }

    override fun loadData() {
        // Requests the cart count for the current member; the result arrives through cartCount,
        // which is observed in initData.
        mViewModel.fetchCartCount(
            mapOf(
                "affiliationType" to "0",
                "memberId" to UserManager.getInstance().getMemberId()
            )
        )
        mViewModel.loadLocalSearchData(this)
    }

    override fun onBackPressed() {
        // Back leaves the activity only from the home tab. From any other tab it returns to home
        // through the event handled in onEventShopHomeBack.
        if (curPos == 0) {
            finish()
        } else {
            EventBus.getDefault().post(EventMessage.ShopHomeBackEvent(0))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops updates before destroying the client, then drops the reference.
        if (aMapLocationClient != null) {
            aMapLocationClient?.let {
                it.stopLocation()
            }
            aMapLocationClient?.onDestroy()
            aMapLocationClient = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCarNum(event: EventMessage.ShopCarNumEvent) {
        // Reloads both the cart count and the local search data each time this event arrives.
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventShopHomeBack(event: EventMessage.ShopHomeBackEvent) {
        // performClick replays the tab's click handler, so the switch follows the same steps as a
        // tap; an index outside 0 to 3 is ignored.
        when (val index = event.index) {
            0 -> {
                mDataBinding.tabHome.performClick()
            }

            1 -> {
                mDataBinding.tabClassify.performClick()
            }

            2 -> {
                mDataBinding.tabCar.performClick()
            }

            3 -> {
                mDataBinding.tabMy.performClick()
            }
        }
    }
}

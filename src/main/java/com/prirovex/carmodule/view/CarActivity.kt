package com.prirovex.carmodule.view

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.prirovex.base.BaseMVActivity
import com.prirovex.carmodule.R
import com.prirovex.carmodule.databinding.CarActivityMainBinding
import com.prirovex.carmodule.viewmodels.CarViewModel

/**
 * Routed path used to open the cart as a standalone screen.
 */
@Route(path = "/car/detail")
class CarActivity : BaseMVActivity<CarViewModel, CarActivityMainBinding>() {

    override fun getShowImg(): Int? {
        return R.mipmap.ic_gray_go
    }


    override fun showView(): View? {
        return null
    }

    override fun contentResId(): Int {
        return R.layout.car_activity_main
    }

    override fun initData() {

        // The fragment draws its own content, so the base toolbar is hidden.
        setTopGone()
        setStatusBarHelper(1)
        // Commits even after state is saved, so the fragment can be lost if the activity is
        // restored; it is added only when no restored fragment is already present.
        if (supportFragmentManager.findFragmentById(R.id.carLayout) == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.carLayout, CarFragment(true))
            }.commitAllowingStateLoss()
        }


    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun loadData() {


    }

}

/*
 * Passes each car number confirmed through UpdateCarNumPop's callback to CarFragment.loadCarInfo,
 * together with the fragment given at construction.
 */
package com.prirovex.carmodule.view

import com.prirovex.viewmodlue.pop.UpdateCarNumPop

class CarFragmentCarNumListener(private val fragment: CarFragment) : UpdateCarNumPop.UpdateCarNumCallBack {

    override fun onCarNumConfirm(carNum: Int) {
        CarFragment.loadCarInfo(fragment, carNum)
    }
}

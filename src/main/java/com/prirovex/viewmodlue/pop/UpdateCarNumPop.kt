/*
 * A centered popup lets the user pick an item count, using add and subtract buttons or by typing,
 * and sends the typed number to UpdateCarNumCallBack on confirm. The carNum field holds the
 * current count. The buttons change carNum and call setTextCarNum, which rewrites the input; that
 * fires the text watcher, which clamps the value again. The subtract button's enabled state and
 * color follow whether the count can still go down. Dismissing also hides the soft keyboard.
 */
package com.prirovex.viewmodlue.pop

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import com.lxj.xpopup.core.CenterPopupView
import com.prirovex.commodlue.click
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.getColor
import com.prirovex.commodlue.hideSoftInput
import com.prirovex.commodlue.showToast
import com.prirovex.viewmodlue.R
import kotlinx.android.synthetic.main.view_car_num_pop_layout.view.*

@SuppressLint("ViewConstructor")
class UpdateCarNumPop(
    val activity: Activity,
    var carNum: Int,var maxCarNum: Int, var callBack: UpdateCarNumCallBack
) :
    CenterPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.view_car_num_pop_layout
    }

    interface UpdateCarNumCallBack {
        fun onCarNumConfirm(carNum:Int)
    }

    override fun onCreate() {
        super.onCreate()
        tvCarNumBack.setOnClickListener {
            dismiss()
        }
        // Confirm dismisses first, then sends the field's text, not carNum; an empty field sends
        // nothing.
        tvCarNumSure.clickDelay {
            dismiss()
            if (etCarNum.text.toString().isNotEmpty()) {
                callBack.onCarNumConfirm(etCarNum.text.toString().toInt())
            }

        }

        // Subtract starts enabled only when the given count is above 1.
        if (carNum>1) {
            tvCarSub.isEnabled = true
            tvCarSub.setTextColor(getColor(R.color.color_101010))

        } else {
            tvCarSub.isEnabled = false
            tvCarSub.setTextColor(getColor(R.color.color_A9A9A9))
        }

        setTextCarNum()

        // This runs after the check above, so a maxCarNum of 1 or less disables subtract even when
        // carNum was passed above 1.
        if (maxCarNum<=1) {
            tvCarSub.isEnabled = false
            tvCarSub.setTextColor(getColor(R.color.color_A9A9A9))
        }
        tvCarAdd.click {

            if (etCarNum.text.toString().isNotEmpty()) {
                // The stock limit is checked before the 200 cap. With maxCarNum 500, a count of
                // 200 shows the cap toast, while a count of 5 becomes 6.
                if (carNum>=maxCarNum) {
                    showToast("库存不足")
                } else {
                    if (carNum >= 200) {
                        showToast("最大购买量：200件")
                        return@click
                    }
                    carNum++
                    setTextCarNum()

                    tvCarSub.isEnabled = true
                    tvCarSub.setTextColor(getColor(R.color.color_101010))
                }

            }
        }

        tvCarSub.click {

            if (etCarNum.text.toString().isNotEmpty()) {

                // At 1 this only disables the button. A count of 2 becomes 1 with the button still
                // enabled here; the watcher then sees 1 and disables it.
                if (carNum>1) {
                    carNum--
                    tvCarSub.isEnabled = true
                    tvCarSub.setTextColor(getColor(R.color.color_101010))
                } else {
                    tvCarSub.isEnabled = false
                    tvCarSub.setTextColor(getColor(R.color.color_A9A9A9))
                }
                tvCarAdd.setTextColor(getColor(R.color.color_101010))


                setTextCarNum()
            }
        }

        etCarNum.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Clearing the field leaves carNum unchanged, so the buttons keep working from the
                // last count.
                if (s.isNullOrEmpty()) return

                if (s.toString().isNotEmpty()) {
                    tvCarSub.isEnabled = true
                    tvCarSub.setTextColor(getColor(R.color.color_101010))


                    // Typed values are checked in order: above maxCarNum, then at or below 1, then
                    // above 200. The 200 cap is reached only when maxCarNum is over 200. For
                    // example, with maxCarNum 500, typing 300 resets to 200. A number beyond Int
                    // range counts as above maxCarNum.
                    if ((s.toString().toIntOrNull() ?: Int.MAX_VALUE) > maxCarNum) {
                        showToast("剩余库存：${maxCarNum}件")
                        carNum = maxCarNum
                        setTextCarNum()
                    } else if (s.toString().toInt() <=1) {
                        carNum = 1
                        // A typed 1 keeps its text; only 0 or less is rewritten to 1.
                        if (s.toString().toInt()<=0) {
                            setTextCarNum()
                        }

                        tvCarSub.isEnabled = false
                        tvCarSub.setTextColor(getColor(R.color.color_A9A9A9))

                    } else if (s.toString().toInt() > 200) {
                        showToast("最大购买量：200件")
                        carNum = 200
                        setTextCarNum()
                    } else {
                        // An in-range value is taken without rewriting the text, so the watcher
                        // does not run again.
                        carNum = s.toString().toInt()
                    }


                }

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })


    }

    // Back and confirm both go through here, so the keyboard is hidden on every close.
    override fun dismiss() {
        super.dismiss()
        hideSoftInput(this,activity)
    }

    // setText fires onTextChanged, so every call passes through the watcher's clamps. The cursor
    // moves to the end so further typing appends.
    private fun setTextCarNum() {
        etCarNum.setText(carNum.toString())
        com.prirovex.commodlue.TextHelper.moveCursorToEnd(etCarNum)
    }
}

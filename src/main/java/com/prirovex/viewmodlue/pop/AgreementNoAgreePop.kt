/*
 * Shows a centered popup with two choices. One closes the popup and finishes the host activity.
 * The other closes it and, through onDismiss, stores IS_AGREE_AGREEMENT as true in the default
 * MMKV and calls resultBack. The flag set in the click handler is read only after dismissal, so
 * the callback runs once the popup has closed. A tip line with two tappable spans opens the
 * agreement route.
 */
package com.prirovex.viewmodlue.pop

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.CenterPopupView
import com.prirovex.commodlue.clickSpan
import com.prirovex.commodlue.click
import com.prirovex.viewmodlue.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.tencent.mmkv.MMKV

@SuppressLint("ViewConstructor")
class AgreementNoAgreePop(
    val activity: Activity,
    private val resultBack: () -> Unit
) : CenterPopupView(activity) {
    // Set when the user taps tvLookAgreement; handled once the popup is dismissed
    private var isLookAgreement = false
    override fun onCreate() {
        super.onCreate()

        // Dismisses first, then finishes the activity; isLookAgreement stays false, so onDismiss
        // neither stores agreement nor calls resultBack.
        findViewById<QMUIRoundButton>(R.id.tvNoAgainAgreement).click {
            dismiss()
            activity.finish()
        }

        findViewById<TextView>(R.id.tvLookAgreement).click {
            isLookAgreement = true
            dismiss()
        }

        // The default movement method is what lets the clickable spans appended below respond to
        // taps.
        findViewById<QMUISpanTouchFixTextView>(R.id.tvNoAgainAgreementTip).setMovementMethodDefault()
        findViewById<QMUISpanTouchFixTextView>(R.id.tvNoAgainAgreementTip)
            .setNeedForceEventToParent(true)
        findViewById<QMUISpanTouchFixTextView>(R.id.tvNoAgainAgreementTip).append("您可以阅读完整版")
        findViewById<QMUISpanTouchFixTextView>(R.id.tvNoAgainAgreementTip).append(
            clickSpan(
                "用户协议"
            ) {
                // Both spans open the same route and differ only in the agreementType extra, here
                // "4" and below "3".
                ARouter.getInstance().build("/login/agreement")
                    .withString("agreementType", "4").navigation()
            }
        )
        findViewById<QMUISpanTouchFixTextView>(R.id.tvNoAgainAgreementTip).append("和")
        findViewById<QMUISpanTouchFixTextView>(R.id.tvNoAgainAgreementTip).append(
            clickSpan(
                "隐私政策"
            ) {
                ARouter.getInstance().build("/login/agreement")
                    .withString("agreementType", "3").navigation()
            }
        )

    }


    override fun getImplLayoutId() = R.layout.view_agreement_no_agree_pop_layout


    override fun onDismiss() {
        super.onDismiss()
        if (isLookAgreement) {
            // Reset before saving so a later dismissal without another tap skips this branch.
            isLookAgreement = false
            MMKV.defaultMMKV().putBoolean("IS_AGREE_AGREEMENT", true)
            resultBack()
        }
    }
}

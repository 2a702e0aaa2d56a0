// Stand-in for Alipay's PayTask: there is no Alipay here, so a payment answers cancelled (unpaid) unless a test set it paid.
package com.alipay.sdk.app

import android.app.Activity

class PayTask(activity: Activity) {

    /** Answers like Alipay: resultStatus 9000 is paid, 6001 is cancelled by the user. */
    fun payV2(orderInfo: String, showLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to if (paid) "9000" else "6001", "memo" to "", "result" to "")

    companion object {
        @Volatile
        private var paid = false

        /** For tests only: makes later payments answer paid (false makes them unpaid again). */
        @JvmStatic
        fun setAnswerPaid(paid: Boolean) {
            this.paid = paid
        }
    }
}

/*
 * Provides the callback object that the confirmation screen passes to InvoicePop.
 */
package com.prirovex.carmodule.view

import com.prirovex.viewmodlue.pop.InvoicePop

class InvoiceCallback : InvoicePop.InvoicePopCallBack {
    override fun onInvoiceConfirm(s: String) {

    }
}

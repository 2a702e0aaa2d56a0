package com.prirovex.ordermodule.viewmodels

import com.prirovex.base.BaseViewModel
import com.prirovex.ordermodule.remote.OrderRepository

/**
 * The result page's model: the page asks for nothing itself, its recommendations load in their own fragment.
 */
class OrderFinishViewModel : BaseViewModel<OrderRepository>()

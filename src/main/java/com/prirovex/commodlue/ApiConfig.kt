/*
 * ApiConfig is another name for ShopConfig; calls through either name reach ShopConfig.
 */
package com.prirovex.commodlue

import com.prirovex.commodlue.config.ShopConfig

typealias ApiConfig = ShopConfig

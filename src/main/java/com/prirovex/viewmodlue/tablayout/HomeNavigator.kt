package com.prirovex.viewmodlue.tablayout

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/** The home tabs' navigator: MagicIndicator's CommonNavigator. */
typealias HomeNavigator = CommonNavigator

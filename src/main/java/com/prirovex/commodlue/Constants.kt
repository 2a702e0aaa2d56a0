/*
 * Holds string key names as compile-time constants in a companion object, read as
 * Constants.KEY_... and inlined wherever they are used.
 */
package com.prirovex.commodlue

open class Constants {
    companion object {
        const val KEY_IS_FIRST_OPEN = "IS_FIRST_OPEN"

        const val KEY_CONFIRM_ORDER_ADDRESS_NOTICE = "CONFIRM_ORDER_ADDRESS_NOTICE"

        const val KEY_LOCATION_AD_CODE = "LOCATION_AD_CODE"

        const val KEY_LOCATION_ADDRESS = "LOCATION_ADDRESS"

        const val KEY_CITY_JSON_DATA = "CITY_JSON_DATA"

        const val KEY_IS_AGREE_AGREEMENT = "IS_AGREE_AGREEMENT"

        const val KEY_UPDATE_APP_TIME = "UPDATE_APP_TIME"

        /**
         * Its string value is PUBLIC_TIME_KEY, not PUBLIC_TIME as the naming of the other keys
         * would suggest, so use the value as written.
         */
        const val KEY_PUBLIC_TIME = "PUBLIC_TIME_KEY"

        const val KEY_SEARCH_HISTORY = "SEARCH_HISTORY"


        const val KEY_PUBLIC_KEY = "PUBLIC_KEY"

        const val KEY_SERVICE_URL = "SERVICE_URL"

        const val KEY_ORDER_SEARCH_HISTORY = "ORDER_SEARCH_HISTORY"

        const val KEY_RESOURCE_URL = "RESOURCE_URL"


    }
}

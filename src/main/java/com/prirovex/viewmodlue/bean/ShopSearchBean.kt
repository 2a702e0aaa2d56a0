/*
 * Carries one mutable search keyword, taken from the constructor argument.
 */
package com.prirovex.viewmodlue.bean

/**
 * 搜索关键字
 */
class ShopSearchBean(search: String = "") {
    var searchContent = search
}

package com.prirovex.adapter

/**
 * A full-width divider row.
 */
class BigLineItem : MultiItem()

/**
 * Both names refer to one class, so an `is` check matches either.
 */
typealias DividerItem = BigLineItem

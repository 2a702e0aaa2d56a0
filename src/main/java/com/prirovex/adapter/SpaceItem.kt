/*
 * Spacer row for a multi-type list; height defaults to 70.
 */
package com.prirovex.adapter

class SpaceItem(val height: Int = 70) : MultiItem()

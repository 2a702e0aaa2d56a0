package com.prirovex.viewmodlue.bean

/**
 * The member's assets as the asset centre answers them.
 */
class MyAssetsCenterBean

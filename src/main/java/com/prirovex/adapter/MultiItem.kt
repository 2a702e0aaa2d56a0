package com.prirovex.adapter

/**
 * Sealed so CommonChatAdapter.getItemType can match every item type exhaustively.
 */
sealed class MultiItem

// The names the discover tab uses: an item of the chat lists, and the gap row above a section
typealias ComProviderMultiEntity = MultiItem
typealias TitleItem = BigLineItem

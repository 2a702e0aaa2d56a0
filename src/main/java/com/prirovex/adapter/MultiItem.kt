package com.prirovex.adapter

/**
 * Sealed so CommonChatAdapter.getItemType can match every item type exhaustively.
 */
sealed class MultiItem

package com.ralvabex.chat.mymodule.bean

/** Answer of its ApiChatMyService call; its fields come with the screens that read them. */
class MyAssetsCenterInfoBean

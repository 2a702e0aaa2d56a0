package com.prirovex.mymodule.bean

/** The store a web page asks to share: logo, name, id, the mini program's user name and the store's level. */
class MyShopStoreShareBean(val storeLogo: String, val storeName: String, val storeId: String, val userName: String, val storeLevel: String)

package com.prirovex.classifymodule.bean

/**
 * A category of the tree (/portal/index/getCategoryListTree) with the ones below it in
 * categoryModels. isClick marks the chosen first-level entry; clickPosition is that entry's
 * index, kept on its second-level categories.
 */
class ClassifyListBeen {
    var id: String = ""
    var name: String = ""
    var img: String = ""
    /**
     * Null on the lowest level. ClassifyRightRvAdapter shows null as an empty grid.
     */
    var categoryModels: MutableList<ClassifyListBeen>? = null
    var isClick: Boolean = false
    /**
     * The default 0 is also the first entry's index, so an unset value can't be told apart from
     * the first entry.
     */
    var clickPosition: Int = 0
}

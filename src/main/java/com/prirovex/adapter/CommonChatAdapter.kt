/*
 * Chat-list adapter that renders each MultiItem through one of the item providers registered in
 * init, chosen by the view type getItemType returns for the item's concrete class.
 */
package com.prirovex.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter

class CommonChatAdapter : BaseProviderMultiAdapter<MultiItem>() {

    init {
        addItemProvider(SmallLineProvider())
        addItemProvider(BigLineProvider())
        addItemProvider(Style1Provider())
        addItemProvider(Style2Provider())
        addItemProvider(Style3Provider())
        addItemProvider(Style4Provider())
        addItemProvider(Style5ItemProvider())
    }

    /**
     * Each returned value must match the itemViewType of one provider added in init; for example,
     * a Style3Item gives TYPE_STYLE3, which Style3Provider binds.
     */
    override fun getItemType(data: List<MultiItem>, position: Int): Int {
        return when (data[position]) {
            is SpaceItem -> ItemTypes.TYPE_SMALL_LINE
            is BigLineItem -> ItemTypes.TYPE_BIG_LINE
            is Style1Item -> ItemTypes.TYPE_STYLE1
            is Style2Item -> ItemTypes.TYPE_STYLE2
            is Style3Item -> ItemTypes.TYPE_STYLE3
            is Style4Item -> ItemTypes.TYPE_STYLE4
            is Style5Item -> ItemTypes.TYPE_STYLE5
        }
    }

}

/*
 * Renders each MySignBeen into item_my_sign_layout with its day and reward texts, and shows the
 * check image only when check is true.
 */
package com.ralvabex.chat.mymodule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.bean.MySignBeen

/** The days of the sign-in round; a signed day shows its check. */
class MySignAdapter(data: MutableList<MySignBeen>?) :
    BaseQuickAdapter<MySignBeen, BaseViewHolder>(R.layout.item_my_sign_layout, data) {

    override fun convert(holder: BaseViewHolder, item: MySignBeen) {
        // setGone with !item.check hides the check on unsigned days. All three views are reset on
        // each bind, so recycled rows stay in step with their item.
        holder.setText(R.id.tvSignItemDay, item.day)
            .setText(R.id.tvSignItemReward, item.reward)
            .setGone(R.id.ivSignItemCheck, !item.check)
    }
}

/*
 * Sets up the four-column picture grid and writes picture selector results back into its
 * CommonDeleteAdapter.
 */
package com.prirovex.adapter

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig

fun setupPictureGrid(
    recyclerView: RecyclerView
): CommonDeleteAdapter {

    // Starts with only the add slot, and the four columns match the quarter-width cells in
    // CommonDeleteAdapter.
    val adapter = CommonDeleteAdapter(mutableListOf(""))
    recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
    recyclerView.adapter = adapter
    return adapter
}

/**
 * 回调的结果都需要手动放到 CommonDeleteAdapter 中
 */
fun onPictureResult(
    adapter: CommonDeleteAdapter,
    requestCode: Int,
    resultCode: Int,
    data: Intent?
) {
    // Only successful CHOOSE_REQUEST results with at least one item are applied; any other result
    // leaves the grid as it was.
    data ?: return
    if (resultCode == Activity.RESULT_OK) {
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            val result = PictureSelector.obtainMultipleResult(data)
            if (result.isNullOrEmpty()) return
            val images = mutableListOf<String>()
            result.forEach {
                // Cropped paths are shown when present; otherwise the original path is used.
                if (!it.cutPath.isNullOrEmpty()) {
                    images.add(it.cutPath)
                } else {
                    images.add(it.path)
                }
            }
            // The list is replaced, not appended to: two picked items give [a, b, ""], while three
            // give three images and no add slot, matching the popup's setMaxNum(3).
            if (images.size < 3) images.add("")
            adapter.setList(images)
            adapter.localMediaList.clear()
            adapter.localMediaList.addAll(result)
            adapter.notifyDataSetChanged()
        }
    }
}

/*
 * Acts on the choice made in the save popup for one gallery page. Only the label "保存至相册" does
 * anything. It looks up the page's entry through the adapter's activity and passes it to the image
 * loader: a download for "http" addresses, or the file for any other entry.
 */
package com.prirovex.view;

import androidx.annotation.NonNull;

import com.prirovex.commodlue.image.ImageLoader;
import com.prirovex.viewmodlue.pop.SaveImageCenterPop;

import java.io.File;

class SaveImageCallback implements SaveImageCenterPop.SaveImageListener{

    final BasePicViewerActivity.PicPagerAdapter adapter;
    final int position;

    SaveImageCallback(BasePicViewerActivity.PicPagerAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSave(@NonNull String where) {
        // Any other label returns without doing anything. The position was fixed when the page was
        // created.
        if (where.equals("保存至相册")) {
            // A remote address is downloaded, as the viewer loads it; anything else is a local file.
            String url = adapter.activity.imageUrls.get(position);
            if (url.startsWith("http")) {
                ImageLoader.INSTANCE.downloadBitmap(url);
            } else {
                ImageLoader.INSTANCE.preloadFile(new File(url));
            }
        }
    }
}

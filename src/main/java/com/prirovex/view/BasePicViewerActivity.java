/*
 * Shows the image addresses or file paths passed in the intent extra "imageUrl" as a swipeable,
 * zoomable gallery that opens at the page given by the "index" extra. The inner adapter builds
 * each page on demand from the activity's imageUrls list, so that list is filled before the
 * adapter is attached. Tapping a page closes the activity. Long-pressing a page opens a save popup
 * whose callback gets this adapter and the page position. A text indicator shows "current/total"
 * while the pager scrolls.
 */
package com.prirovex.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.XPopup;
import com.prirovex.base.BaseActivity;
import com.prirovex.basemodlue.R;
import com.prirovex.commodlue.image.ImageLoader;
import com.prirovex.viewmodlue.photo.GalleryTransformer;
import com.prirovex.viewmodlue.photo.PhotoView;
import com.prirovex.viewmodlue.pop.SaveImageCenterPop;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片查看器
 */
public class BasePicViewerActivity extends BaseActivity {

    ArrayList<String> imageUrls;//可以是图片网址也可以是文件路径
    private TextView pageIndicator;//页面指示器

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be present, because ArrayList.addAll throws NullPointerException when
        // given null.
        ArrayList<String> imageUrl = getIntent().getStringArrayListExtra("imageUrl");
        int index = getIntent().getIntExtra("index", 0);
        setContentView(R.layout.activity_pic_viewer);

        imageUrls = new ArrayList<>();
        imageUrls.addAll(imageUrl);
        ViewPager viewPager = findViewById(R.id.viewPager);
        pageIndicator = findViewById(R.id.tv_indicator);
        // Converts 15dp to pixels and truncates the result, so a density of 2.75 gives a 41px gap.
        viewPager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));//这个方法可以设置图片之间的间隙
        viewPager.setAdapter(new PicPagerAdapter());
        viewPager.setPageTransformer(true, new GalleryTransformer());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is zero-based, so the first of five pages reads "1/5". The text is
                // refreshed on every scroll callback, not only when a page is selected.
                pageIndicator.setText((position + 1) + "/" + imageUrls.size());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after the adapter is set, so the pager has pages to select.
        viewPager.setCurrentItem(index);
    }

    class PicPagerAdapter extends PagerAdapter {
        /**
         * Exposed so SaveImageCallback can read the activity's imageUrls through the adapter.
         */
        final BasePicViewerActivity activity = BasePicViewerActivity.this;

        private PicPagerAdapter() {
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(BasePicViewerActivity.this);
            photoView.enable();//支持缩放
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            //加载完整大图
            if (imageUrls.get(position).startsWith("http") || imageUrls.get(position).startsWith("https")) {
                ImageLoader.INSTANCE.loadWithErrorPlaceholder(imageUrls.get(position), photoView);
            } else {
                ImageLoader.INSTANCE.loadFile(new File(imageUrls.get(position)), photoView);
            }
            photoView.getInfo();
            photoView.setOnClickListener(view -> finish());
            // Returning true marks the long press as handled, so the tap listener that closes the
            // viewer does not also fire on release.
            photoView.setOnLongClickListener(view -> {
                new XPopup.Builder(getThis()).
                        asCustom(new SaveImageCenterPop(getThis(), new SaveImageCallback(this, position))).
                        show();
                return true;
            });
            // The PhotoView itself is the page key, which is what the identity check in
            // isViewFromObject and the cast in destroyItem rely on.
            container.addView(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }


    }
}

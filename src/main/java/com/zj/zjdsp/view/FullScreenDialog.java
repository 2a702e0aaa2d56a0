/*
 * Dialog that fills the screen in immersive mode and cannot be dismissed by any key or by touching
 * outside. The view-taking constructor stores a content view and installs a key listener that
 * consumes every key. onCreate offsets the window, onStart hides the system bars, and each show
 * sizes the window to the display, pins it to the top-left and installs the content view.
 */
package com.zj.zjdsp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zj.zjdsp.R;

public class FullScreenDialog extends Dialog {

    /**
     * Set only by the view-taking constructor and installed as the window's content on every show
     * call.
     */
    View contentView;

    /**
     * The other constructors leave contentView null, and show then sets no content view.
     */
    public FullScreenDialog(@NonNull Context context, View view) {
        super(context, R.style.ShowFullScreenDialog);
        this.contentView = view;
        this.setOnKeyListener(new OnKeyListener() {

            // 消费所有按键，返回键无法关闭对话框
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
    }

    public FullScreenDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected FullScreenDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Touches outside the window never cancel the dialog.
        setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams layoutParams1 = this.getWindow().getAttributes();
        // The y offset of 40 stays in the window attributes that show later writes back, so it
        // applies from the top-left gravity set there.
        layoutParams1.x = 0;
        layoutParams1.y = 40;
        this.onWindowAttributesChanged(layoutParams1);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, so the system bars are hidden again each time the dialog becomes
        // visible.
        View decorView = getWindow().getDecorView();

        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE |
                    // Lay the content out under the navigation bar so that it
                    // doesn't resize when the system bars hide and show.
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    // Hide the nav bar and status bar
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
        );

    }

    @Override
    public void onAttachedToWindow() {
    }

    @Override
    public void onDetachedFromWindow() {
    }

    @Override
    public void show() {
        // super.show comes first because it creates the dialog, which runs onCreate, before the
        // window is resized below.
        super.show();
        // 设置宽高为屏幕尺寸、靠近屏幕左上角。
        Window window = getWindow();
        WindowManager windowManager = window.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        // Reads the display size into a Point, and its x and y become the window's width and
        // height.
        display.getSize(size);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = size.x;
        lp.height = size.y;
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        if (contentView != null) {
            window.setContentView(contentView);
        }
        // Must follow the width, height and gravity changes, or the sized attributes are never
        // applied to the window.
        window.setAttributes(lp);
    }
}

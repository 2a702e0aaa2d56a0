/*
 * Dialog that shows a supplied view, cannot be cancelled by an outside touch, and sits 40 pixels
 * down from its default position. Only the view-taking constructor applies the image dialog style.
 */
package com.zj.zjdsp.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zj.zjdsp.R;

public class ImageDialog extends Dialog {

    View contentView;

    /**
     * The other constructors leave contentView null, so onCreate sets no content for them.
     */
    public ImageDialog(@NonNull Context context, View view) {
        super(context, R.style.ShowImageDialog);
        this.contentView = view;
    }

    public ImageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ImageDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public ImageDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (contentView != null) {
            this.setContentView(contentView);
        }
        setCanceledOnTouchOutside(false);

        // Shifts the window 40 pixels down through the dialog's window-attribute callback.
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.x = 0;
        layoutParams.y = 40;
        this.onWindowAttributesChanged(layoutParams);
    }

}

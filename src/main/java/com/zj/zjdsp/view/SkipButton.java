/*
 * Skip button that adds nothing to CircleCornerButton. All three constructors only forward to the
 * matching superclass constructor.
 */
package com.zj.zjdsp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zj.zjdsp.widget.CircleCornerButton;

public class SkipButton extends CircleCornerButton {

    public SkipButton(@NonNull Context context) {
        super(context);
    }

    public SkipButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SkipButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}

/*
 * Rounded button that differs from CircleCornerButton only in its default color.
 */
package com.zj.zjdsp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zj.zjdsp.widget.CircleCornerButton;

public class StateButton extends CircleCornerButton {

    public StateButton(@NonNull Context context) {
        super(context);
        // Assigned after super returns, so it replaces any defaultColor the superclass set. It is
        // repeated in each constructor so every inflation path gets it.
        defaultColor = "#99FAA810";
    }

    public StateButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        defaultColor = "#99FAA810";
    }

    public StateButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultColor = "#99FAA810";
    }

}

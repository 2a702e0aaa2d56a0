// Stands in for Android-PickerView's OptionsPickerBuilder under its obfuscated name (com.bigkoo.pickerview.builder).
package com.bigkoo.pickerview.c;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class a {
    public final Context context;
    public final OnOptionsSelectListener listener;
    public int layoutRes;
    public com.bigkoo.pickerview.e.a customListener;
    public boolean outSideCancelable = true;
    public boolean restoreItem;

    public a(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** setLayoutRes: the custom layout put above the wheels. */
    public a import_(int layoutRes, com.bigkoo.pickerview.e.a customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    /** isDialog: the picker always shows at the bottom of the activity's window. */
    public a try_(boolean dialog) {
        return this;
    }

    /** setLineSpacingMultiplier: the choosers keep the platform's spacing. */
    public a native__2(float multiplier) {
        return this;
    }

    /** setOutSideCancelable: a tap above the picker closes it. */
    public a new_(boolean cancelable) {
        outSideCancelable = cancelable;
        return this;
    }

    /** isRestoreItem: a change on a wheel puts the wheels after it back to their first item. */
    public a return_(boolean restore) {
        restoreItem = restore;
        return this;
    }

    /** setContentTextSize: the choosers keep the platform's text size. */
    public a catch_(int textSize) {
        return this;
    }

    /** build */
    public <T> OptionsPickerView<T> if__2() {
        return new OptionsPickerView<>(this);
    }
}

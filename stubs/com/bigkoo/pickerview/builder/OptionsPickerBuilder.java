// Stands in for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview.builder).
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.c.a;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class OptionsPickerBuilder extends a {
    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        super(context, listener);
    }

    public OptionsPickerBuilder setLayoutRes(int layoutRes, com.bigkoo.pickerview.e.a customListener) {
        import_(layoutRes, customListener);
        return this;
    }
}

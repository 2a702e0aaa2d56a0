// Stands in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view).
package com.bigkoo.pickerview.view;

import java.util.List;

import com.bigkoo.pickerview.c.a;

public class OptionsPickerView<T> extends com.bigkoo.pickerview.g.b<T> {
    public OptionsPickerView(a builder) {
        super(builder);
    }

    /** One wheel of items. */
    public void setPicker(List<T> options1Items) {
        protected_(options1Items, null, null);
    }
}

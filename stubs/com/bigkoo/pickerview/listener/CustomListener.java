// Stands in for Android-PickerView's CustomListener (com.bigkoo.pickerview.listener).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    /** The inflated custom layout, to wire its buttons. */
    void customLayout(View view);
}

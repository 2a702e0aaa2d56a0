// Stands in for Android-PickerView's obfuscated CustomListener (com.bigkoo.pickerview.listener).
package com.bigkoo.pickerview.e;

import android.view.View;

public interface a {
    /** customLayout: the inflated custom layout, to wire its buttons. */
    void do__2(View view);
}

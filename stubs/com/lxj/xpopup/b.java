// Stands in for XPopup under its obfuscated name (com.lxj.xpopup.XPopup): a = its Builder.
package com.lxj.xpopup;

import android.content.Context;

public class b {
    /** XPopup.Builder */
    public static class a extends XPopup.Builder {
        public a(Context context) {
            super(context);
        }
    }
}

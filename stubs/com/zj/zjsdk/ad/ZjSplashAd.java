// Stand-in for the ZJ ad SDK's splash ad: shows nothing and reports itself dismissed.
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class ZjSplashAd {
    private final ZjSplashAdListener listener;
    private boolean shown;

    public ZjSplashAd(Activity activity, ZjSplashAdListener listener, String posId, int fetchDelaySeconds) {
        this.listener = listener;
    }

    /** One ad per object: a second call while or after it is shown does nothing. */
    public void fetchAndShowIn(ViewGroup container) {
        if (shown) {
            return;
        }
        shown = true;
        new Handler(Looper.getMainLooper()).post(listener::onZjAdDismissed);
    }
}

// Stand-in for the ZJ ad SDK's reward video: shows nothing and reports it loaded, shown, rewarded and closed.
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class ZjRewardVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String posId;
    private final ZjRewardVideoAdListener listener;
    private String userId;
    private String rewardName;

    public ZjRewardVideoAd(Activity activity, String posId, ZjRewardVideoAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /** Getters too, so that Kotlin callers can assign userId and rewardName as properties. */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void loadAd() {
        handler.post(() -> {
            listener.onZjAdLoaded(posId);
            listener.onZjAdVideoCached();
        });
    }

    /** The reward carries a new transaction id each time. */
    public void showAD() {
        handler.post(() -> {
            listener.onZjAdShow();
            listener.onZjAdExpose();
            listener.onZjAdReward(UUID.randomUUID().toString());
            listener.onZjAdVideoComplete();
            listener.onZjAdClose();
        });
    }
}

// Stand-in for the ZJ ad SDK's reward video listener.
package com.zj.zjsdk.ad;

public interface ZjRewardVideoAdListener {
    void onZjAdLoaded(String id);

    void onZjAdVideoCached();

    void onZjAdShow();

    void onZjAdExpose();

    void onZjAdReward(String id);

    void onZjAdVideoComplete();

    void onZjAdClose();

    void onZjAdClick();

    void onZjAdTradeId(String tradeId, String info, boolean success);

    void onZjAdError(ZjAdError error);

    void onZjAdShowError(ZjAdError error);
}

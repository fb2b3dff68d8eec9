// Stand-in for the ad SDK's rewarded video load callbacks.
package com.hihonor.adsdk.base.api.reward;

public interface RewardAdLoadListener {
    void onFailed(String code, String errorMsg);

    void onLoadSuccess(RewardExpressAd ad);
}

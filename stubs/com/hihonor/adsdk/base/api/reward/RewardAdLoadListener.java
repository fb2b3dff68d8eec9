// Stand-in for the ad SDK's rewarded video load callbacks.
package com.hihonor.adsdk.base.api.reward;

import com.hihonor.adsdk.base.api.BaseAdLoad;

public interface RewardAdLoadListener extends BaseAdLoad.FailListener {
    void onFailed(String code, String errorMsg);

    void onLoadSuccess(RewardExpressAd ad);
}

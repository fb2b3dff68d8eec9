// Stand-in for the ad SDK's splash ad load callbacks.
package com.hihonor.adsdk.base.api.splash;

import com.hihonor.adsdk.base.api.BaseAdLoad;

public interface SplashAdLoadListener extends BaseAdLoad.FailListener {
    void onFailed(String errorCode, String errorMsg);

    void onLoadSuccess(SplashExpressAd ad);
}

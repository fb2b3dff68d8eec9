// Stand-in for the ad SDK's splash ad load callbacks.
package com.hihonor.adsdk.base.api.splash;

public interface SplashAdLoadListener {
    void onFailed(String errorCode, String errorMsg);

    void onLoadSuccess(SplashExpressAd ad);
}

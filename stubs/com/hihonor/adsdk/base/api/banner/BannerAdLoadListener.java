// Stand-in for the ad SDK's banner load callbacks.
package com.hihonor.adsdk.base.api.banner;

public interface BannerAdLoadListener {
    void onFailed(String code, String errorMsg);

    void onLoadSuccess(BannerExpressAd ad);
}

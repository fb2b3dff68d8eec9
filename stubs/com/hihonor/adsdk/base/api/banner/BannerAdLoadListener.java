// Stand-in for the ad SDK's banner load callbacks.
package com.hihonor.adsdk.base.api.banner;

import com.hihonor.adsdk.base.api.BaseAdLoad;

public interface BannerAdLoadListener extends BaseAdLoad.FailListener {
    void onFailed(String code, String errorMsg);

    void onLoadSuccess(BannerExpressAd ad);
}

// Stand-in for the ad SDK's feed ad load callbacks.
package com.hihonor.adsdk.base.api.feed;

import java.util.List;

import com.hihonor.adsdk.base.api.BaseAdLoad;

public interface PictureTextAdLoadListener extends BaseAdLoad.FailListener {
    void onAdLoaded(List<PictureTextExpressAd> ads);

    void onFailed(String code, String errorMsg);
}

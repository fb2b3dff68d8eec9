// Stand-in for the ad SDK's banner loader (one banner per load): answers later on the main thread, refusing an empty slot id.
package com.hihonor.adsdk.banner.api;

import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.api.BaseAdLoad;
import com.hihonor.adsdk.base.api.banner.BannerAdLoadListener;
import com.hihonor.adsdk.base.api.banner.BannerExpressAd;

public class BannerAdLoad extends BaseAdLoad<BannerAdLoadListener> {
    private BannerAdLoad(Builder builder) {
        super(builder);
    }

    @Override
    protected void onLoaded(AdSlot slot) {
        listener.onLoadSuccess(new BannerExpressAd(slot));
    }

    public static class Builder extends BaseAdLoad.Builder<Builder, BannerAdLoadListener> {
        public Builder setBannerAdLoadListener(BannerAdLoadListener listener) {
            return listener(listener);
        }

        public BannerAdLoad build() {
            return new BannerAdLoad(this);
        }
    }
}

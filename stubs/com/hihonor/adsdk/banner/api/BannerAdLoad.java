// Stand-in for the ad SDK's banner loader (one banner per load): answers later on the main thread, refusing an empty slot id.
package com.hihonor.adsdk.banner.api;

import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.api.BaseAdLoad;
import com.hihonor.adsdk.base.api.banner.BannerAdLoadListener;
import com.hihonor.adsdk.base.api.banner.BannerExpressAd;

public class BannerAdLoad extends BaseAdLoad {
    private final BannerAdLoadListener listener;

    private BannerAdLoad(Builder builder) {
        super(builder);
        listener = builder.listener;
    }

    @Override
    protected void onFailed(String code, String errorMsg) {
        listener.onFailed(code, errorMsg);
    }

    @Override
    protected void onLoaded(AdSlot slot) {
        listener.onLoadSuccess(new BannerExpressAd(slot));
    }

    public static class Builder extends BaseAdLoad.Builder<Builder> {
        private BannerAdLoadListener listener;

        public Builder setBannerAdLoadListener(BannerAdLoadListener listener) {
            this.listener = listener;
            return this;
        }

        public BannerAdLoad build() {
            return new BannerAdLoad(this);
        }
    }
}

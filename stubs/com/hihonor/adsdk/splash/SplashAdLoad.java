// Stand-in for the ad SDK's splash ad loader: answers later on the main thread, refusing an empty slot id.
package com.hihonor.adsdk.splash;

import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.api.BaseAdLoad;
import com.hihonor.adsdk.base.api.splash.SplashAdLoadListener;
import com.hihonor.adsdk.base.api.splash.SplashExpressAd;

public class SplashAdLoad extends BaseAdLoad<SplashAdLoadListener> {
    private SplashAdLoad(Builder builder) {
        super(builder);
    }

    @Override
    protected void onLoaded(AdSlot slot) {
        listener.onLoadSuccess(new SplashExpressAd(slot));
    }

    public static class Builder extends BaseAdLoad.Builder<Builder, SplashAdLoadListener> {
        public Builder setSplashAdLoadListener(SplashAdLoadListener listener) {
            return listener(listener);
        }

        public SplashAdLoad build() {
            return new SplashAdLoad(this);
        }
    }
}

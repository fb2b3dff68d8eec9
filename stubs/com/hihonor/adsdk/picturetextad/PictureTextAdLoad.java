// Stand-in for the ad SDK's feed ad loader (two ads per load): answers later on the main thread, refusing an empty slot id.
package com.hihonor.adsdk.picturetextad;

import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.api.BaseAdLoad;
import com.hihonor.adsdk.base.api.feed.PictureTextAdLoadListener;
import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;

import java.util.Arrays;

public class PictureTextAdLoad extends BaseAdLoad<PictureTextAdLoadListener> {
    private PictureTextAdLoad(Builder builder) {
        super(builder);
    }

    @Override
    protected void onLoaded(AdSlot slot) {
        listener.onAdLoaded(Arrays.asList(new PictureTextExpressAd(slot), new PictureTextExpressAd(slot)));
    }

    public static class Builder extends BaseAdLoad.Builder<Builder, PictureTextAdLoadListener> {
        public Builder setPictureTextAdLoadListener(PictureTextAdLoadListener listener) {
            return listener(listener);
        }

        public PictureTextAdLoad build() {
            return new PictureTextAdLoad(this);
        }
    }
}

// Stand-in for the ad SDK's rewarded video loader: answers later on the main thread, refusing an empty slot id.
package com.hihonor.adsdk.reward;

import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.api.BaseAdLoad;
import com.hihonor.adsdk.base.api.reward.RewardAdLoadListener;
import com.hihonor.adsdk.base.api.reward.RewardExpressAd;

public class RewardAdLoad extends BaseAdLoad<RewardAdLoadListener> {
    private RewardAdLoad(Builder builder) {
        super(builder);
    }

    @Override
    protected void onLoaded(AdSlot slot) {
        listener.onLoadSuccess(new RewardExpressAd(slot));
    }

    public static class Builder extends BaseAdLoad.Builder<Builder, RewardAdLoadListener> {
        public Builder setRewardAdLoadListener(RewardAdLoadListener listener) {
            return listener(listener);
        }

        public RewardAdLoad build() {
            return new RewardAdLoad(this);
        }
    }
}

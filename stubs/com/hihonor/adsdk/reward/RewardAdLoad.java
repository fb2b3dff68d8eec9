// Stand-in for the ad SDK's rewarded video loader: answers later on the main thread, refusing an empty slot id.
package com.hihonor.adsdk.reward;

import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.api.BaseAdLoad;
import com.hihonor.adsdk.base.api.reward.RewardAdLoadListener;
import com.hihonor.adsdk.base.api.reward.RewardExpressAd;

public class RewardAdLoad extends BaseAdLoad {
    private final RewardAdLoadListener listener;

    private RewardAdLoad(Builder builder) {
        super(builder);
        listener = builder.listener;
    }

    @Override
    protected void onFailed(String code, String errorMsg) {
        listener.onFailed(code, errorMsg);
    }

    @Override
    protected void onLoaded(AdSlot slot) {
        listener.onLoadSuccess(new RewardExpressAd(slot));
    }

    public static class Builder extends BaseAdLoad.Builder<Builder> {
        private RewardAdLoadListener listener;

        public Builder setRewardAdLoadListener(RewardAdLoadListener listener) {
            this.listener = listener;
            return this;
        }

        public RewardAdLoad build() {
            return new RewardAdLoad(this);
        }
    }
}

// Stand-in for the ad SDK's rewarded video: shown in a dialog, rewards after its few seconds, closed by its close control.
package com.hihonor.adsdk.base.api.reward;

import android.app.Activity;
import android.app.Dialog;

import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.api.BaseExpressAd;

public class RewardExpressAd extends BaseExpressAd {
    public interface RewardAdStatusListener {
        void onRewardAdOpened();

        void onRewardAdClosed();

        void onRewarded(RewardItem rewardItem);

        void onVideoError(int code);
    }

    private RewardAdStatusListener status;
    private Dialog dialog;

    public RewardExpressAd(AdSlot slot) {
        super(slot);
    }

    public void show(Activity activity, RewardAdStatusListener status) {
        this.status = status;
        dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(getExpressAdView());
        dialog.show();
        log("onRewardAdOpened");
        status.onRewardAdOpened();
    }

    // The video plays once on screen; its end earns the reward.
    @Override
    protected void onShown() {
        handler.postDelayed(() -> {
            RewardItem item = new RewardItem(slot.getRewardName(), slot.getRewardAmount());
            log("onRewarded " + item);
            status.onRewarded(item);
        }, 3000);
    }

    @Override
    protected void onClose() {
        handler.removeCallbacksAndMessages(null);
        dialog.dismiss();
        super.onClose();
        log("onRewardAdClosed");
        status.onRewardAdClosed();
    }
}

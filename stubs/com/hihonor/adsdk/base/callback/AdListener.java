// Stand-in for the ad SDK's ad event callbacks: each does nothing until overridden.
package com.hihonor.adsdk.base.callback;

public class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdImpression() {
    }

    public void onMiniAppStarted() {
    }

    public void onAdSkip(int type) {
    }

    public void onAdImpressionFailed(int errCode, String msg) {
    }
}

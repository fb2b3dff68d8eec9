// Stand-in for the ad SDK: the part its loaders share (the answer comes later on the main thread); not SDK API.
package com.hihonor.adsdk.base.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.hihonor.adsdk.base.AdSlot;

public abstract class BaseAdLoad {
    private final AdSlot slot;

    protected BaseAdLoad(Builder<?> builder) {
        this.slot = builder.slot;
    }

    // An empty slot id is refused; any other gets an ad.
    public void loadAd() {
        String name = getClass().getSimpleName() + " " + slot.getSlotId();
        Log.i(BaseExpressAd.TAG, name + ": loadAd");
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (TextUtils.isEmpty(slot.getSlotId())) {
                Log.i(BaseExpressAd.TAG, name + ": onFailed");
                onFailed("-1", "slot id is empty");
            } else {
                Log.i(BaseExpressAd.TAG, name + ": loaded");
                onLoaded(slot);
            }
        }, 300);
    }

    protected abstract void onFailed(String code, String errorMsg);

    protected abstract void onLoaded(AdSlot slot);

    // What every loader's builder shares: the ad slot.
    public abstract static class Builder<B extends Builder<B>> {
        private AdSlot slot;

        @SuppressWarnings("unchecked")
        public B setAdSlot(AdSlot slot) {
            this.slot = slot;
            return (B) this;
        }
    }
}

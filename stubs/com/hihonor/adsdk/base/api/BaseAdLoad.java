// Stand-in for the ad SDK: the part its loaders share (the answer comes later on the main thread); not SDK API.
package com.hihonor.adsdk.base.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.hihonor.adsdk.base.AdSlot;

public abstract class BaseAdLoad<L extends BaseAdLoad.FailListener> {
    // What every loader's listener has: the failure callback.
    public interface FailListener {
        void onFailed(String code, String errorMsg);
    }

    private final AdSlot slot;
    protected final L listener;

    protected BaseAdLoad(Builder<?, L> builder) {
        this.slot = builder.slot;
        this.listener = builder.listener;
    }

    // An empty slot id is refused; any other gets an ad.
    public void loadAd() {
        String name = getClass().getSimpleName() + " " + slot.getSlotId();
        Log.i(BaseExpressAd.TAG, name + ": loadAd");
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (TextUtils.isEmpty(slot.getSlotId())) {
                Log.i(BaseExpressAd.TAG, name + ": onFailed");
                listener.onFailed("-1", "slot id is empty");
            } else {
                Log.i(BaseExpressAd.TAG, name + ": loaded");
                onLoaded(slot);
            }
        }, 300);
    }

    protected abstract void onLoaded(AdSlot slot);

    // What every loader's builder shares: the ad slot and the listener.
    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B, L>, L> {
        private AdSlot slot;
        private L listener;

        public B setAdSlot(AdSlot slot) {
            this.slot = slot;
            return (B) this;
        }

        protected B listener(L listener) {
            this.listener = listener;
            return (B) this;
        }
    }
}

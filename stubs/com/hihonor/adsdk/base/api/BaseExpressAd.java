// Stand-in for the ad SDK: the part its express ads share (a small view naming its slot); not SDK API.
package com.hihonor.adsdk.base.api;

import android.app.ActivityThread;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.callback.AdListener;

public abstract class BaseExpressAd {
    static final String TAG = "AdSdkStub";

    protected final AdSlot slot;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected AdListener listener = new AdListener();
    protected LinearLayout view;
    private boolean impressed;

    protected BaseExpressAd(AdSlot slot) {
        this.slot = slot;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    // Built once: the slot's name, the controls, a click on the ad, an impression on the first attach.
    public View getExpressAdView() {
        if (view == null) {
            Context context = ActivityThread.currentApplication();
            view = new LinearLayout(context);
            view.setOrientation(LinearLayout.VERTICAL);
            TextView name = new TextView(context);
            name.setText(getClass().getSimpleName() + " " + slot.getSlotId());
            view.addView(name);
            addControls(context);
            view.setOnClickListener(v -> {
                log("onAdClicked");
                listener.onAdClicked();
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!impressed) {
                        impressed = true;
                        log("onAdImpression");
                        listener.onAdImpression();
                        onShown();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }

    protected void addControls(Context context) {
        addButton(context, "关闭", v -> onClose());
    }

    protected void addButton(Context context, String text, View.OnClickListener onClick) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(onClick);
        view.addView(button);
    }

    protected void onClose() {
        log("onAdClosed");
        listener.onAdClosed();
    }

    // Called after the first impression.
    protected void onShown() {
    }

    public void release() {
        log("release");
        handler.removeCallbacksAndMessages(null);
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    protected void log(String event) {
        Log.i(TAG, getClass().getSimpleName() + " " + slot.getSlotId() + ": " + event);
    }
}

// Stand-in for the ad SDK's splash ad: the app's logo and name, a skip control, and an end after a few seconds.
package com.hihonor.adsdk.base.api.splash;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.api.BaseExpressAd;

public class SplashExpressAd extends BaseExpressAd {
    private static final int SKIP_CLICKED = 1;
    private static final int SKIP_TIME_OVER = 2;

    private int logoResId;
    private String mediaName;

    public SplashExpressAd(AdSlot slot) {
        super(slot);
    }

    public void setLogoResId(int resId) {
        logoResId = resId;
    }

    public void setMediaNameString(String name) {
        mediaName = name;
    }

    @Override
    protected void addControls(Context context) {
        ImageView logo = new ImageView(context);
        logo.setImageResource(logoResId);
        view.addView(logo);
        TextView name = new TextView(context);
        name.setText(mediaName);
        view.addView(name);
        addButton(context, "跳过", v -> skip(SKIP_CLICKED));
    }

    @Override
    protected void onShown() {
        handler.postDelayed(() -> skip(SKIP_TIME_OVER), 3000);
    }

    private void skip(int type) {
        handler.removeCallbacksAndMessages(null);
        log("onAdSkip " + type);
        listener.onAdSkip(type);
    }
}

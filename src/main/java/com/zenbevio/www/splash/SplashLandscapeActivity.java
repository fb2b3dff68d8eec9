/*
 * Requests one splash ad when created and moves on to MainActivity once the ad is skipped, fails
 * to load or fails to show. onCreate sets up the window and layout, initViews finds the container,
 * and loadSplashAd builds the slot and hands LoadListener to the loader. On success LoadListener
 * stores the ad in expressAd, attaches AdEventListener and adds the ad's view to the container.
 * expressAd is released either in skipToMainActivity, which then clears it, or in onDestroy for an
 * ad still held.
 */
package com.zenbevio.www.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.api.splash.SplashAdLoadListener;
import com.hihonor.adsdk.base.api.splash.SplashExpressAd;
import com.hihonor.adsdk.base.callback.AdListener;
import com.hihonor.adsdk.splash.SplashAdLoad;
import com.zenbevio.www.Constants;
import com.zenbevio.www.MainActivity;
import com.zenbevio.www.R;

/** Shows a splash ad, then opens the main activity. */
public class SplashLandscapeActivity extends Activity {
    // Container the ad view is added to.
    private FrameLayout adContainer;
    /**
     * Set in onLoadSuccess and cleared once skipToMainActivity releases it. It stays null when
     * loading fails, so both release sites check it first.
     */
    private SplashExpressAd expressAd;

    // Ad slot id; replaced by Constants.splashID when Constants.bTestID is false.
    private static String slotId = "YOUR_LANDSCAPE_SPLASH_SLOT_ID";
    /**
     * setTimeOutMillis is called only when this is positive; at 0, as here, the slot is built
     * without a timeout of its own.
     */
    private long timeoutMillis =  0;

    /**
     * Receives events for the shown ad; only a skip and a failed impression leave this screen, the
     * other callbacks just log.
     */
    private class AdEventListener extends AdListener {
        @Override
        public void onAdClicked() {
            super.onAdClicked();
            Log.i("test splash2:", "onAdClicked...");
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            Log.i("test splash2:", "onAdClosed...");
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            Log.i("test splash2:", "onAdImpression...");
        }

        @Override
        public void onMiniAppStarted() {
            super.onMiniAppStarted();
            Log.i("test splash2:", "onMiniAppStarted...");
        }

        @Override
        public void onAdSkip(int type) {
            super.onAdSkip(type);
            Log.i("test splash2:", "onAdSkip, type: " + type);
            // Going through skipToMainActivity releases the ad and nulls expressAd before finish,
            // so onDestroy does not release it a second time.
            skipToMainActivity();
        }

        @Override
        public void onAdImpressionFailed(int errCode, String msg) {
            super.onAdImpressionFailed(errCode, msg);
            Log.i("test splash2:", "onAdImpressionFailed, msg: " + msg + "errCode:" + errCode);
            // This path leaves expressAd set, so the release happens later in onDestroy after
            // finish.
            launchMainActivity();
        }
    }

    private class LoadListener implements SplashAdLoadListener {
        @Override
        public void onFailed(String errorCode, String errorMsg) {
            // Load failure callback.
            Log.i("test splash2:", "onFailed: code: " + errorCode + ", errorMsg: " + errorMsg);
            // No ad was stored, so onDestroy finds expressAd null and skips the release.
            launchMainActivity();
        }

        @Override
        public void onLoadSuccess(SplashExpressAd ad) {
            // Load success callback.
            Log.i("test splash2:", "onLoadSuccess, ad load success");
            // Stored first so that onDestroy can release the ad even if the activity ends before
            // any display event arrives.
            expressAd = ad;
            // Set the logo image.
            ad.setLogoResId(R.drawable.ic_launcher_background);
            // Set the name of the app.
            ad.setMediaNameString(SplashLandscapeActivity.this.getString(R.string.app_name));
            // Set ad callback.
            ad.setAdListener(new AdEventListener());
            // Display the ad.
            adContainer.addView(ad.getExpressAdView());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        WindowHelper.prepare(getWindow());
        super.onCreate(savedInstanceState);
        // Set full screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final Window window = getWindow();
            final View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            final WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode 
                    = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            // Writing the changed params back with setAttributes is what makes the window apply
            // the short-edge cutout mode.
            window.setAttributes(lp);
        }
        // The layout must be set before initViews, whose findViewById looks for root_view inside
        // it.
        setContentView(R.layout.activity_splash);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each check covers a destroy that comes before the ad loaded, or after skipToMainActivity
        // already emptied the container and cleared expressAd.
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        if (expressAd != null) {
            expressAd.release();
        }
    }

    public void initViews() {
        // Assigned before loadSplashAd because onLoadSuccess adds the ad view to this container.
        adContainer = findViewById(R.id.root_view);
        loadSplashAd();
    }

    public void loadSplashAd() {
        // slotId is static, so once replaced it stays replaced for any later instance of this
        // activity in the same process.
        if(!Constants.bTestID)
        {
             slotId = Constants.splashID;
        }

        AdSlot.Builder splashAdSlotBuilder = new AdSlot.Builder().setSlotId(slotId)
                .setLoadType(0);
        if (timeoutMillis > 0) {
            splashAdSlotBuilder.setTimeOutMillis(timeoutMillis);
        }
        SplashAdLoad adLoadParam = new SplashAdLoad.Builder()
                .setSplashAdLoadListener(new LoadListener())
                .setAdSlot(splashAdSlotBuilder.build())
                .build();
        adLoadParam.loadAd();
    }

    public void skipToMainActivity() {
        // MainActivity is started first, then the ad view is detached and released, and finish
        // comes last.
        startActivity(new Intent(SplashLandscapeActivity.this, MainActivity.class));
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        if (expressAd != null) {
            expressAd.release();
            expressAd = null;
        }
        finish();
    }

    /**
     * Used where there is no ad to release, or where onDestroy still holds it for release.
     */
    private void launchMainActivity() {
        startActivity(new Intent(SplashLandscapeActivity.this, MainActivity.class));
        finish();
    }
}

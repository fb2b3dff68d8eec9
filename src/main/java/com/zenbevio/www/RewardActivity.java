/*
 * Loads and shows a rewarded video ad, and tells Unity when the viewer earned the reward.
 * openVideo requests the ad on the UI thread, and the ad is shown as soon as it loads. onRewarded
 * sets playerOver. On close, success() runs only if that flag is set, and then destroyAd releases
 * the ad and resets the flag for the next round. Load, video and impression failures show a toast
 * and log through fail().
 */
package com.zenbevio.www;

import android.util.Log;
import android.widget.Toast;

import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.api.reward.RewardAdLoadListener;
import com.hihonor.adsdk.base.api.reward.RewardExpressAd;
import com.hihonor.adsdk.base.api.reward.RewardItem;
import com.hihonor.adsdk.base.callback.AdListener;
import com.hihonor.adsdk.reward.RewardAdLoad;
import com.zenbevio.www.util.UiHelper;
import com.unity3d.player.UnityPlayer;

public class RewardActivity {

    private static final String TAG = "test reward";

    /**
     * Replaced by a test slot in obtainAd() when test IDs are enabled, and not restored
     * afterwards.
     */
    private static String mSlotId = Constants.videoID;
    private static String mRewardName = "道具";
    private static double mRewardAmount = 1.0;

    private static RewardExpressAd mRewardExpressAd;

    /**
     * True between onRewarded and the reset in destroyAd(); it decides whether closing the ad pays
     * out.
     */
    private static boolean playerOver = false;

    private static long mLastClickTime = 0L;
    private static final long CLICK_INTERVAL = 1000L;

    private static void destroyAd() {
        if (mRewardExpressAd != null) {
            mRewardExpressAd.release();
            mRewardExpressAd = null;
        }

        // Checked before the reset below, so a close without a prior onRewarded is logged as an
        // incomplete view.
        if (!playerOver) {
            fail();
        }

        // Reset so the next ad starts unrewarded.
        playerOver = false;
    }

    public static void fail() {

        Log.i(TAG, "未完整观看视频");
    }

    /**
     * Returns true for a click within 1000 ms of the last accepted one, and only accepted clicks
     * move the timestamp. For example, after a click accepted at t, a click at t+500 is fast,
     * while one at t+1200 is accepted and becomes the new reference.
     */
    protected static boolean isFastClick() {

        long currentTime = System.currentTimeMillis();
        if (currentTime - mLastClickTime < CLICK_INTERVAL) {
            return true;
        }
        mLastClickTime = currentTime;
        return false;
    }

    private static void obtainAd() {


        // Test slots depend on the orientation, which is read again at each load.
        if (Constants.bTestID) {
            boolean isLandscape = UiHelper.isLandscape(MainActivity.activity);
            if (isLandscape) {

                mSlotId = "1698589518466908160";//测试横屏资源位id

            } else {

                mSlotId = "1698591677447143424";//测试竖屏资源位id

            }

        }

        // 设置广告位id
        AdSlot adSlot = new AdSlot.Builder()
                .setSlotId(mSlotId)
                .setRewardAmount(mRewardAmount)
                .setRewardName(mRewardName)
                .build();

        // 加载广告
        RewardAdLoad load = new RewardAdLoad.Builder()
                .setRewardAdLoadListener(new AdLoadListener())
                .setAdSlot(adSlot)
                .build();
        load.loadAd();
    }

    public static void openVideo() {

        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                obtainAd();
            }
        });


    }

    public static void success() {

        // Calls the RewardSuccess method on the Unity object named RewardNode, with an empty
        // argument.
        UnityPlayer.UnitySendMessage("RewardNode", "RewardSuccess", "");

        Toast.makeText(MainActivity.activity,"成功下发奖励",Toast.LENGTH_LONG).show();

    }

    public static class AdLoadListener implements RewardAdLoadListener {
        @Override
        public void onFailed(String code, String errorMsg) {
            Log.i(TAG, "onFailed: code: " + code + ", errorMsg: " + errorMsg);

            Toast.makeText(MainActivity.activity,"广告加载失败，请稍后重试",Toast.LENGTH_LONG).show();

            fail();
        }

        @Override
        public void onLoadSuccess(RewardExpressAd ad) {
            // Kept so destroyAd() can release it after the close.
            mRewardExpressAd = ad;
            Log.i(TAG, "onLoadSuccess, ad load success");

            // 设置监听器，监听广告的曝光、点击等事件
            ad.setAdListener(new MyAdListener());

            // Shown right after loading, with no separate show step.
            ad.show(MainActivity.activity, new RewardExpressAd.RewardAdStatusListener() {
                @Override
                public void onRewardAdOpened() {
                    // 激励广告打开
                    Log.i(TAG, "onRewardAdOpened");
                }

                @Override
                public void onRewardAdClosed() {
                    Log.i(TAG, "onRewardAdClosed");

                    // Pays out only when onRewarded fired earlier for this ad.
                    if (playerOver) {
                        success();
                    }

                    destroyAd();
                }

                @Override
                public void onRewarded(RewardItem rewardItem) {
                    Log.i(TAG, "onRewarded");
                    playerOver = true;
                }

                @Override
                public void onVideoError(int code) {
                    Log.i(TAG, "onVideoError,errorCode: " + code);

                    Toast.makeText(MainActivity.activity,"广告加载失败，请稍后重试",Toast.LENGTH_LONG).show();

                    fail();
                }
            });
        }
    }

    private static class MyAdListener extends AdListener {
        @Override
        public void onAdImpression() {
            super.onAdImpression();
            Log.i(TAG, "onAdImpression...");

        }

        @Override
        public void onAdImpressionFailed(int errCode, String msg) {
            super.onAdImpressionFailed(errCode, msg);
            Log.i(TAG, "onAdImpressionFailed, msg: " + msg + "errCode:" + errCode);

            Toast.makeText(MainActivity.activity,"广告加载失败，请稍后重试",Toast.LENGTH_LONG).show();

            fail();
        }

        @Override
        public void onMiniAppStarted() {
            super.onMiniAppStarted();
            Log.i(TAG, "onMiniAppStarted...");
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            Log.i(TAG, "onAdClicked...");
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            Log.i(TAG, "onAdClosed...");
        }
    }
}

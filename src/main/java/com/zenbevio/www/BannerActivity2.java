/*
 * Shows a banner ad inside a dialog that tapping outside cannot cancel. Init builds the dialog and
 * its ad container once, and must run before openAd, because the load callback and destroy both
 * use them. openAd runs on the UI thread: it tears down any earlier ad, then requests a new one,
 * and AdLoadListener puts the loaded view into the container and shows the dialog. An impression
 * hides MainActivity's banner and resets AdTimer.startTime. A click, close, dislike or load
 * failure goes through destroyAd, which tears down and then shows that banner again.
 */
package com.zenbevio.www;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.hihonor.adsdk.banner.api.BannerAdLoad;
import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.api.banner.BannerAdLoadListener;
import com.hihonor.adsdk.base.api.banner.BannerExpressAd;
import com.hihonor.adsdk.base.bean.DislikeInfo;
import com.hihonor.adsdk.base.callback.AdListener;
import com.hihonor.adsdk.base.callback.DislikeItemClickListener;
import com.zenbevio.www.util.AdTimer;

public class BannerActivity2 {
    private static final String TAG = "test banner2";

    // 展示成功
    public static boolean showSuc = false;

    private static BannerExpressAd mBannerExpressAd;

    /**
     * Slot used while Constants.bTestID is true. Otherwise obtainAd overwrites it with
     * Constants.bannerID2, and the new value stays for later loads.
     */
    private static String mSlotId = "1698586284462047232";

    /**
     * Set by initUI to the container inside the dialog's inflated layout. onLoadSuccess swaps the
     * ad view in and out of it.
     */
    public static LinearLayout adLinearLayout;
    public static AlertDialog dialog;

    public BannerActivity2()
    {
    }

    /**
     * Needs MainActivity.activity to be set already, because initUI builds the dialog from it.
     */
    public static void Init()
    {
        initUI();
    }

    /**
     * Acts after an impression has set showSuc, or while a loaded ad is held. It drops the ad it
     * releases, so a second call in a row does nothing.
     */
    private static void destroy()
    {
        Log.i(TAG, "banner destroy");

        if(showSuc || mBannerExpressAd != null)
        {
            showSuc = false;

            if(adLinearLayout != null)
            {
                // The dialog and adLinearLayout are both created in initUI, so a non-null
                // container means the dialog exists to dismiss.
                dialog.dismiss();

                adLinearLayout.removeAllViews();
            }

            if (mBannerExpressAd != null)
            {
                mBannerExpressAd.release();
                mBannerExpressAd = null;
            }
        }
    }

    /**
     * Posted to the UI thread because it touches views. The showBanner call undoes the hideBanner
     * made in onAdImpression, and it runs even when destroy found nothing to release.
     */
    public static void destroyAd()
    {
        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                destroy();

                MainActivity.activity.showBanner();
            }
        });
    }

    private static void initUI()
    {
        //1、创建提示框
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.activity);

        //2、给提示框指定一个布局
        View view = View.inflate(MainActivity.activity, R.layout.activity_native_interstitial, null);

        dialog = builder.create();
        dialog.setView(view);
        // 点击外部不取消
        dialog.setCancelable(false);

        // The only view that receives the ad. An empty layout here means the dialog shows blank.
        adLinearLayout = view.findViewById(R.id.native_interstitial_ad_container);
    }

    /**
     * Starts an asynchronous load for the current slot. The result arrives only through
     * AdLoadListener, either onLoadSuccess or onFailed.
     */
    private static void obtainAd()
    {
        if(!Constants.bTestID)
        {
            mSlotId = Constants.bannerID2;
        }

        AdSlot adSlot =
                new AdSlot.Builder()
                        .setSlotId(mSlotId)
                        .build();

        BannerAdLoad bannerAdLoad =
                new BannerAdLoad.Builder()
                        .setBannerAdLoadListener(new AdLoadListener())
                        .setAdSlot(adSlot)
                        .build();

        bannerAdLoad.loadAd();
    }

    public static void openAd()
    {
        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                // Destroying first matters because onLoadSuccess overwrites mBannerExpressAd
                // without releasing it, so an ad still held would never be released.
                destroy();

                obtainAd();
            }
        });
    }

    private static class AdLoadListener implements BannerAdLoadListener
    {
        @Override
        public void onFailed(String code, String errorMsg)
        {
            Log.i(TAG, "onFailed: code: " + code + ", errorMsg: " + errorMsg);

            // A failed load still calls showBanner through destroyAd, so the activity's own banner
            // comes back after a failed request.
            destroyAd();
        }

        @Override
        public void onLoadSuccess(BannerExpressAd bannerExpressAd)
        {
            mBannerExpressAd = bannerExpressAd;
            Log.i(TAG, "onLoadSuccess, ad load success");

            // 设置广告回调事件
            bannerExpressAd.setAdListener(new MyAdListener());

            // Clearing the container first keeps exactly one ad view in it when a load lands while
            // an earlier view is still attached.
            adLinearLayout.removeAllViews();
            adLinearLayout.addView(bannerExpressAd.getExpressAdView());
            dialog.show();

            // 注册广告不喜欢的回调监听器
            bannerExpressAd.setDislikeClickListener(new MyDislikeClickListener());
        }
    }

    static class MyDislikeClickListener implements DislikeItemClickListener
    {
        @Override
        public void onFeedItemClick(int position, DislikeInfo dislikeInfo, View view)
        {
            // The view is cleared at once, on the listener's thread. destroyAd then posts the
            // release and showBanner to the UI thread.
            adLinearLayout.removeAllViews();

            destroyAd();
        }
        @Override
        public void onCancel()
        {
        }
        @Override
        public void onShow()
        {
        }
    }

    private static class MyAdListener extends AdListener
    {
        @Override
        public void onAdClicked()
        {
            super.onAdClicked();
            Log.i(TAG, "onAdClicked...");

            // A click ends the display the same way a close does, so the dialog does not stay over
            // the app after the user taps the ad.
            destroyAd();
        }

        @Override
        public void onAdClosed()
        {
            super.onAdClosed();
            Log.i(TAG, "onAdClosed...");

            destroyAd();
        }

        @Override
        public void onMiniAppStarted()
        {
            super.onMiniAppStarted();
            Log.i(TAG, "onMiniAppStarted...");
        }

        @Override
        public void onAdImpression()
        {
            super.onAdImpression();
            Log.i(TAG, "onAdImpression...");

            // 展示成功
            showSuc = true;

            // AdTimer.startTime is reset to 0 on each impression. The main banner is then hidden
            // while this dialog ad is on screen.
            AdTimer.startTime = 0;

            MainActivity.activity.hideBanner();
        }
    }
}

/*
 * Shows a banner ad in a vertical LinearLayout added straight onto the activity's content view,
 * placed by Constants.bannerPos instead of in a dialog. Init creates and attaches that container,
 * hidden, and openAd then requests an ad on the UI thread without tearing down first.
 * onLoadSuccess releases the previous ad, swaps in the new view and makes the container visible.
 * Only a close leads to destroyAd, which hides the container and releases the ad. Clicks, dislikes
 * and load failures leave the current banner in place.
 */
package com.zenbevio.www;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.hihonor.adsdk.banner.api.BannerAdLoad;
import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.api.banner.BannerAdLoadListener;
import com.hihonor.adsdk.base.api.banner.BannerExpressAd;
import com.hihonor.adsdk.base.bean.DislikeInfo;
import com.hihonor.adsdk.base.callback.AdListener;
import com.hihonor.adsdk.base.callback.DislikeItemClickListener;
import com.zenbevio.www.util.UiHelper;

public class BannerActivity3 {
    private static final String TAG = "test banner3";

    // 展示成功
    public static boolean showSuc = false;

    private static BannerExpressAd mBannerExpressAd;

    /**
     * Replaced by Constants.bannerID3 in obtainAd when bTestID is false, and the replacement
     * persists.
     */
    private static String mSlotId = "1730592200936521728";

    /**
     * Built once by initUI and attached to the activity. It is GONE until a load succeeds and
     * again after destroy.
     */
    private static LinearLayout main;

    public BannerActivity3()
    {
    }

    /**
     * Call once per activity: each call builds a new container and adds it to the content view
     * again.
     */
    public static void Init()
    {
        initUI();
    }

    /**
     * Unlike the other ad classes, this version checks no flag first. Each step is guarded, so a
     * call with nothing loaded only hides the container and clears showSuc.
     */
    private static void destroy()
    {
        Log.i(TAG, "banner destroy");

        if(main != null)
        {
            main.setVisibility(View.GONE);
        }

        if (mBannerExpressAd != null)
        {
            mBannerExpressAd.release();
            mBannerExpressAd = null;
        }

        showSuc = false;
    }

    public static void destroyAd()
    {
        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                destroy();
            }
        });
    }

    private static void initUI()
    {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        main = new LinearLayout(MainActivity.activity);
        main.setLayoutParams(layoutParams);
        main.setOrientation(LinearLayout.VERTICAL);

        // 广告载入前先隐藏
        main.setVisibility(View.GONE);

        if (main != null)
        {

            FrameLayout.LayoutParams params;

            // In landscape the banner wraps its own width. In portrait it spans the full width of
            // the content view.
            if (UiHelper.isLandscape(MainActivity.activity)) {
                params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            // The final placement comes from Constants.bannerPos ORed with CENTER, so changing
            // that constant moves this banner and the feed ad that use the same expression.
            params.gravity = Gravity.CENTER
                    | Constants.bannerPos;

            MainActivity.activity.addContentView(main, params);
        }
    }

    private static void obtainAd()
    {
        // Test mode keeps the hard-coded slot. Production swaps in the configured banner id.
        if(!Constants.bTestID)
        {
            mSlotId = Constants.bannerID3;
        }

        AdSlot adSlot =
                new AdSlot.Builder()
                        .setSlotId(mSlotId)
                        .build();

        // The load is asynchronous. The container stays hidden, or keeps the old banner, until
        // onLoadSuccess runs.
        BannerAdLoad bannerAdLoad =
                new BannerAdLoad.Builder()
                        .setBannerAdLoadListener(new AdLoadListener())
                        .setAdSlot(adSlot)
                        .build();

        bannerAdLoad.loadAd();
    }

    /**
     * Loads without destroying first. The earlier ad is released and its view replaced in
     * onLoadSuccess.
     */
    public static void openAd()
    {
        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                obtainAd();
            }
        });
    }

    private static class AdLoadListener implements BannerAdLoadListener
    {
        @Override
        public void onFailed(String code, String errorMsg)
        {
            // A failed load only logs. Whatever banner was already showing stays visible and held.
            Log.i(TAG, "onFailed: code: " + code + ", errorMsg: " + errorMsg);
        }

        @Override
        public void onLoadSuccess(BannerExpressAd bannerExpressAd)
        {
            // Needed because openAd does not call destroy. Without this release, each refresh
            // would drop the old ad while it was still live.
            if (mBannerExpressAd != null)
            {
                mBannerExpressAd.release();
            }
            mBannerExpressAd = bannerExpressAd;
            Log.i(TAG, "onLoadSuccess, ad load success");

            // 设置广告回调事件
            bannerExpressAd.setAdListener(new MyAdListener());

            // The old ad's view is removed before the new one is added, so the container never
            // stacks two banners.
            main.removeAllViews();

            // 广告载入成功，显示广告
            main.setVisibility(View.VISIBLE);

            main.addView(bannerExpressAd.getExpressAdView());

            // 注册广告不喜欢的回调监听器
            bannerExpressAd.setDislikeClickListener(new MyDislikeClickListener());
        }
    }

    static class MyDislikeClickListener implements DislikeItemClickListener
    {
        @Override
        public void onFeedItemClick(int position, DislikeInfo dislikeInfo, View view)
        {
            // The container is emptied but left VISIBLE, and the ad is not released here. The next
            // onLoadSuccess or a close releases it.
            main.removeAllViews();

            main.setVisibility(View.VISIBLE);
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
            // A click only logs. The banner stays on screen and stays loaded.
            super.onAdClicked();
            Log.i(TAG, "onAdClicked...");
        }

        @Override
        public void onAdClosed()
        {
            super.onAdClosed();
            Log.i(TAG, "onAdClosed...");

            // Close is the only callback here that hides the container and releases the ad.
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
            // destroy in this class clears showSuc but never reads it, so the flag only records
            // that an impression happened.
            super.onAdImpression();
            Log.i(TAG, "onAdImpression...");

            // 展示成功
            showSuc = true;
        }
    }
}

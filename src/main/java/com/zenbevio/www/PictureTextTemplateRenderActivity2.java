/*
 * Shows one picture-text feed ad inside a dialog that tapping outside cannot cancel, combining the
 * feed loading of PictureTextTemplateRenderActivity with the dialog behaviour of BannerActivity2.
 * Init inflates the dialog and places a RecyclerView in its container once. openAd, on the UI
 * thread, releases any earlier list and then requests a new one. onAdLoaded attaches listeners to
 * all ads, gives the adapter only the first and shows the dialog. An impression hides
 * MainActivity's banner and resets AdTimer.startTime. A click, close or failed load goes through
 * destroyAd, which dismisses the dialog, releases the list and shows that banner again.
 */
package com.zenbevio.www;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.api.feed.PictureTextAdLoadListener;
import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;
import com.hihonor.adsdk.base.callback.AdListener;
import com.hihonor.adsdk.picturetextad.PictureTextAdLoad;
import com.zenbevio.www.util.AdTimer;

import java.util.List;

public class PictureTextTemplateRenderActivity2 {
    private static final String TAG = "test 信息流-大图文";

    // 展示成功
    private static boolean showSuc = false;

    /**
     * Replaced by Constants.nativeID2 in obtainAd when bTestID is false, and the replacement
     * persists.
     */
    private static String mSlotId = "1698587684968857600";

    /**
     * The whole list from the last load, kept so destroy can release ads that were loaded but
     * never shown.
     */
    private static List<PictureTextExpressAd> mAdViewList;

    /**
     * Added to the dialog's container in initView and never removed. Later loads only change its
     * adapter.
     */
    private static RecyclerView mPictureTextRecyclerView;

    private static PictureTextListAdapter mAdapter;

    /**
     * Both are built together in initView, which is why destroy can check the container before
     * dismissing the dialog.
     */
    public static LinearLayout adLinearLayout;
    public static AlertDialog dialog;

    public PictureTextTemplateRenderActivity2()
    {
    }

    /**
     * Must run before openAd, because onAdLoaded and destroy use the dialog, the container and the
     * RecyclerView made here.
     */
    public static void Init()
    {
        initView();
    }

    /**
     * Acts after an impression, or while a loaded list is held. It dismisses the dialog and drops
     * the list but keeps the RecyclerView, which the next load reuses with a new adapter.
     */
    private static void destroy()
    {
        Log.i(TAG, "banner destroy");

        if(showSuc || mAdViewList != null)
        {
            showSuc = false;

            if(adLinearLayout != null)
            {
                dialog.dismiss();
            }

            if (null != mAdViewList && !mAdViewList.isEmpty())
            {
                for (PictureTextExpressAd adView : mAdViewList)
                {
                    if (adView != null)
                    {
                        adView.release();
                    }
                }
            }

            mAdViewList = null;
        }
    }

    /**
     * showBanner runs after every teardown, including failed loads, and undoes the hideBanner from
     * onAdImpression.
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

    private static void initView()
    {
        //1、创建提示框
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.activity);

        //2、给提示框指定一个布局
        View view = View.inflate(MainActivity.activity, R.layout.activity_native_interstitial, null);

        dialog = builder.create();
        dialog.setView(view);
        // 点击外部不取消
        dialog.setCancelable(false);

        adLinearLayout = view.findViewById(R.id.native_interstitial_ad_container);

        ViewGroup.LayoutParams adRecyclerViewParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPictureTextRecyclerView = new RecyclerView(MainActivity.activity);
        mPictureTextRecyclerView.setLayoutParams(adRecyclerViewParams);
        // Adding the RecyclerView only here means a second Init would build a new dialog and leave
        // the old one unused.
        adLinearLayout.addView(mPictureTextRecyclerView);
    }

    private static void obtainAd()
    {
        if(!Constants.bTestID)
        {
            mSlotId = Constants.nativeID2;
        }

        AdSlot adSlot =
                new AdSlot.Builder()
                        .setSlotId(mSlotId)
                        .build();

        PictureTextAdLoad adLoad =
                new PictureTextAdLoad.Builder()
                        .setAdSlot(adSlot)
                        .setPictureTextAdLoadListener(new AdLoadListener())
                        .build();

        adLoad.loadAd();
    }

    public static void openAd()
    {
        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                // Releases the previous list and dismisses the dialog before the next request,
                // since onAdLoaded overwrites mAdViewList.
                destroy();

                obtainAd();
            }
        });
    }

    private static class AdLoadListener implements PictureTextAdLoadListener
    {
        @Override
        public void onAdLoaded(List<PictureTextExpressAd> ads)
        {
            // Held before the check, so even an empty list makes the next destroy run. With null
            // or empty input the dialog is not shown and the banner state is unchanged.
            mAdViewList = ads;

            Log.i(TAG, "onAdLoaded, ad load success");

            if (ads == null || ads.isEmpty())
            {
                return;
            }

            for (PictureTextExpressAd ad : ads)
            {
                ad.setAdListener(new MyAdListener());
            }

            //把ad回传到前台进行展示。
            List<PictureTextExpressAd> displayAds = ads.subList(0,1);//获取一条广告显示
            // Only the first ad is displayed. For example, with two ads loaded the second stays in
            // mAdViewList until destroy releases it.
            mAdapter = new PictureTextListAdapter(displayAds);
            mPictureTextRecyclerView.setAdapter(mAdapter);
            mPictureTextRecyclerView.setLayoutManager(
                    new LinearLayoutManager(MainActivity.activity,
                            LinearLayoutManager.VERTICAL, false));

            // Shown only after the adapter and layout manager are in place, so the dialog opens
            // with the ad already bound.
            dialog.show();
        }

        @Override
        public void onFailed(String code, String errorMsg)
        {
            Log.i(TAG, "onFailed: code: " + code + ", errorMsg: " + errorMsg);

            // A failure still runs the full teardown, and the main banner is shown again.
            destroyAd();
        }
    }

    private static class MyAdListener extends AdListener
    {
        @Override
        public void onAdClicked()
        {
            super.onAdClicked();
            Log.i(TAG, "onAdClicked...");

            // A click closes the dialog and brings back the main banner, just as a close does.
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
            // while the dialog is on screen.
            AdTimer.startTime = 0;

            MainActivity.activity.hideBanner();
        }
    }
}

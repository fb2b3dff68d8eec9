/*
 * Shows one picture-text feed ad inside a non-cancelable dialog, using only static state. Init
 * must run first, because it builds the dialog and a RecyclerView sized to the screen. openAd then
 * clears any earlier ad on the UI thread and requests a new one, and the load listener binds the
 * first ad and shows the dialog. An impression hides the banner. A click, a close or a failed load
 * goes through destroyAd, which dismisses the dialog, releases the ads and shows the banner again.
 */
package com.zenbevio.www;

import android.app.AlertDialog;
import android.util.DisplayMetrics;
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
import com.zenbevio.www.util.UiHelper;

import java.util.List;

/**
 * 在对话框中展示信息流图文广告
 */
public class PictureTextTemplateRenderActivity7 {
    private static final String TAG = "test 信息流-应用图文2";
    /**
     * Shared with destroy(), which dismisses it; it stays null until Init() has run.
     */
    public static AlertDialog dialog;
    public static LinearLayout adLinearLayout = null;
    private static RecyclerView mPictureTextRecyclerView;
    private static PictureTextListAdapter mAdapter;
    /**
     * Holds the whole loaded list, including ads that are never displayed, so destroy() can
     * release every one of them.
     */
    private static List<PictureTextExpressAd> mAdViewList;

    private static String mSlotId = "1698588684039225344";//测试index7的广告位ID

    /**
     * Set only by an impression and cleared inside destroy(). destroy() also acts on a loaded list
     * not yet seen and drops the list, so a second call in a row is a no-op.
     */
    private static boolean showSuc = false;

    /**
     * Must be called before openAd(), since the load callback uses the dialog and the RecyclerView
     * created here.
     */
    public static void Init() {
        initView();
    }

    /**
     * 广告销毁
     */
    private static void destroy() {

        Log.i(TAG, "banner destroy");
        if (showSuc || mAdViewList != null) {
            showSuc = false;

            if (null != adLinearLayout) {
                dialog.dismiss();
            }

            if (mAdViewList != null && !mAdViewList.isEmpty()) {
                for (PictureTextExpressAd it : mAdViewList) {
                    if (null != it) {
                        it.release(); // 释放广告内部资源
                    }
                }
            }
            mAdViewList = null;

        }
    }

    /**
     * 广告销毁
     */
    public static void destroyAd() {
        // Posted to the UI thread because dismissing the dialog and showing the banner both touch
        // views, and the callers are ad callbacks.
        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                destroy();

                // Restores the banner that an impression hid; this also runs after a failed load,
                // when no impression happened.
                MainActivity.activity.showBanner();
            }
        });
    }

    private static void initView() {

        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.activity); // 创建对话框
        View interstitialLayout = View.inflate(MainActivity.activity, R.layout.activity_native_interstitial, null); // 通过xml填充视图
        dialog = builder.create();
        dialog.setView(interstitialLayout); // 将视图添加到对话框
        dialog.setCancelable(false); //禁止返回键关闭

        adLinearLayout = interstitialLayout.findViewById(R.id.native_interstitial_ad_container);

        ViewGroup.LayoutParams layoutParams;

        DisplayMetrics dm = new DisplayMetrics();
        MainActivity.activity.getWindowManager().getDefaultDisplay().getMetrics(dm);// 获取屏幕宽高
        // Landscape uses two thirds of the screen width, so 2400 px gives 1600. Portrait uses the
        // full width minus 55 px, so 1080 gives 1025. In both cases the height wraps the ad
        // content.
        if (UiHelper.isLandscape(MainActivity.activity)) {
            int screenWidth = dm.widthPixels;
            int adWidth = screenWidth * 2 / 3;
            layoutParams = new ViewGroup.LayoutParams(adWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

        } else {

            int adWidth = dm.widthPixels - 55;

            layoutParams = new ViewGroup.LayoutParams(adWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        mPictureTextRecyclerView = new RecyclerView(MainActivity.activity);
        mPictureTextRecyclerView.setLayoutParams(layoutParams);
        // The RecyclerView gets its adapter only once an ad loads, so the container stays empty
        // until then.
        adLinearLayout.addView(mPictureTextRecyclerView);

    }

    private static void obtainAd() {
        // With real IDs the slot comes from Constants.nativeID1, and that value stays in mSlotId
        // for later loads.
        if (!Constants.bTestID) {
            mSlotId = Constants.nativeID1;
        }

        // 设置广告位id
        AdSlot adSlot = new AdSlot.Builder()
                .setSlotId(mSlotId)
                .build();

        // 加载广告
        PictureTextAdLoad load = new PictureTextAdLoad.Builder()
                .setAdSlot(adSlot)
                .setPictureTextAdLoadListener(new AdLoadListener())
                .build();
        load.loadAd();
    }

    public static void openAd() {
        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {


                // The previous list is released and the dialog dismissed before a new request can
                // replace them.
                destroy();
                obtainAd();
            }
        });
    }

    private static class AdLoadListener implements PictureTextAdLoadListener {
        @Override
        public void onAdLoaded(List<PictureTextExpressAd> ads) {

            // Stored before the empty check, so an empty list returns without showing the dialog
            // but still makes destroy() take its cleanup branch.
            mAdViewList = ads;

            Log.i(TAG, "onAdLoaded, ad load success");
            if (ads == null || ads.isEmpty()) {
                return;
            }

            // Every ad gets a listener, though only the first one is displayed below.
            for (PictureTextExpressAd ad : ads) {
                ad.setAdListener(new MyAdListener());
            }

            // Only the first ad reaches the adapter, so three loaded ads still yield a single row.
            mAdapter = new PictureTextListAdapter(ads.subList(0, 1));
            mPictureTextRecyclerView.setAdapter(mAdapter);
            mPictureTextRecyclerView.setLayoutManager(new LinearLayoutManager(MainActivity.activity, RecyclerView.VERTICAL, false));
            // Shown last, after the adapter and layout manager are set, so the dialog opens with
            // the ad already bound.
            dialog.show();//最后显示对话框
        }

        @Override
        public void onFailed(String code, String errorMsg) {
            Log.i(TAG, "onFailed: code: " + code + ", errorMsg: " + errorMsg);
            destroyAd();
        }
    }

    private static class MyAdListener extends AdListener {
        @Override
        public void onAdImpression() {
            super.onAdImpression();
            Log.i(TAG, "onAdImpression...");
            showSuc = true;

            // Resets the shared AdTimer start time once the ad has actually been seen.
            AdTimer.startTime = 0;

            MainActivity.activity.hideBanner();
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
            // A click ends the ad the same way a close does: the dialog goes away and the banner
            // returns.
            destroyAd();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            Log.i(TAG, "onAdClosed...");
            destroyAd();
        }
    }
}

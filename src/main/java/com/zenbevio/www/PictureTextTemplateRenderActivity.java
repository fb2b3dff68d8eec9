/*
 * Shows one picture-text feed ad in a white container added onto the activity's content view,
 * inside a RecyclerView fed by PictureTextListAdapter. Init builds the container and RecyclerView
 * once. openAd then, on the UI thread, releases any earlier list and requests a new one.
 * onAdLoaded keeps the whole returned list, gives every ad a listener, displays only the first and
 * makes the container visible. A close or a failed load runs destroyAd, which hides the container
 * and releases the held list. Clicks leave the ad in place.
 */
package com.zenbevio.www;

import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.api.feed.PictureTextAdLoadListener;
import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;
import com.hihonor.adsdk.base.callback.AdListener;
import com.hihonor.adsdk.picturetextad.PictureTextAdLoad;
import com.zenbevio.www.util.UiHelper;

import java.util.List;

public class PictureTextTemplateRenderActivity {
    private static final String TAG = "test 信息流-应用图文";
    // 展示成功
    private static boolean showSuc = false;
    private static String mSlotId = "1698588684039225344";
    /**
     * The full list from the last load, not only the shown ad. It is kept so destroy can release
     * every entry, including ads never displayed.
     */
    private static List<PictureTextExpressAd> mAdViewList;
    /**
     * Created once in initView and kept for the class's lifetime. Each successful load gives it a
     * new adapter.
     */
    private static RecyclerView mPictureTextRecyclerView;
    private static PictureTextListAdapter mAdapter;

    /**
     * White, vertical container attached to the activity. It is GONE until an ad list with at
     * least one entry arrives.
     */
    private static LinearLayout main;

    public PictureTextTemplateRenderActivity()
    {
    }

    /**
     * Call once before openAd. Each call adds another container to the content view.
     */
    public static void Init()
    {
        initView();
    }

    /**
     * Acts after an impression, or while a loaded list is held. It releases every ad in the loaded
     * list, not just the one displayed, and drops the list.
     */
    private static void destroy()
    {
        Log.i(TAG, "banner destroy");

        if(showSuc || mAdViewList != null)
        {
            showSuc = false;

            if(main != null)
            {
                main.setVisibility(View.GONE);
            }

            if (null != mAdViewList && !mAdViewList.isEmpty()) {
                for (PictureTextExpressAd adView : mAdViewList) {
                    if (adView != null)
                    {
                        adView.release();
                    }
                }
            }

            // Clearing the list means a second destroy does nothing unless a new impression sets
            // showSuc again.
            mAdViewList = null;
        }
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

    private static void initView()
    {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        main = new LinearLayout(MainActivity.activity);
        main.setLayoutParams(layoutParams);
        main.setBackgroundColor(Color.WHITE);
        main.setOrientation(LinearLayout.VERTICAL);

        // 广告载入前先隐藏
        main.setVisibility(View.GONE);

        ViewGroup.LayoutParams adRecyclerViewParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The RecyclerView starts with no adapter or layout manager. onAdLoaded attaches both.
        mPictureTextRecyclerView = new RecyclerView(MainActivity.activity);
        mPictureTextRecyclerView.setLayoutParams(adRecyclerViewParams);

        if (main != null)
        {
            main.addView(mPictureTextRecyclerView);

            FrameLayout.LayoutParams params;

            if (UiHelper.isLandscape(MainActivity.activity))
            {
                // In landscape the width is fixed at 1280 pixels, the unit
                // FrameLayout.LayoutParams uses for plain numbers. Portrait fills the width.
                params = new FrameLayout.LayoutParams(
                        1280,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            else
            {
                params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            // Placed by the same Constants.bannerPos expression as the banner classes.
            params.gravity = Gravity.CENTER
                    | Constants.bannerPos;

            MainActivity.activity.addContentView(main, params);
        }
    }

    private static void obtainAd()
    {
        if(!Constants.bTestID)
        {
            // Test mode keeps the hard-coded slot. Otherwise the configured nativeID1 replaces it
            // for good.
            mSlotId = Constants.nativeID1;
        }

        AdSlot adSlot =
                new AdSlot.Builder()
                        .setSlotId(mSlotId)
                        .build();

        // The load is asynchronous. onAdLoaded or onFailed on AdLoadListener delivers the result.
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
                // destroy runs first because onAdLoaded overwrites mAdViewList, and any ads still
                // held would otherwise never be released.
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
            // Stored before the empty check. An empty list still counts as held, so the next
            // destroy hides the container. A null list leaves nothing held.
            mAdViewList = ads;

            Log.i(TAG, "onAdLoaded, ad load success");

            if (ads == null || ads.isEmpty())
            {
                return;
            }

            // Every loaded ad gets a listener, even though only the first is shown.
            for (PictureTextExpressAd ad : ads)
            {
                ad.setAdListener(new MyAdListener());
            }

            //把ad回传到前台进行展示。
            List<PictureTextExpressAd> displayAds = ads.subList(0,1);//获取一条广告显示
            // subList(0,1) is the first element only. For example, with three ads loaded the
            // adapter gets one, and the other two stay in mAdViewList until destroy releases them.
            mAdapter = new PictureTextListAdapter(displayAds);
            mPictureTextRecyclerView.setAdapter(mAdapter);
            // Each load installs a new vertical layout manager along with the new adapter.
            mPictureTextRecyclerView.setLayoutManager(
                    new LinearLayoutManager(MainActivity.activity,
                            LinearLayoutManager.VERTICAL, false));

            // 广告载入成功，显示广告
            main.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFailed(String code, String errorMsg)
        {
            Log.i(TAG, "onFailed: code: " + code + ", errorMsg: " + errorMsg);

            // A failure hides and releases any ad list still held.
            destroyAd();
        }
    }

    private static class MyAdListener extends AdListener
    {
        @Override
        public void onAdClicked()
        {
            super.onAdClicked();
            // A click only logs. The container stays visible and the list stays held.
            Log.i(TAG, "onAdClicked...");
        }

        @Override
        public void onAdClosed()
        {
            super.onAdClosed();
            Log.i(TAG, "onAdClosed...");

            // A close hides the container and releases the whole list, shown and unshown ads
            // alike.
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
        }
    }
}

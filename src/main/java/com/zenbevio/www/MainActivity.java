/*
 * On create, stores itself in a static field, calls Init on the ad-placement classes, then asks
 * BannerActivity3 to open its ad; hideBanner destroys that ad.
 */
package com.zenbevio.www;

import android.app.Activity;
import android.os.Bundle;

/** Main screen: creates the ad placements and shows its own banner (BannerActivity3). */
public class MainActivity extends Activity {

    public static MainActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static, so other classes can reach the latest created instance; each new onCreate
        // replaces it.
        activity = this;

        BannerActivity2.Init();
        BannerActivity3.Init();
        PictureTextTemplateRenderActivity.Init();
        PictureTextTemplateRenderActivity2.Init();
        PictureTextTemplateRenderActivity7.Init();

        showBanner();
    }

    public void showBanner() {
        BannerActivity3.openAd();
    }

    public void hideBanner() {
        BannerActivity3.destroyAd();
    }
}

/*
 * Static helpers for screen orientation, display size, network state and showing the privacy
 * policy. isLandscape, getDisplayMetrics and isNetworkAvailable return a fallback for a null
 * context instead of failing. showPrivacyPolicy uses isNetworkAvailable to choose between the web
 * page and a bundled dialog.
 */
package com.zenbevio.www.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.zenbevio.www.Constants;
import com.zenbevio.www.R;

public class UiHelper {

    /**
     * Multiplies by the display density, so 16 dp at density 3.0 gives 48 px.
     */
    public static float dpToPx(Context context, int dp) {
        return dp * getDisplayMetrics(context).density;
    }

    // 判断是否横屏
    public static boolean isLandscape(Context context) {

        if (context == null) {

            // A null context is treated as landscape, so callers take the landscape branch.
            return true;
        }

        final int orientation = context.getResources().getConfiguration().orientation;

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.i("UiHelper","landscape");
            return true;
        } else {
            Log.i("UiHelper", "portrait");
            return false;
        }
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    /**
     * Returns newly created, unfilled metrics when there is no context or no window manager, so
     * the width and density stay at their defaults.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();

        if (context != null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                wm.getDefaultDisplay().getMetrics(metrics);
            }
        }
        return metrics;
    }

    //判断网络是否正常
    public static boolean isNetworkAvailable(Context context) {

        if (context != null) {

            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

            // No active network reports false, the same as a null context.
            if (activeNetworkInfo != null) {
                Log.i("UiHelper", "网络：" + activeNetworkInfo.isAvailable());
                return activeNetworkInfo.isAvailable();

            }

        }

        return false;
    }


    public static void showPrivacyPolicy(Context context) {


        // When online, the policy URL opens through an ACTION_VIEW intent; when offline, the
        // bundled text appears in a dialog that only its button closes.
        if (isNetworkAvailable(context)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(Constants.yinsiurl);
            intent.setData(content_url);
            context.startActivity(intent);
        } else {
            AlertDialog alertDialog = new AlertDialog.Builder(context)
                    .setTitle("隐私政策")
                    .setMessage(R.string.ys_text)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        // Empty handler, so pressing the button just dismisses the dialog.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {


                        }
                    }).setCancelable(false).show();
        }


    }
}

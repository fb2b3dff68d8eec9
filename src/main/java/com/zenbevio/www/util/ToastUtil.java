/*
 * Shows a short toast from any thread by posting it to the main activity's UI thread.
 */
package com.zenbevio.www.util;

import android.content.Context;
import android.widget.Toast;

import com.zenbevio.www.Constants;
import com.zenbevio.www.MainActivity;

public class ToastUtil {

    private static boolean isDebug = Constants.bDebug;

    /**
     * The given context builds the toast; MainActivity.activity only supplies the thread.
     */
    public static void showToast(final Context context, final String msg) {
        MainActivity.activity.runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

            }
        });
    }
}

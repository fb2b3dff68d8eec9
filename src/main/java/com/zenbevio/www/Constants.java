/*
 * Keeps app-wide settings as mutable static fields: the debug and test-slot switches, a page
 * address, the ad slot ids and the banner's gravity. Because they are not final, any code can
 * change them at run time.
 */
package com.zenbevio.www;

import android.view.Gravity;

public class Constants {

    public static boolean bDebug = false;

    // 隐私政策地址
    public static String yinsiurl = "https://www.zenbevio.com/privacy.html";

    // 使用测试广告位id
    public static boolean bTestID = true;

    public static String bannerID2 = "1698586284462047232";
    public static String bannerID3 = "1730592200936521728";
    public static String nativeID1 = "1698588684039225344";
    public static String nativeID2 = "1698587684968857600";
    public static String videoID = "1698591677447143424";
    public static String splashID = "YOUR_PORTRAIT_SPLASH_SLOT_ID";

    // 横幅广告位置
    public static int bannerPos = Gravity.BOTTOM;
}

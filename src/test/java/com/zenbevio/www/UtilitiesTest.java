/*
 * Checks the helper classes: ToastUtil called off the main thread, UiHelper's privacy-policy,
 * network and screen helpers, PrefsManager's stored protocol flag, and the IAP SDK's country
 * lookup. Device state is set per test through Robolectric: the display and locale through @Config
 * qualifiers, and the network through the ConnectivityManager shadow.
 */
package com.zenbevio.www;

import static com.zenbevio.www.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.hihonor.iap.sdk.utils.CountryUtils;
import com.zenbevio.www.util.PrefsManager;
import com.zenbevio.www.util.ToastUtil;
import com.zenbevio.www.util.UiHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    @Test
    public void toastFromAnotherThreadIsPostedThroughMainActivity() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Thread worker = new Thread(() -> ToastUtil.showToast(main, "你好"));
        worker.start();
        // join makes sure the worker has called showToast; idle(100) then runs on the main looper
        // whatever it posted there, where the toast is shown.
        worker.join();
        idle(100);
        assertEquals("你好", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyPolicyOpensTheUrlOnlineAndTheBundledTextOffline() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        UiHelper.showPrivacyPolicy(main);
        // Online, the policy is opened by an ACTION_VIEW intent, which Robolectric records instead
        // of starting.
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals(Constants.yinsiurl, viewer.getDataString());

        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, isNetworkAvailable must report false, and the policy falls back
        // to an alert dialog holding the bundled ys_text.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(UiHelper.isNetworkAvailable(main));
        UiHelper.showPrivacyPolicy(main);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("隐私政策", shadowOf(dialog).getTitle().toString());
        assertEquals(main.getString(R.string.ys_text), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w800dp-h400dp-land-xhdpi")
    public void screenHelpersReadTheDisplay() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(UiHelper.isLandscape(context));
        // With a null context, the helpers are expected to answer landscape and a width of 0.
        assertTrue(UiHelper.isLandscape(null));
        assertEquals(32f, UiHelper.dpToPx(context, 16), 0f);
        assertEquals(1600, UiHelper.getScreenWidth(context));
        assertEquals(0, UiHelper.getScreenWidth(null));
    }

    @Test
    public void protocolAcceptanceIsStoredInTheAppPreferences() {
        Context context = RuntimeEnvironment.getApplication();
        PrefsManager prefs = PrefsManager.getInstance(context);
        // Each Robolectric test starts with fresh preferences, so the flag reads false until it is
        // set.
        assertFalse(prefs.isProtocolAccepted());
        prefs.setProtocolAccepted(true);
        assertTrue(prefs.isProtocolAccepted());
        // The flag lives in the "HiAdDemoSharedPreferences" file under the "protocl" key; mode 0
        // is MODE_PRIVATE.
        assertTrue(context.getSharedPreferences("HiAdDemoSharedPreferences", 0).getBoolean("protocl", false));
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void issueCountryIsTheRegionTheDeviceIsSetTo() {
        // The fr-rFR qualifier sets the device locale, and its region is the code expected back.
        assertEquals("FR", CountryUtils.INSTANCE.getGrsCountryCode());
    }
}

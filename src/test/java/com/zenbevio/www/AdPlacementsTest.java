/*
 * Drives MainActivity under Robolectric and checks each ad placement against the ad SDK stubs: the
 * main banner, the dialog banner, the feed ads and the rewarded video. Every stub ad view holds a
 * TextView naming its slot id, so AppTestSupport finds a placement by that text and clicks the
 * stub's close or dislike control, or the whole ad. idle() advances the paused main looper so
 * loads can answer; BaseAdLoad answers 300 ms after loadAd. Dialog placements are read through
 * ShadowDialog's latest dialog, and each is expected to hide the main banner while open and bring
 * it back once closed.
 */
package com.zenbevio.www;

import static com.zenbevio.www.AppTestSupport.click;
import static com.zenbevio.www.AppTestSupport.find;
import static com.zenbevio.www.AppTestSupport.idle;
import static com.zenbevio.www.AppTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class AdPlacementsTest {

    /**
     * Slot id shown both by the single feed ad and by the seventh feed dialog placement.
     */
    private static final String FEED_SLOT = "1698588684039225344";
    private MainActivity main;

    @Before
    public void startMain() {
        main = Robolectric.setupActivity(MainActivity.class);
        // 400 ms is longer than the stub loader's 300 ms, so the main banner requested on start
        // has answered and attached before each test begins.
        idle(400);
    }

    private View screen() {
        return main.getWindow().getDecorView();
    }

    /**
     * True only when the TextView containing Constants.bannerID3 is found and it and all its
     * ancestors are visible and attached.
     */
    private boolean bannerShown() {
        return shows(screen(), Constants.bannerID3);
    }

    /**
     * Counts the ShadowLog entries so far whose "tag: message" matches; a stub event reads like
     * "AdSdkStub: PictureTextExpressAd <slot>: release", which the ": release" suffix catches.
     */
    private static long logs(Predicate<String> match) {
        return ShadowLog.getLogs().stream().filter(l -> match.test(l.tag + ": " + l.msg)).count();
    }

    /** Opens a dialog placement and checks it hides the banner, then closes it by that control. */
    private View openDialogAd(Runnable open, String slotId) {
        open.run();
        // Gives the placement's load time to answer and its dialog time to show; the second wait
        // below lets the main banner react before it is checked.
        idle(400);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View content = dialog.getWindow().getDecorView();
        assertTrue(shows(content, slotId));
        idle(400);
        assertFalse(bannerShown());
        return content;
    }

    private void assertClosedAndBannerBack() {
        idle(400);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(bannerShown());
    }

    @Test
    public void mainBannerShowsThenDislikeEmptiesItAndCloseHidesAndReleasesIt() {
        assertTrue(bannerShown());
        // The stub's dislike control calls the placement's dislike listener; afterwards no banner
        // text may be left on screen.
        click(screen(), Constants.bannerID3, "不喜欢");
        assertNull(find(screen(), Constants.bannerID3));

        main.showBanner();
        idle(400);
        assertTrue(bannerShown());
        // Name text, then its ad view, then the view holding that ad; closing is expected to set
        // this holder to GONE.
        View container = (View) find(screen(), Constants.bannerID3).getParent().getParent();
        click(screen(), Constants.bannerID3, "关闭");
        idle(100);
        assertEquals(View.GONE, container.getVisibility());
        assertNull(find(screen(), Constants.bannerID3));
    }

    @Test
    public void dialogBannerHidesMainBannerUntilClosedOrClicked() {
        View content = openDialogAd(BannerActivity2::openAd, Constants.bannerID2);
        click(content, Constants.bannerID2, "关闭");
        assertClosedAndBannerBack();

        content = openDialogAd(BannerActivity2::openAd, Constants.bannerID2);
        ((View) find(content, Constants.bannerID2).getParent()).performClick();
        assertClosedAndBannerBack();

        content = openDialogAd(BannerActivity2::openAd, Constants.bannerID2);
        click(content, Constants.bannerID2, "不喜欢");
        assertClosedAndBannerBack();
    }

    @Test
    public void dialogBannerThatFailsToLoadBringsMainBannerBack() {
        main.hideBanner();
        idle(100);
        Constants.bTestID = false;
        // An empty slot id makes the stub loader call onFailed after 300 ms; the 800 ms wait
        // covers that and the main banner's return.
        Constants.bannerID2 = "";
        try {
            BannerActivity2.openAd();
            idle(800);
            assertTrue(bannerShown());
        } finally {
            // The placement keeps the configured id: load once more with the real one.
            Constants.bannerID2 = "1698586284462047232";
            BannerActivity2.openAd();
            Constants.bTestID = true;
        }
    }

    @Test
    public void feedAdShowsTheFirstOfTwoAndReleasesBothOnClose() {
        PictureTextTemplateRenderActivity.openAd();
        idle(400);
        // The name text's parent is the ad view added by the placement.
        View ad = (View) find(screen(), FEED_SLOT).getParent();
        assertTrue(ad.isShown());
        // Two ads are loaded, but the container two levels above the ad holds one child, so only
        // the first is shown.
        assertEquals(1, ((android.view.ViewGroup) ad.getParent().getParent()).getChildCount());

        // Release count before closing: closing must release both loaded ads, the shown one and
        // the unused one, which adds two entries.
        long released = logs(l -> l.endsWith(": release"));
        click(screen(), FEED_SLOT, "关闭");
        idle(100);
        assertFalse(ad.isShown());
        assertEquals(released + 2, logs(l -> l.endsWith(": release")));
    }

    @Test
    public void feedDialogsHideMainBannerUntilClosedAndSeventhFitsTheScreen() {
        View content = openDialogAd(PictureTextTemplateRenderActivity2::openAd, "1698587684968857600");
        click(content, "1698587684968857600", "关闭");
        assertClosedAndBannerBack();

        // Closed once loaded, before its impression.
        PictureTextTemplateRenderActivity2.openAd();
        // Stops 1 ms short of the stub loader's 300 ms answer; runOneTask then runs only that next
        // queued task, so the close is clicked before any later queued task runs.
        idle(299);
        shadowOf(Looper.getMainLooper()).runOneTask();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1698587684968857600", "关闭");
        assertClosedAndBannerBack();

        content = openDialogAd(PictureTextTemplateRenderActivity7::openAd, FEED_SLOT);
        // The list is three parents above the slot's name text; the placement is expected to size
        // it at screen width minus 55 px.
        View recycler = (View) find(content, FEED_SLOT).getParent().getParent().getParent();
        int width = main.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width - 55, recycler.getLayoutParams().width);
        click(content, FEED_SLOT, "关闭");
        assertClosedAndBannerBack();
    }

    @Test
    public void rewardIsSentOnlyWhenTheVideoRanBeforeTheClose() {
        RewardActivity.openVideo();
        idle(400);
        View video = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // 3100 ms on screen passes the stub video's 3000 ms reward timer, which starts at the
        // impression, so onRewarded comes before the close.
        idle(3100);
        click(video, "1698591677447143424", "关闭");
        // The reward must reach Unity exactly once, and the placement must show its toast.
        assertEquals(1, logs(l -> l.equals("Unity: UnitySendMessage(RewardNode, RewardSuccess, )")));
        assertEquals("成功下发奖励", ShadowToast.getTextOfLatestToast());

        RewardActivity.openVideo();
        idle(400);
        video = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        idle(1000);
        // Closing after 1000 ms makes the stub's onClose drop the pending reward; the 3000 ms wait
        // below proves it never fires late, so the Unity count stays at the one from the first
        // video.
        click(video, "1698591677447143424", "关闭");
        idle(3000);
        assertEquals(1, logs(l -> l.startsWith("Unity:")));
        assertEquals(1, logs(l -> l.equals("test reward: 未完整观看视频")));
    }
}

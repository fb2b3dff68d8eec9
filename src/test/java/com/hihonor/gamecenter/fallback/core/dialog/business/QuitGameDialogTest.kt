/*
 * Robolectric tests of the quit dialog. Each test opens the dialog through its Factory on a live
 * MainActivity with a fresh Session and collects every exit code into exits. The tests check the
 * buttons, the statistics log, the pages and dialogs started from the host, and the fallback look
 * used offline or after a failed cover load. Exit codes follow ExitCallback: 0 stay, 1 quit, 2
 * left for more content. JUnit builds a new instance per test, so host and exits start empty.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.Button
import com.hihonor.gamecenter.fallback.core.activity.WebViewActivity
import com.hihonor.gamecenter.fallback.core.bean.exit.ExitDataBean
import com.hihonor.gamecenter.fallback.core.dialog.business.base.ConfirmDialog
import com.hihonor.gamecenter.fallback.core.interfaces.ExitCallback
import com.hihonor.gamecenter.fallback.core.session.Session
import com.zenbevio.www.MainActivity
import com.zenbevio.www.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import sdk.game.center.common.core.global.config.AccountManager

@RunWith(RobolectricTestRunner::class)
class QuitGameDialogTest {

    private val host = Robolectric.setupActivity(MainActivity::class.java)
    private val exits = mutableListOf<Int>()
    /**
     * The server styling: EXIT_GAME white on red, SEEK_MORE black on green.
     */
    private val serverButtons = listOf(
        ExitDataBean.Button("EXIT_GAME", "狠心退出", "#FFFFFF", "#FF0000"),
        ExitDataBean.Button("SEEK_MORE", "看看别的", "#000000", "#00FF00")
    )

    /**
     * The exit data has id 7, the given link, no background image and a download url. The cast
     * expects the factory's dialog to be a QuitGameDialog.
     */
    private fun open(link: String?, buttons: List<ExitDataBean.Button>? = null): Pair<QuitGameDialog, Session> {
        val session = Session(host, ExitDataBean("7", link, null, "https://gc.example/download", buttons))
        return QuitGameDialog.Factory(session, ExitCallback { exits += it }).show() as QuitGameDialog to session
    }

    private fun QuitGameDialog.button(id: Int) = findViewById<Button>(id)

    /**
     * Runs every task queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Takes the next intent the host started; each call consumes one.
     */
    private fun nextStarted(): Intent = shadowOf(host).nextStartedActivity

    @Test
    fun quitDialogShowsServerButtonsAndRecordsTheQuit() {
        val (dialog, session) = open("https://gc.example/more", serverButtons)
        assertTrue(dialog.isShowing)
        assertEquals("狠心退出", dialog.button(R.id.btn_quit).text)
        assertEquals("看看别的", dialog.button(R.id.btn_more).text)
        // 0xFFFFFFFF.toInt() is -1, which is opaque white, the server's "#FFFFFF" text colour.
        assertEquals(0xFFFFFFFF.toInt(), dialog.button(R.id.btn_quit).currentTextColor)

        dialog.button(R.id.btn_quit).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(listOf(1), exits)
        // Show and exposure are logged on open, then the quit press is logged as click 2.
        assertEquals(listOf("show id=7", "exposure id=7", "click 2 id=7"), session.statistics().events)
    }

    @Test
    fun withoutLinkMoreContinuesAndASystemDismissAlsoContinues() {
        val (dialog, _) = open(null)
        assertEquals("继续游戏", dialog.button(R.id.btn_more).text)
        dialog.button(R.id.btn_more).performClick()
        assertEquals(listOf(0), exits)

        // A second dialog closed by dismiss() also reports 0, so exits becomes [0, 0].
        open(null).first.dismiss()
        assertEquals(listOf(0, 0), exits)
    }

    @Test
    fun webLinkOpensTheWebPageAndReportsTheExit() {
        val (dialog, session) = open("https://gc.example/more")
        dialog.button(R.id.btn_more).performClick()
        val page = nextStarted()
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("https://gc.example/more", page.getStringExtra("url"))
        // The page built from that intent has no action bar, and exits already holds 2 while the
        // page is still open.
        assertNull(Robolectric.buildActivity(WebViewActivity::class.java, page).setup().get().actionBar)
        assertEquals(listOf(2), exits)
        assertTrue("click 3 id=7" in session.statistics().events)
    }

    @Test
    fun gameCenterLinkAsksToGoThereUnlessLoggedIn() {
        val (dialog, session) = open("gamecenter://contents/1")
        dialog.button(R.id.btn_more).performClick()
        // When not logged in, the gamecenter: link first asks through a ConfirmDialog; nothing is
        // reported until its positive button opens the download url.
        val confirm = ShadowDialog.getLatestDialog() as ConfirmDialog
        assertTrue(exits.isEmpty())
        confirm.findViewById<View>(R.id.btn_positive).performClick()
        assertEquals("https://gc.example/download", nextStarted().dataString)
        assertEquals(listOf(2), exits)
        assertTrue("event page=35 event=1" in session.statistics().events)

        // AccountManager.accountHelper is shared static state, so the finally block resets it for
        // the other tests. When logged in, the link opens directly.
        AccountManager.accountHelper.loggedIn = true
        try {
            open("gamecenter://contents/1").first.button(R.id.btn_more).performClick()
            assertEquals("gamecenter://contents/1", nextStarted().dataString)
            assertEquals(listOf(2, 2), exits)
        } finally {
            AccountManager.accountHelper.loggedIn = false
        }
    }

    @Test
    fun offlineShowsTheFallbackAndItsJumpShowsTheNetworkError() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the dialog come up offline.
        shadowOf(cm).setActiveNetworkInfo(null)
        val (dialog, _) = open("https://gc.example/more")
        assertEquals("去游戏中心", dialog.button(R.id.btn_more).text)
        // Even with a link, the offline dialog shows the fallback button text and cover drawable.
        assertEquals(R.drawable.game_sdk_go_to_gamecenter, shadowOf(dialog.findViewById<View>(R.id.iv_cove).let { (it as android.widget.ImageView).drawable }).createdFromResId)

        dialog.button(R.id.btn_more).performClick()
        assertFalse(dialog.isShowing)
        val error = ShadowDialog.getLatestDialog() as ConfirmDialog
        // Declining the network-error dialog reports 2, the same as leaving for more content.
        error.findViewById<View>(R.id.btn_negative).performClick()
        assertEquals(listOf(2), exits)
    }

    @Test
    fun coverImageThatFailsToLoadSwitchesToTheFallbackLook() {
        val (dialog, _) = open("https://gc.example/more", serverButtons)
        assertEquals("看看别的", dialog.button(R.id.btn_more).text)
        // The cover load fails here. The wait and the idle give its result time to reach the main
        // thread, after which the buttons drop the server styling.
        Thread.sleep(300)
        idle()
        assertEquals("去游戏中心", dialog.button(R.id.btn_more).text)
        assertEquals(
            RuntimeEnvironment.getApplication().getColor(R.color.game_sdk_color_dialog_btn_normal_txt),
            dialog.button(R.id.btn_quit).currentTextColor
        )
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land-mdpi")
    fun landscapeDialogIs336dpWideWithACoverTwoThirdsAsHigh() {
        val (dialog, _) = open(null)
        assertEquals(336, dialog.window!!.attributes.width)
        assertEquals(224, dialog.findViewById<View>(R.id.iv_cove).layoutParams.height)
    }
}

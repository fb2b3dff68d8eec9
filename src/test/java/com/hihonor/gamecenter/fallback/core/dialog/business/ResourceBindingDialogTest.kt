/*
 * Robolectric tests of the real-name dialog. It opens through its Factory on a MainActivity with a
 * session whose help url already has a query. Its SubmitCallback logs result codes and submissions
 * and keeps the last InputValidityCallback. The tests type into the fields, click views, and read
 * the toasts, enabled states, colours, started pages and statistics log. Result codes follow
 * SubmitCallback: 1 closed by the user, 2 any other dismiss.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business

import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.hihonor.gamecenter.fallback.core.activity.WebViewActivity
import com.hihonor.gamecenter.fallback.core.bean.exit.ExitDataBean
import com.hihonor.gamecenter.fallback.core.dialog.callback.InputValidityCallback
import com.hihonor.gamecenter.fallback.core.dialog.callback.SubmitCallback
import com.hihonor.gamecenter.fallback.core.session.Session
import com.zenbevio.www.MainActivity
import com.zenbevio.www.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ResourceBindingDialogTest {

    private val host = Robolectric.setupActivity(MainActivity::class.java)
    private val session = Session(host, ExitDataBean(), "https://gc.example/help?from=sdk")
    private val results = mutableListOf<Int>()
    private val submits = mutableListOf<Pair<String, String>>()
    private var validity: InputValidityCallback? = null

    private val callback = object : SubmitCallback {
        override fun onResult(code: Int) {
            results += code
        }

        override fun onSubmit(name: String, idCard: String, callback: InputValidityCallback) {
            submits += name to idCard
            // Kept so a test can answer the dialog as the caller would and re-enable submit.
            validity = callback
        }
    }

    private fun open(session: Session) = ResourceBindingDialog.Factory(session, callback).show() as ResourceBindingDialog

    /**
     * Property initialisers run top to bottom, so the dialog opens only after host, session and
     * callback exist.
     */
    private val dialog = open(session)

    private fun view(id: Int): View = dialog.findViewById(id)

    private fun type(id: Int, text: String) = (view(id) as EditText).setText(text)

    private fun submitEnabled() = view(R.id.btn_confirm).isEnabled

    @Test
    fun validEntrySubmitsAndWaitsForTheCallerUntilSuccessCloses() {
        assertTrue(dialog.isShowing)
        assertFalse(submitEnabled())
        type(R.id.tv_name, "张三")
        type(R.id.tv_identity_card, "11010519491231002x")
        // Both fields are valid, so submit is enabled; the lowercase x in the ID card is submitted
        // as an uppercase X.
        assertTrue(submitEnabled())

        view(R.id.btn_confirm).performClick()
        assertEquals(listOf("张三" to "11010519491231002X"), submits)
        // While the caller decides, submit and close stay disabled until onValidityChanged(true).
        assertFalse(submitEnabled())
        assertFalse(view(R.id.iv_cancel_dialog).isEnabled)
        validity!!.onValidityChanged(true)
        assertTrue(submitEnabled())

        // A failure message is toasted and the dialog stays open. The message "success" closes it
        // instead, and no result code is reported.
        dialog.handleSubmitFail("身份信息不匹配")
        assertEquals("身份信息不匹配", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        dialog.handleSubmitFail("success")
        assertFalse(dialog.isShowing)
        assertTrue(results.isEmpty())
        // One show event, then action 0 (submit) with idCard=1.
        assertEquals(listOf("auth show", "auth action=0 idCard=1"), session.statistics().events)
    }

    @Test
    fun nameWithLatinLettersOrDigitsTurnsRedAndLongNamesAreCut() {
        type(R.id.tv_identity_card, "11010519491231002X")
        type(R.id.tv_name, "张a")
        // A Latin letter in the name colours it red and keeps submit disabled.
        assertEquals(host.getColor(R.color.game_sdk_red_error_info_color), (view(R.id.tv_name) as EditText).currentTextColor)
        assertFalse(submitEnabled())

        type(R.id.tv_name, "张".repeat(60))
        // Sixty characters are cut to 50, which still count as a valid name.
        assertEquals(50, (view(R.id.tv_name) as EditText).text.length)
        assertTrue(submitEnabled())
    }

    @Test
    fun invalidIdCardShowsTheErrorAndIsNotSubmitted() {
        type(R.id.tv_name, "张三")
        // Three rejected numbers. The first differs from a valid number only in its last
        // character, the second has 30 February in its date field, and the third has 17
        // characters. Each one toasts the error and turns the underline red, and none reaches
        // onSubmit.
        for (idCard in listOf("110105194912310021", "110105194902300026", "11010519491231002")) {
            type(R.id.tv_identity_card, idCard)
            view(R.id.btn_confirm).performClick()
            assertEquals("身份证号码有误，请重新输入", ShadowToast.getTextOfLatestToast())
            assertEquals(host.getColor(R.color.game_sdk_red_error_info_color), (view(R.id.line_err_info_id_card).background as ColorDrawable).color)
        }
        assertTrue(submits.isEmpty())
    }

    @Test
    fun closeReportsOneAndAnyOtherDismissReportsTwo() {
        view(R.id.iv_cancel_dialog).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(listOf(1), results)
        assertTrue("auth action=1 idCard=0" in session.statistics().events)

        // A dialog closed by dismiss() rather than by its close icon reports 2.
        open(session).dismiss()
        assertEquals(listOf(1, 2), results)
    }

    @Test
    fun helpLinkOpensTheHelpPageWithTheThemeMode() {
        dialog.findViewById<android.widget.TextView>(R.id.tv_explain_message).let {
            val text = it.text as android.text.Spanned
            // Clicks the first ClickListenerSpan in the explanation text, as a tap on the link
            // would.
            text.getSpans(0, text.length, ClickListenerSpan::class.java)[0].onClick(it)
        }
        val page = shadowOf(host).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // themeMode=light is appended with & because the help url already has a query.
        assertEquals("https://gc.example/help?from=sdk&themeMode=light", page.getStringExtra("url"))
        assertEquals("常见问题", Robolectric.buildActivity(WebViewActivity::class.java, page).setup().get().actionBar!!.title)
        assertTrue("auth action=2 idCard=0" in session.statistics().events)
    }

    @Test
    fun applicationTurnedToLandscapeBeforeTheActivityDropsTheBottomMargin() {
        // The activity's own resources keep saying portrait.
        val portraitHost = MainActivity().apply {
            // The override must be applied before the activity is created.
            applyOverrideConfiguration(Configuration().apply { orientation = Configuration.ORIENTATION_PORTRAIT })
        }
        ActivityController.of(portraitHost).setup()
        val shown = open(Session(portraitHost, ExitDataBean()))
        val margin = { (shown.findViewById<View>(R.id.rl_parent_layout).layoutParams as ViewGroup.MarginLayoutParams).bottomMargin }
        // In portrait the bottom margin is 24.
        assertEquals(24, margin())
        val app = RuntimeEnvironment.getApplication()
        val land = Configuration(app.resources.configuration).apply {
            orientation = Configuration.ORIENTATION_LANDSCAPE
            screenWidthDp = 640
            screenHeightDp = 360
        }
        // updateConfiguration is deprecated, but it changes what the application's resources
        // report, here landscape 640×360 dp.
        @Suppress("DEPRECATION")
        app.resources.updateConfiguration(land, app.resources.displayMetrics)
        assertEquals(Configuration.ORIENTATION_PORTRAIT, portraitHost.resources.configuration.orientation)
        // Application.onConfigurationChanged passes the change to callbacks registered on the
        // application context, which is where BaseDialog listens. The margin drops to 0 even
        // though the activity still reads portrait.
        app.onConfigurationChanged(land)
        assertEquals(0, margin())
    }
}

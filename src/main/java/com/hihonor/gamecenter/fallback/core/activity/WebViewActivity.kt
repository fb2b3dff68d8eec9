/*
 * Shows one URL in a full-window WebView with JavaScript on, titled from the intent or with no
 * title bar, and can hand an exit code back to a caller. The companion starters build the intent
 * from the session's host activity. startWithExitCallback also parks the callback and code in the
 * shared pendingExit, which the next page created takes over in onCreate. That page then calls the
 * callback once, from whichever of finish and onDestroy runs first.
 */
package com.hihonor.gamecenter.fallback.core.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient
import com.hihonor.gamecenter.fallback.core.interfaces.ExitCallback
import com.hihonor.gamecenter.fallback.core.session.Session

/** Shows a web page. A page started with an exit callback reports its exit code once, when it closes. */
class WebViewActivity : Activity() {

    private var exit: Pair<ExitCallback, Int>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        // The feature must be requested before super.onCreate and setContentView. show_title
        // defaults to true, so a page opened by start hides the bar only when its title is empty.
        if (!intent.getBooleanExtra(EXTRA_SHOW_TITLE, true) || title.isEmpty()) requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setTitle(title)
        // Take and clear: only the first page created after startWithExitCallback gets the
        // callback, and later pages get null.
        exit = pendingExit
        pendingExit = null
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra(EXTRA_URL)!!)
    }

    override fun finish() {
        super.finish()
        reportExit()
    }

    override fun onDestroy() {
        reportExit()
        super.onDestroy()
    }

    private fun reportExit() {
        // exit is cleared before the call, so when finish and then onDestroy both run, only the
        // first one reports.
        val (callback, code) = exit ?: return
        exit = null
        callback.onExit(code)
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_SHOW_TITLE = "show_title"

        // An intent cannot carry a callback: the next page started takes it from here.
        private var pendingExit: Pair<ExitCallback, Int>? = null

        /** Opens url with its title (none when empty) from the session's host activity. */
        fun start(url: String, title: String, session: Session, flags: Int) {
            val activity = session.hostActivity() ?: return
            activity.startActivity(
                Intent(activity, WebViewActivity::class.java)
                    .putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title).addFlags(flags)
            )
        }

        /** As [start]; when the page closes, exitCallback gets onExit(exitCode). */
        fun startWithExitCallback(
            url: String,
            title: String,
            showTitle: Boolean,
            exitCode: Int,
            exitCallback: ExitCallback,
            session: Session,
            hostType: Int
        ) {
            val activity = session.hostActivity() ?: return
            Log.d("WebViewActivity", "start for host type $hostType")
            pendingExit = exitCallback to exitCode
            activity.startActivity(
                Intent(activity, WebViewActivity::class.java)
                    .putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_SHOW_TITLE, showTitle)
            )
        }
    }
}

/*
 * Ties the SDK's dialogs to one host activity, held weakly, and gives them one Statistics log
 * shared by every helper. Each helper accessor returns a new instance. The inner helpers reach the
 * activity through hostActivity() on every call, so once the activity is gone they show or start
 * nothing.
 */
package com.hihonor.gamecenter.fallback.core.session

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.hihonor.gamecenter.fallback.core.bean.exit.ExitDataBean
import com.hihonor.gamecenter.fallback.core.dialog.business.base.ConfirmDialog
import com.hihonor.gamecenter.fallback.core.dialog.listener.DialogListener
import java.lang.ref.WeakReference
import sdk.game.center.joint.core.resource.R

/**
 * What the SDK's dialogs share for one host activity: the exit data, the statistics they record,
 * and the helpers that open pages and follow-up dialogs from that activity.
 */
class Session(hostActivity: Activity, private val exitData: ExitDataBean, private val authHelpUrl: String = "") {

    /**
     * Held weakly, so a session kept by a dialog or callback does not keep a finished activity
     * alive.
     */
    private val host = WeakReference(hostActivity)
    private val statistics = Statistics()

    /** The host activity, or null once it is gone. */
    fun hostActivity(): Activity? = host.get()

    fun loadExitData(): ExitDataBean = exitData

    fun authHelpUrl(): String = authHelpUrl

    fun statistics(): Statistics = statistics

    fun dialogManager() = DialogManager()

    fun navigator() = Navigator()

    fun activityLauncher() = ActivityLauncher()

    fun exposureTracker() = ExposureTracker()

    fun reporter() = Reporter()

    /** Records the session's events in order, and logs each. */
    class Statistics {
        // Public and mutable; readers see every recorded event in order, such as "show id=7" then
        // "click 2 id=7".
        val events = mutableListOf<String>()

        fun record(event: String) {
            events += event
            Log.i("Statistics", event)
        }

        fun recordShow(id: String?) = record("show id=$id")

        fun recordClick(clickId: String, id: String?) = record("click $clickId id=$id")
    }

    inner class DialogManager {
        /** The "go to the game center" dialog; onDismiss runs when it closes. */
        fun show(listener: DialogListener, onDismiss: () -> Unit) {
            // The dismiss listener is set only when a dialog was shown; with the host gone,
            // onDismiss never runs.
            confirm(R.string.game_sdk_gc_confirm_title, R.string.game_sdk_gc_confirm_message, R.string.game_sdk_jump_to_gamecenter, listener)
                ?.setOnDismissListener { onDismiss() }
        }

        /** The network-error dialog; its positive button is meant to open the settings. */
        fun showError(listener: DialogListener) {
            confirm(R.string.game_sdk_net_error_title, R.string.game_sdk_net_error_message, R.string.game_sdk_net_error_settings, listener)
        }

        private fun confirm(title: Int, message: Int, positive: Int, listener: DialogListener): ConfirmDialog? {
            val activity = hostActivity() ?: return null
            // Neutral is the "later" button and negative is "cancel"; both close the dialog before
            // the listener hears of them.
            return ConfirmDialog(activity, title, message, positive, R.string.game_sdk_later, R.string.game_sdk_cancel, listener)
                .apply { show() }
        }
    }

    inner class Navigator {
        /** Opens the url in whatever views it (browser, game center); an empty url opens nothing. */
        fun openUrl(url: String?) {
            // A null or empty url is skipped before parsing; the system picks which app handles
            // the intent.
            if (!url.isNullOrEmpty()) hostActivity()?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    inner class ActivityLauncher {
        fun startActivity(intent: Intent) {
            hostActivity()?.startActivity(intent)
        }
    }

    class ExposureTracker {
        /**
         * This is not an inner class, so the session to record into is passed in.
         */
        fun recordExposure(session: Session, exitData: ExitDataBean) = session.statistics().record("exposure id=${exitData.id}")
    }

    /** Reports the real-name dialog's show and actions (0 submit, 1 close, 2 help) into the statistics. */
    inner class Reporter {
        fun reportAuthDialogShow() = statistics.record("auth show")

        /**
         * Both values go in as given: action "1" with hasIdCard "0" records "auth action=1
         * idCard=0".
         */
        fun reportAuthDialogAction(action: String, hasIdCard: String) = statistics.record("auth action=$action idCard=$hasIdCard")
    }
}

/*
 * Subclasses build the dialog. show() gives it a DialogTask carrying the factory's host type
 * before showing it, so the dialog can read that type while on screen, and then returns it.
 */
package com.hihonor.gamecenter.fallback.core.dialog

import android.content.Context
import com.hihonor.gamecenter.fallback.core.session.Session

/** Creates a dialog for a session and shows it from the session's host activity. */
abstract class BaseDialogFactory(private val session: Session, private val hostType: Int) {

    /**
     * Null once the session's host activity is gone.
     */
    fun hostContext(): Context? = session.hostActivity()

    fun currentSession(): Session = session

    abstract fun createDialog(): GameDialog

    /** Creates the dialog, hands it a task carrying this factory's host type, and shows it. */
    fun show(): GameDialog {
        val dialog = createDialog()
        dialog.dialogTask = DialogTask(hostType)
        dialog.show()
        return dialog
    }
}

/** The task that showed a dialog: which kind of host it was shown for. */
class DialogTask(private val hostType: Int) {
    fun hostType(): Int = hostType
}

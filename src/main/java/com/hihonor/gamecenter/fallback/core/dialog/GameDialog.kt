package com.hihonor.gamecenter.fallback.core.dialog

/** A dialog that a [BaseDialogFactory] creates and shows. */
interface GameDialog {
    /** The task that showed the dialog. */
    var dialogTask: DialogTask?

    fun show()
}

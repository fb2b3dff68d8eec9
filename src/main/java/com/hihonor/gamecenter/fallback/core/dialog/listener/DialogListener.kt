/*
 * onPositive gets the dialog itself because ConfirmDialog does not close on its positive button.
 */
package com.hihonor.gamecenter.fallback.core.dialog.listener

import com.hihonor.gamecenter.fallback.core.dialog.business.base.ConfirmDialog

/** Hears which button of a [ConfirmDialog] was pressed. */
interface DialogListener {
    fun onPositive(dialog: ConfirmDialog)

    fun onNeutral()

    fun onNegative()
}

/*
 * Builds a fixed confirmation dialog from string resource ids and forwards each button press to a
 * DialogListener.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business.base

import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.hihonor.gamecenter.fallback.core.dialog.listener.DialogListener
import sdk.game.center.joint.core.resource.R

/**
 * A dialog with a title, a message and positive, neutral and negative buttons. Neutral and negative
 * close it before the listener hears of them; positive leaves closing to the listener.
 */
class ConfirmDialog(
    context: Context,
    title: Int,
    message: Int,
    positive: Int,
    neutral: Int,
    negative: Int,
    private val listener: DialogListener
) : BaseDialog(context) {

    init {
        // The window background is transparent, so only the layout's own background shows.
        window?.setBackgroundDrawableResource(R.color.game_sdk_transparent)
        setContentView(R.layout.gcjoint_sdk_dialog_confirm)
        // Back presses and outside touches cannot close it; only the three buttons act.
        setCancelable(false)
        findViewById<TextView>(R.id.tv_confirm_title).setText(title)
        findViewById<TextView>(R.id.tv_confirm_message).setText(message)
        // Here this is the ConfirmDialog, so the listener decides when to dismiss it.
        findViewById<Button>(R.id.btn_positive).apply { setText(positive) }.setOnClickListener { listener.onPositive(this) }
        // Dismissing first means the listener already sees the dialog closed and can open another.
        findViewById<Button>(R.id.btn_neutral).apply { setText(neutral) }.setOnClickListener { dismiss(); listener.onNeutral() }
        findViewById<Button>(R.id.btn_negative).apply { setText(negative) }.setOnClickListener { dismiss(); listener.onNegative() }
    }
}

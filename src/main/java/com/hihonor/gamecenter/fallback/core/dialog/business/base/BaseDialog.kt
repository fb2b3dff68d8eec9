/*
 * Sizes each dialog window's width from the configuration and keeps it sized. show() applies the
 * width once the window exists. onStart registers a listener on the application context and onStop
 * removes it, so configuration changes reach the dialog only while it is started. The recorded
 * screen size filters out changes that leave the width and height in dp the same.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business.base

import android.app.Dialog
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import com.hihonor.gamecenter.fallback.core.dialog.DialogTask
import com.hihonor.gamecenter.fallback.core.dialog.GameDialog
import framework.core.common.base.toolkit.display.metrics.DisplayUtils

/**
 * Base of the SDK's dialogs. On show, the window is [horizontalWidth] dp wide on a landscape screen
 * and as wide as the screen in portrait; it is sized again when the screen size changes while it
 * shows, and then [onScreenSizeChanged] runs.
 */
open class BaseDialog(context: Context) : Dialog(context), GameDialog {

    /** The dialog's width in dp on a landscape screen. */
    open var horizontalWidth: Int = 360

    override var dialogTask: DialogTask? = null

    /**
     * The screen size in dp that the width was last applied for; it is (0, 0) until the first
     * show.
     */
    private var screenSize = Pair(0, 0)

    private val screenCallbacks = object : ComponentCallbacks {
        override fun onConfigurationChanged(newConfig: Configuration) {
            // Application-level changes that keep the size, such as a locale or night-mode switch,
            // are ignored.
            if (isShowing && Pair(newConfig.screenWidthDp, newConfig.screenHeightDp) != screenSize) {
                applyWidth(newConfig)
                onScreenSizeChanged()
            }
        }

        override fun onLowMemory() {}
    }

    fun getConfiguration(): Configuration = context.resources.configuration

    override fun show() {
        super.show()
        applyWidth(getConfiguration())
    }

    override fun onStart() {
        super.onStart()
        context.applicationContext.registerComponentCallbacks(screenCallbacks)
    }

    override fun onStop() {
        context.applicationContext.unregisterComponentCallbacks(screenCallbacks)
        super.onStop()
    }

    /** Runs after the window was sized again for a new screen size. */
    open fun onScreenSizeChanged() {}

    /** Dismisses without the window's exit animation. */
    fun dismissImmediately() {
        // Zero clears the animation resource, so dismiss removes the window without playing one.
        window?.setWindowAnimations(0)
        dismiss()
    }

    private fun applyWidth(config: Configuration) {
        screenSize = Pair(config.screenWidthDp, config.screenHeightDp)
        // Example: landscape 640×360 dp with horizontalWidth 360 gives 360 dp, and portrait
        // 360×640 gives the full 360 dp screen width. The height keeps the window's current value.
        val widthDp = if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) horizontalWidth else config.screenWidthDp
        window?.let { it.setLayout(DisplayUtils.dp2px(widthDp), it.attributes.height) }
    }
}

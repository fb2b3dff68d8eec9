/*
 * Builds and runs the modal dialog shown when a player tries to leave a game: it shows a cover
 * image with a quit button, a second button and a close icon, then reports the player's choice
 * through ExitCallback.onExit with 0, 1 or 2. The init block reads the exit data from the Session,
 * styles the buttons and wires the listeners. It then starts the cover load, whose failure or lack
 * of network swaps in fallback styling and a jump-to-app flow. Every click handler sets exitState
 * to 1 before dismissing. Because of that, the dismiss override calls onExit(0) only for
 * dismissals that no handler caused.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import com.hihonor.gamecenter.fallback.core.activity.WebViewActivity
import com.hihonor.gamecenter.fallback.core.bean.exit.ExitDataBean
import com.hihonor.gamecenter.fallback.core.dialog.BaseDialogFactory
import com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialog
import com.hihonor.gamecenter.fallback.core.dialog.business.base.ConfirmDialog
import com.hihonor.gamecenter.fallback.core.dialog.listener.DialogListener
import com.hihonor.gamecenter.fallback.core.interfaces.ExitCallback
import com.hihonor.gamecenter.fallback.core.session.Session
import com.hihonor.gamecenter.fallback.core.utils.cookie.CookieUtils
import com.hihonor.gamecenter.fallback.core.widgets.RadiusImageView
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog
import sdk.game.center.common.core.global.config.AccountManager
import sdk.game.center.common.core.global.config.ImageOptions
import sdk.game.center.common.core.image.ImageLoadListener
import sdk.game.center.common.core.image.ImageLoader
import sdk.game.center.common.core.report.reportEvent
import sdk.game.center.common.core.report.reportPageView
import sdk.game.center.common.core.util.NetworkUtils
import sdk.game.center.joint.core.resource.R
import sdk.game.center.joint.core.util.ResourceUtils

@SuppressLint("UseCompatLoadingForDrawables")
class QuitGameDialog(
    context: Context,
    private val session: Session,
    private val exitCallback: ExitCallback
) : BaseDialog(context) {

    /**
     * Overrides the base dialog's width value, which is kept as given here.
     */
    override var horizontalWidth: Int = 336
    /**
     * Starts as an empty bean and is replaced in init by the Session's exit data before any view
     * reads it.
     */
    private var exitData: ExitDataBean = ExitDataBean()
    private lateinit var quitButton: Button
    private lateinit var moreButton: Button
    private lateinit var coverImage: RadiusImageView
    private lateinit var cancelButton: ImageView

    // 2 until the user acts on the dialog; a dismiss in that state counts as a system dismiss
    private var exitState = 2
    /**
     * Listeners are held as fields so the same instance can be attached to both the second button
     * and the cover image.
     */
    private val onMoreClickListener = View.OnClickListener { view -> onMoreClick(context, this, view) }
    private val onQuitClickListener = View.OnClickListener { view ->
        onQuitClick(this, view)
    }

    private val onContinueClickListener = View.OnClickListener { view ->
        onCancelClick(this, view)
    }

    /**
     * The order of steps matters: the content view must be set before findViewById, and the
     * default texts must be set before the optional server-driven button styling overrides them.
     */
    init {
        exitData = session.loadExitData()
        window?.setBackgroundDrawable(
            context.resources.getDrawable(
                ResourceUtils.getColorId(
                    context, "game_sdk_transparent", R.color.game_sdk_transparent
                )
            )
        )
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        setContentView(
            ResourceUtils.getLayoutId(
                context, "gcjoint_sdk_dialog_quit_game", R.layout.gcjoint_sdk_dialog_quit_game
            )
        )
        // The dialog is not cancelable, so it closes only through its own buttons or a dismiss()
        // call, and every path reaches an onExit call.
        setCancelable(false)
        moreButton = findViewById(ResourceUtils.getViewId(context, "btn_more", R.id.btn_more))
        quitButton = findViewById(ResourceUtils.getViewId(context, "btn_quit", R.id.btn_quit))
        coverImage = findViewById(ResourceUtils.getViewId(context, "iv_cove", R.id.iv_cove))
        cancelButton = findViewById(ResourceUtils.getViewId(context, "iv_cancel", R.id.iv_cancel))
        quitButton.text =
            context.resources.getString(
                ResourceUtils.getStringId(
                    context, "game_sdk_quit_game", R.string.game_sdk_quit_game
                )
            )

        // With no link, the second button becomes a continue button and the cover stays
        // unclickable. With a link, both the button and the cover open it.
        if (exitData.link.isNullOrEmpty()) {
            moreButton.text = context.resources.getText(
                ResourceUtils.getStringId(
                    context, "game_sdk_continue_game", R.string.game_sdk_continue_game
                )
            )
            moreButton.setOnClickListener(onContinueClickListener)
        } else {
            moreButton.text = context.resources.getText(
                ResourceUtils.getStringId(
                    context, "game_sdk_view_more", R.string.game_sdk_view_more
                )
            )
            moreButton.setOnClickListener(onMoreClickListener)
            coverImage.setOnClickListener(onMoreClickListener)
        }
        // Color.parseColor throws on a malformed color and createButtonBackground throws on a
        // non-layer drawable. The catch stops the loop, so any button already styled keeps its
        // changes and any later one keeps its defaults.
        try {
            if (exitData.buttons != null) {
                // Server styling is applied only when exactly two button entries arrive. One or
                // three entries leave both buttons at their defaults.
                if (exitData.buttons!!.size == 2) {
                    for (button in exitData.buttons!!) {
                        if (button.code == "EXIT_GAME") {
                            quitButton.text = button.text
                            quitButton.setTextColor(Color.parseColor(button.textColor))
                            quitButton.background =
                                createButtonBackground(
                                    Color.parseColor(button.buttonColor),
                                    R.drawable.game_sdk_dialog_btn_bg_normal
                                )
                        } else if (button.code == "SEEK_MORE") {
                            // Without a link the button keeps its continue label, but the
                            // SEEK_MORE colors below are still applied.
                            if (!exitData.link.isNullOrEmpty()) {
                                moreButton.text = button.text
                            }
                            moreButton.setTextColor(Color.parseColor(button.textColor))
                            moreButton.background =
                                createButtonBackground(
                                    Color.parseColor(button.buttonColor),
                                    R.drawable.game_sdk_dialog_btn_bg_emphasize
                                )
                        }
                    }
                }

            }
        } catch (e: Exception) {
            SDKLog.e(TAG, "set button error:${e.message}")
        }

        quitButton.setOnClickListener(onQuitClickListener)
        cancelButton.setOnClickListener(onContinueClickListener)

        // The load runs while the dialog is being built. A failure calls showNetworkFallback,
        // which overwrites the styling and listeners set above.
        loadCoverImage(exitData.backgroundImage, coverImage)
        // The show is recorded once per construction, before show() is called.
        session.statistics().recordShow(exitData.id)
    }

    /**
     * The resource must be a LayerDrawable or the cast throws; callers catch that. Only layer 0 is
     * tinted, and only if it is a GradientDrawable.
     */
    private fun createButtonBackground(color: Int, backgroundId: Int): LayerDrawable {
        // The drawable comes straight from resources. Layer 0 of the returned LayerDrawable is
        // recolored in place.
        val drawable = context.resources.getDrawable(backgroundId)
        (drawable as LayerDrawable).getDrawable(0).let {
            if (it is GradientDrawable) {
                it.setColor(color)
            }
        }
        return drawable

    }

    /**
     * Opens a secondary confirm dialog, used when a logged-out player follows a content or jump
     * link. Each of its three buttons ends with an onExit call, so the game always receives a
     * result.
     */
    private fun showQuitConfirmDialog() {
        session.dialogManager().show(object : DialogListener {
            override fun onPositive(dialog: ConfirmDialog) {
                // Only the positive branch dismisses the confirm dialog here. It then opens the
                // download URL from the exit data and reports 2.
                dialog.dismiss()
                session.navigator().openUrl(exitData.gameCenterDownloadUrl)
                reportEvent(session.statistics(), "35", "1")
                exitCallback.onExit(2)
            }

            override fun onNeutral() {
                reportEvent(session.statistics(), "35", "4")
                exitCallback.onExit(0)
            }

            override fun onNegative() {
                reportEvent(session.statistics(), "35", "3")
                exitCallback.onExit(0)
            }
        }, {})
        reportPageView(session.statistics(), "35")
    }

    /**
     * The click id depends on the source: the cover image records "1" and the button records "3".
     */
    private fun onMoreClick(context: Context, dialog: QuitGameDialog, view: View) {
        val clickId = if (view.id == ResourceUtils.getViewId(
                context,
                "iv_cove",
                R.id.iv_cove
            )
        ) "1" else "3"
        dialog.session.statistics().recordClick(clickId, dialog.exitData.id)

        val link = dialog.exitData.link

        // The listener is attached only when the link is non-empty, so this guard normally passes.
        // If the link is empty, nothing is recorded beyond the click and the dialog stays open.
        if (!link.isNullOrEmpty()) {
            // Links that need a cookie open in the in-app WebView. Host type 1 hands the
            // exitCallback to the WebView activity instead of calling onExit here. Any other host
            // type calls onExit(2) right after starting it.
            if (CookieUtils.cookieChecker.needsCookie(link)) {
                val dialogHostType = dialog.dialogTask?.hostType()
                SDKLog.d(TAG, "setOnClickListener startAct dialogHostType -> $dialogHostType")
                if (dialogHostType == 1) {
                    WebViewActivity.startWithExitCallback(
                        link,
                        "",
                        false,
                        2,
                        exitCallback,
                        dialog.session,
                        hostType = 1
                    )
                } else {
                    WebViewActivity.start(
                        link,
                        "",
                        dialog.session,
                        0
                    )
                    dialog.exitCallback.onExit(2)
                }
            } else {
                dialog.handleLinkClick(link)
            }
            // Setting exitState before dismiss stops the dismiss override from also reporting 0.
            dialog.exitState = 1
            dialog.dismiss()
        }
    }

    /**
     * Reports 1 before closing. Unlike the other handlers it closes through dismissImmediately
     * rather than dismiss.
     */
    private fun onQuitClick(dialog: QuitGameDialog, view: View) {
        dialog.session.statistics().recordClick("2", dialog.exitData.id)
        dialog.exitCallback.onExit(1)
        dialog.exitState = 1
        dialog.dismissImmediately()
    }

    /**
     * Bound to the close icon, and to the second button when no link exists. It reports 0.
     */
    private fun onCancelClick(dialog: QuitGameDialog, view: View) {
        dialog.session.statistics().recordClick("5", dialog.exitData.id)
        dialog.exitCallback.onExit(0)
        dialog.exitState = 1
        dialog.dismiss()
    }

    /**
     * Links with the contents prefix need a logged-in account. A logged-out player gets the
     * confirm dialog instead, and onExit is then left to that dialog's buttons. All other links
     * open at once and report 2.
     */
    private fun handleLinkClick(link: String) {
        if (link.startsWith("gamecenter://contents")) {
            if (AccountManager.accountHelper.isLoggedIn()) {
                openLink(link)
                exitCallback.onExit(2)
            } else {
                showQuitConfirmDialog()
            }
        } else {
            openLink(link)
            exitCallback.onExit(2)
        }
    }

    private fun openLink(link: String) {
        // The two string codes are passed through to LinkOpener unchanged.
        LinkOpener().open(link, session, "21", "01")
    }

    /**
     * Offline, the fallback is applied at once without a request. Online, it is applied only if
     * the loader reports a failure, and a successful load does nothing further.
     */
    private fun loadCoverImage(url: String?, coverImage: ImageView) {

        if (NetworkUtils.isNetworkAvailable()) {
            val imageRequest = ImageLoader.with(coverImage.context)
                .load(context, url)
            // The same default options are used for the normal request and for the error case.
            imageRequest.apply(ImageOptions.defaultOptions())
            imageRequest.error(ImageOptions.defaultOptions())
            imageRequest.into(
                coverImage,
                object :
                    ImageLoadListener {
                    override fun onLoadSuccess() {
                    }

                    override fun onLoadFailed() {
                        showNetworkFallback()
                    }
                })
        } else {
            showNetworkFallback()
        }
    }

    /**
     * Replaces the cover with a bundled image and resets both buttons to resource colors. This
     * discards any server styling applied in init.
     */
    private fun showNetworkFallback() {
        coverImage.setImageResource(
            ResourceUtils.getDrawableId(
                context,
                "game_sdk_go_to_gamecenter",
                R.drawable.game_sdk_go_to_gamecenter
            )
        )
        quitButton.text =
            context.resources.getString(
                ResourceUtils.getStringId(
                    context,
                    "game_sdk_quit_game",
                    R.string.game_sdk_quit_game
                )
            )
        quitButton.setTextColor(
            context.resources.getColor(
                ResourceUtils.getColorId(
                    context,
                    "game_sdk_color_dialog_btn_normal_txt",
                    R.color.game_sdk_color_dialog_btn_normal_txt
                )
            )
        )
        moreButton.setTextColor(
            context.resources.getColor(
                ResourceUtils.getColorId(
                    context,
                    "game_sdk_color_btn_txt_emphasize",
                    R.color.game_sdk_color_btn_txt_emphasize
                )
            )
        )


        // Both backgrounds sit in one try, so if the first throws, the second button keeps its
        // earlier background.
        try {
            val normalColor = context.resources.getColor(R.color.dialog_btn_normal_bg)
            quitButton.background =
                createButtonBackground(
                    normalColor,
                    ResourceUtils.getDrawableId(
                        context,
                        "game_sdk_dialog_btn_bg_normal",
                        R.drawable.game_sdk_dialog_btn_bg_normal
                    ),
                )

            val emphasizeColor = context.resources.getColor(R.color.dialog_btn_emphasize_bg)
            moreButton.background = createButtonBackground(
                emphasizeColor,
                ResourceUtils.getDrawableId(
                    context,
                    "game_sdk_dialog_btn_bg_emphasize",
                    R.drawable.game_sdk_dialog_btn_bg_emphasize
                )
            )
        } catch (e: Exception) {
            SDKLog.i(TAG, "layerDrawable fail")
        }
        val onJumpClickListener = View.OnClickListener { view -> onJumpClick(this, view) }
        // With a link, both the button and the cover switch to the jump handler. Without one, only
        // the label changes, and the button keeps the continue listener set in init.
        if (!exitData.link.isNullOrEmpty()) {
            moreButton.text = context.getString(
                ResourceUtils.getStringId(
                    context, "game_sdk_jump_to_gamecenter", R.string.game_sdk_jump_to_gamecenter
                )
            )
            moreButton.setOnClickListener(onJumpClickListener)
            coverImage.setOnClickListener(onJumpClickListener)
        } else {
            moreButton.text = context.resources.getText(
                ResourceUtils.getStringId(
                    context, "game_sdk_continue_game", R.string.game_sdk_continue_game
                )
            )
        }
    }

    private fun onJumpClick(dialog: QuitGameDialog, view: View) {
        // The cover records "1" and the button records "4", unlike the "3" used by onMoreClick.
        val clickId = when (view.id) {
            ResourceUtils.getViewId(
                dialog.context,
                "iv_cove",
                R.id.iv_cove
            ) -> "1"

            else -> "4"
        }
        dialog.session.statistics().recordClick(clickId, dialog.exitData.id)
        // A logged-in player gets the app launched and a result of 2. A logged-out player offline
        // gets the network error dialog, and one online gets the confirm dialog, which then
        // reports the result itself.
        if (AccountManager.accountHelper.isLoggedIn()) {
            dialog.launchGameCenter()
            dialog.exitCallback.onExit(2)
        } else {
            if (!NetworkUtils.isNetworkAvailable()) {
                dialog.showNetworkErrorDialog()
            } else {
                dialog.showQuitConfirmDialog()
            }
        }
        // The dialog closes on every branch, including the ones that open a second dialog.
        dialog.exitState = 1
        dialog.dismiss()
    }

    private fun launchGameCenter() {
        // getLaunchIntentForPackage returns null when the package is not installed. Then nothing
        // is started, although onJumpClick still reports 2.
        val intent =
            context.packageManager.getLaunchIntentForPackage("com.hihonor.gamecenter")
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent?.let {
            session.activityLauncher().startActivity(it)
        }
    }

    /**
     * All three buttons report 2. Only the positive button also tries to open the system settings
     * screen and dismisses the error dialog.
     */
    private fun showNetworkErrorDialog() {
        session.dialogManager().showError(object : DialogListener {
            override fun onPositive(dialog: ConfirmDialog) {
                SDKLog.i(TAG, "showNetworkErrorDialog positive")
                val intent = Intent(Settings.ACTION_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Some devices have no settings activity. The exception is logged and the result
                // is still reported below.
                try {
                    session.activityLauncher().startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    SDKLog.e(TAG, "showNetworkErrorDialog intentStartActivity error:${e.message}")
                }
                exitCallback.onExit(2)
                exitState = 1
                dialog.dismiss()
            }

            override fun onNeutral() {
                exitCallback.onExit(2)
                SDKLog.i(TAG, "showNetworkErrorDialog abnormal")
            }

            override fun onNegative() {
                exitCallback.onExit(2)
                SDKLog.i(TAG, "showNetworkErrorDialog negative")
            }
        })
    }

    /**
     * Keeps the cover at a 3:2 width-to-height ratio using integer math. For example, a window
     * width of 900 gives 2 * 900 / 3 = 600. A missing window gives width 0 and height 0.
     */
    private fun adjustCoverHeight() {
        val attributes = window?.attributes
        val width = attributes?.width ?: 0
        val coverHeight = 2 * width / 3
        val layoutParam = coverImage.layoutParams
        layoutParam.height = coverHeight
        coverImage.layoutParams = layoutParam
    }

    /**
     * The base dismissal runs first. onExit(0) follows only while exitState is still 2, meaning no
     * handler of this dialog closed it.
     */
    override fun dismiss() {
        super.dismiss()
        if (exitState == 2) {
            SDKLog.d(TAG, "dismiss by system")
            exitCallback.onExit(0)
        }
    }

    /**
     * The cover height is recomputed whenever the base class reports a screen size change.
     */
    override fun onScreenSizeChanged() {
        super.onScreenSizeChanged()
        adjustCoverHeight()
    }

    override fun show() {
        // The height is adjusted after super.show(), so it reads the window width as set at show
        // time. The exposure is recorded on each call to show().
        super.show()
        adjustCoverHeight()
        //上报退出曝光
        session.exposureTracker().recordExposure(session, exitData)
    }

    /**
     * The 0 is passed to the base factory unchanged. The session used for the dialog comes from
     * currentSession(), not from the constructor argument directly.
     */
    class Factory(
        session: Session,
        private val exitCallback: ExitCallback
    ) : BaseDialogFactory(session, 0) {
        override fun createDialog(): QuitGameDialog {
            // Throws if the factory has no host context.
            return QuitGameDialog(hostContext()!!, currentSession(), exitCallback)
        }
    }

    companion object {
        private const val TAG = "QuitGameDialog"
    }
}

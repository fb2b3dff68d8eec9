/*
 * Shows a dialog that cannot be cancelled, with a name field and an ID-card field, and passes the
 * entered values to a SubmitCallback. Text watchers and focus listeners on the two fields set
 * per-field flags, underline colors and delete icons. Every change ends in
 * handleIsButtonClickable, which enables submit only when both fields count as entered and no
 * submission is pending. Submitting checks the ID with IdCardValidator, locks the buttons through
 * an InputValidityCallback and reports the action; handleSubmitFail then closes on the success
 * string or shows the message. Each path out goes through dismiss, which sends PERMISSION_DENY
 * unless isSubmit was set first.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.hihonor.gamecenter.fallback.core.activity.WebViewActivity
import com.hihonor.gamecenter.fallback.core.dialog.BaseDialogFactory
import com.hihonor.gamecenter.fallback.core.dialog.GameDialog
import com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialog
import com.hihonor.gamecenter.fallback.core.dialog.callback.InputValidityCallback
import com.hihonor.gamecenter.fallback.core.dialog.callback.SubmitCallback
import com.hihonor.gamecenter.fallback.core.session.Session
import com.hihonor.gamecenter.fallback.core.widgets.MaxHeightScrollView
import com.hihonor.gamecenter.gamesdk.common.framework.data.ToastBean
import com.hihonor.gamecenter.gcjointoperationsdk.layout.constraintlayout.widget.ConstraintLayout
import framework.core.common.base.toolkit.ToastUtils
import framework.core.common.base.toolkit.display.metrics.DisplayUtils
import framework.core.common.base.toolkit.utils.ConfigUtils
import framework.core.common.base.toolkit.utils.DarkModeUtils
import framework.core.common.base.toolkit.utils.DeviceUtils
import framework.core.common.base.toolkit.utils.IdCardValidator
import framework.core.common.resource.fallback.generated.FallbackColors
import framework.core.common.resource.fallback.generated.FallbackIds
import framework.core.common.resource.fallback.generated.FallbackLayouts
import framework.core.common.resource.fallback.generated.FallbackStrings
import framework.core.common.resource.fallback.util.GcJoinResIdUtils
import java.util.regex.Pattern

/**
 * The session supplies the reporter, the host activity for toasts and the help URL. submitCallback
 * receives the submitted values and integer results: 1 from the close icon, and PERMISSION_DENY
 * from any dismiss without a submit.
 */
@SuppressLint("UseCompatLoadingForDrawables")
class ResourceBindingDialog(
    context: Context,
    private val session: Session,
    private val submitCallback: SubmitCallback
) : BaseDialog(context) {

    /**
     * Called once from init, and the order matters. refreshOrientation must run before
     * updateMaxHeight reads isLandscape, and refreshVerticalMargin runs last because it needs
     * rlContainer. The show event is reported here at construction, not in show().
     */
    private fun initViews() {
        setContentView(
            GcJoinResIdUtils.getLayoutId(
                context,
                "gcjoint_sdk_dialog_common_smrz_title",
                FallbackLayouts.gcjoint_sdk_dialog_common_smrz_title
            )
        )
        // 初始化横竖屏标识
        refreshOrientation()
        // Back key and outside touches cannot close the dialog, so it closes only through the
        // close icon, handleSubmitFail with the success string, or an explicit dismiss call.
        setCancelable(false)
        rlContainer = findViewById(
            GcJoinResIdUtils.getId(context, "rl_parent_layout", FallbackIds.rl_parent_layout)
        )
        titleView = findViewById(
            GcJoinResIdUtils.getId(context, "tv_title", FallbackIds.tv_title)
        )
        messageView = findViewById(
            GcJoinResIdUtils.getId(context, "tv_message", FallbackIds.tv_message)
        )
        ivNameError = findViewById(
            GcJoinResIdUtils.getId(context, "line_err_info_name", FallbackIds.line_err_info_name)
        )
        ivIdCardError = findViewById(
            GcJoinResIdUtils.getId(context, "line_err_info_id_card", FallbackIds.line_err_info_id_card)
        )
        scrollView = findViewById(
            GcJoinResIdUtils.getId(context, "scroll_view", FallbackIds.scroll_view)
        )
        // 按横竖屏模式初始化滚动区域高度
        scrollView?.updateMaxHeight(isLandscape, 0)
        // 关闭Dialog
        initCloseButton()
        // 提交
        initSubmitButton()
        // 姓名输入框
        initNameInput()
        // 身份证
        initIdCardInput()
        // 首行文本：实名认证
        titleView?.text = context.resources
            .getString(
                GcJoinResIdUtils.getStringId(
                    context,
                    "game_sdk_real_name_authentication_chinese",
                    FallbackStrings.game_sdk_real_name_authentication_chinese
                )
            )
        // 说明文本
        tvExplainMessage = findViewById(
            GcJoinResIdUtils.getId(context, "tv_explain_message", FallbackIds.tv_explain_message)
        )
        // 防沉迷信息（赋值）
        initRiskText()
        // 说明文本（赋值）
        initExplainText()
        // 埋点
        session.reporter().reportAuthDialogShow()
        refreshVerticalMargin()
    }

    /**
     * 刷新横竖屏标识
     */
    private fun refreshOrientation() {
        // If window or windowManager is null the block is skipped and isLandscape keeps its
        // previous value (false on the first run). Large screens count as landscape even in
        // portrait: a portrait device where DeviceUtils.isLargeScreen() is true gives isLandscape
        // = true.
        window?.windowManager?.run {
            isLandscape = (
                getConfiguration()
                    .orientation == Configuration
                    .ORIENTATION_LANDSCAPE) ||
                DeviceUtils.isLargeScreen()
        }
    }

    /**
     * 横竖屏配置下同步刷新根容器的下间距
     *
     * 竖屏为24dp，横屏为0dp
     */
    private fun refreshVerticalMargin() {
        rlContainer?.run {
            // The cast throws ClassCastException unless the container's params are
            // MarginLayoutParams. Assigning layoutParams back afterwards is what makes the view
            // lay out again with the new margin.
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            lp.bottomMargin = if (isLandscape) 0 else DisplayUtils.dp2px(24)
            layoutParams = lp
        }
    }

    /**
     * View references below are filled by findViewById in initViews and its helpers. If a layout
     * lacks an id the field stays null and every ?. call on it does nothing.
     */
    private var rlContainer: ConstraintLayout? = null
    /**
     * Written only by refreshOrientation; read by the scroll height setup and
     * refreshVerticalMargin.
     */
    private var isLandscape: Boolean = false
    private var titleView: TextView? = null
    private var tvExplainMessage: TextView? = null
    private var scrollView: MaxHeightScrollView? = null
    /**
     * The close icon's enabled state is later driven by handleIsButtonClickable, so it is disabled
     * while a submission is pending.
     */
    private fun initCloseButton() {
        ivCancelDialog = findViewById(
            GcJoinResIdUtils.getId(context, "iv_cancel_dialog", FallbackIds.iv_cancel_dialog)
        )
        ivCancelDialog?.setOnClickListener {
            onDismissClick(it)
        }
    }

    private var submitButton: Button? = null
    private fun initSubmitButton() {
        // 提交按钮
        submitButton = findViewById(
            GcJoinResIdUtils.getId(context, "btn_confirm", FallbackIds.btn_confirm)
        )
        // 按钮文本：提交
        submitButton?.text = context.resources
            .getString(
                GcJoinResIdUtils
                    .getStringId(
                        context,
                        "game_sdk_submit_to_chinese",
                        FallbackStrings.game_sdk_submit_to_chinese
                    )
            )
        // Both input flags start false, so the check that follows disables submit until each field
        // has qualifying text.
        isNameInputted = false
        isIdCardInputted = false
        // 安全：一开始就不能点击【提交】
        handleIsButtonClickable()
        submitButton?.setOnClickListener {
            onSubmitButtonClick(it)
        }
    }

    /**
     * Maps one of the UnderlineState strings to a color resource. Any other string matches no
     * branch and leaves the underline as it was, and a null view is ignored.
     */
    private fun setUnderlineState(underline: View?, state: String) {
        when (state) {
            UnderlineState.UNCHECKED -> {
                underline?.setBackgroundColor(
                    context
                        .resources
                        .getColor(
                            GcJoinResIdUtils
                                .getColorId(
                                    context,
                                    "game_sdk_color_underline_unchecked",
                                    FallbackColors.game_sdk_color_underline_unchecked
                                )
                        )
                )
            }
            UnderlineState.CHECKED -> {
                underline?.setBackgroundColor(
                    context
                        .resources
                        .getColor(
                            GcJoinResIdUtils
                                .getColorId(
                                    context,
                                    "game_sdk_color_underline_checked",
                                    FallbackColors.game_sdk_color_underline_checked
                                )
                        )
                )
            }
            UnderlineState.ERROR -> underline?.setBackgroundColor(
                context
                    .resources
                    .getColor(
                        GcJoinResIdUtils
                            .getColorId(
                                context,
                                "game_sdk_red_error_info_color",
                                FallbackColors.game_sdk_red_error_info_color
                            )
                    )
            )
        }
    }

    private var ivNameError: View? = null
    private var ivIdCardError: View? = null
    /**
     * Clearing the text fires the ID watcher's afterTextChanged, which resets isIdCardFilled and
     * isIdCardInputted, hides this icon and disables submit. The update call before the clear
     * still sees the old filled state.
     */
    private fun onCancelIdButtonClick() {
        updateIdCardDeleteButton()
        etIdCardInput?.text?.clear()
    }

    private var etIdCardInput: EditText? = null
    private fun initIdCardInput() {
        etIdCardInput = findViewById(
            GcJoinResIdUtils.getId(context, "tv_identity_card", FallbackIds.tv_identity_card)
        )
        ivDelIdCardInput = findViewById(
            GcJoinResIdUtils
                .getId(context, "iv_del_id_card_input", FallbackIds.iv_del_id_card_input)
        )
        ivDelIdCardInput?.setOnClickListener {
            onCancelIdButtonClick()
        }
        // Only afterTextChanged does work. It tracks whether the field is empty, not whether the
        // ID is valid, so any character, even a single space, counts as entered.
        etIdCardInput?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    if (s.isNotEmpty()) {
                        // 有输入
                        isIdCardInputted = true
                        // 叉叉的flag同时设置
                        isIdCardFilled = true
                        updateIdCardDeleteButton()
                    } else {
                        // 无输入
                        isIdCardInputted = false
                        // 叉叉的flag同时设置
                        isIdCardFilled = false
                        updateIdCardDeleteButton()
                    }
                    // ** 安全：假若姓名已录入、姓名合法、身份证未录入，改为【不可提交】
                    handleIsButtonClickable()
                }
            }
        )
        // Each focus change sets the underline to CHECKED or UNCHECKED, which also replaces the
        // ERROR color left by a failed submit.
        etIdCardInput?.setOnFocusChangeListener { _, hasFocus ->
            idCardFocusChanged(hasFocus)
        }
    }

    /**
     * The delete icon needs both focus and text, so its visibility is recomputed on every focus
     * change as well as on every edit.
     */
    private fun nameFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            setUnderlineState(ivNameError, UnderlineState.CHECKED)
            isNameFocused = true
            updateNameDeleteButton()
        } else {
            setUnderlineState(ivNameError, UnderlineState.UNCHECKED)
            isNameFocused = false
            updateNameDeleteButton()
        }
    }

    // 身份证输入框获焦且有输入时显示叉叉
    private fun updateIdCardDeleteButton() {
        if (isIdCardFocused && isIdCardFilled) {
            ivDelIdCardInput?.visibility = View.VISIBLE
        } else {
            ivDelIdCardInput?.visibility = View.GONE
        }
    }

    /**
     * 处理提交结果，失败时不清空任何输入框
     */
    fun handleSubmitFail(msg: String) {
        // Only the exact, case-sensitive string "success" closes the dialog. isSubmit is set first
        // so the dismiss override does not also send PERMISSION_DENY. Any other message is shown
        // as a short toast and both fields keep their text.
        if (msg == SUCCESS) {
            isSubmit = true
            dismiss()
        } else {
            showToast(msg)
        }
    }

    companion object {
        private const val SUCCESS = "success"
    }
    /**
     * Sends result 1 and a close report, then sets isSubmit so dismiss does not add
     * PERMISSION_DENY. Example: closing with an empty ID field gives onResult(1) and
     * reportAuthDialogAction("1", "0"); with text in it, the second argument is "1".
     */
    private fun onDismissClick(v: View) {
        // 关闭按钮回调，传1
        submitCallback.onResult(1)
        val idCardStr = etIdCardInput?.text.toString()
        // 弹窗x取消认证
        if (idCardStr.isEmpty()) {
            session
                .reporter()
                .reportAuthDialogAction(
                    "1",
                    "0"
                )
        } else {
            session
                .reporter()
                .reportAuthDialogAction(
                    "1",
                    "1"
                )
        }
        isSubmit = true
        dismiss()
    }

    private var ivCancelDialog: ImageView? = null
    private var ivDelIdCardInput: ImageView? = null
    private var ivDelNameInput: ImageView? = null
    /**
     * Uses the shared nameTextWatcher property rather than an inline watcher, because handleName
     * has to remove and re-add that same instance around its own setText.
     */
    private fun initNameInput() {
        etNameInput = findViewById(
            GcJoinResIdUtils.getId(context, "tv_name", FallbackIds.tv_name)
        )
        etNameInput?.hint = context.resources
            .getString(
                GcJoinResIdUtils
                    .getStringId(
                        context,
                        "game_sdk_input_full_name_hint",
                        FallbackStrings.game_sdk_input_full_name_hint
                    )
            )
        ivDelNameInput = findViewById(
            GcJoinResIdUtils.getId(context, "iv_del_name_input", FallbackIds.iv_del_name_input)
        )
        ivDelNameInput?.setOnClickListener {
            onCancelNameButtonClick(it)
        }
        etNameInput?.addTextChangedListener(nameTextWatcher)
        etNameInput?.setOnFocusChangeListener { _, hasFocus ->
            nameFocusChanged(hasFocus)
        }
    }

    private var etNameInput: EditText? = null
    /**
     * True only when the name field is non-empty and contains no ASCII letter or digit, as set by
     * setColorInner. Unlike the ID flag, it reflects content, not just presence.
     */
    private var isNameInputted: Boolean = false
    // 配置对话框大小
    override var horizontalWidth: Int = 484

    /**
     * Runs on every name edit. It updates the delete-icon flag, then setColorInner may cut the
     * text to 50 characters, recompute isNameInputted and refresh the submit state.
     */
    private val nameTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            // 叉叉的flag同时设置
            isNameFilled = s.isNotEmpty()
            updateNameDeleteButton()
            // 输出规则校验
            setColorInner(s, this)
        }
    }

    private fun onCancelNameButtonClick(v: View) {
        updateNameDeleteButton()
        etNameInput?.text?.clear()
    }

    // 姓名超过50个字符时截断
    private fun handleName(editable: Editable, watcher: TextWatcher): String {
        val origin = editable.toString()
        val truncated = try {
            if (editable.length < 50) {
                return origin
            }
            etNameInput?.removeTextChangedListener(watcher)
            editable.toString().substring(0, 50)
        } catch (e: Exception) {
            return origin
        }
        try {
            etNameInput?.setText(truncated)
            etNameInput?.setSelection(truncated.length)
            etNameInput?.addTextChangedListener(watcher)
        } catch (e: Exception) {
            return truncated
        }
        return truncated
    }

    /**
     * Red text marks a name with an ASCII letter or digit and keeps submit disabled; otherwise the
     * primary text color is restored. An empty field keeps its current color and only clears the
     * flag.
     */
    private fun setColorInner(s: Editable, watcher: TextWatcher) {
        if (s.isNotEmpty()) {
            if (isMatch(handleName(s, watcher))) {
                // 检查到英文字母或数字，变为红色
                etNameInput?.setTextColor(
                    context
                        .resources
                        .getColor(
                            GcJoinResIdUtils
                                .getColorId(
                                    context,
                                    "game_sdk_red_error_info_color",
                                    FallbackColors.game_sdk_red_error_info_color
                                )
                        )
                )
                isNameInputted = false
            } else {
                // 无红色
                etNameInput?.setTextColor(
                    context
                        .resources
                        .getColor(
                            GcJoinResIdUtils
                                .getColorId(
                                    context,
                                    "game_sdk_magic_color_text_primary",
                                    FallbackColors.game_sdk_magic_color_text_primary
                                )
                        )
                )
                isNameInputted = true
            }
        } else {
            isNameInputted = false
        }
        handleIsButtonClickable()
    }

    /**
     * find() succeeds on a single ASCII letter or digit anywhere, so "Ann" and "X1" both match,
     * and only a name with none of these characters passes. The pattern is compiled on each call.
     */
    private fun isMatch(s: CharSequence): Boolean {
        val regex = "[a-zA-Z0-9]"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(s)
        return matcher.find()
    }

    /**
     * The focused and filled flags of each field only decide delete-icon visibility; the two
     * Inputted flags decide the submit state.
     */
    private var isNameFocused: Boolean = false
    // 点击叉号取消name输入
    private var isNameFilled: Boolean = false
    private var isIdCardFocused: Boolean = false
    // 点击叉号取消身份证输入
    private var isIdCardFilled: Boolean = false
    private var isIdCardInputted: Boolean = false
    private fun idCardFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            setUnderlineState(ivIdCardError, UnderlineState.CHECKED)
            isIdCardFocused = true
            updateIdCardDeleteButton()
        } else {
            setUnderlineState(ivIdCardError, UnderlineState.UNCHECKED)
            isIdCardFocused = false
            updateIdCardDeleteButton()
        }
    }

    /**
     * Set before each dismiss that must not report PERMISSION_DENY. Nothing shown here resets it.
     */
    private var isSubmit: Boolean = false
    // 姓名输入框获焦且有输入时显示叉叉
    private fun updateNameDeleteButton() {
        if (isNameFocused && isNameFilled) {
            ivDelNameInput?.visibility = View.VISIBLE
        } else {
            ivDelNameInput?.visibility = View.GONE
        }
    }

    /**
     * Passed to onSubmit right after being called with false. false disables submit and close;
     * true re-enables close and lets submit follow the input flags again.
     */
    private val validityCallback: InputValidityCallback = object : InputValidityCallback {
        override fun onValidityChanged(valid: Boolean) {
            handleButtonClickable(valid)
            handleIsButtonClickable()
        }
    }
    private var messageView: TextView? = null
    /**
     * Formats the reminder with the phrase as its argument, then colors the phrase by finding it
     * in the result. If the phrase is not found, indexOf returns -1 and setSpan throws, so the
     * catch shows the template unformatted and without color.
     */
    private fun initRiskText() {
        try {
            val canNotPlayGameStr = context.resources
                .getString(
                    GcJoinResIdUtils.getStringId(
                        context,
                        "game_sdk_can_not_play_game_chinese",
                        FallbackStrings.game_sdk_can_not_play_game_chinese
                    )
                )
            val tip = context.resources.getString(
                GcJoinResIdUtils.getStringId(
                    context,
                    "game_sdk_honor_sdk_authentication_remind_chinese",
                    FallbackStrings.game_sdk_honor_sdk_authentication_remind_chinese
                ),
                canNotPlayGameStr
            )
            val phraseStart = tip.indexOf(canNotPlayGameStr)
            val spannableText = SpannableStringBuilder(tip)
            spannableText.setSpan(
                ForegroundColorSpan(
                    context.resources
                        .getColor(
                            GcJoinResIdUtils
                                .getColorId(
                                    context,
                                    "game_sdk_color_red_text",
                                    FallbackColors.game_sdk_color_red_text
                                )
                        )
                ),
                phraseStart,
                phraseStart + canNotPlayGameStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            messageView?.text = spannableText
        } catch (e: Exception) {
            messageView?.text = context.resources
                .getString(
                    GcJoinResIdUtils
                        .getStringId(
                            context,
                            "game_sdk_honor_sdk_authentication_remind_chinese",
                            FallbackStrings.game_sdk_honor_sdk_authentication_remind_chinese
                        )
                )
        }
    }

    /**
     * Only stores the flag; the buttons change at the next handleIsButtonClickable call, which
     * validityCallback makes right after this one.
     */
    fun handleButtonClickable(clickable: Boolean) {
        isButtonClickable = clickable
    }

    /**
     * Toasts are shown through the session's host activity, not the dialog's own context.
     */
    private fun showToast(msg: String) {
        ToastUtils.show(
            session.hostActivity(),
            ToastBean(
                duration = Toast.LENGTH_SHORT,
                msg = msg
            )
        )
    }

    /**
     * Validation sees the raw field text, while the callback gets it uppercased and trimmed; for
     * example, a trailing lowercase x is sent as X. On failure the ID underline turns red, a toast
     * is shown, the buttons stay as they were and nothing is reported.
     */
    private fun onSubmitButtonClick(v: View) {
        val idCardStr = etIdCardInput?.text.toString()
        if (!IdCardValidator.isValid(idCardStr)) {
            // 校验失败，报错
            val errorToast = context
                .resources
                .getString(
                    GcJoinResIdUtils
                        .getStringId(
                            context,
                            "game_sdk_idcard_input_error_chinese",
                            FallbackStrings.game_sdk_idcard_input_error_chinese
                        )
                )
            showToast(errorToast)
            setUnderlineState(ivIdCardError, UnderlineState.ERROR)
            return
        }
        setUnderlineState(ivIdCardError, UnderlineState.UNCHECKED)
        // Locks submit and close until onValidityChanged(true) is called on this callback.
        validityCallback.onValidityChanged(false)
        // 弹窗√提交认证
        session.reporter().reportAuthDialogAction(
            "0",
            "1"
        )
        // The name is passed exactly as typed, with no trimming; setColorInner has already kept
        // submit disabled for names with ASCII letters or digits.
        val nameStr = etNameInput?.text.toString()
        submitCallback.onSubmit(
            nameStr,
            idCardStr
                .uppercase()
                .trim(),
            validityCallback
        )
    }

    /**
     * Sent by dismiss whenever the dialog closes without isSubmit set.
     */
    private object ResultCodes {
        const val PERMISSION_DENY = 2
    }

    /**
     * Refreshes the configuration first, then recomputes isLandscape and applies the matching
     * bottom margin.
     */
    override fun onScreenSizeChanged() {
        super.onScreenSizeChanged()
        ConfigUtils.updateConfiguration(context.resources)
        refreshOrientation()
        refreshVerticalMargin()
    }

    /**
     * The configuration is refreshed after the base show, on every show.
     */
    override fun show() {
        super.show()
        ConfigUtils.updateConfiguration(context.resources)
    }

    /**
     * Uses the same find-and-span method as initRiskText, with a click span plus red color over
     * the help phrase. If the phrase is missing, the catch shows the unformatted template with no
     * link.
     */
    private fun initExplainText() {
        try {
            val helpStr = context.resources.getString(
                GcJoinResIdUtils.getStringId(
                    context,
                    "game_sdk_honor_sdk_authentication_help_chinese",
                    FallbackStrings.game_sdk_honor_sdk_authentication_help_chinese
                )
            )
            val tip = context.resources.getString(
                GcJoinResIdUtils.getStringId(
                    context,
                    "game_sdk_honor_sdk_authentication_explain_chinese",
                    FallbackStrings.game_sdk_honor_sdk_authentication_explain_chinese
                ),
                helpStr
            )
            val helpStart = tip.indexOf(helpStr)
            val spannableText = SpannableStringBuilder(tip)
            // 点击【帮助页】按钮
            val helpClickSpan = ClickListenerSpan(View.OnClickListener {
                // The help URL is read from the session at click time, not when the text is built.
                openAuthHelp(session.authHelpUrl())
            })
            spannableText.setSpan(
                helpClickSpan,
                helpStart,
                helpStart + helpStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableText.setSpan(
                ForegroundColorSpan(
                    context.resources
                        .getColor(
                            GcJoinResIdUtils
                                .getColorId(
                                    context,
                                    "game_sdk_color_red_text",
                                    FallbackColors.game_sdk_color_red_text
                                )
                        )
                ),
                helpStart,
                helpStart + helpStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvExplainMessage?.text = spannableText
            // 设置SpannableString后需要使用View.setMovementMethod方法才能通过显示文本响应点击事件
            tvExplainMessage?.movementMethod =
                LinkMovementMethod.getInstance()
            // 解决点击textview后背景仍出现蓝色背景的问题
            tvExplainMessage?.highlightColor = context.resources.getColor(
                GcJoinResIdUtils.getColorId(
                    context,
                    "game_sdk_transparent",
                    FallbackColors.game_sdk_transparent
                )
            )
        } catch (e: Exception) {
            tvExplainMessage?.text = context.resources
                .getString(
                    GcJoinResIdUtils
                        .getStringId(
                            context,
                            "game_sdk_honor_sdk_authentication_explain_chinese",
                            FallbackStrings.game_sdk_honor_sdk_authentication_explain_chinese
                        )
                )
        }
    }

    /**
     * Starts true and is cleared while a submission is pending.
     */
    private var isButtonClickable: Boolean = true
    /**
     * Central check, called after every flag change. Example: the name "Ann" makes isNameInputted
     * false, so submit stays disabled whatever the ID holds. The close icon depends on
     * isButtonClickable alone.
     */
    private fun handleIsButtonClickable() {
        if (isNameInputted && isIdCardInputted && isButtonClickable) {
            submitButton?.isEnabled = true
        } else {
            submitButton?.isEnabled = false
        }
        ivCancelDialog?.isEnabled = isButtonClickable
    }

    /**
     * Appends themeMode=dark or themeMode=light to the help URL, keeping any existing query
     * parameters, and opens it in WebViewActivity with the resource string as title. It then
     * reports action "2", with "1" when the ID field has text and "0" when it is empty.
     */
    private fun openAuthHelp(url: String) {
        val helpString = context.resources.getString(
            GcJoinResIdUtils.getStringId(
                context,
                "game_sdk_honor_sdk_authentication_common_problem_chinese",
                FallbackStrings.game_sdk_honor_sdk_authentication_common_problem_chinese
            )
        )
        val theme = if (DarkModeUtils.isDarkMode(context)) {
            "dark"
        } else {
            "light"
        }
        val uriBuilder = Uri.parse(url).buildUpon()
        uriBuilder.appendQueryParameter("themeMode", theme)
        val newUrl = uriBuilder.build().toString()
        WebViewActivity.start(newUrl, helpString, session, 0)
        val idCardStr = etIdCardInput?.text.toString()
        // 弹窗帮助页
        if (idCardStr.isEmpty()) {
            session.reporter().reportAuthDialogAction("2", "0")
        } else {
            session.reporter().reportAuthDialogAction("2", "1")
        }
    }

    /**
     * createDialog and build both return a new dialog bound to currentSession(). build requires
     * hostContext() to be non-null; otherwise !! throws NullPointerException.
     */
    class Factory(
        session: Session,
        private val submitCallback: SubmitCallback
    ) :
        BaseDialogFactory(session, 0) {
        override fun createDialog(): GameDialog {
            return build()
        }

        fun build(): ResourceBindingDialog {
            return ResourceBindingDialog(
                hostContext()!!,
                currentSession(),
                submitCallback
            )
        }
    }

    /**
     * String keys for setUnderlineState; only these three values change a color.
     */
    private object UnderlineState {
        const val UNCHECKED = "unchecked"

        const val CHECKED = "checked"

        const val ERROR = "error"
    }

    /**
     * Runs the base dismiss first, then sends PERMISSION_DENY unless isSubmit is set, so a dismiss
     * from outside without a submit still produces a result. Once isSubmit is true, later
     * dismisses send nothing.
     */
    override fun dismiss() {
        super.dismiss()
        if (!isSubmit) {
            submitCallback.onResult(ResultCodes.PERMISSION_DENY)
        }
    }

    /**
     * This block sits after every property because Kotlin runs initializers and init blocks in
     * source order. By the time initViews runs, nameTextWatcher, validityCallback and
     * isButtonClickable = true are ready. If the block sat earlier, the watcher would still be
     * null, and later initializers would reset fields set by initViews.
     */
    init {
        window?.setBackgroundDrawable(
            context.resources.getDrawable(
                GcJoinResIdUtils.getColorId(
                    context,
                    "game_sdk_transparent",
                    FallbackColors.game_sdk_transparent
                )
            )
        )
        initViews()
    }
}

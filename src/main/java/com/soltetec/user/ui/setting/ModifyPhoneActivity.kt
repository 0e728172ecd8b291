/*
 * Runs a two-phase screen for changing the account phone number. First the input is prefilled with
 * the current number and disabled. The user requests an SMS code, enters it and taps the main
 * button, which asks the view model to check the code. A successful check while isPhoneLocked is
 * true clears the form and unlocks the input for a new number. A successful check after unlocking,
 * reached through a confirmation dialog, calls updatePhone, and bindResult then finishes the
 * screen or shows a hint or toast. Text watchers keep the validity flags current, and
 * updateButtonState derives both buttons' enabled state from them and from the countdown flag.
 */
package com.soltetec.user.ui.setting

import app.share3.UserHelper
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.user.R
import com.soltetec.user.databinding.ActivityModifyPhoneBinding
import com.soltetec.user.ui.login.LoginStatus
import com.soltetec.user.ui.userinfo.UserInfoViewModel
import com.soltetec.widget.dialog.CommonConfirmDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.common.RemoteConfig
import app.common.ToastUtil
import app.event.PhoneChangeEvent
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.getDrawableCompat
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import immersive.getStatusBarHeight
import immersive.setImmersiveStatusBar
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import app.quote.util2.KeyboardUtils
import extensions.getColorCompat
import extensions.getDrawableCompat

/**
 * Description: 变更手机号
 */
@NBSInstrumented
class ModifyPhoneActivity : BaseMVVMActivity<UserInfoViewModel, ActivityModifyPhoneBinding>() {

    /**
     * Set by the phone field's watcher once the text has at least 11 characters after spaces are
     * removed; the get-code and main buttons both depend on it.
     */
    private var isPhoneValid = false
    /**
     * Set by the code field's watcher once the code has at least 6 characters; only the main
     * button depends on it.
     */
    private var isCodeValid = false
    /**
     * True while the resend countdown runs, which keeps the get-code button disabled and stops
     * updateButtonState from overwriting the countdown label.
     */
    private var isCounting = false
    /**
     * Filled by buildTipText from remote config and read later by the link span's click handler to
     * build the dial URI.
     */
    private var phoneNumber: String? = null
    /**
     * Shared between buildTipText, which creates it, and applyLinkSpan, which adds spans to it for
     * each match.
     */
    private var tipText: SpannableStringBuilder? = null
    /**
     * Created lazily on the first successful SMS send and reused for later sends.
     */
    private var countDownTimer: CountDownTimer? = null
    private var typeface: Typeface? = null
    /**
     * True in the first phase, where the current number is verified, and false once that check
     * succeeds and a new number may be entered.
     */
    private var isPhoneLocked = true

    companion object {
        fun start(context: Context?) {
            context?.let {
                val startIntent = Intent(it, ModifyPhoneActivity::class.java)
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // context that is not an Activity, such as the application context.
                if (it !is Activity) {
                    startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                it.startActivity(startIntent)
            }
        }
    }

    override fun initViewModel() {
        // The observers are registered only when the view model exists, so nothing below reacts if
        // it is null.
        viewModel?.run {
            loginEvent.observe(this@ModifyPhoneActivity) { status ->
                when (status) {
                    LoginStatus.SEND_SMS_SUCCESS -> {
                        showToast(status.data.message ?: "")
                        // The countdown starts only after the server confirms the send, so a
                        // failed send leaves the button usable.
                        startCountDown()
                    }
                    LoginStatus.SEND_SMS_FAIL -> showToast(status.data.message ?: "")
                    else -> {}
                }
            }

            verifyResult.observe(this@ModifyPhoneActivity) { success ->
                if (success) {
                    // The same success result drives both phases, so this flag decides whether it
                    // unlocks the form or commits the new number.
                    if (isPhoneLocked) {
                        isPhoneLocked = false
                        viewBinding.run {
                            tvTip.setGone()
                            etPhoneInput.isEnabled = true
                            // Clearing both fields fires their text watchers, which reset the
                            // validity flags and button states for the second phase.
                            etPhoneInput.setText(null)
                            etVerCodeInput.setText(null)
                            etVerCodeInput.clearFocus()
                            // The timer is cancelled so that no pending tick rewrites the button
                            // label after it is reset below.
                            countDownTimer?.cancel()
                            isCounting = false
                            tvTitle.text = "绑定新手机号"
                            tvGetVerCodeBtn.text = "获取验证码"
                        }
                    } else {
                        // After unlocking, the phone field holds the new number, so that number is
                        // what gets bound.
                        val loginID = viewBinding.etPhoneInput.phoneCode
                        viewModel!!.updatePhone(loginID)
                    }
                } else {
                    ToastUtil.showToast("验证码校验失败, 请稍候重试")
                }
            }

            bindResult.observe(this@ModifyPhoneActivity) { status ->
                when (status) {
                    UserInfoViewModel.BindResult.SUCCESS -> {
                        ToastUtil.showToast("已成功变更手机号")
                        // Subscribers get the new number before the screen closes.
                        EventBus.getDefault().post(PhoneChangeEvent(viewBinding.etPhoneInput.phoneCode))
                        finish()
                    }
                    UserInfoViewModel.BindResult.BINDED -> {
                        showHintDialog("该手机号已被绑定，无法更换，请联系你的专属客服或拨打服务热线")
                    }
                    UserInfoViewModel.BindResult.SAME -> {
                        ToastUtil.showToast("未变更手机号请重新进行绑定")
                    }
                    UserInfoViewModel.BindResult.ERROR -> {
                        ToastUtil.showToast("手机号绑定失败, 请稍候重试")
                    }
                    else -> {}
                }
            }
        }
    }

    override fun observeData() {
    }

    override fun initListeners() {
        // The status bar is transparent and content draws beneath it, which is why the margins
        // below add the status bar height.
        setImmersiveStatusBar(this, true, true, statusBarColor = getColorCompat(R.color.transparentColor))
        // The font is loaded before the fields are set up, because setupClearableEditText applies
        // it only if it is already non-null.
        typeface = Typeface.createFromAsset(assets, "Barlow-Medium.ttf")

        viewBinding.run {
            val statusBarHeight = getStatusBarHeight(this@ModifyPhoneActivity)
            ivTitleBarBack.setClickListener {
                finish()
            }
            tvGetVerCodeBtn.setTextColor(getColorCompat(R.color.expand_fold_text_color))

            (ivTitleBarBack.layoutParams as ConstraintLayout.LayoutParams).run {
                // For example, a 24 px status bar at density 2 gives 24 + 14 = 38 px above the
                // back icon.
                topMargin = statusBarHeight + 7.dpToPx()
                ivTitleBarBack.layoutParams = this
            }
            tvTitle.run {
                (layoutParams as LinearLayout.LayoutParams).run {
                    topMargin = statusBarHeight + 123.dpToPx()
                    layoutParams = this
                }
            }

            setupClearableEditText(etPhoneInput, true)
            setupClearableEditText(etVerCodeInput, false)

            tvTip.setClickListener {
                showHintDialog("如果您需要更换手机号码，请联系你的专属客服或拨打服务热线")
            }

            tvGetVerCodeBtn.setClickListener {
                // The keyboard opens on the code field so the user can type the code as soon as it
                // arrives.
                KeyboardUtils.showKeyboard(etVerCodeInput)
                viewModel!!.sendVerifyCode(etPhoneInput.phoneCode)
            }

            tvLoginBtn.setClickListener {
                if (isPhoneLocked) {
                    // In the first phase the code is checked against the current number right
                    // away; in the second phase a confirmation dialog must be accepted first.
                    viewModel!!.checkVerifyCode(etPhoneInput.phoneCode, etVerCodeInput.text.toString())
                } else {
                    showChangeConfirmDialog()
                }
            }

            UserHelper.getInstance().getPhone2().let {
                // This runs after the watchers are attached, so the prefilled number sets
                // isPhoneValid and may enable the get-code button at once.
                viewBinding.etPhoneInput.setText(it)
            }

            if (isPhoneLocked) {
                // The current number stays read-only until verifyResult unlocks the field.
                etPhoneInput.isEnabled = false
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupClearableEditText(editText: EditText, isPhone: Boolean) {
        val drawable = getDrawableCompat(R.drawable.ic_me_login_input_close)
        drawable.setBounds(0, 0, 16.dpToPx(), 16.dpToPx())
        // The check is equality, so an input type that adds variation flags to TYPE_CLASS_NUMBER
        // does not get the custom font.
        if (editText.inputType == InputType.TYPE_CLASS_NUMBER) {
            typeface?.run {
                editText.typeface = this
            }
        }
        // The text is reset before the watcher is added, so this call does not update the validity
        // flags.
        editText.setText("")
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (isPhone) {
                        // Spaces are removed before counting, so "138 0000 0000" counts as 11
                        // characters and is valid.
                        val length = editText.text.toString().replace(" ", "").length
                        isPhoneValid = length >= 11
                    } else {
                        // The code length counts spaces too, since no stripping is done here.
                        isCodeValid = it.length >= 6
                    }
                    var rightDrawable: Drawable? = null
                    if (it.isNotEmpty()) {
                        rightDrawable = drawable
                    }
                    editText.setCompoundDrawables(null, null, rightDrawable, null)
                    updateButtonState()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        //设置drawableRight点击事件
        editText.setOnTouchListener { view, motionEvent ->
            val clearDrawable = editText.compoundDrawables[2]
            // Touches only act as a clear tap while the icon is shown.
            if (clearDrawable == null) {
                return@setOnTouchListener false
            }
            if (motionEvent.action != MotionEvent.ACTION_UP) {
                return@setOnTouchListener false
            }
            // The hit area is the icon's intrinsic width measured in from the right padding; with
            // a width of 300, padding of 20 and icon width of 48, a release at x greater than 232
            // clears the field.
            if (motionEvent.x > editText.width - editText.paddingRight - clearDrawable.intrinsicWidth) {
                //监听到点击了清除按钮之后，做一系列操作

                //比如清除文字
                editText.setText("")
                //比如去掉清除按钮
                editText.setCompoundDrawables(null, null, null, null)
            }
            // Returning false lets the EditText still handle the touch for focus and cursor
            // placement.
            return@setOnTouchListener false
        }

        editText.setOnFocusChangeListener { view: View, focus: Boolean ->
            run {
                var editDrawable: Drawable? = null
                // The icon is shown only when the field has focus and text, and is removed on
                // blur.
                if (focus && !TextUtils.isEmpty(editText.text.toString())) {
                    editDrawable = drawable
                }
                editText.setCompoundDrawables(null, null, editDrawable, null)
            }
        }
    }

    private fun showToast(message: String) {
        ToastUtil.showToast(message)
    }

    private fun showChangeConfirmDialog() {
        val confirmDialog = CommonConfirmDialog.Builder()
            .setTitle("温馨提示")
            .setShowCloseIcon(false)
            .setMessage("变更后的手机号将用于登录、适当性管理等其他权益相关。请确认为本人操作，且变更后的手机号仍为本人使用，不得转让或借予第三方使用。")
            .setLeftLabel("取消")
            .setRightLabel("确认更换")
            .build()

        confirmDialog.setOnClickListener(object : CommonConfirmDialog.ConfirmListener {
            override fun onCancel() {
                confirmDialog.dismissAllowingStateLoss()
            }

            override fun onConfirm() {
                viewBinding.run {
                    // Confirming checks the code for the new number; the verifyResult observer
                    // then calls updatePhone because the form is already unlocked.
                    viewModel!!.checkVerifyCode(etPhoneInput.phoneCode, etVerCodeInput.text.toString())
                }
            }
        })
        confirmDialog.show(supportFragmentManager)
    }

    private fun showHintDialog(message: String) {
        val confirmDialog = CommonConfirmDialog.Builder()
            .setTitle("更换手机号")
            .setShowCloseIcon(false)
            .setMessageText(buildTipText(message))
            .setRightLabel("我知道了")
            .build()

        confirmDialog.setOnClickListener(object : CommonConfirmDialog.ConfirmListener {
            override fun onCancel() {}

            override fun onConfirm() {
                confirmDialog.dismissAllowingStateLoss()
            }
        })
        confirmDialog.show(supportFragmentManager)
    }

    /**
     * Builds the hint message with the service number and hours appended, then styles each place
     * the number appears.
     */
    private fun buildTipText(message: String): CharSequence? {
        phoneNumber = RemoteConfig.getKefuPhone()
        @Suppress("NAME_SHADOWING") val message = "$message：$phoneNumber，【工作日：09：00-18：00】我们将协助您更换手机号。"

        tipText = SpannableStringBuilder(message)
        // The service number is compiled as a literal pattern, so every place it appears in the
        // message is styled and made clickable.
        val pattern: Pattern = Pattern.compile(Pattern.quote(phoneNumber))
        val matcher: Matcher = pattern.matcher(tipText)
        while (matcher.find()) {
            applyLinkSpan(matcher, matcher.group())
        }
        return tipText
    }

    private fun applyLinkSpan(matcher: Matcher, match: String) {
        val start = matcher.start()
        val end = matcher.end()
        val clickSpan = object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                NBSActionInstrumentation.onClickEventEnter(widget)
                // The click dials only if the matched text equals the stored number; ACTION_DIAL
                // opens the dialer prefilled and does not place the call.
                if (match == phoneNumber) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    val data = Uri.parse("tel:$phoneNumber")
                    intent.data = data
                    startActivity(intent)
                }
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                // The link is shown by color alone, with no underline.
                ds.isUnderlineText = false
            }
        }
        // The color span does not grow when text is inserted at its edges, while the click span
        // grows when text is inserted at its end.
        tipText?.setSpan(ForegroundColorSpan(getColorCompat(R.color.common_guide_blue)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tipText?.setSpan(clickSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    }

    private fun startCountDown() {
        if (countDownTimer == null) {
            // Counts down 60 seconds in 1-second ticks; a tick at 59,400 ms left shows 59, because
            // integer division drops the remainder.
            countDownTimer = object : CountDownTimer(60000, 1000) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    viewBinding.tvGetVerCodeBtn.text = "重新获取" + millisUntilFinished / 1000 + "s"
                    viewBinding.tvGetVerCodeBtn.setTextColor(getColorCompat(R.color.text_999))
                }

                override fun onFinish() {
                    // The flag is cleared before updateButtonState, so the button is enabled again
                    // if the phone is valid and shows the resend label.
                    isCounting = false
                    updateButtonState(true)
                }
            }
        }
        // Setting the flag before updateButtonState disables the get-code button at once, and
        // start() restarts the reused timer from the full 60 seconds.
        isCounting = true
        countDownTimer?.start()
        updateButtonState()
    }

    private fun cancelCountDown() {
        isCounting = false
        countDownTimer?.cancel()
    }

    private fun updateButtonState(isResend: Boolean = false) {
        viewBinding.run {
            // The get-code button needs a valid phone and no running countdown.
            tvGetVerCodeBtn.isEnabled = isPhoneValid && !isCounting
            // While counting, the label is left to the timer's ticks.
            if (!isCounting) {
                if (isResend) {
                    tvGetVerCodeBtn.text = "重新获取"
                    tvGetVerCodeBtn.setTextColor(getColorCompat(R.color.text_999))
                } else {
                    tvGetVerCodeBtn.text = "发送验证码"
                    tvGetVerCodeBtn.setTextColor(getColorCompat(R.color.expand_fold_text_color))
                }
            }
            // The main button needs a valid phone and a code of at least 6 characters; the phase
            // decides what a tap does.
            tvLoginBtn.isEnabled = isPhoneValid && isCodeValid
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from touching the views after the activity is destroyed.
        cancelCountDown()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Each touch is passed to a monitoring hook before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the creation work is included in the trace.
        NBSTraceEngine.startTracing(ModifyPhoneActivity::class.java.getName())
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }
    
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key events go straight to the default handling.
        return super.onKeyDown(keyCode, event)
    }
    
    override fun onRestart() {
        // The remaining lifecycle methods wrap the superclass call with monitoring hooks that mark
        // its start and end.
        NBSAppInstrumentation.activityRestartBeginIns(ModifyPhoneActivity::class.java.getName())
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }
    
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(ModifyPhoneActivity::class.java.getName())
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }
    
    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(ModifyPhoneActivity::class.java.getName())
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }
    
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(ModifyPhoneActivity::class.java.getName())
        super.onStop()
    }
    
}

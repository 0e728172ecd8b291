/*
 * Runs a login screen where the user signs in with a phone number and SMS code, or through a
 * WeChat mini-program. Text watchers on the two input fields set phoneValid and codeValid.
 * refreshGetCodeButton turns those flags, together with countingDown, into the enabled state of
 * the get-code and login buttons. The view model reports its progress as LoginStatus values
 * through LiveData, and LoginStateObserver turns those into toasts, a 60-second resend countdown,
 * or finishing with RESULT_OK. Both login buttons, and the EventBus handlers that tick the
 * agreement box, require agreement before any login request is sent.
 */
package com.soltetec.user.ui.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Vibrator
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.widget.EditText

import androidx.lifecycle.Observer

import app.agreement.AgreementText
import app.common.checkVersion
import app.common.ToastUtil
import app.kvstore.PrefsStore
import app.login.LoginResultHolder
import app.navigation.Bundles
import app.domain.ApiServices
import app.base.DefaultResourceObserver
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getDrawableCompat
import extensions.getDrawableCompat
import app.support.numbers.hideSystemBars
import support.hideSystemBars
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.showSystemBars
import support.showSystemBars
import app.wechat.WechatHelper

import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.user.R
import com.soltetec.user.data.track.clickLoginPoint
import com.soltetec.user.data.track.clickTrackPoint
import com.soltetec.user.databinding.FragmentLoginBinding
import com.soltetec.user.dialog.PrivacyDialog
import com.soltetec.utils.StatusBarUtil
import com.sina.ggt.httpprovider.entity.Result
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.login2.QuickLoginConfig

import app.protocol.ProtocolHelper

import app.event.AgreeEvent
import app.event.WeChatLoginEvent

@NBSInstrumented
class LoginActivity : BaseMVVMActivity<LoginViewModel, FragmentLoginBinding>() {
    /**
     * The trace is started with the class name before super.onCreate and ended after it, so the
     * whole of the base class's creation falls inside the measured span.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing("com.soltetec.user.ui.login.LoginActivity")
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns("com.soltetec.user.ui.login.LoginActivity")
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns("com.soltetec.user.ui.login.LoginActivity")
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted("com.soltetec.user.ui.login.LoginActivity")
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped("com.soltetec.user.ui.login.LoginActivity")
        super.onStop()
    }

    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent)
        return super.dispatchTouchEvent(motionEvent)
    }

    /**
     * Set by InputTextWatcher when the phone field holds at least 13 characters. It gates both the
     * get-code button and the login button.
     */
    private var phoneValid = false
    /**
     * True once the code field holds at least 6 characters. Only the login button depends on it.
     */
    private var codeValid = false
    /**
     * True from startCountDown until the timer's onFinish or resetCountDown. While set, the
     * get-code button stays disabled and refreshGetCodeButton leaves the countdown text untouched.
     */
    private var countingDown = false
    /**
     * Created on the first startCountDown and reused afterwards, so a later start() restarts the
     * same 60-second timer.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Loaded in initListeners before bindInputField runs, because bindInputField applies it to
     * numeric fields.
     */
    private var typeface: Typeface? = null
    /**
     * Read from the "SOURCE" extra and passed on to the WeChat mini-program login.
     */
    private var source:String = ""
    /**
     * Read from the "backType" extra and forwarded with each SMS login request.
     */
    private var backType:String = ""

    override fun afterCreate() {
        super.afterCreate()
        clickTrackPoint("enter_phone_logint")
        // Both extras fall back to an empty string when absent. The keys match those written by
        // createIntent.
        source = intent.getStringExtra("SOURCE") ?: ""
        backType = intent.getStringExtra("backType") ?: ""
    }

    override fun initViewModel() {
        viewModel?.initLoginManager(this)
    }

    /**
     * Sets up every view listener. typeface is assigned before the input fields are bound so
     * numeric fields pick it up.
     */
    override fun initListeners() {
        hideSystemBars(this)
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        StatusBarUtil.setLightStatusBarMode(true, false, this)
        val typeface = Typeface.createFromAsset(assets, "Barlow-Medium.ttf")
        this.typeface = typeface
        keyboardHideOnTouch = true
        viewBinding.run {
            ivClose.setOnClickListener {
                finish()
                // Reports cancellation to the shared holder, as the back key does in onKeyDown.
                LoginResultHolder.onLoginCancelled()
            }
            with(layoutLoginByPhone) {
                // The flag selects which validity field the watcher updates: true for the phone,
                // false for the code.
                etPhone.bindInputField(true)
                etVerifyCode.bindInputField(false)
                with(layoutLoginAgreement) {
                    userProtocolText.text = AgreementText.buildPrefixedText(this@LoginActivity,"")
                    userProtocolText.movementMethod = LinkMovementMethod.getInstance()

                    userProtocolText.setHintTextColor(0)
                    // A colour of 0 is transparent, so tapping a link in the agreement text shows
                    // no highlight.
                    userProtocolText.highlightColor = 0

                    personalProtocolText.text =
                        ProtocolHelper.format(QuickLoginConfig.createConfig().protocolName)

                    personalProtocolText.setOnClickListener {
                        AgreementText.startProtocolDetail(this@LoginActivity, "9")
                    }

                }
                // Starts disabled; refreshGetCodeButton enables it once phoneValid is true and no
                // countdown is running.
                tvGetCode.isEnabled = false

                tvGetCode.setOnClickListener {
                    etVerifyCode.requestFocus()
                    // The reply comes back as a LoginStatus; on SEND_SMS_SUCCESS the observer
                    // starts the countdown.
                    viewModel?.sendVerifyCode(etPhone.getPhoneCode())
                }

                tvLogin.setOnClickListener {
                    // With the agreement box unchecked, there are two outcomes. If the
                    // personal-info box is also unchecked, the agreement tip shakes. If only the
                    // personal-info box is checked, a privacy dialog opens instead. The SMS login
                    // is sent only when the agreement box is checked.
                    if (!layoutLoginAgreement.agreementCheckBox.isChecked) {
                        if (!layoutLoginAgreement.personalInfoCheckBox.isChecked) {
                            val shake = AnimationUtils.loadAnimation(this@LoginActivity, R.anim.translate_checkbox_shake)
                            layoutLoginAgreement.agreeTipView.startAnimation(shake)
                        } else {
                            PrivacyDialog.start(this@LoginActivity, "phone")
                        }
                    } else {
                        viewModel?.loginWithSms(
                                etPhone.getPhoneCode(),
                                etVerifyCode.text.toString(),
                                backType,
                                layoutLoginAgreement.personalInfoCheckBox.isChecked
                        )
                    }
                }

                ivWechatLogin.setOnClickListener {
                    // Applies the same two-checkbox gate as the login button, but the dialog is
                    // tagged for WeChat and success leads to startWeChatLogin.
                    if (!layoutLoginAgreement.agreementCheckBox.isChecked) {
                        if (!layoutLoginAgreement.personalInfoCheckBox.isChecked) {
                            val shake = AnimationUtils.loadAnimation(this@LoginActivity, R.anim.translate_checkbox_shake)
                            layoutLoginAgreement.agreeTipView.startAnimation(shake)
                        } else {
                            PrivacyDialog.start(this@LoginActivity, "we_chat")
                        }
                    } else {
                        startWeChatLogin()
                    }
                }
            }

            // Hides the row of other login options when checkVersion runs its check branch, and
            // shows it otherwise.
            checkVersion(this@LoginActivity, checkBlock = {
                rlBottomOtherLoginContainer.setGone()
            }, unCheckBlock = {
                rlBottomOtherLoginContainer.setVisible()
            })
        }
    }

    private fun startWeChatLogin() {
        fetchUserInfo()
    }

    /**
     * Requests a uuid and delivers it on the main thread. AutoDispose ties the subscription to
     * this activity's lifecycle. Only onNext is overridden here: it launches the mini-program
     * login with the uuid and source, then stores the uuid in preferences.
     */
    private fun fetchUserInfo() {
        ApiServices.jupiterService
                .getUuid()
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@LoginActivity)))
                .subscribe(object : DefaultResourceObserver<Result<String>>() {
                    override fun onNext(t: Result<String>) {
                        WechatHelper.loginByMiniProgram(this@LoginActivity, t.data, source)
                        PrefsStore("dd_mine_my_uuid").putString("dd_mine_my_uuid_value", t.data)
                        // Reports RESULT_OK and closes as soon as the mini-program is launched,
                        // rather than after WeChat login completes.
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    }
                })
    }

    /**
     * Ticks the agreement box and submits the SMS login with whatever the two fields hold at that
     * moment. This matches the login button's path when both boxes are checked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAgreeSuccess(event: AgreeEvent) {
        viewBinding.run {
            with(layoutLoginByPhone) {
                layoutLoginAgreement.agreementCheckBox.isChecked = true
                viewModel?.loginWithSms(etPhone.getPhoneCode(), etVerifyCode.text.toString(), backType, layoutLoginAgreement.personalInfoCheckBox.isChecked)
            }
        }
    }

    /**
     * Only shows the given text as a toast. Callers pass the status message, or an empty string
     * when it is null.
     */
    private fun saveToken(token: String) {
        ToastUtil.showToast(token)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun EditText.bindInputField(isPhone: Boolean) {
        val editDrawable = this@LoginActivity.getDrawableCompat(R.drawable.ic_me_login_input_close)
        editDrawable.setBounds(0, 0, 16.dpToPx(), 16.dpToPx())
        if (this.inputType == InputType.TYPE_CLASS_NUMBER) {
            this@LoginActivity.typeface?.let { this.typeface = it }
        }
        // The field is cleared before the watcher is attached, so this does not change the
        // validity flags. Those flags already start false.
        setText("")
        addTextChangedListener(InputTextWatcher(isPhone, this@LoginActivity, this, editDrawable))

        // Tapping the trailing clear icon empties the field
        setOnTouchListener { _, event ->
            val drawable = this.compoundDrawables[2] ?: return@setOnTouchListener false
            when (event?.action) {
                MotionEvent.ACTION_UP -> {
                    // The tap counts as hitting the icon when it lands in the rightmost strip. For
                    // example, with width 300, paddingRight 20 and an intrinsic width of 48, any x
                    // above 232 clears the field.
                    if (event.x > this.width - this.paddingRight - drawable.intrinsicWidth) {
                        // Clearing also fires the watcher, which resets the matching validity flag
                        // and refreshes the buttons.
                        this.setText("")
                        this.setCompoundDrawables(null, null, null, null)
                    }
                }
            }
            // Returning false lets the EditText still handle the touch normally, for example for
            // focus and cursor placement.
            return@setOnTouchListener false
        }
        // The clear icon is shown only while the field has focus and is non-empty, so unfocused
        // fields never show it.
        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !TextUtils.isEmpty(text.toString())) {
                this.setCompoundDrawables(null, null, editDrawable, null)
            } else {
                this.setCompoundDrawables(null, null, null, null)
            }
        }
    }


    private fun startCountDown() {
        if (countDownTimer == null) {
            // Counts 60 seconds in 1-second ticks. For example, a tick with 59000 ms remaining
            // shows "59s".
            countDownTimer = object : CountDownTimer(60000L, 1000L) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    viewBinding.run {
                        with(layoutLoginByPhone) {
                            tvGetCode.text = "${millisUntilFinished / 1000}s"
                        }
                    }
                }

                override fun onFinish() {
                    countingDown = false
                    // Switches the button to the retry text and colour, and re-enables it if the
                    // phone is still valid.
                    refreshGetCodeButton(true)
                }
            }
        }
        // countingDown is set before the refresh so the button is disabled and its "Ns" text is
        // not replaced.
        countingDown = true
        countDownTimer?.start()
        refreshGetCodeButton()
    }

    /**
     * Enablement follows this rule: get-code needs a valid phone and no countdown, and login needs
     * both a valid phone and a valid code. For example, a 13-character phone with a 5-digit code
     * enables get-code but not login. The retry colour, once set, is not reset by the default
     * branch.
     */
    private fun refreshGetCodeButton(resend: Boolean = false) {
        viewBinding.run {
            with(layoutLoginByPhone) {
                tvGetCode.isEnabled = phoneValid && !countingDown
                if (!countingDown) {
                    if (resend) {
                        tvGetCode.text = getString(R.string.get_verify_code_retry)
                        tvGetCode.setTextColor(resources.getColor(R.color.login_resend_code_text))
                    } else {
                        tvGetCode.text = getString(R.string.get_verify_code)
                    }
                }
                tvLogin.isEnabled = phoneValid && codeValid
            }
        }
    }

    override fun observeData() {
        viewModel?.getState()?.observe(this, Observer(LoginStateObserver()))
    }

    private inner class InputTextWatcher(
            private val isPhone: Boolean,
            private val activity: LoginActivity,
            private val editText: EditText,
            private val editDrawable: Drawable
    ) : TextWatcher {
        /**
         * Updates only the flag chosen by isPhone. The clear icon is shown whenever the text is
         * non-empty. The buttons are refreshed after every edit.
         */
        override fun afterTextChanged(text: Editable?) {
            if (text == null) {
                return
            }
            if (isPhone) {
                activity.phoneValid = text.length >= 13
            } else {
                activity.codeValid = text.length >= 6
            }
            editText.setCompoundDrawables(null, null, if (text.length == 0) null else editDrawable, null)
            activity.refreshGetCodeButton()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }

    private inner class LoginStateObserver : (LoginStatus?) -> Unit {
        override operator fun invoke(value: LoginStatus?) {
            // A null status is ignored.
            when (value ?: return) {
                LoginStatus.SEND_SMS_SUCCESS -> {
                    // A successful send shows the message and starts the resend countdown. A
                    // failed send only shows the message.
                    saveToken(value.data.message ?: "")
                    startCountDown()
                }
                LoginStatus.SEND_SMS_FAIL -> {
                    saveToken(value.data.message ?: "")
                }
                LoginStatus.LOGIN_SUCCESS -> {
                    // Records the outcome with the tracking call, then closes with RESULT_OK.
                    clickLoginPoint("true")
                    saveToken(value.data.message ?: "")
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
                LoginStatus.FAIL -> {
                    clickLoginPoint("false")
                    saveToken(value.data.message ?: "")
                }
                // Only records tracking; no message is shown and the screen stays open.
                LoginStatus.BLACK_LIST -> {
                    clickLoginPoint("heimingdan")
                }
                else -> Unit
            }
        }
    }

    /**
     * Cancels the timer and re-enables the get-code button if the phone is valid. Called from
     * onDestroy.
     */
    private fun resetCountDown() {
        countingDown = false
        countDownTimer?.cancel()
        refreshGetCodeButton()
    }

    override fun onDestroy() {
        // The countdown is stopped first so no tick touches the views during teardown, and the
        // system bars hidden in initListeners are restored.
        resetCountDown()
        showSystemBars(this)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Cancellation is reported before the default handling, which closes the activity.
        if (keyCode in listOf(KeyEvent.KEYCODE_BACK)) {
            LoginResultHolder.onLoginCancelled()
        }
        return super.onKeyDown(keyCode, event)
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeChatLoginEvent(weChatLoginEvent: WeChatLoginEvent) {
        viewBinding.run {
            with(layoutLoginByPhone) {
                layoutLoginAgreement.agreementCheckBox.isChecked = true
            }
        }
        startWeChatLogin()
    }

    companion object {
        fun createIntent(context: Context, source: String, backType: String): Intent {
            return Bundles.buildIntent(context, LoginActivity::class.java).apply {
                // Starting an activity from a non-activity context requires
                // FLAG_ACTIVITY_NEW_TASK. Both extras are read back in afterCreate under the same
                // keys.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtra("SOURCE", source)
                putExtra("backType", backType)
            }
        }
    }
}

/*
 * Lets a signed-in user request an SMS code for their phone and submit it to destroy their
 * account. Typing in the code field runs InputTextWatcher, which sets canSubmit, and refreshViews
 * reads canSubmit and isCounting to enable the two buttons. Button taps call the view model, whose
 * state and message LiveData either start a 60-second resend countdown, show a toast, or open a
 * confirmation dialog that ends in logout. Lifecycle overrides wrap their super calls with
 * performance instrumentation.
 */
package com.soltetec.user.ui.setting

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import app.common.ToastUtil
import app.dialog7.DestroyAccountDialog
import app.event.ValueHolder
import app.navigation.Bundles
import app.news2.RouterServices
import app.share3.SessionManager
import app.share3.UserHelper
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getDrawableCompat
import app.support.numbers.setClickListener
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.user.R
import com.soltetec.user.data.track.traceLogoutButton
import com.soltetec.user.databinding.ActivityVerifyAccountBinding
import com.soltetec.user.ui.login.LoginStatus
import com.soltetec.user.ui.login.LoginViewModel
import com.soltetec.utils.StatusBarUtil
import org.greenrobot.eventbus.EventBus
import extensions.getDrawableCompat

@NBSInstrumented
class VerifyAccountActivity : BaseMVVMActivity<LoginViewModel, ActivityVerifyAccountBinding>(){
    /**
     * Loaded from assets in initListeners and applied only while the field has text; while null,
     * the watcher leaves the typeface unchanged.
     */
    private var typeface: Typeface? = null
    /**
     * Set by the watcher to true once the input reaches 6 characters, and read by refreshViews to
     * enable the destroy button.
     */
    private var canSubmit: Boolean = false
    /**
     * Created on the first successful send and reused for later sends, then cancelled in
     * onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Kept so that onDestroy can cancel the dialog's countdown.
     */
    private var dialog: DestroyAccountDialog? = null
    private var isCounting: Boolean = false
    /**
     * Set to 0 by the default branch and to 1 by the failure branch of refreshViews, then passed
     * unchanged to traceLogoutButton when the get-code button is tapped.
     */
    private var sendCodeState = 0
    companion object {
        fun start(context: Context) {
            Bundles.createIntent(context, VerifyAccountActivity::class.java).run {
                // A context that is not an Activity has no task to join, so the new activity needs
                // FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(this)
            }
        }
    }

    override fun initListeners() {
        StatusBarUtil.setLightStatusBarMode(true, false, this)
        typeface = Typeface.createFromAsset(assets, "Barlow-Medium.ttf")
        viewBinding.run {
            setupClearableEditText(etVerifyCode)
            account.text = UserHelper.getInstance().getMaskedPhone()
            tvDestroy.setClickListener {
                traceLogoutButton(2)
                // Sends the current text as is; the button is only enabled once refreshViews has
                // seen canSubmit true.
                viewModel?.destroyUserAccount(etVerifyCode.text.toString())
            }
            titleBar.setLeftIconAction {
                finish()
            }
            tvGetCode.setClickListener {
                traceLogoutButton(sendCodeState)
                etVerifyCode.requestFocus()
                viewModel?.sendVerifyCode(UserHelper.getInstance().getPhone2())
            }
        }
    }

    /**
     * 退出登录
     */
    private fun logout() {
        // Closes the screen, then clears the session, then posts ValueHolder(2) on EventBus, then
        // logs an event.
        finish()
        SessionManager.logout(this)
        EventBus.getDefault().post(ValueHolder(2))
        RouterServices.provider.logEventWithExtra(
                this,
                "",
                "",
                "",
                1,
                "",
                "prologue_jz",
                extras = mutableMapOf()
        )

    }
    @SuppressLint("ClickableViewAccessibility")
    private fun setupClearableEditText(et: EditText) {
        val editDrawable = getDrawableCompat(R.drawable.ic_me_login_input_close)
        editDrawable.setBounds(0, 0, 16.dpToPx(), 16.dpToPx())
        // Wraps the hint in a 16dp size span so the hint keeps that size whatever size the typed
        // text uses.
        val builder = SpannableString(et.hint)
        val fontSize = AbsoluteSizeSpan(16, true)
        builder.setSpan(fontSize, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val hint = SpannedString(builder)
        et.hint = hint
        // Clears the field before the watcher is attached, so this clear does not run
        // refreshViews.
        et.setText("")
        et.addTextChangedListener(InputTextWatcher(et, this, editDrawable))
        et.setOnTouchListener { _, event ->
            val drawable = et.compoundDrawables[2]
            if (drawable == null) {
                return@setOnTouchListener false
            }
            if (event.action != MotionEvent.ACTION_UP) {
                return@setOnTouchListener false
            }
            // Tap on the clear icon at the right end empties the input
            if (event.x > et.width - et.paddingRight - drawable.intrinsicWidth) {
                et.setText("")
                et.setCompoundDrawables(null, null, null, null)
            }
            return@setOnTouchListener false
        }
        et.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !TextUtils.isEmpty(et.text.toString())) {
                et.setCompoundDrawables(null, null, editDrawable, null)
            } else {
                et.setCompoundDrawables(null, null, null, null)
            }
        }
    }

    private class InputTextWatcher(
            private val editText: EditText,
            private val activity: VerifyAccountActivity,
            private val clearIcon: Drawable
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * For example, typing "12345" leaves canSubmit false, and the sixth digit sets it true so
         * refreshViews enables the destroy button with user_bg_destroy.
         */
        override fun afterTextChanged(s: Editable?) {
            if (s != null) {
                if (s.isEmpty()) {
                    editText.typeface = Typeface.DEFAULT
                } else {
                    activity.typeface?.let {
                        editText.typeface = it
                    }
                }
                activity.canSubmit = s.length >= 6
                editText.setCompoundDrawables(
                        null,
                        null,
                        if (s.isEmpty()) {
                            null
                        } else {
                            clearIcon
                        },
                        null
                )
                // Uses the default isFail of false, so typing while no countdown runs resets the
                // get-code button to its first-send text and sets sendCodeState to 0.
                activity.refreshViews()
            }

        }
    }

    private fun showMessage(result: String) {
        ToastUtil.showToast(result)
    }

    /**
     * 弹出退出登录对话框
     */
    private fun createLogoutDialog() {
        val destroyDialog = DestroyAccountDialog(this)
        dialog = destroyDialog
        // Confirming and the dialog's own countdown running out both lead to logout; confirming
        // first cancels that countdown and tracks the value 3.
        destroyDialog.setConfirmListener {
            destroyDialog.cancelCountdown()
            traceLogoutButton(3)
            logout()
        }.setListener(object : DestroyAccountDialog.DismissListener {
            override fun onCountdownFinished() {
                logout()
            }
        }).showWithCountdown()
    }

    private fun startCountDownTimer() {
        if (countDownTimer == null) {
            // Runs for 60 seconds and ticks every second; with 45,300 ms left, integer division
            // shows "重新发送45s".
            countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    viewBinding.tvGetCode.text = "重新发送${millisUntilFinished / 1000}s"
                }

                // When the countdown ends, the button is re-enabled in its retry state and
                // sendCodeState becomes 1.
                override fun onFinish() {
                    isCounting = false
                    refreshViews(isFail = true)
                }
            }
        }
        // Calling start again on the reused timer restarts it from the full 60 seconds.
        isCounting = true
        countDownTimer?.start()
        // With isCounting true, this call disables the get-code button and leaves its text to
        // onTick.
        refreshViews(false)
    }

    /**
     * 页面元素更新(获取无码按钮状态、提交按钮是否可点击)
     * @param isFail 发送失败
     */
    private fun refreshViews(isFail: Boolean = false) {
        viewBinding.tvGetCode.run {
            isEnabled = !isCounting
            when {
                // The text and color are left alone while counting, because onTick owns the text.
                isCounting -> {
                }
                isFail -> {
                    sendCodeState = 1
                    text = resources.getString(R.string.get_verify_code_retry)
                    setTextColor(resources.getColor(R.color.login_send_code_text))
                }
                else -> {
                    sendCodeState = 0
                    text = resources.getString(R.string.get_verify_code)
                    setTextColor(resources.getColor(R.color.login_send_code_text))
                }
            }
        }
        viewBinding.tvDestroy.run {
            isEnabled = canSubmit
            if (canSubmit) {
                setBackgroundResource(R.drawable.user_bg_destroy)
            } else {
                setBackgroundResource(R.drawable.user_bg_destroy_trans)
            }
        }
    }

    /**
     * Left empty because the observers are registered in initViewModel.
     */
    override fun observeData() {
    }

    override fun initViewModel() {
        viewModel?.getState()?.observe(this, Observer {
            when (it) {
                // Only a successful send starts the countdown; a failed send only shows a toast
                // and leaves the button enabled.
                LoginStatus.SEND_SMS_SUCCESS -> {
                    showMessage(it.data.message ?: "")
                    viewBinding.tvGetCode.setTextColor(resources.getColor(R.color.destroy_count_time_text))
                    startCountDownTimer()
                }
                LoginStatus.SEND_SMS_FAIL -> {
                    showMessage(it.data.message ?: "")
                }
                else -> {
                }
            }
        })
        viewModel?.getMessageLiveData()?.observe(this, Observer {
            // A null message opens the destroy confirmation dialog, and any non-null string is
            // shown as a toast.
            if (it == null) {
                createLogoutDialog()
            } else {
                showMessage(it)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops both countdowns so that their callbacks, which touch views and run logout, do not
        // fire after the activity is destroyed.
        dialog?.cancelCountdown()
        countDownTimer?.cancel()

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Reports each touch event to the gesture instrumentation before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so that the creation time is measured.
        NBSTraceEngine.startTracing(VerifyAccountActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }


    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(VerifyAccountActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }


    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(VerifyAccountActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }


    override fun onStart() {
        // The instrumentation is notified of the start before super runs, and likewise of the stop
        // in onStop.
        NBSApplicationStateMonitor.getInstance().activityStarted(VerifyAccountActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }


    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(VerifyAccountActivity::class.java.name)
        super.onStop()
    }
}

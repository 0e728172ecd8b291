/*
 * Runs a screen that binds a phone number to an account whose ids arrive in the launching intent.
 * Each input's ClearIconWatcher sets phoneValid or codeValid from the text length.
 * updateGetCodeButton combines those flags with counting to set the state and text of both
 * buttons. View-model State updates drive toasts, the 60-second resend countdown and closing the
 * screen.
 */
package com.soltetec.user.ui.bind

import ktx.setGone
import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.MotionEvent
import android.widget.EditText

import androidx.lifecycle.Observer

import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.user.R
import com.soltetec.user.databinding.ActivityMeWechatBindPhoneBinding
import com.soltetec.utils.StatusBarUtil

import app.common.ToastUtil

import app.support.numbers.getDrawableCompat
import app.support.numbers.dpToPx

@NBSInstrumented
class BindPhoneActivity : BaseMVVMActivity<BindPhoneViewModel, ActivityMeWechatBindPhoneBinding>() {

    /**
     * Written by ClearIconWatcher on each edit and read by updateGetCodeButton; both start false,
     * so both buttons begin disabled.
     */
    internal var phoneValid = false
    internal var codeValid = false
    /**
     * True from startCountdown until the timer finishes or is cancelled; meanwhile the get-code
     * button stays disabled and onTick owns its text.
     */
    private var counting = false
    /**
     * Created on the first countdown and reused, so a later startCountdown restarts the same
     * timer.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun afterCreate() {
        super.afterCreate()
    }

    /**
     * Clears counting before refreshing so the get-code button gets its default text back and
     * re-enables if the phone is still valid.
     */
    private fun cancelCountdown() {
        counting = false
        countDownTimer?.cancel()
        updateGetCodeButton()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupClearableInput(editText: EditText, isPhone: Boolean) {
        val drawable = getDrawableCompat(R.drawable.ic_me_login_input_close).apply {
            setBounds(0, 0, 16.dpToPx(), 16.dpToPx())
        }
        // Cleared before the watcher is attached, so this reset skips the validity check.
        editText.setText("")
        editText.addTextChangedListener(
            ClearIconWatcher(
                isPhone,
                this,
                editText,
                drawable
            )
        )
        // Tapping the trailing close icon clears the input
        editText.setOnTouchListener { _, event ->
            val clearIcon = editText.compoundDrawables[2]
            // Index 2 is the right-hand drawable; a lift counts inside its strip at the right
            // edge, e.g. width 300, paddingRight 20 and intrinsic width 48 accept x above 232.
            if (clearIcon != null && event.action == MotionEvent.ACTION_UP &&
                event.x > editText.width - editText.paddingRight - clearIcon.intrinsicWidth
            ) {
                // Empty text triggers ClearIconWatcher, which marks the field invalid and
                // refreshes the buttons.
                editText.setText("")
                editText.setCompoundDrawables(null, null, null, null)
            }
            // Returning false lets the EditText still handle the touch, e.g. focus and cursor.
            false
        }
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !TextUtils.isEmpty(editText.text.toString())) {
                editText.setCompoundDrawables(null, null, drawable, null)
            } else {
                editText.setCompoundDrawables(null, null, null, null)
            }
        }
    }

    private fun showToast(message: String) {
        ToastUtil.showToast(message)
    }

    private fun startCountdown() {
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(60_000L, 1_000L) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division floors the remaining time, e.g. 59400 ms shows 59s.
                    viewBinding.layoutLoginByPhone.tvGetCode.text = "${millisUntilFinished / 1000}s"
                }

                override fun onFinish() {
                    counting = false
                    updateGetCodeButton(resetText = true)
                }
            }
        }
        counting = true
        countDownTimer?.start()
        updateGetCodeButton()
    }

    internal fun updateGetCodeButton(resetText: Boolean = false) {
        viewBinding.layoutLoginByPhone.tvGetCode.isEnabled = phoneValid && !counting
        // Text is left alone while counting so the seconds from onTick stay visible.
        if (!counting) {
            if (resetText) {
                viewBinding.layoutLoginByPhone.tvGetCode.text = getString(R.string.get_verify_code_retry)
            } else {
                viewBinding.layoutLoginByPhone.tvGetCode.text = getString(R.string.get_verify_code)
            }
        }
        viewBinding.layoutLoginByPhone.tvLogin.isEnabled = phoneValid && codeValid
    }

    override fun initViewModel() {
        viewModel?.setWechatIds(
            intent.getStringExtra("UNIONID"),
            intent.getStringExtra("OPENID"),
            intent.getStringExtra("BROKER_CODE")
        )
    }

    override fun initListeners() {
        StatusBarUtil.setLightStatusBarMode(true, false, this)
        viewBinding.apply {
            titleBar.setLeftIconAction {
                finish()
            }
            layoutLoginByPhone.apply {
                // 设置顶部提示文本
                tvTopPrompt.text = "为了更好保护您的账户安全，建议绑定手机号"
                tvLogin.text = "立即绑定"
                setGone(layoutLoginAgreement.root)

                // 手机号输入框监听
                setupClearableInput(etPhone, true)

                // 验证码输入框监听
                setupClearableInput(etVerifyCode, false)

                // 默认禁用获取验证码按钮
                tvGetCode.isEnabled = false

                // 获取验证码按钮点击事件
                tvGetCode.setOnClickListener {
                    // The countdown does not start here, only once the view model reports
                    // SEND_SMS_SUCCESS.
                    viewModel?.sendVerifyCode(etPhone.phoneCode)
                }

                // 登录按钮点击事件
                tvLogin.setOnClickListener {
                    //绑定手机号
                    viewModel?.bindPhone(etPhone.phoneCode, "${etVerifyCode.text}")
                }
            }
        }
    }

    override fun onDestroy() {
        // Stops the timer first so onTick and onFinish no longer write to the views.
        cancelCountdown()
        super.onDestroy()
    }

    override fun observeData() {
        viewModel?.state?.observe(this, object : Observer<BindPhoneViewModel.State> {
            override fun onChanged(state: BindPhoneViewModel.State) {
                when (state) {
                    BindPhoneViewModel.State.SHOW_LOADING -> {
                        // A null message falls back to an empty string, here and in the toast
                        // branches below.
                        showLoading(state.data.message ?: "")
                    }

                    BindPhoneViewModel.State.SEND_SMS_SUCCESS -> {
                        showToast(state.data.message ?: "")
                        startCountdown()
                    }

                    BindPhoneViewModel.State.SEND_SMS_FAIL -> {
                        showToast(state.data.message ?: "")
                    }

                    BindPhoneViewModel.State.BIND_SUCCESS -> {
                        showToast(state.data.message ?: "")
                        finish()
                    }

                    BindPhoneViewModel.State.BIND_FAIL -> {
                        showToast(state.data.message ?: "")
                    }

                    BindPhoneViewModel.State.BLACK_LIST -> {
                        clearBindState()
                        showBlacklistDialog()
                    }

                    else -> {}
                }
            }
        })
    }

    private fun clearBindState() {}

    private fun showBlacklistDialog() {}

    private fun showLoading(message: String) {}

    companion object
}

/*
 * Runs the confirmation screen for deleting the account. It shows which masked phone's account
 * will be deleted and an agreement text with clickable links. It also shows a checkbox whose state
 * is mirrored into agreed and into the destroy button's background. Tapping destroy without
 * agreement shows a toast and vibrates; with agreement it opens VerifyAccountActivity.
 */
package com.soltetec.user.ui.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Vibrator
import android.text.method.LinkMovementMethod
import app.agreement.AgreementText
import app.common.ToastUtil
import app.navigation.Bundles
import app.share3.UserHelper
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.user.R
import com.soltetec.user.databinding.ActivityDestroyAccountBinding
import com.soltetec.utils.StatusBarUtil

/**
 *  功能：注销帐号
 */
@NBSInstrumented
class DestroyAccountActivity : BaseMVVMActivity<LifecycleViewModel, ActivityDestroyAccountBinding>() {

    companion object Launcher {

        fun start(context: Context) =
            Bundles.intentFor(context, DestroyAccountActivity::class.java).run {
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(this)
            }
    }

    /**
     * Only the checkbox's change listener writes this, so it always matches the checkbox state.
     */
    private var agreed: Boolean = false

    override fun initViewModel() = Unit

    override fun initListeners() {
        StatusBarUtil.setLightStatusBarMode(true, false, this)
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        binding.run {
            tvAccount.text = "将${UserHelper.getUserHelper().getMaskedPhone()}所绑定的账号注销"
            tvUserProtocol.text = AgreementText.buildReadAgreementText(this@DestroyAccountActivity)
            // LinkMovementMethod lets the link spans in the agreement text receive taps; the zero
            // colors make the tap highlight transparent.
            tvUserProtocol.movementMethod = LinkMovementMethod.getInstance()
            tvUserProtocol.setHintTextColor(0)
            tvUserProtocol.highlightColor = 0

            // Toggling the checkbox from the row fires the listener below, so agreed and the
            // button background update the same way as a direct tap.
            rlAgree.setOnClickListener {
                checkAgreement.isChecked = !checkAgreement.isChecked
            }
            checkAgreement.setOnCheckedChangeListener { _, isChecked ->
                this@DestroyAccountActivity.agreed = isChecked
                if (isChecked) {
                    tvDestroy.setBackgroundResource(R.drawable.user_bg_destroy)
                } else {
                    tvDestroy.setBackgroundResource(R.drawable.user_bg_destroy_trans)
                }
            }
            tvDestroy.setOnClickListener {
                if (!agreed){
                    ToastUtil.showToast(getString(R.string.user_login_hint_with_agreement))
                    //震动
                    vibrator.vibrate(longArrayOf(100, 200, 0, 0),-1)
                    return@setOnClickListener
                }
                // Reached only after agreement; the actual deletion step continues in the
                // verification screen.
                VerifyAccountActivity.start(this@DestroyAccountActivity)
            }
            titleBar.setLeftIconAction { finish() }
        }
    }

    override fun observeData() = Unit
}

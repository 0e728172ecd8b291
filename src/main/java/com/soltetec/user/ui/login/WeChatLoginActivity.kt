/*
 * Offers login through the WeChat mini program, with phone login as an alternative. The agreement
 * checkbox gates the login button: while it is unchecked, a privacy dialog opens instead. Once
 * login starts, the server returns a uuid, which is passed to WechatHelper with the launch source,
 * saved to prefs, and then the screen closes. The close button and the back key both report a
 * cancellation to LoginResultHolder. Phone login runs as a child activity, and an OK result from
 * it also closes this screen.
 */
package com.soltetec.user.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts

import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.user.databinding.ActivityLoginWeChatBinding
import com.soltetec.user.databinding.LayoutUserLoginAgreementBinding
import com.soltetec.user.dialog.PrivacyDialog
import com.soltetec.utils.StatusBarUtil
import com.sina.ggt.httpprovider.entity.Result
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import app.agreement.AgreementText
import app.domain.ApiServices
import app.base.DefaultResourceObserver
import app.event.WeChatLoginEvent
import app.support.numbers.hideSystemBars
import app.support.numbers.setClickListener
import app.support.numbers.showSystemBars
import app.kvstore.PrefsStore
import app.login.LoginResultHolder
import app.navigation.Bundles
import app.wechat.WechatHelper

import io.reactivex.android.schedulers.AndroidSchedulers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@NBSInstrumented
class WeChatLoginActivity : BaseMVVMActivity<LoginViewModel, ActivityLoginWeChatBinding>() {
    /**
     * Kept in step with the checkbox by its listener; onLoginClicked reads it to decide between
     * showing the dialog and starting login.
     */
    private var agreementChecked = false
    /**
     * Filled from the "SOURCE" extra that launch sets, or empty when that extra is absent; it is
     * forwarded to WechatHelper with the uuid.
     */
    private var source: String = ""

    /**
     * Registered as a field initializer because activity result launchers must exist before the
     * activity reaches STARTED.
     */
    private val loginResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onLoginResult(result)
    }

    override fun afterCreate() {
        super.afterCreate()
        source = intent.getStringExtra("SOURCE") ?: ""
    }

    override fun initViewModel() {
    }

    override fun initListeners() {
        StatusBarUtil.setLightStatusBarMode(true, false, this)
        val binding = getBinding()
        // The bars are hidden for the life of this screen and shown again in onDestroy.
        hideSystemBars()
        binding.closeButton.setOnClickListener {
            onCloseClicked(it)
        }

        val agreement = binding.agreementBinding
        // The listener also fires on programmatic changes, so toggleAgreement and
        // onWeChatLoginEvent update agreementChecked through it too.
        agreement.agreementCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onAgreementCheckedChanged(buttonView, isChecked)
        }
        agreement.agreementLayout.setOnClickListener {
            toggleAgreement(agreement, it)
        }
        agreement.userProtocolText.text = AgreementText.buildReadText(this)
        // Without LinkMovementMethod, the link spans in the agreement text would not respond to
        // taps.
        agreement.userProtocolText.movementMethod = LinkMovementMethod.getInstance()
        agreement.userProtocolText.setHintTextColor(Color.TRANSPARENT)
        agreement.userProtocolText.highlightColor = Color.TRANSPARENT

        binding.loginContainer.setOnClickListener {
            onLoginClicked(it)
        }

        binding.phoneLoginIcon.setClickListener {
            // Launches through the launcher so that onLoginResult can close this screen when phone
            // login succeeds.
            loginResultLauncher.launch(LoginActivity.createIntent(this, "", ""))
        }
    }

    private fun onCloseClicked(v: View) {
        finish()
        // Treats closing as a cancelled login.
        LoginResultHolder.onLoginCancelled()
    }

    private fun onAgreementCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        agreementChecked = isChecked
    }

    private fun toggleAgreement(binding: LayoutUserLoginAgreementBinding, v: View) {
        binding.agreementCheckBox.run {
            isChecked = !isChecked
        }
    }

    private fun onLoginClicked(v: View) {
        // With the agreement unchecked, the dialog opens (tagged "we_chat") and no request is
        // sent.
        if (agreementChecked.not()) {
            PrivacyDialog.start(this, "we_chat")
            return
        }
        startWeChatLogin()
    }

    private fun onLoginResult(result: ActivityResult) {
        // Any other result code keeps the user on this screen.
        if (result.resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun observeData() {
    }

    override fun onDestroy() {
        showSystemBars()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Reports the cancellation first; the default handling then goes on to close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LoginResultHolder.onLoginCancelled()
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun fetchUuid() {
        // Results arrive on the main thread, and the subscription is disposed with the activity
        // lifecycle so onNext cannot run on a destroyed screen.
        ApiServices.jupiterService.getUuid()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : DefaultResourceObserver<Result<String>>() {
                override fun onNext(t: Result<String>) {
                    WechatHelper.loginByMiniProgram(this@WeChatLoginActivity, t.data, source)
                    PrefsStore("dd_mine_my_uuid").run {
                        putString("dd_mine_my_uuid_value", t.data)
                    }
                    // Closes only after the hand-off to WechatHelper and the prefs write.
                    finish()
                }
            })
    }

    private fun startWeChatLogin() {
        fetchUuid()
    }

    /**
     * Runs on the main thread. It ticks the box, which sets agreementChecked through the listener,
     * and starts login directly without passing the dialog check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeChatLoginEvent(event: WeChatLoginEvent) {
        getBinding().agreementBinding.agreementCheckBox.isChecked = true
        startWeChatLogin()
    }

    companion object {
        fun launch(context: Context, source: String) = Bundles
            .intentFor(context, WeChatLoginActivity::class.java)
            .apply {
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // Read back in afterCreate under the same "SOURCE" key.
                putExtra("SOURCE", source)
            }
            .run(context::startActivity)
    }
}

/*
 * Shows a bottom-sheet login dialog whose main button runs a two-step WeChat mini program login.
 * The button first fetches a uuid from the server, opens the mini program with it and stores it in
 * PrefsStore. When the fragment resumes, a non-empty stored uuid is exchanged for login info, and
 * a successful result is handed to SessionManager before the sheet closes. If the agreement box is
 * unticked, a privacy dialog is shown, and an AgreeSuccessEvent from the event bus ticks the box
 * and resumes the request. For that, the subscriber is registered in onViewCreated and
 * unregistered in onDismiss.
 */
package com.soltetec.user.ui.login

import app.share3.SessionManager
import app.share3.openLogin
import app.agreement.AgreementText
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.domain.ApiServices
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.library.onlineconfig.OnlineConfigManager
import com.soltetec.base.dialog.BaseBottomDialogFragment
import com.soltetec.user.R
import com.soltetec.user.data.track.clickTrackPoint
import com.soltetec.user.databinding.FragmentBottomLoginBinding
import com.soltetec.user.dialog.PrivacyDialog
import com.sina.ggt.httpprovider.data.GGTLoginResult
import com.sina.ggt.httpprovider.entity.Result
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.common.checkVersion
import app.common.RemoteConfig
import app.common.ToastUtil
import event.AgreeSuccessEvent
import app.support.numbers.getScreenHeight
import app.support.numbers.getStringById
import app.support.numbers.setClickListener
import app.support.numbers.setVisibleOrGone
import io.reactivex.android.schedulers.AndroidSchedulers
import app.kvstore.PrefsStore
import g1.RetrofitException
import app.base.DefaultResourceObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.NetworkUtils
import app.wechat.WechatHelper
import extensions.getScreenHeight

@Route(path = "/user/bottomLogin")
class BottomLoginFragment : BaseBottomDialogFragment() {

    private var loginType = ""

    private var binding: FragmentBottomLoginBinding? = null

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBottomLoginBinding.inflate(inflater, container, false)
        binding?.apply {
            // Caps the sheet at 60% of the screen height, so a 2000 px screen gives a 1200 px
            // limit.
            rootLayout.maxHeight = (getScreenHeight(requireActivity()) * 0.6F).toInt()
        }
        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Pairs with registerSubscriber in onViewCreated, so a closed sheet no longer reacts to
        // AgreeSuccessEvent.
        unregisterSubscriber(this)
        super.onDismiss(dialog)
        // Runs on every dismissal, including the close button, a finished login and the switch to
        // the other login page.
        clickTrackPoint("click_close")
    }

    override fun onResume() {
        super.onResume()
        // A stored uuid means a mini program login was started; finish it on return
        val uuid = PrefsStore("dd_mine_my_uuid").getString("dd_mine_my_uuid_value", "")
        // The stored value is cleared only when a login-info response arrives, so after a failed
        // request the same uuid is retried on the next resume.
        if (!TextUtils.isEmpty(uuid)) {
            loginWithUuid(uuid)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerSubscriber(this)
        clickTrackPoint("enter_quick_logint")
        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        binding?.apply {
            ivClose.setClickListener {
                dismiss()
            }
            btnLogin.setClickListener {
                if ("1" == loginType) {
                    openOtherLoginPage()
                } else {
                    clickTrackPoint("click_wechat_logint")
                    // With the agreement unticked the login waits; it continues in onAgreeSuccess
                    // once the privacy dialog posts its event.
                    if (!ckAgreement.isChecked) {
                        val from = "applets"
                        PrivacyDialog.start(requireContext(), from)
                        return@setClickListener
                    }
                    requestWechatLogin()
                }
            }
            btnOtherLogin.setClickListener {
                clickTrackPoint("click_others_logint")
                openOtherLoginPage()
            }
            rlAgreement.setOnClickListener {
                ckAgreement.isChecked = !ckAgreement.isChecked
            }
            // The button is hidden only when the config value is exactly "1". A null map or a
            // missing key keeps it visible, and a failure leaves the layout default.
            RemoteConfig.isHideOtherLoginBtn(requireContext(), object :
                OnlineConfigManager.OnlineConfigCallback {
                override fun onSuccess(map: HashMap<String, String>?) {
                    val hideOtherLoginBtn = map?.get("hideOtherLoginBtn")
                    btnOtherLogin.setVisibleOrGone("1" != hideOtherLoginBtn)
                }

                override fun onFailure(exception: RetrofitException?) {

                }

            })
            // The login button label is set by whichever of these callbacks checkVersion invokes.
            checkVersion(requireContext(), {
                btnLogin.text = "立即登录"
            }, {
                btnLogin.text = "微信一键登录"
            })
            tvUserProtect.text = AgreementText.buildReadText(requireContext())
            tvUserProtect.movementMethod = LinkMovementMethod.getInstance()
            // Transparent hint and highlight colors keep tapped agreement links from showing a
            // colored background.
            tvUserProtect.setHintTextColor(Color.TRANSPARENT)
            tvUserProtect.highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Exchanges the uuid for a login result and clears the stored uuid on any response so it is
     * not reused. Only a successful result with data logs in, passing the jumpBackType argument or
     * an empty string, and then dismisses. AutoDispose drops the response if the view lifecycle
     * has already ended.
     */
    private fun loginWithUuid(uuid: String?) {
        val observable = ApiServices.jupiterService.getLoginInfo(uuid ?: "")
            .observeOn(AndroidSchedulers.mainThread())
        val login = observable
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
        login.subscribe(object : DefaultResourceObserver<GGTLoginResult>() {
            override fun onNext(t: GGTLoginResult) {
                super.onNext(t)
                PrefsStore("dd_mine_my_uuid").putString("dd_mine_my_uuid_value", "")
                if (t.isNewSuccess() && t.data != null) {
                    val jumpBackType = requireArguments().getString("jumpBackType") ?: ""
                    SessionManager.onLogin(t.data, requireContext(), "", jumpBackType)
                    dismiss()
                }
            }
        })
    }

    /**
     * When offline, it only shows a toast. Otherwise it gets a fresh uuid, launches the mini
     * program with it and the "source" argument, and stores the uuid so that onResume can finish
     * the login after the user comes back.
     */
    private fun requestWechatLogin() {

        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            ToastUtil.showToast(
                requireContext().getStringById(R.string.network_error_hint)
            )
            return
        }
        val observable = ApiServices.jupiterService.getUuid()
            .observeOn(AndroidSchedulers.mainThread())
        val login = observable
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
        login.subscribe(object : DefaultResourceObserver<Result<String>>() {
            override fun onNext(t: Result<String>) {
                val source = requireArguments().getString("source") ?: ""
                WechatHelper.loginByMiniProgram(requireContext(), t.data, source)
                PrefsStore("dd_mine_my_uuid").putString("dd_mine_my_uuid_value", t.data)
            }
        })
    }

    /**
     * Delivered on the main thread after the privacy dialog is accepted. It ticks the box and
     * proceeds as if the WeChat login button had been pressed with consent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAgreeSuccess(event: AgreeSuccessEvent) {
        binding?.ckAgreement?.isChecked = true
        requestWechatLogin()
    }

    /**
     * Opens the login page with "other" and closes this sheet, which also fires the close tracking
     * in onDismiss.
     */
    private fun openOtherLoginPage() {
        openLogin(requireContext(), "other")
        dismiss()
    }


}

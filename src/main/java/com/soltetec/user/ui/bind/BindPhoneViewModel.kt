/*
 * Drives a phone-binding screen: it checks a phone number and six-digit code, requests an SMS
 * code, and merges the phone with WeChat ids through LoginModel. Every outcome goes out on
 * stateLiveData as a State, after the constant's data is replaced by a new Message2.
 * sendVerifyCode stores the token from a successful SMS reply, and bindPhone later sends it, so
 * the SMS request normally comes first. setWechatIds should also run before binding, or empty ids
 * are sent. Both network calls deliver on the main thread and are disposed with the owner's
 * lifecycle.
 */
package com.soltetec.user.ui.bind

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.DefaultResourceObserver
import app.me.LoginModel
import androidx.core.text.isDigitsOnly
import app.share3.SessionManager
import app.support.numbers.isPhoneNumber
import app.support.numbers.orDefault
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.user.R
import com.soltetec.user.data.SmsResult
import com.sina.ggt.httpprovider.data.GGTLoginResult
import com.sina.ggt.httpprovider.data.User
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import util.NetworkUtils

/**
 *绑定手机号ViewModel
 */
class BindPhoneViewModel : LifecycleViewModel() {
    var bindRepository = LoginModel()
    var stateLiveData = MutableLiveData<State>()
    var wechatUnionId: String? = null
    var wechatOpenId: String? = null
    var token: String? = null

    val state: LiveData<State>
        get() = stateLiveData

    /**
     * The constants are single shared instances, so assigning data changes the message for every
     * holder of that constant. BLACK_LIST is published without assigning data, so it carries
     * whatever was last stored there, which starts as an empty Message2.
     */
    enum class State(var data: Message2) {
        SEND_SMS_SUCCESS(Message2()),
        SEND_SMS_FAIL(Message2()),
        BIND_SUCCESS(Message2()),
        BIND_FAIL(Message2()),
        BLACK_LIST(Message2()),
        SHOW_LOADING(Message2())
    }

    /**
     * 绑定手机号
     *
     * @param phone 手机号
     * @param captcha 验证码
     */
    fun bindPhone(phone: String, captcha: String) {
        // A failed check has already posted BIND_FAIL with the reason, so the loading state is
        // never shown.
        if (!validatePhoneAndCode(phone, captcha)) {
            return
        }

        val message = Message2("绑定中", null)
        // setValue delivers at once and must run on the main thread, unlike the postValue used by
        // the validators.
        stateLiveData.value = State.SHOW_LOADING.apply { data = message }
        // Missing WeChat ids become empty strings, and token stays null unless an SMS request
        // succeeded.
        val unionId = wechatUnionId ?: ""
        val openId = wechatOpenId ?: ""
        bindRepository.wechatMergePhone(unionId, openId, phone, captcha, token)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner!!)))
                .subscribe(object : DefaultResourceObserver<GGTLoginResult>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Without a connection the network error text is used, whatever the
                        // exception says; otherwise the exception message is used, with a fixed
                        // failure text when it is null.
                        val msg = if (!NetworkUtils.isNetworkAvailable(context)) {
                            getString(R.string.login_net_exception)
                        } else {
                            e.message.orDefault { "绑定失败" }
                        }
                        val message = Message2(msg, null)

                        stateLiveData.setValue(State.BIND_FAIL.apply { data = message })
                    }

                    override fun onNext(result: GGTLoginResult) {
                        super.onNext(result)
                        // Code 1 logs the user in, -200038 maps to BLACK_LIST, and any other code,
                        // including a null result, becomes BIND_FAIL with the server message or a
                        // fixed fallback.
                        when (result?.code) {
                            1 -> {
                                // The session is stored before BIND_SUCCESS is published, so
                                // observers reacting to success already see the logged-in state.
                                SessionManager.onLogin(result!!.data, context, "", "")
                                val message = Message2("绑定成功", null)

                                stateLiveData.setValue(State.BIND_SUCCESS.apply { data = message })
                            }
                            -200038 -> {
                                stateLiveData.setValue(State.BLACK_LIST)
                            }
                            else -> {
                                val message = Message2(result?.message.orDefault { "绑定失败" }, null)
                                stateLiveData.setValue(State.BIND_FAIL.apply { data = message })
                            }
                        }
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
    }

    /**
     * 校验手机号是否正确
     * @param phone 手机号
     */
    fun validatePhone(phone: String): Boolean {
        // postValue hands the failure to the main thread later, so this can be called from any
        // thread, but observers see it after the method has returned false.
        if (!phone.isPhoneNumber()) {
            val message = Message2(getString(R.string.phone_invalid), null)
            stateLiveData.postValue(State.BIND_FAIL.apply { data = message })
            return false
        }
        return true
    }

    /**
     * 校验手机号和验证码是否正确
     * @param phone 手机号
     * @param code 验证码
     */
    fun validatePhoneAndCode(phone: String, code: String): Boolean = validatePhone(phone) && validateCode(code)
    /**
     * 校验验证码是否正确
     */
    fun validateCode(code: String) =
            if (code.length != 6 || !code.isDigitsOnly()) {
                // The code must be exactly six characters and all digits: "123456" passes, while
                // "12345" and "12a456" fail.
                val message = Message2(getString(R.string.invalid_verify_code), null)
                stateLiveData.postValue(State.BIND_FAIL.apply { data = message })
                false
            } else {
                true
            }


    /**
     * 发送验证码
     */
    fun sendVerifyCode(phoneNumber: String) {
        if (!validatePhone(phoneNumber)) {
            return
        }

        val message = Message2("发送验证码", null)

        stateLiveData.value = State.SHOW_LOADING.apply { data = message }

        // Only a non-null result with code 1 counts as success; anything else publishes
        // SEND_SMS_FAIL with the server message or a fallback text.
        bindRepository.getVerifyCode(phoneNumber).observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner!!)))
                .subscribe(object : DefaultResourceObserver<SmsResult>() {
                    override fun onNext(result: SmsResult) {
                        super.onNext(result)
                        if (result != null && result.code == 1) {
                            // This token is later passed to wechatMergePhone by bindPhone.
                            token = result.token
                            val message = Message2(getString(R.string.login_request_verify_code_success), null)
                            stateLiveData.setValue(State.SEND_SMS_SUCCESS.apply { data = message })
                        } else {
                            val message = Message2(result?.msg.orDefault { getString(R.string.login_request_verify_code_fail) }, null)
                            stateLiveData.setValue(State.SEND_SMS_FAIL.apply { data = message })
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Offline state takes precedence over the exception's own message, as it
                        // does in bindPhone.
                        val msg = if (!NetworkUtils.isNetworkAvailable(context)) {
                            getString(R.string.login_net_exception)
                        } else {
                            e.message.orDefault { getString(R.string.login_request_verify_code_fail) }
                        }
                        val message = Message2(msg, null)
                        stateLiveData.setValue(State.SEND_SMS_FAIL.apply { data = message })
                    }
                })
    }

    /**
     * 设置微信的open id和union id
     */
    fun setWechatIds(unionId: String?, openId: String?, platform: String?) {
        // These ids are read by bindPhone at call time, so they must be set before binding.
        wechatUnionId = unionId
        wechatOpenId = openId
    }

    /**
     * Holds the text published with a State.
     */
    class Message2 {
        var message: String? = null

        constructor()

        constructor(message: String?, user: User?) {
            this.message = message
        }
    }
}

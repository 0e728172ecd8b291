/*
 * Drives phone-number and WeChat login for a screen: each user action becomes a network call
 * through LoginModel or the user service, and the outcome is reported as LoginStatus values on one
 * LiveData and as plain messages on another. Sending an SMS code stores a token that the later SMS
 * login and account deletion send back to the server. WeChat login starts only after
 * initLoginManager registers this object as the ShareSdkHandler callback and authorization
 * succeeds. A successful SMS login first goes through a privacy-record check, which may show a
 * dialog, before the session is recorded. Every request except the protocol save is bound to the
 * owner's lifecycle, and onDestroy cancels a pending delayed login and drops the callback.
 */
package com.soltetec.user.ui.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.domain.ApiServices
import app.base.DefaultResourceObserver
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.user.R
import com.soltetec.user.data.SmsResult
import com.soltetec.user.data.UserProtocolParam
import com.soltetec.user.data.UserProtocolResult
import com.soltetec.user.data.WechatUserInfo
import com.sina.ggt.httpprovider.data.GGTLoginResult
import com.sina.ggt.httpprovider.data.User
import com.sina.ggt.httpprovider.entity.Result
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.user.UserSession as Session
import app.config2.AppInfo
import app.dialog3.showPrivacyDialog
import app.support.numbers.isPhoneNumber
import app.support.numbers.orDefault
import stock.format.orDefault
import io.reactivex.android.schedulers.AndroidSchedulers
import app.login2.QuickLoginConfig
import app.me.LoginModel
import app.share3.SessionManager
import app.share3.ShareSdkHandler
import util.DeviceUtils
import util.NetworkUtils
import androidx.core.text.isDigitsOnly
import extensions.orDefault

class LoginViewModel : LifecycleViewModel(), ShareSdkHandler.ShareCallback {

    private var model = LoginModel()
    /**
     * Carries every login outcome. Each status is given a Session that pairs a text for the UI
     * with a user, which is set only when the UI still needs that user.
     */
    private val stateLiveData = MutableLiveData<LoginStatus>()
    /**
     * Used only by account deletion: null means the server accepted it, and any other value is the
     * text to show.
     */
    private val messageLiveData = MutableLiveData<String>()
    /**
     * Filled by onAuthSuccess and read field by field in wechatLogin, so its fields may be null if
     * login runs before authorization.
     */
    private var wechatUserInfo: WechatUserInfo? = null
    /**
     * Set only by a successful sendVerifyCode; loginWithSms and destroyUserAccount send it back
     * with the code.
     */
    private var verifyToken: String? = null
    /**
     * Created without a Looper, so it posts to the looper of the thread that built the view model.
     */
    private val handler = Handler()
    private var loginManager: ShareSdkHandler? = null

    /**
     * 微信登录
     */
    fun wechatLogin() {
        // postValue queues the loading state, whereas the observer callbacks below use setValue
        // directly because observeOn puts them on the main thread.
        stateLiveData.postValue(LoginStatus.SHOW_LOADING.apply { data = Session("登录中", null) })
        model.wechatLogin(
            wechatUserInfo?.wechatId,
            wechatUserInfo?.openId,
            AppInfo.getAppSource().toLong(),
            wechatUserInfo?.nickname,
            wechatUserInfo?.sex,
            wechatUserInfo?.img,
            "10000000",
            "10000000",
            wechatUserInfo?.token
        ).observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner!!)))
            .subscribe(object : DefaultResourceObserver<GGTLoginResult>() {
                // Without a network connection the network-exception text wins over the error's
                // own message. Otherwise the message is used, falling back to the generic failure
                // text.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    stateLiveData.setValue(
                        LoginStatus.FAIL.apply {
                            data =
                                Session(
                                    if (!NetworkUtils.isNetworkAvailable(context)) {
                                        getString(R.string.login_net_exception)
                                    } else {
                                        e.message.orDefault { getString(R.string.login_fail) }
                                    }, null
                                )
                            
                        }
                    )
                }

                override fun onNext(result: GGTLoginResult) {
                    // Success needs both isNewSuccess and a non-null user. A blank MD5 phone means
                    // the WeChat account has no phone bound, so the user goes back to the UI for
                    // binding instead of starting a session.
                    if (result?.isNewSuccess() == true && result.data != null) {
                        if (result.data.getMd5Phone().isNullOrBlank()) {
                            stateLiveData.setValue(
                                LoginStatus.WX_LOGIN_SUCCESS_UNBIND.apply { data = Session("登录成功", result.data) }
                            )
                        } else {
                            // The session is recorded before LOGIN_SUCCESS is set, so it is
                            // already in place when observers react.
                            SessionManager.onLogin(
                                result.data, context, "", ""
                            )
                            stateLiveData.setValue(
                                LoginStatus.LOGIN_SUCCESS.apply { data = Session("登录成功", null) }
                            )
                        }
                        return
                    } else if (result?.code == -200038) {
                        //黑名单用户
                        stateLiveData.setValue(LoginStatus.BLACK_LIST)
                        return
                    }
                    // Reached for any other non-success result, with the server message or the
                    // generic failure text.
                    stateLiveData.setValue(
                        LoginStatus.FAIL.apply {
                            data = Session(result?.message.orDefault { getString(R.string.login_fail) }, null)
                        }
                    )
                }
            })
    }

    /**
     * 销毁账号
     */
    fun destroyUserAccount(smsCode: String) {
        // The owner must be set here and in the other lifecycle-bound calls, since the !! throws
        // otherwise.
        model.destroyUserAccount(smsCode, verifyToken.toString())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner!!)))
            .subscribe(object : DefaultResourceObserver<Result<String>>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    messageLiveData.value = if (!NetworkUtils.isNetworkAvailable(context)) {
                        getString(R.string.network_error_tip)
                    } else {
                        e.message.orDefault { getString(R.string.login_server_error) }
                    }
                }

                override fun onNext(result: Result<String>) {
                    super.onNext(result)
                    // A code of 1 is the only result treated as success. It clears the message to
                    // null, and any other code passes the server's message through unchanged.
                    if (result.code == 1) {
                        messageLiveData.value = null
                    } else {
                        messageLiveData.value = result.message
                    }
                }
            })
    }

    /**
     * 微信授权登录回调
     */
    override fun onAuthSuccess(userInfo: WechatUserInfo) {
        // Stores the authorized profile before starting the server login that reads it.
        this.wechatUserInfo = userInfo
        wechatLogin()
    }

    override fun onAuthFailed(msg: String?) {
        stateLiveData.postValue(LoginStatus.FAIL.apply { data = Session("微信授权失败", null) })
    }

    /**
     * Returns false after emitting FAIL, so callers only need to return; the UI has already been
     * told why.
     */
    private fun checkPhoneNumber(phoneNumber: String): Boolean {
        if (phoneNumber.isPhoneNumber()) {
            return true
        }
        stateLiveData.setValue(
            LoginStatus.FAIL.apply { data = Session(getString(R.string.phone_invalid), null) }
        )
        return false
    }

    private fun checkPhoneAndCode(phoneNumber: String, verifyCode: String): Boolean {
        // The && short-circuits, so with a bad phone number only the phone error is emitted and
        // the code is not checked.
        return checkPhoneNumber(phoneNumber) && checkVerifyCode(verifyCode)
    }

    private fun checkVerifyCode(verifyCode: String): Boolean {
        // Exactly six digits pass: "123456" is accepted, while "12345" and "12a456" emit FAIL.
        if (verifyCode.length == 6 && verifyCode.isDigitsOnly()) {
            return true
        }
        stateLiveData.setValue(
            LoginStatus.FAIL.apply { data = Session(getString(R.string.invalid_verify_code), null) }
        )
        return false
    }

    fun getMessageLiveData(): MutableLiveData<String> {
        return messageLiveData
    }

    fun getState(): LiveData<LoginStatus> {
        return stateLiveData
    }

    /**
     * Nothing is sent when the number fails validation. On success the returned token replaces any
     * earlier one, so only the latest code's token is used.
     */
    fun sendVerifyCode(phoneNumber: String) {
        if (!checkPhoneNumber(phoneNumber)) {
            return
        }
        stateLiveData.setValue(LoginStatus.SHOW_LOADING.apply { data = Session("发送验证码", null) })
        model.getVerifyCode(phoneNumber).observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner!!)))
            .subscribe(object : DefaultResourceObserver<SmsResult>() {
                override fun onNext(result: SmsResult) {
                    super.onNext(result)
                    // Only code 1 counts as sent; any other result shows the server's msg or the
                    // generic send-failure text.
                    if (result != null && result.code == 1) {
                        verifyToken = result.token
                        stateLiveData.setValue(
                            LoginStatus.SEND_SMS_SUCCESS.apply {
                                data = Session(getString(R.string.login_request_verify_code_success), null)
                            }
                        )
                    } else {
                        stateLiveData.setValue(
                            LoginStatus.SEND_SMS_FAIL.apply {
                                data = Session(result?.msg.orDefault { getString(R.string.get_verify_code_fail) }, null)
                            }
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    stateLiveData.setValue(
                        LoginStatus.SEND_SMS_FAIL.apply {
                            data =
                                Session(
                                    when {
                                        !NetworkUtils.isNetworkAvailable(context) -> getString(R.string.network_error_tip)
                                        else -> e.message.orDefault { getString(R.string.login_server_error) }
                                    }, null
                                )
                            
                        }
                    )
                }
            })
    }

    /**
     * Must run before WeChat authorization can report back, because only this registers the
     * callback. The application context is used, so the handler keeps no Activity.
     */
    fun initLoginManager(context: Context) {
        loginManager = ShareSdkHandler.create(context.applicationContext)
        loginManager?.apply {
            initShareSdk()
        }
        loginManager?.setCallback(this)
        // Resets any earlier profile so a previous account's fields are not reused.
        wechatUserInfo = WechatUserInfo()
    }

    fun loginWithSms(phoneNumber: String, verifyCode: String, backType: String, isLogoff: Boolean?) {
        if (!checkPhoneAndCode(phoneNumber, verifyCode)) {
            return
        }
        stateLiveData.postValue(LoginStatus.SHOW_LOADING.apply { data = Session("登录中", null) })
        // Drops any login still waiting in its delay. For example, two taps 200 ms apart send only
        // the second request, 350 ms after it.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            model.smsLogin(
                phoneNumber,
                verifyCode,
                verifyToken,
                DeviceUtils.getDeviceId3(context)
            ).observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner!!)))
                .subscribe(object : DefaultResourceObserver<GGTLoginResult>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        stateLiveData.setValue(
                            LoginStatus.FAIL.apply {
                                data =
                                    Session(
                                        when {
                                            !NetworkUtils.isNetworkAvailable(context) -> getString(R.string.network_error_tip)
                                            else -> e.message.orDefault { getString(R.string.login_server_error) }
                                        }, null
                                    )
                                
                            }
                        )
                    }

                    override fun onNext(result: GGTLoginResult) {
                        if (result != null) {
                            // A valid user does not end the login here. The privacy-record check
                            // decides when the session is recorded and LOGIN_SUCCESS is set.
                            if (result.isNewSuccess() && result.data != null) {
                                checkUserProtocol(
                                    context!!,
                                    isLogoff,
                                    QuickLoginConfig.createConfig().privacyVersionId,
                                    result.data,
                                    backType
                                )
                                return
                            } else if (result.code == -200038) {
                                //黑名单用户
                                stateLiveData.setValue(LoginStatus.BLACK_LIST)
                                return
                            }
                        }
                        stateLiveData.setValue(
                            LoginStatus.FAIL.apply {
                                // Also covers a null result, which skips both branches above.
                                data = Session(result?.message.orDefault { getString(R.string.login_fail) }, null)
                            }
                        )
                    }
                })
        }, 350)
    }

    /**
     * The shared end of every path through checkUserProtocol. Unlike the WeChat path, it passes
     * backType to SessionManager.
     */
    private fun onVerifySuccess(context: Context, user: User, backType: String) {
        SessionManager.onLogin(
            user, context, "", backType
        )
        stateLiveData.setValue(LoginStatus.LOGIN_SUCCESS.apply { data = Session("验证成功", null) })
    }

    /**
     * 检查用户是否有隐私记录
     */
    private fun checkUserProtocol(
        context: Context,
        isLogoff: Boolean?,
        protocolId: String,
        user: User,
        backType: String
    ) {
        // Asks whether this user already has a record for the given privacy version. Every
        // outcome, including an error, still ends in onVerifySuccess, so a failed query does not
        // block login.
        val userService = ApiServices.userService
        val userProtocolParam =
            UserProtocolParam(
                AppInfo.getAppKey(),
                user.username ?: "",
                user.getMd5Phone(),
                AppInfo.getAppSource(),
                protocolId
            )
        // This call is disposed when the owner is destroyed, so its callbacks do not run after
        // that; a pause or stop does not cancel it.
        userService.queryProtocolRecord(userProtocolParam).observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner!!, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : DefaultResourceObserver<Result<UserProtocolResult>>() {

                override fun onError(e: Throwable) {
                    super.onError(e)
                    onVerifySuccess(context, user, backType)
                }

                override fun onNext(t: Result<UserProtocolResult>) {
                    // A successful response with data means the record exists, so login finishes
                    // without asking again.
                    if (t.isNewSuccess() && t.data != null) {
                        onVerifySuccess(context, user, backType)
                    } else {
                        if (isLogoff == true) {
                            //注销账号 不弹窗 直接登录 并记录隐私版本
                            submitProtocol(user, protocolId)
                            onVerifySuccess(context, user, backType)
                            return
                        }
                        // The cast requires the context to be an Activity. The first callback only
                        // finishes login, while the second also saves the record for this version
                        // first.
                        showPrivacyDialog((context as Activity),
                            { onVerifySuccess(context, user, backType) }, {
                                submitProtocol(user, protocolId)
                                onVerifySuccess(context, user, backType)
                            }
                        )
                    }
                }
            })
    }

    /**
     * 上传获取的当前版本隐私协议记录
     */
    @SuppressLint("CheckResult")
    private fun submitProtocol(user: User, protocolId: String) {
        val userService = ApiServices.userService
        val userProtocolParam =
            UserProtocolParam(
                AppInfo.getAppKey(),
                user.username ?: "", user.getMd5Phone(), AppInfo.getAppSource(), protocolId
            )
        // Sends the same parameters the query used, so the next check for this version finds a
        // record.
        userService.saveProtocolRecord(userProtocolParam).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DefaultResourceObserver<Result<Any>>() {

                // The response is not used; login proceeds regardless of whether the save
                // succeeds.
                override fun onNext(t: Result<Any>) {

                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears a delayed SMS login still queued, so it cannot run after destroy.
        handler.removeCallbacksAndMessages(null)
        handler.removeCallbacksAndMessages(null)
        // Unregisters this object so ShareSdkHandler no longer calls back into a destroyed view
        // model.
        loginManager?.setCallback(null)
    }
}

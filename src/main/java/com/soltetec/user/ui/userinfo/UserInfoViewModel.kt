/*
 * Backs a user profile screen: it loads the user's details, sends and checks SMS codes, changes
 * the phone, nickname and avatar, binds or unbinds WeChat, and serves a region list cached on disk
 * for seven days. Each request goes through UserModel, is observed on the main thread and is tied
 * to the lifecycle of owner through AutoDispose. Outcomes are reported by setting LiveData fields
 * that the screen observes. After any call that stores a new session through
 * SessionManager.onLogin, the profile fields are refreshed from the user held by UserHelper.
 * sendVerifyCode must run before checkVerifyCode, because the token saved by the first is sent by
 * the second. WeChat binding needs initialize to have created the ShareSdkHandler, whose callbacks
 * arrive in onAuthSuccess and onAuthFailed.
 */
package com.soltetec.user.ui.userinfo

import androidx.lifecycle.MutableLiveData
import app.base.DefaultResourceObserver
import app.cache2.KvStore
import app.common.AesUtil
import app.common.ToastUtil
import app.config2.AppInfo
import app.me.UserModel
import app.share3.SessionManager
import app.share3.ShareSdkHandler
import app.share3.TextFileStore
import app.share3.UserHelper
import app.support.numbers.isPhoneNumber
import app.support.numbers.orDefault
import stock.format.orDefault
import extensions.orDefault
import app.user.UserSession
import com.nortevio.arch.LifecycleViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltetec.base.framework.Resource
import com.soltetec.user.R
import com.soltetec.user.data.RegionWrapper
import com.soltetec.user.data.SmsResult
import com.soltetec.user.data.UserInfo
import com.soltetec.user.data.VerifyResultData
import com.soltetec.user.data.WechatUserInfo
import com.soltetec.user.ui.login.LoginStatus
import com.sina.ggt.httpprovider.data.GGTLoginResult
import com.sina.ggt.httpprovider.data.User
import com.sina.ggt.httpprovider.entity.Result
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import util.NetworkUtils

/**
 * Implements ShareCallback so that the WeChat authorization started by startWeChatAuth reports
 * back into this object. Every request method dereferences owner with !!, so a lifecycle owner
 * must be set before any of them runs.
 */
class UserInfoViewModel : LifecycleViewModel(), ShareSdkHandler.ShareCallback {

    private var wechatAuth: ShareSdkHandler? = null
    /**
     * Token returned by a successful SMS send, which checkVerifyCode passes to the server. It
     * stays null until sendVerifyCode succeeds, and each later successful send replaces it.
     */
    private var smsToken: String? = null

    val userRepository = UserModel()
    val headImage = MutableLiveData<String>()
    val nickname = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val wechatId = MutableLiveData<String>()
    /**
     * Status channel shared by unbinding, binding, avatar upload and nickname change. Its value is
     * an UnbindState constant that carries the message to show.
     */
    val loadState = MutableLiveData<UnbindState>()
    val regionResource = MutableLiveData<Resource<RegionWrapper>>()
    val loginUserInfo = MutableLiveData<UserInfo>()
    val exchangedUserInfo = MutableLiveData<UserInfo>()
    val loginEvent = MutableLiveData<LoginStatus>()
    val verifyResult = MutableLiveData<Boolean>()
    val bindResult = MutableLiveData<BindResult>()

    fun loadUserInfo() {
        // Only a result passing isNewSuccess is posted. Failures, errors and completion are
        // ignored, so loginUserInfo keeps its previous value.
        userRepository.getUserDetail().observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(owner!!)
                )
            )
            .subscribe(object : DefaultResourceObserver<Result<UserInfo>>() {
                override fun onNext(t: Result<UserInfo>) {
                    if (t.isNewSuccess()) {
                        loginUserInfo.postValue(t.data)
                    }
                }

                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                }
            })
    }

    fun sendVerifyCode(phoneNumber: String) {
        // For an invalid number, checkPhoneValid shows a toast and no request is made.
        if(!checkPhoneValid(phoneNumber))return
        userRepository.sendSmsCode(phoneNumber)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner!!)))
            .subscribe(object : DefaultResourceObserver<SmsResult>() {
                override fun onNext(result: SmsResult) {
                    super.onNext(result)
                    // Only code 1 counts as sent. Setting value directly works here because
                    // observeOn delivers on the main thread, which LiveData.setValue requires.
                    if(result!=null&&result.code==1){
                        smsToken = result.token
                        loginEvent.value = LoginStatus.SEND_SMS_SUCCESS.apply { data = UserSession(
                            getString(R.string.login_request_verify_code_success), null) }

                    }else{
                        // Any other code, or a null result, is reported as SEND_SMS_FAIL with the
                        // server's msg or, when that is null, a local fallback string.
                        loginEvent.value = LoginStatus.SEND_SMS_FAIL.apply { data = UserSession(result?.msg.orDefault {
                            getString(R.string.get_verify_code_fail) }, null) }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // When there is no network, the network tip is used instead of the exception
                    // text. Otherwise the exception message is used, or a generic server error
                    // string when that message is null.
                    val errorMsg = if (!NetworkUtils.isNetworkAvailable(context)) getString(R.string.network_error_tip) else e.message.orDefault { getString(R.string.login_server_error) }
                    loginEvent.value = LoginStatus.SEND_SMS_FAIL.apply { data = UserSession(errorMsg, null) }
                }
            })
    }

    /**
     * Must run before startWeChatAuth or ensureWeChatBound. Until initWeChatAuth creates the
     * handler, wechatAuth is null and authorizeWechat is skipped.
     */
    fun initialize() {
        syncUserFields()
        initWeChatAuth()
    }

    private fun initWeChatAuth() {
        wechatAuth = ShareSdkHandler.create(context)
        wechatAuth?.initShareSdk()
        wechatAuth?.setCallback(this@UserInfoViewModel)
    }

    fun cacheRegion(data: RegionWrapper) {
        // The old file is removed and the timestamp recorded before the new JSON is written.
        // readCachedRegion checks the timestamp first and only then reads this file.
        val cacheFile = File(AppInfo.getAppContext().filesDir, "region.json")
        if (cacheFile.exists()) {
            cacheFile.delete()
        }
        KvStore.putLong3("com.soltetec.gliese", "region_data_cache_time_millis", System.currentTimeMillis())
        TextFileStore.writeText(AppInfo.getAppContext(), "region.json", Gson().toJson(data))
    }

    fun unbindWeChat() {
        loadState.postValue(UnbindState.LOADING.apply { data = StatusMessage("解绑微信", null) })
        // Unbinding is done through loginWithUnionId, and its result is handled as a fresh login
        // session.
        userRepository.loginWithUnionId()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner!!)))
            .subscribe(object : DefaultResourceObserver<GGTLoginResult>() {
                override fun onError(e: Throwable) {
                    val errorMsg = if (!NetworkUtils.isNetworkAvailable(context)) getString(R.string.login_net_exception) else "解绑失败"
                    loadState.postValue(UnbindState.FAIL.apply { data = StatusMessage(errorMsg, null) })
                }

                override fun onNext(t: GGTLoginResult) {
                    if (t.code == 1) {
                        (t.data as User).token = UserHelper.getInstance().getToken()
                        SessionManager.onLogin(t.data, context, "", "")
                        loadState.postValue(UnbindState.SUCCESS.apply { data = StatusMessage("解绑成功", null) })
                        // Re-reads the stored user so the profile fields reflect the unbound
                        // account.
                        syncUserFields()
                    } else {
                        loadState.postValue(UnbindState.FAIL.apply { data = StatusMessage("解绑失败", null) })
                    }
                }

                override fun onComplete() {}
            })
    }

    fun updatePhone(newPhone: String) {
        userRepository.updateAccountInfo(AppInfo.getUser().token, newPhone).observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner!!)))
            .subscribe(object : DefaultResourceObserver<Result<Any>>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    bindResult.postValue(BindResult.ERROR)
                }

                override fun onNext(t: Result<Any>) {
                    super.onNext(t)
                    // Any result passing isNewSuccess is SUCCESS. Otherwise code -6101 maps to
                    // BINDED, -6102 to SAME, and every other code or a null result to ERROR; for
                    // example, code 0 gives ERROR.
                    if(t!=null&&t.isNewSuccess()){
                        bindResult.postValue(BindResult.SUCCESS)
                    }else if(t!=null&&t.code == -6101){
                        bindResult.postValue(BindResult.BINDED)
                    } else if(t!=null&&t.code == -6102){
                        bindResult.postValue(BindResult.SAME)
                    } else {
                        bindResult.postValue(BindResult.ERROR)
                    }
                }
            })
    }

    enum class BindResult{
        SUCCESS,    //绑定成功
        BINDED,     //手机号已被绑定
        ERROR,      //绑定失败
        SAME        //绑定相同号码
    }



    /**
     * Reads the user stored by UserHelper and copies it into the profile LiveData with setValue,
     * so it must run on the main thread. Null fields become empty strings.
     */
    fun syncUserFields() {
        val user = UserHelper.getInstance().getUser()
        headImage.value = user.headImage ?: ""
        nickname.value = user.nickname ?: ""
        // The stored phone is encrypted and is decrypted only when non-blank, so a blank phone
        // never reaches decryptBusiness.
        phone.value = if(user.getPhone().isNullOrBlank()) "" else AesUtil.decryptBusiness(user.getPhone())
        // wechatId is shown only while a unionid is present, so after unbinding it becomes empty
        // even if the user still has a wechatId.
        wechatId.value = if(user.unionid.isNullOrBlank()) "" else user.wechatId
    }

    /**
     * With no unionid, WeChat authorization starts right away. With one, unbinding is handed to
     * the listener as an action, so the caller decides whether and when unbindWeChat runs.
     */
    fun ensureWeChatBound(listener: UnbindCallback) {
        val unionid = AppInfo.getUser().unionid
        if (unionid.isNullOrBlank()) {
            startWeChatAuth()
        } else {
            listener.onAction { unbindWeChat() }
        }
    }

    fun startWeChatAuth() {
        loadState.postValue(UnbindState.LOADING.apply { data = StatusMessage("微信授权", null) })
        wechatAuth?.authorizeWechat()
    }

    /**
     * Called by ShareSdkHandler after authorization. SUCCESS is posted for the authorization step
     * and is followed at once by LOADING from bindWeChat.
     */
    override fun onAuthSuccess(userInfo: WechatUserInfo) {
        loadState.postValue(UnbindState.SUCCESS.apply { data = StatusMessage("微信授权成功", null) })
        bindWeChat(userInfo)
    }

    override fun onAuthFailed(messgage: String?) {
        loadState.postValue(UnbindState.FAIL.apply { data = StatusMessage("微信授权失败", null) })
    }

    /**
     * On code 1 the returned user is stored as the session and the profile fields are re-read. Any
     * other code, or an error, posts FAIL, with a network message when offline.
     */
    fun bindWeChat(user: WechatUserInfo) {
        loadState.postValue(UnbindState.LOADING.apply { data = StatusMessage("绑定微信", null) })
        userRepository.loginWithWechat(user).observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner!!)))
            .subscribe(object : DefaultResourceObserver<GGTLoginResult>() {
                override fun onError(e: Throwable) {
                    val errorMsg = if (!NetworkUtils.isNetworkAvailable(context)) getString(R.string.login_net_exception) else "绑定失败"
                    loadState.postValue(UnbindState.FAIL.apply { data = StatusMessage(errorMsg, null) })
                }

                override fun onNext(t: GGTLoginResult) {
                    if (t.code == 1) {
                        SessionManager.onLogin(t.data, context, "", "")
                        loadState.postValue(UnbindState.SUCCESS.apply { data = StatusMessage("绑定成功", null) })
                        syncUserFields()
                    } else {
                        loadState.postValue(UnbindState.FAIL.apply { data = StatusMessage("绑定失败", null) })
                    }
                }

                override fun onComplete() {}
            })
    }

    fun uploadHeadImage(imagePath: String) {
        loadState.postValue(UnbindState.LOADING.apply { data = StatusMessage("上传头像", null) })
        userRepository.uploadAvatar(imagePath).observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner!!)))
            .subscribe(object : DefaultResourceObserver<GGTLoginResult>() {
                override fun onError(e: Throwable) {
                    loadState.postValue(UnbindState.FAIL.apply { data = StatusMessage("上传失败！请稍后重试", null) })
                }

                override fun onNext(t: GGTLoginResult) {
                    if (t.code == 1) {
                        SessionManager.onLogin(t.data, context, "", "")
                        // Only the avatar field is refreshed here, from the returned user, instead
                        // of calling syncUserFields.
                        headImage.value = (t.data as User).headImage ?: ""
                        loadState.postValue(UnbindState.SUCCESS.apply { data = StatusMessage("头像上传成功~", null) })
                    } else {
                        loadState.postValue(UnbindState.FAIL.apply { data = StatusMessage("上传失败！请稍后重试", null) })
                    }
                }

                override fun onComplete() {}
            })
    }

    fun changeNickname(nickName: String) {
        loadState.postValue(UnbindState.LOADING.apply { data = StatusMessage("修改昵称", null) })
        userRepository.updateNickName(nickName).observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner!!)))
            .subscribe(object : DefaultResourceObserver<GGTLoginResult>() {
                override fun onError(e: Throwable) {
                    loadState.postValue(UnbindState.FAIL.apply { data = StatusMessage("修改失败", null) })
                }

                override fun onNext(t: GGTLoginResult) {
                    // Codes -4002 to -4005 yield INVALID carrying the server's own msg, so the
                    // screen can show why the name was refused. Code 1 stores the session and
                    // updates nickname, and any other code is FAIL.
                    when (t.code) {
                        -4002, -4003, -4004, -4005 -> loadState.postValue(UnbindState.INVALID.apply { data = StatusMessage(t.msg, null) })
                        1 -> {
                            SessionManager.onLogin(t.data, context, "", "")
                            nickname.value = (t.data as User).nickname?:""
                            loadState.postValue(UnbindState.SUCCESS.apply { data = StatusMessage("昵称修改成功", null) })
                        }
                        else -> loadState.postValue(UnbindState.FAIL.apply { data = StatusMessage("修改失败", null) })
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * Returns true for a number accepted by isPhoneNumber. Otherwise it shows a toast and returns
     * false, so callers need not report the error themselves.
     */
    fun checkPhoneValid(phone: String): Boolean {
        if (phone.isPhoneNumber()) {
            return true
        }
        ToastUtil.showToast(getString(R.string.phone_invalid))
        return false
    }

    fun checkVerifyCode(phone: String?, code: String?) {
        // The phone is encrypted before sending, and a null phone is sent as an encrypted empty
        // string. smsToken is whatever the last successful sendVerifyCode stored.
        userRepository.verifyCode(AesUtil.encryptBusiness(phone ?: ""), smsToken, code)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner!!)))
            .subscribe(object : DefaultResourceObserver<Result<VerifyResultData>>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    verifyResult.postValue(false)
                }

                override fun onNext(t: Result<VerifyResultData>) {
                    super.onNext(t)
                    // Posts true only for code 1. Other codes, null results and errors all post
                    // false.
                    verifyResult.postValue(
                        t != null && t.code == 1)
                }
            })
    }

    /**
     * Each argument defaults to an empty string and is passed on unchanged. Only a successful
     * result updates exchangedUserInfo.
     */
    fun exchangeUserInfo(opendId: String? = "", code: String? = "", state: String? = "") {
        userRepository.getUserInfo(opendId, code, state).observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner!!)))
            .subscribe(object : DefaultResourceObserver<Result<UserInfo>>() {
                override fun onNext(t: Result<UserInfo>) {
                    if (t.isNewSuccess()) {
                        exchangedUserInfo.postValue(t.data)
                    }
                }

                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                }
            })
    }


    fun loadAreaList() {
        // A fresh cache is posted as a success Resource without a network call. Otherwise the
        // repository result is posted from inside request.
        val cache = readCachedRegion()
        if(cache==null){
            request {
                regionResource.postValue(userRepository.getAreaList())
            }
        }else{
            regionResource.postValue(Resource.success(cache))
        }
    }

    private fun readCachedRegion(): RegionWrapper? {
        // 缓存超过 7天，需要重新获取
        val cacheTime = KvStore.getLong3("com.soltetec.gliese", "region_data_cache_time_millis")
        // The window is 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms. A cache written three days ago
        // gives 259,200,000 ms, below the limit, so the file is read. A cache written exactly
        // seven days ago returns null.
        if (System.currentTimeMillis() - cacheTime >=
            7 * 24 * 60 * 60 * 1000
        ) {
            return null
        }
        val json = TextFileStore.readText(AppInfo.getAppContext(), "region.json")
        // Parses the stored JSON back into a RegionWrapper, the same type that cacheRegion
        // serialized.
        return Gson().fromJson(
            json,
            object : TypeToken<RegionWrapper>() {}.type
        )
    }



    /**
     * Each constant is a single instance whose data is replaced by apply at every post. The
     * message an observer reads is therefore the one most recently set on that constant.
     */
    enum class UnbindState(var data: StatusMessage) {
        LOADING(StatusMessage()), SUCCESS(StatusMessage()), INVALID(StatusMessage()), FAIL(StatusMessage())
    }

    /**
     * message can only be set through a constructor, because its setter is private.
     */
    class StatusMessage {
        var message: String? = null
            private set

        constructor()

        constructor(message: String?, user: User?) {
            this.message = message
        }
    }

    /**
     * Lets the screen receive the unbind action from ensureWeChatBound and invoke it when it
     * chooses.
     */
    interface UnbindCallback {
        fun onAction(action: () -> Unit)
    }
}

/*
 * Runs a one-tap mobile login in which passwordFreeLogin exchanges the operator token for a user.
 * queryUserProtocolRecord then checks whether that user has a stored record of the current privacy
 * agreement before completing the login. Without a record, the agreement is saved directly when
 * checkPersonalInfo is true, or asked for through a privacy dialog on the SDK activity. Both
 * dialog callbacks log the user in, and only the second also saves the record. A failed login
 * shows a toast and hands off to loginOrFallback, and only the login request subscription is kept,
 * so a new call cancels a pending one.
 */
package com.soltetec.user.model

import android.annotation.SuppressLint
import android.content.Context
import app.base.DefaultResourceObserver
import app.common.ToastUtil
import app.config2.AppInfo
import app.dialog3.showPrivacyDialog
import app.domain.ApiServices
import app.login2.QuickLoginConfig
import app.login2.QuickLoginManager
import app.share3.SessionManager
import app.support.numbers.orDefault
import com.soltetec.user.R
import com.soltetec.user.data.UserProtocolParam
import com.soltetec.user.data.UserProtocolResult
import com.sina.ggt.httpprovider.data.GGTLoginResult
import com.sina.ggt.httpprovider.data.User
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import util.NetworkUtils

object PasswordFreeModel {

    /**
     * Null until the first passwordFreeLogin call, and replaced on each call after disposing the
     * previous request.
     */
    private var passwordFreeLoginSubscription: Disposable? = null

    private fun loginSuccess(context: Context, user: User) {
        ToastUtil.showToast("登录成功")
        SessionManager.onLogin(user, context, "", "")
    }

    /**
     * An empty phone number is sent when user.username is null, and the same parameters are built
     * again by saveAgreeUserProtocol.
     */
    private fun queryUserProtocolRecord(context: Context, checkPersonalInfo: Boolean?, protocolId: String, user: User) {
        val phoneNum = user.username ?: ""
        val userProtocolParam = UserProtocolParam(AppInfo.appKey, phoneNum, user.md5Phone, AppInfo.appSource, protocolId)
        ApiServices.userService
            .queryProtocolRecord(userProtocolParam)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DefaultResourceObserver<Result<UserProtocolResult>>() {

                override fun onNext(t: Result<UserProtocolResult>) {
                    // A successful query that carries data means the agreement is already on
                    // record, so the login completes at once.
                    if (t.isNewSuccess && t.data != null) {
                        loginSuccess(context, user)
                    }else{
                        // Only an explicit true skips the dialog, so both null and false show it.
                        if(checkPersonalInfo==true){
                            saveAgreeUserProtocol(user, protocolId)
                            loginSuccess(context, user)
                        }else{
                            showPrivacyDialog(QuickLoginManager.instance.getSdkActivity(), {
                                loginSuccess(context, user)
                            },{
                                saveAgreeUserProtocol(user, protocolId)
                                loginSuccess(context, user)
                            })
                        }
                    }
                }

                // A failed query does not block the login, but no agreement record is saved in
                // this path.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    loginSuccess(context, user)
                }
            })
    }

    @SuppressLint("CheckResult")
    private fun saveAgreeUserProtocol(user: User, protocolId: String) {
        val phoneNum = user.username ?: ""
        val userProtocolParam = UserProtocolParam(AppInfo.appKey, phoneNum, user.md5Phone, AppInfo.appSource, protocolId)
        ApiServices.userService
            .saveProtocolRecord(userProtocolParam)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DefaultResourceObserver<Result<Any>>() {
                // The result is ignored, and loginSuccess runs right after this call without
                // waiting for the save.
                override fun onNext(t: Result<Any>) {
                }
            })
    }

    private fun unDispose(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }




    fun passwordFreeLogin(
        context: Context,
        token: String,
        channel: String,
        checkPersonalInfo:Boolean? = false,
        source: String
    ) {
        // Cancels any earlier login request, so only the latest token's result reaches these
        // callbacks.
        unDispose(passwordFreeLoginSubscription)
        // Read once per login and reused for both the query and any later save.
        val protocolId = QuickLoginConfig.createConfig().privacyVersionId
        // AppInfo.appSource must be numeric text, because toLong throws NumberFormatException
        // otherwise.
        passwordFreeLoginSubscription = ApiServices.userService
            .mobileAuthLogin(AppInfo.appSource.toLong(), token, channel)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DefaultResourceObserver<GGTLoginResult>() {

                override fun onNext(loginResult: GGTLoginResult) {
                    // Both the success flag and non-null data are required; if either is missing,
                    // the failure branch shows the server message or a default.
                    if (loginResult.isNewSuccess && loginResult.data != null) {
                        loginResult.data.let {
                            queryUserProtocolRecord(context, checkPersonalInfo, protocolId, it)
                        }
                    } else {
                        ToastUtil.showToast(loginResult.message.orDefault { "登录失败" })
                        QuickLoginManager.instance.loginOrFallback(context, source)
                    }
                }

                override fun onError(throwable: Throwable) {
                    // Prefers the network-unavailable string, then the throwable's message, then a
                    // fixed default through orDefault.
                    ToastUtil.showToast(
                        if (!NetworkUtils.isNetworkAvailable(context)) context.getString(R.string.login_net_exception) else throwable.message.orDefault { "登录失败" })
                    QuickLoginManager.instance.loginOrFallback(context, source)
                }
            })
    }
}

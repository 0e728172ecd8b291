/*
 * Keeps the current user for the app. getUser lazily parses the JSON stored under "new_user_info"
 * in the "user_file_name" prefs, caches it in a volatile field, and falls back to an empty User so
 * callers never get null. Being logged in means only that the token is not blank. saveUser and
 * logout write the cached user back to prefs and trigger analytics and permission refreshes. The
 * companion holds one lazily created shared instance, reached through three accessors, and reports
 * the push client id.
 */
package app.share3

import android.content.Context
import android.text.TextUtils
import app.base.DefaultResourceObserver
import app.common.AesUtil
import app.config2.AppInfo
import app.cache2.RegistrationDayCache
import app.domain.ApiServices
import app.event.UserInfoRefreshEvent
import app.kvstore.PrefsStore
import app.me.DeviceInfoReporter
import app.me.UserModel
import app.news2.RouterServices
import app.security.SensorsTracker
import com.nortevio.logutil.AppLog
import com.google.gson.Gson
import com.sina.ggt.httpprovider.data.GGTLoginResult
import com.sina.ggt.httpprovider.data.User
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.sensorsdata.SensorsDataHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import permission4.UserPermissionManager

class UserHelper {

    /**
     * saveUserInfo blanks headImage when it equals this value, so the default picture is never
     * persisted.
     */
    private val defaultHeadImage =
        "https://api-hq.example/production/base/default.png"

    /**
     * Null means the user has not been read from prefs yet; getUser fills it on first access.
     */
    @Volatile
    private var user: User? = null
    //是否加载过用户
    var isLoaded: Boolean = false

    init {
        val phone = user?.md5Phone
        TextUtils.isEmpty(phone)
    }

    /**
     * The empty User has no token, so isLoggedIn turns false and the stored JSON is overwritten
     * rather than removed. login_time is left as is, so a later saveUser keeps the earlier stored
     * time.
     */
    fun logout() {
        user = User()
        saveUserInfo(user)
        setImEnabled(false)
        notifyUserChanged()
        SensorsDataHelper.logout(AppInfo.getApplication())
    }


    /**
     * 返回登录时间戳
     */
    fun getLoginTime(): Long {

        // Returns 0 until saveLoginTime has stored a value; saveLoginTime treats 0 as unset.
        return PrefsStore("user_file_name").getLong(
            "login_time",
            0
        )
    }

    fun getToken(): String {
        return getUser().token ?: ""

    }


    fun getUser(): User {
        // A missing or empty prefs string leaves user null here, and the fallback below then
        // applies.
        if (user == null) {
            val str = PrefsStore("user_file_name").getString("new_user_info", "")

            if (!TextUtils.isEmpty(str)) {
                user = Gson().fromJson(str, User::class.java)
            }
        }
        // The fallback User is not persisted; the same object is returned until saveUser or logout
        // replaces it.
        if (user == null) user = User()
        return user!!

    }

    fun getMaskedPhone(): String {
        var phone = getUser().phone?.let {
            if (it.isBlank()) {
                ""
            } else {
                AesUtil.decryptBusiness(it)
            }
        } ?: ""
        // Numbers shorter than 8 characters are returned unmasked. For example, "12345678901"
        // keeps "123" and "8901", giving "123****8901".
        if (phone.length >= 8) {
            val s1 = phone.substring(0, 3)
            // 截取任意位置之后的字符串，beginIndex：起始位置（包括索引为beginIndex的字符）
            val s2 = phone.substring(7, phone.length)
            phone = s1 + "****" + s2
        }
        return phone
    }

    /**
     * 解密以后的手机号
     */
    fun getPhone2(): String {
        // The stored phone is encrypted. A null or blank value gives "" without calling the
        // decryptor.
        return getUser().phone?.let {
            if (it.isBlank()) {
                ""
            } else {
                AesUtil.decryptBusiness(it)
            }
        } ?: ""
    }


    fun fetchUserType() {
        if (getUserHelper().isLoggedIn()) {
            // The count returned here is stored as the registration day for the current username;
            // errors and completion are ignored.
            UserModel().getUnreadCount()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : DefaultResourceObserver<Result<Int>>() {

                        override fun onNext(t: Result<Int>) {
                            // Only isNewSuccess results are stored, and null data is stored as 0.
                            if (t.isNewSuccess) {
                                RegistrationDayCache.instance.setRegistrationDay(
                                        UserHelper.getUserHelper().getUser().username,
                                        t.data ?: 0
                                )
                            }
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onComplete() {
                        }
                    })
        }
    }

    /**
     * 返回 用户类型
     */
    fun getUserType(): Int =
            if (isLoggedIn()) {
                // Returns 0 when logged out, whatever userType the cached user holds.
                getUser().userType
            } else 0

    fun isStockPermitted(): Boolean {
        return UserPermissionManager.instance.isBoundWeChat()
    }

    fun isLoggedIn(): Boolean {
        // A token that is null, empty or whitespace counts as logged out.
        return !getUser().token.isNullOrBlank()
    }

    fun notifyUserChanged() {
        SensorsTracker.registerSuperProperties2()
    }

    /**
     * 保存user 需要user和token
     */
    fun saveUser(user: User?, needNotifyUserChange: Boolean) {
        // A null user clears the cache, but saveUserInfo skips null, so the next getUser reloads
        // the previously stored user.
        this.user = user
        saveUserInfo(user)
        // This takes effect only if no login time is stored yet.
        saveLoginTime(System.currentTimeMillis())

        if (user != null && needNotifyUserChange) {
            notifyUserChanged()
        }
        // Permissions are refreshed on every call, even for a null user or when notification is
        // off.
        UserPermissionManager.instance.refreshPermissions()
        UserPermissionManager.instance.refreshBindWeChatStatus()

    }

    /**
     * 保存user info 需要user
     */
    fun saveUserInfo(user: User?) {
        if (user != null) {
            // This mutates the passed object, which may be the cached user itself.
            if (defaultHeadImage == user.headImage) {
                user.headImage = ""
            }
            PrefsStore("user_file_name").putString(
                "new_user_info",
                Gson().toJson(user)
            )
            SensorsTracker().initIfEnabled()
        }
    }


    // 保存im功能状态(开关)
    fun setImEnabled(isImEnabled: Boolean) {
        PrefsStore("user_file_name").putBoolean("im_enable", isImEnabled)
    }

    /**
     * 保存登录时间戳
     */
    fun saveLoginTime(time: Long) {
        // Only the first nonzero time is kept. With 0 stored, 1000 is written; with 1000 stored,
        // any later time is ignored.
        if (getLoginTime() != 0L) {
            return
        }
        PrefsStore("user_file_name").putLong(
            "login_time",
            time
        )
    }
    /**
     * 获取用户的最新基本信息[User]
     */
    fun refreshUserInfo() {
        if (getUserHelper().isLoggedIn()) {
            ApiServices.userService
                    .tokenGetInfo(getUserHelper().getToken(), AppInfo.getAppSource().toLong())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DefaultResourceObserver<GGTLoginResult>() {
                        override fun onNext(result: GGTLoginResult) {
                            // Replies that omit the token get the cached one copied in, so saving
                            // them does not log the user out.
                            if (result?.isNewSuccess == true && result.data != null) {
                                if (TextUtils.isEmpty(result.data.token) && getUser() != null) {
                                    result.data.token = getUser()!!.token
                                }
                                // The user is saved before the event is posted, so subscribers
                                // read the refreshed data.
                                saveUser(result?.data, true)
                                EventBus.getDefault().post(UserInfoRefreshEvent())
                                isLoggedIn()
                            }
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                        }
                    })
        }
    }

    /**
     * lazy defaults to synchronized mode, so one UserHelper exists per process; getUserHelper,
     * getInstance and instance all return it.
     */
    companion object {
        //lazy并发安全 默认sync
        val instanceLazy: Lazy<UserHelper> = lazy { UserHelper() }

        /**
         * 上报设备信息
         */
        fun registerClientId() {
            val clientId: String? = RouterServices.appService?.getClientId()
            // A null appService yields a null id, and then nothing is reported or uploaded.
            if (!TextUtils.isEmpty(clientId)) {
                bindPushClient(AppInfo.getApplication(), clientId)
                uploadClientId(clientId!!)
            }
        }

        // 上报token
        private fun uploadClientId(clientId: String?) {
            if (!TextUtils.isEmpty(clientId)) {
                // Binds the id against the current token, which is "" when logged out; outcomes
                // are only logged at debug level.
                ApiServices.userDataService.bindDeviceToken(UserHelper.getUserHelper().getToken(), clientId!!)
                        .subscribe(object : DefaultResourceObserver<Result<String>>() {

                            override fun onNext(t: Result<String>) {
                                AppLog.debug("UserHelper", "result" + t)
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                AppLog.debug("UserHelper", "err" + e.message)
                            }
                        })
            }
        }

        fun bindPushClient(context: Context, clientId: String?) {
            helper.reportDeviceInfo(clientId, "")
        }

        // 没有访问的时候不会创建
        private val helperLazy: Lazy<DeviceInfoReporter> = lazy { DeviceInfoReporter() }

        private val helper: DeviceInfoReporter
            get() = helperLazy.value

        @JvmStatic
        fun getUserHelper(): UserHelper {
            return instanceLazy.value
        }

        /** Same shared instance as getUserHelper(), under the name most callers use. */
        @JvmStatic
        fun getInstance(): UserHelper = instanceLazy.value

        /**
         * Renames the Java getter, which would otherwise clash with the getInstance() function
         * above.
         */
        @get:JvmName("instanceValue")
        val instance: UserHelper
            get() = instanceLazy.value
    }

}

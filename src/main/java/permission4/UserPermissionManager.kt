/*
 * Keeps the logged-in user's permission list and WeChat-binding flag, cached in the
 * "user_permission_file" key-value store and refreshed from the server through
 * UserPermissionModel. Fetched lists go into permissionList and through savePermissions, which
 * stores them as JSON and posts a UserPermissionChange event. Reads go through getPermissionList,
 * which parses the stored JSON the first time the in-memory list is null. Lookups pick the first
 * bean whose trimmed func equals the permission name, and they answer null or false when logged
 * out.
 */
package permission4

import android.annotation.SuppressLint
import android.text.TextUtils
import app.cache2.KvStore
import app.share3.UserHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltetec.user.data.UserPermissionBean
import com.soltetec.user.data.UserPermissionChange
import com.soltetec.user.data.UserPermissionName
import com.soltetec.user.data.UserPermissionType
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

class UserPermissionManager private constructor() {

    private var permissionList: List<UserPermissionBean>? = null
    val model: UserPermissionModel = UserPermissionModel()

    companion object {

        // Created once, under a lock, on first access to instance; the private constructor makes
        // this the only way to get the manager.
        private val lazyInstance = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            UserPermissionManager()
        }

        val instance: UserPermissionManager by lazyInstance
    }


    /**
     * 申请权益，成功后执行回调并刷新权限列表
     * */
    @SuppressLint("CheckResult")
    fun requestAndRun(type: Int, block: () -> Unit) {
        if (UserHelper.instance.isLoggedIn()) {
            model.getJiuZhuanPermission(type).subscribe({ res ->
                if (res.isNewSuccess) {
                    block()
                    refreshPermissions()
                }

            }, {

            }, {

            })


        }
    }

    fun reset() {
        // Clears both memory and stored JSON; savePermissions also posts a change event, and the
        // WeChat flag is reset to false.
        permissionList = mutableListOf()
        savePermissions(emptyList())
        setBoundWeChat(false)
    }

    /**
     * 拉取权限列表，并按权限状态回调对应的方法
     * */
    fun checkPermission(permissionName: UserPermissionName, noPermission: () -> Unit, havePermission: () -> Unit, expiredPermission: () -> Unit) {
        if (UserHelper.instance.isLoggedIn()) {
            model.fetchPermissionList().subscribe(object : Observer<Result<List<UserPermissionBean>>> {
                override fun onNext(t: Result<List<UserPermissionBean>>) {
                    if (t.isNewSuccess) {
                        // The list must be stored before isAuthorized/isExpired read it through
                        // getPermissionList. Authorized is tested first, so it wins over expired;
                        // a missing bean or any other permission value falls to noPermission.
                        permissionList = t.data
                        savePermissions(t.data)
                        when {
                            isAuthorized(permissionName) -> havePermission()
                            isExpired(permissionName) -> expiredPermission()
                            else -> noPermission()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // A network error reports noPermission, while a response without isNewSuccess
                    // calls none of the three callbacks.
                    noPermission()
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                }

            })
        }

    }

    fun refreshPermissions() {
        if (UserHelper.instance.isLoggedIn()) {
            model.fetchPermissionList().subscribe(object : Observer<Result<List<UserPermissionBean>>> {
                override fun onNext(t: Result<List<UserPermissionBean>>) {
                    if (t.isNewSuccess) {
                        // Errors are ignored here, so the previous list stays in memory and
                        // storage.
                        permissionList = t.data
                        savePermissions(t.data)
                    }
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                }

            })
        }
    }

    @SuppressLint("CheckResult")
    fun refreshBindWeChatStatus() {
        if (UserHelper.instance.isLoggedIn()) {
            model.queryBindWeChat().subscribe({ res ->
                if (res.isNewSuccess) {
                    val data = res.data
                    // Only a true result writes the flag; a false result leaves the stored value
                    // as it was.
                    if (data) {
                        setBoundWeChat(true)
                    }
                }
            }, {

            }, {

            })
        }
    }

    fun isBoundWeChat(): Boolean {
        return KvStore.getBool("user_permission_file", "haveBindInvestWeChat")
    }


    fun getPermissionBean(permissionName: UserPermissionName): UserPermissionBean? {

        if (!UserHelper.instance.isLoggedIn()) {
            return null
        }

        // A null func counts as an empty string and surrounding spaces are ignored, so a func of "
        // X " matches name X.
        return getPermissionList().firstOrNull {
            permissionName.userPermissionName == (it.func ?: "").trim()
        }
    }


    fun getPermissionList(): List<UserPermissionBean> {

        // Only when nothing is in memory is the stored JSON parsed; an empty stored string leaves
        // the list null until the fallback below.
        if (permissionList == null) {
            KvStore.getString("user_permission_file", "permission_key").let {
                if (!TextUtils.isEmpty(it)) {
                    permissionList = Gson().fromJson(it, object : TypeToken<List<UserPermissionBean>>() {}.type)
                }
            }
        }
        if (permissionList == null) {
            // Callers never get null: with nothing stored, e.g. on first launch, the result is an
            // empty list.
            permissionList = mutableListOf()
        }

        return permissionList as List<UserPermissionBean>

    }

    fun isAuthorized(userPermissionName: UserPermissionName): Boolean {

        if (!UserHelper.instance.isLoggedIn()) {
            return false
        }

        val bean = getPermissionList().firstOrNull {
            userPermissionName.userPermissionName == (it.func ?: "").trim()
        } ?: return false

        // Trial grants count the same as full ones.
        return bean.permission == UserPermissionType.ANTHORIZED.userPermissionType
                || bean.permission == UserPermissionType.TRIAL_AUTHORIZATION.userPermissionType
    }

    fun isExpired(userPermissionName: UserPermissionName): Boolean {

        if (!UserHelper.instance.isLoggedIn()) {
            return false
        }

        val bean = getPermissionList().firstOrNull {
            userPermissionName.userPermissionName == (it.func ?: "").trim()
        } ?: return false

        return bean.permission == UserPermissionType.EXPIRE.userPermissionType
    }

    fun setBoundWeChat(b: Boolean) {
        KvStore.putBool("user_permission_file", "haveBindInvestWeChat", b)
    }

    fun savePermissions(userPermission: List<UserPermissionBean>) {
        // Each save writes the whole list, then notifies subscribers, even for the empty list from
        // reset.
        KvStore.putString("user_permission_file", "permission_key", Gson().toJson(userPermission))
        EventBus.getDefault().post(UserPermissionChange())
    }

}

/*
 * Lazily created singleton that caches an EquitiesBean parsed from JSON held in KvStore.
 * getPermission reads the store only while nothing is cached. An empty or unparsable value yields
 * a default bean, which is then cached, so later changes to the store are not seen. hasPermission
 * delegates to ChartPermissionChecker and ignores the cached bean.
 */
package app.permission

import android.text.TextUtils
import app.cache2.KvStore
import chart4.ChartPermissionChecker
import com.google.gson.Gson
import com.sina.ggt.httpprovider.data.mysubscription.EquitiesBean

class PermissionManager {
    private var permission: EquitiesBean? = null

    companion object {
        /**
         * SYNCHRONIZED makes concurrent first calls share one instance.
         */
        private val instanceLazy: Lazy<PermissionManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PermissionManager()
        }

        fun getInstance(): PermissionManager {
            return instanceLazy.value
        }
    }

    fun getPermission(): EquitiesBean {
        if (permission == null) {
            val permissionValue = KvStore.getString("user_permission_file", "permission_key")
            try {
                if (!TextUtils.isEmpty(permissionValue)) {
                    this.permission = Gson().fromJson(permissionValue, EquitiesBean::class.java)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                this.permission = EquitiesBean()
            }

        }

        // Covers an empty stored value, which skips parsing and leaves permission null.
        if (permission == null) {
            permission = EquitiesBean()
        }
        return permission!!
    }

    fun hasPermission(permissionType: String): Boolean {
        return ChartPermissionChecker.isPermissionGranted(permissionType)
    }
}

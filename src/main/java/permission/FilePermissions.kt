/*
 * Adds an Activity extension that asks PermissionManager for external storage write and read
 * permission in one request. The single Boolean result is sent to grantedCallback, or else to the
 * optional denied callback.
 */
package permission

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import com.soltetec.newstar.provider.permission.PermissionManager
import io.reactivex.functions.Consumer

class FilePermissions {

    companion object {

        /**
         * CheckResult is suppressed because the Disposable returned by subscribe is not kept.
         */
        @SuppressLint("CheckResult")
        fun Activity.requestFilePermission(
            grantedCallback: () -> Unit,
            denied: (() -> Unit)? = null
        ) {
            PermissionManager.of(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(Consumer<Boolean> { isGranted ->
                    if (isGranted) {
                        grantedCallback.invoke()
                    } else {
                        // If no denied callback is given, a refusal does nothing.
                        denied?.invoke()
                    }
                })
        }
    }
}

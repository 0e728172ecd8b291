/*
 * A singleton that gates camera and storage features behind runtime permission checks. The show…
 * and requestStorage… entry points first check whether the permission is already granted, and if
 * so they call the listener at once. Otherwise they show a confirmation dialog, and only on
 * confirm do they go through PermissionManager.request. The request… methods subscribe to the
 * boolean grant result. They call the listener only when it is true. When it is false they build a
 * PermissionDeniedDialog and update its UI for the denied permissions. Every public entry point
 * does nothing if the activity is null or finishing.
 */
package app.common2

import android.Manifest.permission
import android.app.Activity
import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.soltetec.newstar.provider.permission.PermissionManager
import com.soltetec.widget.dialog.CommonConfirmDialog

import permission.PermissionDeniedDialog

object PermissionHelper {

    /**
     * These single-permission arrays are passed to PermissionDeniedDialog.checkPermissions when
     * the matching request is denied.
     */
    val WRITE_STORAGE_PERMISSIONS = arrayOf(permission.WRITE_EXTERNAL_STORAGE)

    val READ_STORAGE_PERMISSIONS = arrayOf(permission.READ_EXTERNAL_STORAGE)

    val CAMERA_PERMISSIONS = arrayOf(permission.CAMERA)

    /**
     * 显示存储权限申请弹窗
     */
    @JvmStatic
    fun showStoragePermissionDialog(activity: FragmentActivity?, listener: () -> Unit) {
        // This guard stops a dialog being shown or a request being started on a missing or closing
        // activity. In that case the listener is not called.
        if (activity != null && !activity.isFinishing) {
            val dialog = CommonConfirmDialog.Builder()
                    .setTitle("权限申请")
                    .setSubTitle("存储空间/照片权限说明")
                    .setMessage("用于在添加、制作、上传、发布、分享、下载、搜索、识别图片和视频等场景中读取和写入相册和文件内容")
                    .setLeftLabel("取消")
                    .setRightLabel("确认")
                    .build()
            // Confirming hands over to requestReadStorage. Cancelling does nothing, so the
            // listener is never called on that path.
            dialog.onClickListener = object : CommonConfirmDialog.ConfirmListener {
                override fun onConfirm() {
                    requestReadStorage(activity, listener)
                }
                override fun onCancel() {}
            }
            // The dialog is always built, but it is shown only when read storage is not yet
            // granted. Only the read permission is checked here.
            if (hasReadStoragePermission(activity)) {
                listener()
            } else {
                dialog.show(activity.supportFragmentManager)
            }
        }
    }

    /**
     * 显示相机申请权限弹窗
     */
    fun showCameraPermissionDialog(activity: FragmentActivity?, listener: () -> Unit) {
        if (activity != null && !activity.isFinishing) {
            val dialog = CommonConfirmDialog.Builder()
                    .setTitle("权限申请")
                    .setSubTitle("相机权限说明")
                    .setMessage("用于拍照功能，实现拍照上传头像、图片、意见反馈等")
                    .setLeftLabel("取消")
                    .setRightLabel("确认")
                    .build()
            dialog.onClickListener = object : CommonConfirmDialog.ConfirmListener {
                override fun onConfirm() {
                    // The listener runs only on a true result. A false result leads to the
                    // denied-permission dialog path with its camera UI updated.
                    PermissionManager.from(activity)
                            .request(permission.CAMERA)
                            .subscribe { s ->
                                if (s) {
                                    listener()
                                } else {
                                    // A new PermissionDeniedDialog is created for each denial,
                                    // bound to the same activity.
                                    val b_ = PermissionDeniedDialog(activity)
                                    b_.checkPermissions(CAMERA_PERMISSIONS, false, true)
                                    b_.updateCameraUi(false)
                                }
                            }
                }
                override fun onCancel() {}
            }
            if (hasCameraPermission(activity)) {
                listener()
            } else {
                dialog.show(activity.supportFragmentManager)
            }
        }
    }

    /**
     * The three has… checks go through PermissionManager for a single permission each and accept a
     * null context as given.
     */
    fun hasCameraPermission(context: Context?): Boolean {
        return PermissionManager.from(context).isGranted(permission.CAMERA)
    }

    fun hasReadStoragePermission(context: Context?): Boolean {
        return PermissionManager.from(context).isGranted(permission.READ_EXTERNAL_STORAGE)
    }

    fun hasWriteStoragePermission(context: Context?): Boolean {
        return PermissionManager.from(context).isGranted(permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * 申请权限
     */
    fun requestPermissions(activity: Activity?, permissions: Array<String>, listener: () -> Unit) {
        // Unlike the dialog-based methods, this requests straight away without a confirmation
        // step. It passes the whole permissions array as varargs.
        if (activity != null && !activity.isFinishing) {
            PermissionManager.from(activity)
                    .request(*permissions)
                    .subscribe { s ->
                        if (s) {
                            listener()
                        } else {
                            val b_ = PermissionDeniedDialog(activity)
                            b_.checkPermissions(permissions, false, true)
                            // After a denial, checkPermissionRationale maps each requested
                            // permission onto the matching denied-dialog UI update.
                            checkPermissionRationale(permissions, b_)
                        }
                    }
        }
    }

    /**
     * 申请读取存储权限
     */
    fun requestReadStorage(activity: Activity?, listener: () -> Unit) {
        if (activity != null && !activity.isFinishing) {
            PermissionManager.from(activity)
                    .request(permission.READ_EXTERNAL_STORAGE)
                    .subscribe { s ->
                        if (s) {
                            listener()
                        } else {
                            val b_ = PermissionDeniedDialog(activity)
                            b_.checkPermissions(READ_STORAGE_PERMISSIONS, false, true)
                            // Read and write denials both update the same storage UI.
                            b_.updateStoreUi(false)
                        }
                    }
        }
    }

    /**
     * 申请写入存储权限
     */
    fun requestWriteStorage(activity: Activity?, listener: () -> Unit) {
        if (activity != null && !activity.isFinishing) {
            PermissionManager.from(activity)
                    .request(permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe { s ->
                        if (s) {
                            listener()
                        } else {
                            val b_ = PermissionDeniedDialog(activity)
                            b_.checkPermissions(WRITE_STORAGE_PERMISSIONS, false, true)
                            b_.updateStoreUi(false)
                        }
                    }
        }
    }

    /**
     * 检查权限，并更新UI
     */
    private fun checkPermissionRationale(permissions: Array<String>, dialog: PermissionDeniedDialog) {
        // Each permission is matched on its own, so duplicates trigger the same update again. Both
        // storage permissions lead to updateStoreUi. Permissions not listed fall through with no
        // effect.
        permissions.forEach { it ->
            when (it) {
                permission.READ_PHONE_STATE -> {
                    dialog.updateDeviceUi(false)
                }
                permission.CAMERA -> {
                    dialog.updateCameraUi(false)
                }
                // Audio and calendar permissions are matched but change nothing on the dialog.
                permission.RECORD_AUDIO -> {
                }
                permission.READ_CALENDAR, permission.WRITE_CALENDAR -> {
                }
                permission.READ_EXTERNAL_STORAGE -> {
                    dialog.updateStoreUi(false)
                }
                permission.WRITE_EXTERNAL_STORAGE -> {
                    dialog.updateStoreUi(false)
                }
            }
        }
    }

    /**
     * 显示存储权限申请弹窗
     */
    fun requestStoragePermissions(activity: FragmentActivity?, listener: () -> Unit) {
        if (activity != null && !activity.isFinishing) {
            // The dialog is configured with the same text as showStoragePermissionDialog.
            val dialog = CommonConfirmDialog.Builder()
                    .setTitle("权限申请")
                    .setSubTitle("存储空间/照片权限说明")
                    .setMessage("用于在添加、制作、上传、发布、分享、下载、搜索、识别图片和视频等场景中读取和写入相册和文件内容")
                    .setLeftLabel("取消")
                    .setRightLabel("确认")
                    .build()
            dialog.onClickListener = object : CommonConfirmDialog.ConfirmListener {
                override fun onConfirm() {
                    // On confirm, only the write permission is requested, even though the check
                    // below needs both read and write.
                    requestWriteStorage(activity, listener)
                }
                override fun onCancel() {}
            }
            // The listener runs at once only when read and write are both granted. If either is
            // missing, the dialog is shown.
            if (hasWriteStoragePermission(activity) && hasReadStoragePermission(activity)) {
                listener()
            } else {
                dialog.show(activity.supportFragmentManager)
            }
        }
    }

}

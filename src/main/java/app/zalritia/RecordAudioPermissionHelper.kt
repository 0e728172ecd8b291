/*
 * Gets microphone permission before running a success callback. It returns silently if the
 * activity is destroyed or checkNetworkAndToast returns true, and calls success at once if
 * RECORD_AUDIO is already granted. Otherwise it shows a confirm dialog. Confirming requests three
 * permissions, then either calls success or opens a settings dialog.
 */
package app.zalritia

import android.Manifest
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.live.checkNetworkAndToast
import com.nortevio.archmeta.dialog.MetaPermissionSettingDialog
import com.nortevio.archmeta.widget.CommonConfirmDialog
import com.soltetec.newstar.provider.permission.PermissionManager

/**
 * @brief    申请麦克风权限，申请的权限包括 [RECORD_AUDIO] [ACCESS_NETWORK_STATE] [READ_PHONE_STATE]
 */
fun requestRecordAudioPermission(activity: FragmentActivity, fragmentManager: FragmentManager, success: (() -> Unit)? = null) {
    if (activity.isDestroyed) {
        return
    }
    if (checkNetworkAndToast(activity)) {
        return
    }
    //检查是否已经获得权限
    if (PermissionManager.from(activity).isGranted(Manifest.permission.RECORD_AUDIO)) {
        // Only RECORD_AUDIO is checked here, so success can run even when the other two
        // permissions were never requested.
        success?.invoke()
        return
    }

    val cd = CommonConfirmDialog.Builder()
        .setTitle("权限申请")
        .setSubTitle("麦克风权限")
        .message("实现语音输入、语音识别、搜索、互动等功能")
        .setLeftLabel("取消")
        .setRightLabel("确认")
        .build()
    cd.setOnClickListener(object : CommonConfirmDialog.ConfirmListener {
        override fun onConfirm() {
            PermissionManager.from(activity)
                .request(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_PHONE_STATE)
                .subscribe { granted: Boolean ->
                    if (granted) {
                        success?.invoke()
                    } else {
                        // The settings dialog lists only RECORD_AUDIO and READ_PHONE_STATE. It is
                        // shown on fragmentManager, while the confirm dialog uses
                        // supportFragmentManager.
                        MetaPermissionSettingDialog(permissions = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE))
                            .show(fragmentManager, "permissionSettingDialog")
                    }
                }
        }

        // Cancelling does nothing, so success is never called on this path.
        override fun onCancel() {
        }
    })
    cd.showDialog(activity.supportFragmentManager)
}

/*
 * Shows a dialog saying a permission is denied, with a button that opens this app's system
 * settings page and a cancel button. The dialog is built on the first showPermissionDialog call
 * and reused after that, so its button listeners keep the flags from that first call. Cancel ends
 * in runCallbackOrFinish: the callback runs if one was given, and otherwise the activity finishes
 * when allowed. The settings button always runs the callback but never finishes the activity. The
 * update*Ui methods do nothing until the dialog exists.
 */
package permission

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.WindowManager
import com.soltetec.newstar.provider.permission.PermissionAlertDialog
import com.soltetec.newstar.rxpermission.R

class PermissionDeniedDialog(
    private val activity: Activity,
    private val callback: (() -> Unit)? = null
) {

    /**
     * 有callback时执行callback，否则按需结束该页面
     */
    private fun runCallbackOrFinish(finishIfNoCallback: Boolean) {
        // A callback, when present, always wins, and finishIfNoCallback is then ignored.
        if (callback != null) {
            callback.invoke()
        } else if (finishIfNoCallback) {
            activity.finish()
        }
    }

    private var dialog: PermissionAlertDialog? = null

    /**
     * 打开应用详情设置页
     */
    private fun openAppSettings(finishIfNoCallback: Boolean) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        // Any result for request code 16061 comes back to the activity's onActivityResult, but the
        // next line runs right away without waiting for the user to return.
        activity.startActivityForResult(intent, 16061)

        runCallbackOrFinish(finishIfNoCallback)
    }


    @TargetApi(Build.VERSION_CODES.M)
    fun showPermissionDialog(
        finishIfNoCallback: Boolean,
        dismissBeforeSettings: Boolean
    ) {
        if (dialog == null) {
            dialog = PermissionAlertDialog(activity).apply {
                setLeftBtnVisible()
                setRightBtnText(activity.getString(R.string.permission_go_set))
                setBtnClickedListener(object : PermissionAlertDialog.ButtonClickListener {
                    override fun onNextClicked() {
                        if (dismissBeforeSettings) {
                            dialog!!.dismiss()
                        }
                        // Passing false means that, with no callback, going to settings never
                        // finishes the activity.
                        openAppSettings(false)
                    }

                    override fun onCancelClicked() {
                        dialog!!.dismiss()
                        runCallbackOrFinish(finishIfNoCallback)
                    }
                })
            }
        }
        dialog!!.apply {
            show()
            // Making the dialog not cancelable stops back presses and outside taps from closing
            // it, so only its two buttons can.
            setCancelable(false)
            window!!.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            // The window exists only after show(), so these size changes come after the call
            // above.
            val attr = window!!.attributes
            attr.apply {
                // 300 dp is turned into pixels with the companion's rounding.
                width = DimenConverter.dpToPx(300f)
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
            // The changed attributes are assigned back so the window applies the new size and
            // gravity.
            window!!.attributes = attr
        }
    }

    /**
     * This does nothing before the first showPermissionDialog call, because dialog is still null.
     */
    fun updateCameraUi(hide: Boolean) {
        dialog?.hideCameraUi(hide)
    }

    fun updateDeviceUi(hide: Boolean) {
        dialog?.hideDeviceUi(hide)
    }

    fun updateStoreUi(hide: Boolean) {
        dialog?.hideStoreUi(hide)
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun checkPermissions(
        permissions: Array<String>,
        finishIfNoCallback: Boolean,
        dismissBeforeSettings: Boolean
    ) {
        // The array is only checked for emptiness: an empty array skips the dialog and goes
        // straight to the callback or finish, and any non-empty array shows it.
        if (permissions.isEmpty()) {
            runCallbackOrFinish(finishIfNoCallback)
            return
        }
        showPermissionDialog(
            finishIfNoCallback,
            dismissBeforeSettings
        )
    }

    companion object DimenConverter {

        /**
         * dp转px
         * px = dp * (dpi / 160)
         */
        fun dpToPx(dpValue: Float): Int {
            val scale = Resources.getSystem().displayMetrics.density //屏幕像素密度与像素值缩放比
            // Example: at density 2.75, 300 dp gives 825 + 0.5 = 825.5, which truncates to 825 px.
            return (dpValue * scale + 0.5f).toInt() //加0.5后取整，实现四舍五入
        }

    }
}

/*
 * Checks three runtime permissions and manages a settings dialog and an Rx subscription.
 * dismissDialog, unsubscribe and refreshSettingDialog do nothing while their field is null.
 */
package permission3

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.nortevio.archmeta.dialog.MetaPermissionSettingDialog
import com.tbruyelle.rxpermissions.RxPermissions
import rx.Subscription
class PermissionHelper {

    private var permissionDialog: MetaPermissionSettingDialog? = null
    private var subscription: Subscription? = null

    fun dismissDialog() {
        // Dismissing while allowing state loss lets this run even after the activity has saved its
        // state.
        permissionDialog?.dismissAllowingStateLoss()
    }

    /**
     * Gives true only when all three permissions are granted. Each check builds its own
     * RxPermissions for the activity.
     */
    fun hasPermissions(activity: FragmentActivity): Boolean {
        val hasReadPhoneState = RxPermissions(activity).isGranted(Manifest.permission.READ_PHONE_STATE)
        val hasStorage =
            RxPermissions(activity).isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
        val hasRecordAudio = RxPermissions(activity).isGranted(Manifest.permission.RECORD_AUDIO)
        return hasReadPhoneState && hasStorage && hasRecordAudio
    }

    fun unsubscribe() {
        subscription?.unsubscribe()
    }

    fun refreshSettingDialog() {
        // Panels are updated only while the dialog fragment is added, and a dismissed or
        // never-shown dialog is left alone.
        if (permissionDialog?.isAdded == true) {
            permissionDialog?.updatePermissionPanels()
        }
    }

}

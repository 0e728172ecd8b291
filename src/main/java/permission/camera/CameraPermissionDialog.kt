/*
 * A dialog for confirming camera permission: the confirm button runs the given callback and then
 * closes, while the cancel button only closes.
 */
package permission.camera

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.soltetec.newstar.rxpermission.databinding.DialogCameraPermissionBinding
import app.support.numbers.getScreenWidth
import extensions.getScreenWidth
import textstyle.TextStyle

//相机权限二次弹窗
class CameraPermissionDialog(context: Context, private val listener: () -> Unit) :
    Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = DialogCameraPermissionBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(viewBinding.root)
        // Width is 80% of the screen width truncated to Int, e.g. 864 px on a 1080 px screen; the
        // height wraps the content.
        window?.setLayout((context.getScreenWidth() * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // Touches outside the dialog do not close it, so the buttons or the back key must dismiss
        // it.
        setCanceledOnTouchOutside(false)

        TextStyle.applyFakeBold(viewBinding.tvDialogTitle)
        TextStyle.applyFakeBold(viewBinding.cameraSure)

        viewBinding.cameraCancel.setOnClickListener {
            dismiss()
        }

        viewBinding.cameraSure.setOnClickListener {
            listener.invoke()
            dismiss()
        }
    }
}

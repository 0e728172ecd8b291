/*
 * Shows a new-version prompt with the version title and description, its content area sized from
 * the screen width. Back presses and outside touches cannot close it. A forced version hides the
 * close button and keeps the dialog open after the update action; otherwise closing stores the
 * skipped version, and updating also dismisses the dialog.
 */
package app.widget2

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import app.cache2.KvStore
import app.support.numbers.dpToPx
import app.support.numbers.getScreenWidth
import app.support.numbers.setVisibleOrGone
import com.nortevio.downloadapk.data.UpdateVersionBean
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.AppDialogUpdateBinding
import dialog.BaseDialog

/**
 * @description 软件更新提示弹框
 */
class UpdateDialog(
    context: Context,
    private val newVersion: UpdateVersionBean,
    private val updateListener : () -> Unit
) : BaseDialog(context, com.soltetec.common.data.R.style.BaseDialog),
    View.OnClickListener {

    private var forceUpdate: Boolean = false

    /**
     * Leaves 38 dp on each side, because 2 dp times 38 is 76 dp; at density 3 on a 1080 px screen
     * this gives 1080 - 6 * 38 = 852 px.
     */
    private val width by lazy {
        context.getScreenWidth() - 2.dpToPx() * 38
    }

    /**
     * Keeps a 300:344 width-to-height ratio with integer division, so 852 * 344 / 300 = 976 px.
     */
    private val height by lazy {
        width * 344 / 300
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = AppDialogUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)

        setCanceledOnTouchOutside(false)
        forceUpdate = newVersion.canForce()
        binding.layoutContent.layoutParams = binding.layoutContent.layoutParams.apply {
            width = this@UpdateDialog.width
            height = this@UpdateDialog.height
        }
        binding.btnClose.setVisibleOrGone(!forceUpdate)
        binding.btnClose.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)
        binding.tvTitle.text = "V${newVersion.version}特性"
        binding.tvContent.text = newVersion.description
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // 忽略此次更新
            R.id.iv_close -> {
                KvStore.putString("UPDATE_NAME", "key_no_update_version", newVersion.version)
                dismiss()
            }
            // 立即更新
            R.id.tv_next -> {
                // The listener runs first; for a forced update the dialog then stays up, so this
                // button never closes it.
                updateListener.invoke()
                if(!forceUpdate){
                    dismiss()
                }
            }
            else -> {}
        }
    }
}

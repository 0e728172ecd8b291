/*
 * Modal reservation prompt with a confirm button and a close button. Confirm dismisses the dialog
 * and then notifies the listener set by setOnClickListener. The confirm button is hidden when
 * VasterBannerRepository reports the user as blacklisted.
 */
package liveroom.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.support.numbers.getScreenWidth
import app.support.numbers.setGone
import com.soltetec.newstar.liveroom.databinding.DialogLiveReserveBinding
import dialog.BaseDialog
import app.ads.VasterBannerRepository

class ReserveDialog(context: Context) : BaseDialog(context, 0) {
    private var listener: OnConfirmListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogLiveReserveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only the buttons close the dialog; touches outside it are ignored.
        setCanceledOnTouchOutside(false)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val layoutParams = attributes
            // Width is 80 percent of the screen width, so a 1080px screen gives 864px.
            layoutParams.width = (context.getScreenWidth() * 0.8F).toInt()
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.dimAmount = 0.55f
            attributes = layoutParams
        }
        binding.tvBtn.setOnClickListener {
            dismiss()
            // Dismisses first and then calls the listener; with no listener set, the button only
            // closes the dialog.
            listener?.onConfirm()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // When blacklisted, only the close button remains.
        if (VasterBannerRepository.isBlackListed()) {
            (binding.tvBtn as View).setGone()
        }
    }

    fun setOnClickListener(onClickListener: OnConfirmListener) {
        listener = onClickListener
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}

/*
 * Shows a bottom-anchored dialog whose binding is inflated lazily, on first access in onCreate.
 * The window is made transparent, full width and 290 dp tall. It closes when the user touches
 * outside it or taps the icon image.
 */
package app.cyrenex

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.databinding.CyreNexHotIntroDialogBinding
import app.support.numbers.dpToPx

@NBSInstrumented
class CyreNexHotIntroDialog(context: Context) : Dialog(context) {
    private val bindingLazy = lazy {
        CyreNexHotIntroDialogBinding.inflate(layoutInflater)
    }

    private val binding: CyreNexHotIntroDialogBinding
        get() = bindingLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 290.dpToPx())
            // Zeroes the decor view padding so the content fills the whole window area set above.
            decorView.setPadding(0, 0, 0, 0)
        }
        setCanceledOnTouchOutside(true)
        binding.iconImage.setOnClickListener {
            this.dismiss()
        }
    }
}

/*
 * Shows a privacy notice with a close button. Construction styles the window: a white background
 * with 15dp rounded corners, 50% dimming, and a width of 80% of the screen. Each show then fills
 * the text from the configured string, falling back to the bundled resource.
 */
package app.privacydialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import binding.ViewBindingDelegate
import app.support.numbers.screenWidth
import app.util.ConfigStrings
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MetaDialogPrivacyTipLayoutBinding
import ui.drawable.GradientBuilder

@NBSInstrumented
class PrivacyTipDialog(context: Context): Dialog(context) {
    private val viewBinding: MetaDialogPrivacyTipLayoutBinding by ViewBindingDelegate(MetaDialogPrivacyTipLayoutBinding::class.java)
    /**
     * Read once at construction, so a later change to the configured value is not picked up by an
     * already created dialog.
     */
    private var privacyContent = ConfigStrings.getString(context, "virtualHumansDisclaimer")

    init {
        viewBinding.closeImage.setOnClickListener { onCloseClick(it) }
        window?.let {
            it.decorView.setPadding(0, 0, 0, 0)

            it.setBackgroundDrawable(GradientBuilder(context).apply {
                setSolidColor(Color.WHITE)
                setCornerRadiusDp(15)
            }.build())
            it.attributes?.dimAmount = 0.5F
            // Example: a 1080 px wide screen gives 0.8 × 1080 = 864 px, while height follows
            // content.
            it.setLayout((0.8 * context.screenWidth).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun show() {
        super.show()
        // Empty text and the literal text "null" both count as missing and select the resource
        // string.
        if (privacyContent.isNotEmpty() && privacyContent != "null") {
            viewBinding.contentText.text = privacyContent
        } else {
            viewBinding.contentText.text = context.getString(R.string.diagnosis_privacy_content)
        }
    }
}

/*
 * A consent dialog that cannot be cancelled and whose submit action only works once the user has
 * reached the end of the text. The end counts as reached when the scroll view nears its bottom or
 * when the content fits without scrolling. Layout callbacks, attached in show and removed in
 * dismiss, cap overly tall content at dialogHeight and dim the submit colour until then. Cancel
 * always runs cancelBlock and closes; submit runs submitBlock and closes only after
 * scrolledToBottom is set.
 */
package app.privacydialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import binding.ViewBindingDelegate
import app.support.numbers.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.screenHeight
import app.support.numbers.screenWidth
import app.util.ConfigStrings
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MetaDialogPrivacyLayoutBinding

@NBSInstrumented
class VirtualHumanPrivacyDialog(
        context: Context,
        private val cancelBlock: () -> Unit,
        private val submitBlock: () -> Unit
) : Dialog(context) {

    private val viewBinding: MetaDialogPrivacyLayoutBinding by ViewBindingDelegate(MetaDialogPrivacyLayoutBinding::class.java)

    /**
     * Scales a 352dp design height by screen height over 812dp, in integer pixels. At density 3
     * with a 1624 px screen: 1056 × 1624 / 2436 = 704.
     */
    private val dialogHeight = 352.dpToPx() * context.screenHeight / 812.dpToPx()

    /**
     * Once set it is never cleared, so submit stays enabled for the dialog's lifetime.
     */
    private var scrolledToBottom = false
    /**
     * Null until the first layout pass, which lets onLayoutChange tell "never expanded" from "was
     * just capped".
     */
    private var lastLayoutExpanded: Boolean? = null
    private var expandedHeight = 0
    private var disclaimerText = ""

    private fun onCancelClick(view: View) {
        cancelBlock.invoke()
        dismiss()
    }

    private fun onSubmitClick(view: View) {
        if (scrolledToBottom) {
            submitBlock.invoke()
            dismiss()
        }
    }

    private fun onScrollChange(view: NestedScrollView) {
        // Fires within 10dp of the content end. Example at density 3: scrollY 500 plus height 700
        // is 1200, which is at least 1220 − 30, so the end counts as reached.
        if (view.scrollY + view.height >= view.getChildAt(0).measuredHeight - 10.dpToPx()) {
            onReachedBottom()
        }
    }

    private fun onLayoutChange() {
        // Capping the window causes a new layout in which root height equals dialogHeight, so that
        // pass takes the else branch with lastLayoutExpanded true.
        val isExpanded = viewBinding.root.height > dialogHeight
        if (isExpanded) {
            expandedHeight = viewBinding.root.height
            window?.setLayout((0.8 * context.screenWidth).toInt(), dialogHeight)
            viewBinding.submitText.setTextColor(context.getColorCompat(R.color.color_80ED3437))
        } else {
            if (lastLayoutExpanded == true) {
                // A small overflow counts as fully visible. For example, 1080 − 1056 = 24 px is
                // within 15dp (45 px at density 3).
                if (expandedHeight - dialogHeight <= 15.dpToPx()) {
                    onReachedBottom()
                }
            } else {
                // Content that was never taller than the cap fits without scrolling, so submit is
                // enabled immediately.
                onReachedBottom()
            }
        }
        lastLayoutExpanded = isExpanded
    }

    private var layoutChangeListener: View.OnLayoutChangeListener? = null

    init {
        // Together with setCancelable(false), back presses and outside taps are ignored, leaving
        // only the two buttons to close the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.setBackgroundDrawableResource(R.drawable.resources_bg_white_r12)
        viewBinding.cancelText.setOnClickListener { onCancelClick(it) }
        viewBinding.submitText.setOnClickListener { onSubmitClick(it) }
        layoutChangeListener = createLayoutListener()
        viewBinding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, _, _, _, _ ->
            onScrollChange(view)
        })
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setLayout((0.8 * context.screenWidth).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        disclaimerText = ConfigStrings.getString(context, "virtualHumansDisclaimer")
    }

    override fun dismiss() {
        // Detaches the listener added in show so layout passes after dismissal do not resize or
        // recolour the dialog.
        viewBinding.root.removeOnLayoutChangeListener(layoutChangeListener)
        super.dismiss()
    }

    private fun onReachedBottom() {
        viewBinding.submitText.setTextColor(context.getColorCompat(R.color.color_ED3437))
        scrolledToBottom = true
    }

    private fun createLayoutListener(): View.OnLayoutChangeListener {
        return View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> onLayoutChange() }
    }

    override fun show() {
        super.show()
        if (disclaimerText.isNotEmpty() && disclaimerText != "null") {
            viewBinding.privacyText.text = disclaimerText
        } else {
            viewBinding.privacyText.text = context.getString(R.string.diagnosis_privacy_content)
        }
        // Added after the text is set, so the next layout measures the final content.
        viewBinding.root.addOnLayoutChangeListener(layoutChangeListener)
    }
}

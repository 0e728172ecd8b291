/*
 * Custom LinearLayout that inflates BlackDiskWizardWidgetBinding through a ViewBindingProperty
 * delegate and calls gone() when the binding's ivCloseDialog view is clicked.
 */
package com.soltetec.newstar.module.quote.detail.individual

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import binding.ViewBindingProperty
import app.support.numbers.setClickListener as clickWithTrigger
import app.support.numbers.setGone as gone
import com.soltetec.jupiter.databinding.BlackDiskWizardWidgetBinding

class BlackDiskWizardWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private val viewBindingDelegate: ViewBindingProperty<BlackDiskWizardWidgetBinding> = ViewBindingProperty(BlackDiskWizardWidgetBinding::class.java)
    private val viewBinding: BlackDiskWizardWidgetBinding by viewBindingDelegate

    /**
     * The binding is used already at construction, so the delegate must be able to supply it from
     * init, before the widget is attached.
     */
    init {
        viewBinding.ivCloseDialog.clickWithTrigger {
            gone()
        }
    }
}

/*
 * Builds a notification banner whose open button and outer frame get rounded backgrounds in code:
 * a gradient for the button and a stroked fill for the frame. Tapping the button opens the system
 * notification settings, and tapping the close image hides the banner.
 */
package com.soltetec.user.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.user.databinding.MessageOpenSettingViewBinding
import ui.drawable.GradientBuilder
import app.format2.NotificationUtils
import binding.ViewBindingProperty
import app.support.numbers.setGone
import support.setGone

@NBSInstrumented
class MessageOpenSettingWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding: MessageOpenSettingViewBinding by ViewBindingProperty(MessageOpenSettingViewBinding::class.java)

    init {
        viewBinding.openText.background =
            GradientBuilder(context).apply {
                setGradientColors(135, Color.parseColor("#fffe4e12"), Color.parseColor("#ffff3a28"))
                setCornerRadiusDp(4)
            }.build()

        viewBinding.openText.setOnClickListener {
            // This runs on every tap and leaves the banner visible while settings are open.
            NotificationUtils.openNotificationSettings(context)
        }

        viewBinding.root.background = GradientBuilder(context).apply {
            setSolidColor(Color.parseColor("#fffff7f5"))
            setStrokeColor(Color.parseColor("#7afdcfce"))
            setStrokeWidthDp(1)
            setCornerRadiusDp(4)
        }.build()

        viewBinding.closeImage.setOnClickListener {
            // Only the visibility changes; nothing here stores the dismissal.
            viewBinding.root.setGone()
        }
    }


}

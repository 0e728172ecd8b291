/*
 * Shows a dialog sized to 80% of the screen width, with wrap-content height, a transparent window
 * background and a 0.7 dim behind it. The whole root view acts as a close button. The window
 * changes are made in onCreate after super, once the layout is set up.
 */
package com.soltetec.newstar.support.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import binding.ViewBindingDelegate
import com.soltetec.jupiter.databinding.DialogClosureOrdersBinding
import dialog.BaseDialog
import app.support.numbers.getScreenWidth
import app.support.numbers.setClickListener
import extensions.getScreenWidth

class ClosureOrdersDialog(context: Context) : BaseDialog(context, 0) {

    val viewBinding: DialogClosureOrdersBinding by ViewBindingDelegate(DialogClosureOrdersBinding::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogBinding = this.viewBinding

        window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Assigning the attributes back to the window is what makes it apply the edited width,
            // height and dim.
            window.attributes = window.attributes.also {
                it.width = (window.context.getScreenWidth() * 0.8f).toInt()
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.dimAmount = 0.7f
            }
        }

        // Any tap on the root closes the dialog, because it is the outermost view.
        dialogBinding.root.setClickListener {
            dismiss()
        }
    }
}

/*
 * Shows a bottom dialog with a title, scrollable text and one icon, all read from four delegated
 * properties that create fills before the dialog is shown. onCreateView inflates and keeps the
 * binding, then onViewCreated copies the properties into the views and loads the icon through
 * GlideHelper.
 */
package com.soltetec.base.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.glide.GlideHelper
import app.navigation.optionalArgument
import app.support.numbers.orSpacedDashes
import app.support.numbers.setClickListener

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.R
import com.soltetec.base.databinding.DialogBottomIconContentBinding

@NBSInstrumented
class IconContentBottomDialog : BaseBottomDialogFragment() {

    /**
     * Each of these four values is read only once, in onViewCreated, so changing them after the
     * view exists does not update the screen.
     */
    var mTitle: String? by optionalArgument()
    var mIconUrl: String? by optionalArgument()
    var mIconRes: Int? by optionalArgument()
    var mContent: String? by optionalArgument()

    /**
     * Stays null until onCreateView runs, and onViewCreated returns early if it is still null.
     */
    private var binding: DialogBottomIconContentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DialogBottomIconContentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (context == null) return
        val binding = this.binding ?: return
        // Lets long content scroll inside its own text view.
        binding.textContent.movementMethod = ScrollingMovementMethod.getInstance()
        binding.textClose.setClickListener { dismiss() }
        binding.textTitle.text = mTitle.orSpacedDashes()
        binding.textContent.text = mContent
        // A local icon resource takes precedence over the icon URL
        if (mIconRes != null) {
            GlideHelper.with(this)
                .load(mIconRes)
                .placeholder(R.mipmap.resources_icon_default_placeholder)
                .error(R.mipmap.resources_icon_default_placeholder)
                .into(binding.imageAvatar)
        } else if (mIconUrl != null) {
            // This branch runs only when no resource id is set. If both are null, no load starts
            // and the image view keeps its layout default. Both loads show the default placeholder
            // while loading and on failure.
            GlideHelper.with(this)
                .load(mIconUrl)
                .placeholder(R.mipmap.resources_icon_default_placeholder)
                .error(R.mipmap.resources_icon_default_placeholder)
                .into(binding.imageAvatar)
        }
    }

    companion object {

        /**
         * Every parameter defaults to null, so create(title = "A") gives a dialog with a title but
         * no content and no icon.
         */
        fun create(title: String? = null, iconUrl: String? = null, iconRes: Int? = null, content: String? = null): IconContentBottomDialog {
            val dialog = IconContentBottomDialog()
            dialog.mTitle = title
            dialog.mContent = content
            dialog.mIconUrl = iconUrl
            dialog.mIconRes = iconRes
            return dialog
        }
    }
}

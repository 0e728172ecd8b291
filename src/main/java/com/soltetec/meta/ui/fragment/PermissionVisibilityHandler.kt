/*
 * Shows or dismisses the permission layout based on an integer. A positive value while the user
 * has no permission shows the layout with the current chat's intent. Zero, a negative value, or
 * having permission dismisses it.
 */
package com.soltetec.meta.ui.fragment

import app.support.numbers.setVisible

class PermissionVisibilityHandler(private val fragment: DiagnosisFragment) : (Int) -> Unit {
    override fun invoke(integer: Int) {
        if (integer > 0 && fragment.viewModel.isNoPermission()) {
            // Both branches touch the view only while the fragment is added.
            if (fragment.isAdded) {
                val binding = fragment.viewBinding
                // Once the broadcast has finished, the layout is neither shown nor dismissed.
                if (!fragment.isBroadcastFinished()) {
                    binding.permissionLayout.show(fragment.getCurrentChat()?.intent.orEmpty())
                    binding.permissionLayout.setVisible()
                }

            }
        } else {
            if (fragment.isAdded) {
                fragment.viewBinding.permissionLayout.dismiss()
            }
        }
    }
}

/*
 * On each Boolean signal, whose value is ignored, rebinds the top and bottom ask-question views
 * and asks the view model to reload the permission state.
 */
package com.soltetec.meta.ui.fragment

import com.soltetec.meta.databinding.MetaFragmentDiagnosisBinding

class PermissionRefreshHandler(
    private val binding: MetaFragmentDiagnosisBinding,
    private val fragment: DiagnosisFragment
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        binding.askQuestionTop.bindView()
        binding.askQuestionBottom.bindView()
        fragment.viewModel.refreshPermission()
    }
}

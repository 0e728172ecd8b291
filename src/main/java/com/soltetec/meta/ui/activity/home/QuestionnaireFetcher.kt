/*
 * Asks the fragment's view model to fetch the questionnaire using its host activity.
 */
package com.soltetec.meta.ui.activity.home

internal class QuestionnaireFetcher(private val fragment: MetaVirtualMainFragment) {
    fun invoke() {
        fragment.viewModel.fetchQuestionnaire(fragment.requireActivity())
    }
}

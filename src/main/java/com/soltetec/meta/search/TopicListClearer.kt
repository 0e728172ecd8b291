/*
 * Resets the view model's hot topic list by posting null to it.
 */
package com.soltetec.meta.search

class TopicListClearer(private val viewModel: SearchDiagnosisHomeViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.hotTopicList.postValue(null)
    }
}

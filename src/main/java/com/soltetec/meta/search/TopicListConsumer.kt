/*
 * Publishes a search result's topics to the view model's hot topic list.
 */
package com.soltetec.meta.search

import com.sina.ggt.httpprovider.data.search.NewSearchResult

class TopicListConsumer(private val viewModel: SearchDiagnosisHomeViewModel) :
    Function1<NewSearchResult, Unit> {
    override fun invoke(it: NewSearchResult) {
        // A null topic list becomes an empty list, which leaves null for the cleared state that
        // TopicListClearer posts.
        viewModel.hotTopicList.postValue(it.topic ?: emptyList())
    }
}

/*
 * Turns keywords into LiveData search results through a repository. There are two independent
 * keyword streams, each fed by its own setter. For each new keyword, switchMap starts a repository
 * search and drops the previous source. The state stream passes true to search and the plain
 * stream passes false. The mapped results only update while they have an active observer.
 */
package com.soltetec.meta.ui.fragment.stock.compare.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.sina.ggt.httpprovider.data.search.NewSearchResult
import search.SearchViewModel2 as SearchRepository

open class SearchViewModel : LifecycleViewModel() {
    /**
     * Created on first use, which is when a switchMap first runs a search.
     */
    val repository by lazy { SearchRepository() }

    val searchWord = MutableLiveData<String>()

    val stateSearchWord = MutableLiveData<String>()

    val stateSearchResult: LiveData<Resource<NewSearchResult>> =
        Transformations.switchMap(stateSearchWord) { keyword: String ->
            repository.search(keyword, true)
        }

    val searchResult: LiveData<Resource<NewSearchResult>> =
        Transformations.switchMap(searchWord) { keyword: String ->
            repository.search(keyword, false)
        }

    fun setStateSearchWord(keyword: String) {
        // Setting value must happen on the main thread, and each call triggers a new search.
        stateSearchWord.value = keyword
    }

    fun setSearchWord(keyword: String) {
        searchWord.value = keyword
    }
}

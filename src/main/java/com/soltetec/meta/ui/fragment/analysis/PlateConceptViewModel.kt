/*
 * Loads plate concept data for the fragment. Each fetch launches a coroutine in viewModelScope and
 * posts the repository's Resource to the LiveData that the fragment observes.
 */
package com.soltetec.meta.ui.fragment.analysis

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.PlateConceptBean
import com.soltetec.meta.ui.fragment.card.ChartCardTitleViewModel
import kotlinx.coroutines.launch
import app.meta.repository.MetaRepository

class PlateConceptViewModel : ChartCardTitleViewModel() {

    /**
     * The repository is created on the first fetch.
     */
    private val metaRepository: MetaRepository by lazy {
        MetaRepository()
    }

    val plateConceptLiveData = MutableLiveData<Resource<PlateConceptBean>>()

    fun fetchPlateConceptData(symbol: String, market: String) {
        viewModelScope.launch {
            // When fetches overlap, the last one to finish sets the value.
            plateConceptLiveData.postValue(metaRepository.fetchPlateConceptData(symbol, market))
        }
    }

}

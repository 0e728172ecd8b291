/*
 * Fetches popularity data for one market and symbol through MetaRepository and publishes the
 * resulting Resource on popularityLiveData, which observers watch.
 */
package com.soltetec.meta.ui.fragment.popularity

import androidx.lifecycle.MutableLiveData
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.MetaPopularityBean
import app.meta.repository.MetaRepository

class MetaPopularityViewModel : LifecycleViewModel() {
  val popularityLiveData = MutableLiveData<Resource<MetaPopularityBean>>()

  /**
   * The repository is created on the first fetch.
   */
  private val metaRepository by lazy { MetaRepository() }
  fun fetchPopularityIndexData(market: String, symbol: String) {
    request {
      // postValue lets the result be delivered from whichever thread request runs this block on.
      popularityLiveData.postValue(metaRepository.fetchPopularityIndexData(market, symbol))
    }
  }
}

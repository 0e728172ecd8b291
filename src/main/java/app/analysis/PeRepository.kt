/*
 * Fetches PE band and PE data for a market and symbol from the diagnosis service. Each suspend
 * call passes its service call to the inherited request function and returns the resulting
 * Resource, so it must run inside a coroutine.
 */
package app.analysis

import app.base2.BaseRepository
import app.feature.ServiceLocator
import com.soltetec.base.framework.Resource
import com.sina.ggt.httpprovidermeta.data.pe.PeBandData
import com.sina.ggt.httpprovidermeta.data.pe.PeData

class PeRepository : BaseRepository() {

  suspend fun fetchPeBand(market: String, symbol: String): Resource<PeBandData> {
    return request { ServiceLocator.diagnosis.getPeBand(market, symbol) }
  }

  suspend fun fetchPe(market: String, symbol: String): Resource<PeData> {
    return request { ServiceLocator.diagnosis.getPeData(market, symbol) }
  }
}

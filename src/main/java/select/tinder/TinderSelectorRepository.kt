/*
 * Repository fetching the selector stock list through the shared API holder, with request wrapping
 * the call's outcome in a Resource.
 */
package select.tinder

import com.soltetec.base.framework.Resource
import com.sina.ggt.httpprovider.data.select.onekey.TinderSelectorStockBean
import galralio.TinderSelectorApiHolder
import w8.BaseRepository

class TinderSelectorRepository : BaseRepository() {

    suspend fun getTinderSelectorList(): Resource<List<TinderSelectorStockBean>> {
        return request {
            TinderSelectorApiHolder.api.fetchGalraLioList()
        }
    }
}

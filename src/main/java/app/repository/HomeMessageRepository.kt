/*
 * Loads home messages for the home.pull.refresh key through CacheRepository, unwrapping each
 * response to its data list.
 */
package app.repository

import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovidermeta.data.HomeMessageData
import rx.Observable

class HomeMessageRepository : CacheRepository<List<HomeMessageData>>() {

    override fun fetchRemoteData(): Observable<List<HomeMessageData>> {
        // No observeOn is applied, so results arrive on whatever scheduler the API observable
        // uses.
        return HttpApiFactory.getBannerApi().getHomeMessageList("home.pull.refresh")
                .flatMap {
                    it.data.let { list ->
                        Observable.just(list)
                    }
                }
    }


    fun getHomeMessages(): Observable<List<HomeMessageData>> {
        return loadData()
    }
}

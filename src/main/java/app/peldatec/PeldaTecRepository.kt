/*
 * Fetches PeldaTec info through the shared request wrapper.
 */
package app.peldatec

import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.peldatec.data.PeldaTecInfoBean
import net.valvolia.ApiProvider
import w8.BaseRepository

/**
 * Inherits request from BaseRepository.
 */
class PeldaTecRepository : BaseRepository() {

    /**
     * Gives back whatever request returns.
     */
    suspend fun getPeldaTec(): Resource<PeldaTecInfoBean>? {
        return request {
            ApiProvider.makeMoneyApi.fetchPeldaTec()
        }
    }
}

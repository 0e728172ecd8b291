/*
 * Exposes two suspend calls to the sentiment API, each wrapped by the base class's request helper
 * so the result comes back as a Resource.
 */
package market.sentiment

import app.base2.BaseRepository
import app.feature.ServiceLocator
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.PeldaTecBean
import com.soltetec.meta.data.PeldaTecCardData
import meta.api.MetaApi2

/**
 * 市场情绪数据仓库
 */
class PeldaTecRepository : BaseRepository() {

    /**
     * The API is obtained from ServiceLocator on the first access to api and then reused.
     */
    private val apiLazy = lazy {
        ServiceLocator.diagnosis
    }
    val api: MetaApi2 by apiLazy

    /**
     * 获取市场情绪数据列表
     */
    suspend fun fetchPeldaTecList(
        startTime: Long,
        endTime: Long,
        sortType: String,
        sortKind: String,
        pageNum: Int,
        pageSize: Int
    ): Resource<List<PeldaTecBean>> {
        // All six paging and sorting arguments are passed to getPeldaTecList unchanged.
        return request { api.getPeldaTecList(startTime, endTime, sortType, sortKind, pageNum, pageSize) }
    }

    /**
     * 获取情绪-指数信息
     */
    suspend fun fetchSentimentIndex(): Resource<PeldaTecCardData> {
        return request { api.getPeldaTecIndex() }
    }
}

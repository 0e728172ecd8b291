/*
 * Fetches one page of news items for a column through a NewsApi that Retrofit builds lazily
 * against the domain configured for ServerType.CNJH, and returns the inherited request's Resource
 * result.
 */
package app.home.repository

import app.config2.AppInfo
import config.ConfigKeys
import w8.BaseRepository
import app.network.NewsApi
import com.soltetec.base.framework.Resource
import com.soltetec.domainconfig.ServiceDomain as ServerType
import com.soltetec.jupiter.module.home.data.YtkdNewsInfo
import com.sina.ggt.httpprovider.RetrofitFactory

class YtkdRepository : BaseRepository() {

    private val newsApi: NewsApi by lazy {
        RetrofitFactory.createRetrofitASync(ConfigKeys.getServerDomain(ServerType.CNJH))
            .create(NewsApi::class.java)
    }

    suspend fun getNewsList(
        columnCode: String,
        dataType: Int,
        sortTimestamp: Long?,
        limit: Int
    ): Resource<List<YtkdNewsInfo>> {
        // The permission value is the user type when logged in, else "0"; it is read before
        // request runs, so it reflects login state at call time.
        val showPermission = if (AppInfo.isLoggedIn()) AppInfo.getUserType() else "0"
        return request {
            // sortTimestamp may be null and is passed through unchanged, while the literal
            // arguments are identical on every call.
            newsApi.fetchNewsList(
                columnCode,
                sortTimestamp,
                limit,
                "DOWN",
                dataType,
                showPermission,
                0,
                0,
                1,
                AppInfo.getAppKey(),
                AppInfo.getAppSource()
            )
        }
    }
}

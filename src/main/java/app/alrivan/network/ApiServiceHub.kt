/*
 * Keeps one lazily built Retrofit service per backend, each bound to the domain that ConfigKeys
 * gives for its ServerType. Each getter reads Lazy.value, so the Retrofit instance and service
 * proxy are built on the first call, and the same object is returned afterwards. Kotlin's default
 * lazy mode synchronizes that first build across threads. The domain is read only at that moment,
 * so it must be configured before the first call.
 */
package app.alrivan.network

import app.live.api.AiAssistantApi
import channel2.ServerType
import com.sina.ggt.httpprovider.RetrofitFactory
import config.ConfigKeys
import pelnoro.SubCodeApi

class ApiServiceHub {
    /**
     * Companion members make each service a single process-wide instance, reached without creating
     * ApiServiceHub.
     */
    companion object {
        private val courseCollectApi: Lazy<AlriVanCollectApi> = lazy {
            RetrofitFactory.createRetrofitASync(ConfigKeys.getServerDomain(ServerType.COURSE)).create(
                AlriVanCollectApi::class.java
            )
        }

        private val newMicroApi: Lazy<NewsHitCountApi> = lazy {
            RetrofitFactory.createRetrofitASync(ConfigKeys.getServerDomain(ServerType.NEW_MICRO)).create(
                NewsHitCountApi::class.java
            )
        }
        private val courseSearchApi: Lazy<CourseSearchService> = lazy {
            RetrofitFactory.createRetrofitASync(ConfigKeys.getServerDomain(ServerType.AI_VIDEO))
                .create(CourseSearchService::class.java)
        }

        private val newsApi: Lazy<NewsApi> = lazy {
            RetrofitFactory.createRetrofitASync(ConfigKeys.getServerDomain(ServerType.JUPITER))
                .create(NewsApi::class.java)
        }

        private val newsService: Lazy<SubCodeApi> = lazy {
            RetrofitFactory.createRetrofitASync(ConfigKeys.getServerDomain(ServerType.NEWS))
                .create(SubCodeApi::class.java)
        }

        //虚拟人
        private val virtualApi: Lazy<AiAssistantApi> = lazy {
            RetrofitFactory.createRetrofitASync(ConfigKeys.getServerDomain(ServerType.VIRTUAL))
                .create(AiAssistantApi::class.java)
        }

        /**
         * After the first call for a service, a getter only returns the cached value.
         */
        fun getCourseSearchApi(): CourseSearchService = courseSearchApi.value

        fun getCourseCollectApi(): AlriVanCollectApi = courseCollectApi.value

        fun getNewsApi(): NewsApi = newsApi.value

        fun getNewMicroApi(): NewsHitCountApi = newMicroApi.value

        fun getNewsService(): SubCodeApi = newsService.value

        fun getVirtualApi(): AiAssistantApi = virtualApi.value
    }
}

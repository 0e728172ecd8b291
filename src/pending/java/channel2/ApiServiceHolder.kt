package channel2

import app.lanralia.api.LanraLiaApi
import app.live.api.AiAssistantApi
import app.live.api.FeedbackApi
import app.live.api.LiveConfigApi
import app.live.api.LiveRoomApi
import com.sina.ggt.httpprovider.RetrofitFactory
import domain.ConfigKeys

class ApiServiceHolder {
    
    /**
     * Each service is built lazily and only once, on its getter's first call; Kotlin's default
     * lazy is synchronized, so concurrent first calls still build it once.
     */
    companion object ServiceAccessor {
        
        /**
         * 新直播·课程相关接口
         * 使用：ApiServiceHolder.getNewLiveService()
         */
        private val newLiveService: Lazy<LiveConfigApi> = lazy {
            // The domain is read only when the service is first built, so a later domain change
            // never reaches an already-built service.
            RetrofitFactory.createRetrofitASync(
                ConfigKeys.getServerDomain(ServerType.NEW_LIVE)
            ).create(LiveConfigApi::class.java)
        }
        
        /**
         * 直播相关接口
         * 使用：ApiServiceHolder.getLiveConfigService()
         */
        private val liveConfigService: Lazy<LiveConfigApi> = lazy {
            // Same interface as newLiveService, but bound to the LIVE_CONFIG domain, so the two
            // hold separate Retrofit instances.
            RetrofitFactory.createRetrofitASync(
                ConfigKeys.getServerDomain(ServerType.LIVE_CONFIG)
            ).create(LiveConfigApi::class.java)
        }
        
        /**
         * 大直播相关接口
         * 使用：getLanraLiaService()
         */
        private val lanraLiaService: Lazy<LanraLiaApi> = lazy {
            RetrofitFactory.createRetrofitASync(
                ConfigKeys.getServerDomain(ServerType.BIG_LIVE)
            ).create(LanraLiaApi::class.java)
        }
        
        /**
         * Jupiter 相关接口
         * 使用：getJupiterService()
         */
        private val jupiterService: Lazy<LiveRoomApi> = lazy {
            RetrofitFactory.createRetrofitASync(
                ConfigKeys.getServerDomain(ServerType.JUPITER)
            ).create(LiveRoomApi::class.java)
        }

        /**
         * 虚拟人相关接口
         */
        private val virtualService: Lazy<AiAssistantApi> = lazy {
            RetrofitFactory.createRetrofitASync(
                ConfigKeys.getServerDomain(ServerType.VIRTUAL)
            ).create(AiAssistantApi::class.java)
        }

        /**
         * 调研相关接口
         * 使用：getReportService()
         */
        private val reportService: Lazy<FeedbackApi> = lazy {
            RetrofitFactory.createRetrofitASync(
                ConfigKeys.getServerDomain(ServerType.REPORT)
            ).create(FeedbackApi::class.java)
        }

        /**
         * Calling any getter forces its lazy value and builds the Retrofit client for that domain.
         */
        fun getLanraLiaService(): LanraLiaApi  = lanraLiaService.value
        fun getNewLiveService(): LiveConfigApi  = newLiveService.value
        fun getLiveConfigService(): LiveConfigApi  = liveConfigService.value
        fun getJupiterService(): LiveRoomApi  = jupiterService.value
        fun getReportService(): FeedbackApi  = reportService.value
    }
}

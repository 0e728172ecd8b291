/*
 * Holds one Retrofit service per backend, each built lazily on first access from the companion, so
 * every caller shares that one instance. Each property looks up its host with
 * ConfigKeys.getServerDomain and its own ServerType, builds a Retrofit with
 * RetrofitFactory.createRetrofitASync, then creates the API interface. The host is read only once,
 * on first access, so a later change to the domain table does not reach a service that is already
 * built.
 */
package channel2

import app.lanralia.api.LanraLiaApi
import app.live.api.AiAssistantApi
import app.live.api.FeedbackApi
import app.live.api.LiveConfigApi
import app.live.api.LiveRoomApi
import com.sina.ggt.httpprovider.RetrofitFactory
import domain.ConfigKeys

class ApiServiceHolder {
    
    companion object ServiceAccessor {
        
        /**
         * 新直播·课程相关接口
         * 使用：ApiServiceHolder.getNewLiveService()
         */
        val newLiveService: LiveConfigApi by lazy {
            // This uses the same LiveConfigApi interface as liveConfigService but resolves the
            // NEW_LIVE host, so the two properties are separate instances.
            RetrofitFactory.createRetrofitASync(
                ConfigKeys.getServerDomain(ServerType.NEW_LIVE)
            ).create(LiveConfigApi::class.java)
        }
        
        /**
         * 直播相关接口
         * 使用：ApiServiceHolder.getLiveConfigService()
         */
        val liveConfigService: LiveConfigApi by lazy {
            // LIVE_CONFIG is looked up on its own, so it can point at a different host from
            // NEW_LIVE.
            RetrofitFactory.createRetrofitASync(
                ConfigKeys.getServerDomain(ServerType.LIVE_CONFIG)
            ).create(LiveConfigApi::class.java)
        }
        
        /**
         * 大直播相关接口
         * 使用：getLanraLiaService()
         */
        val lanraLiaService: LanraLiaApi by lazy {
            RetrofitFactory.createRetrofitASync(
                ConfigKeys.getServerDomain(ServerType.BIG_LIVE)
            ).create(LanraLiaApi::class.java)
        }
        
        /**
         * Jupiter 相关接口
         * 使用：getJupiterService()
         */
        val jupiterService: LiveRoomApi by lazy {
            RetrofitFactory.createRetrofitASync(
                ConfigKeys.getServerDomain(ServerType.JUPITER)
            ).create(LiveRoomApi::class.java)
        }

        /**
         * 虚拟人相关接口
         */
        val virtualService: AiAssistantApi by lazy {
            RetrofitFactory.createRetrofitASync(
                ConfigKeys.getServerDomain(ServerType.VIRTUAL)
            ).create(AiAssistantApi::class.java)
        }

        /**
         * 调研相关接口
         * 使用：getReportService()
         */
        val reportService: FeedbackApi by lazy {
            RetrofitFactory.createRetrofitASync(
                ConfigKeys.getServerDomain(ServerType.REPORT)
            ).create(FeedbackApi::class.java)
        }

    }
}

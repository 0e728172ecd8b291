/*
 * Hands out one Retrofit service interface per server domain type. Each service is built on first
 * use and then kept for the rest of the process. Every property is backed by a Kotlin lazy whose
 * block looks up the base URL with ConfigKeys.getServerDomain and passes it to
 * RetrofitFactory.createRetrofitASync before creating the interface. Because the URL is read only
 * once, whatever domain configuration is in force at a service's first access stays with that
 * service. Some domain types serve more than one interface, and some interfaces are built against
 * more than one domain.
 */
package app.feature

import com.sina.ggt.httpprovider.RetrofitFactory
import meta.api.BannerApi
import meta.api.DiscoverApi
import meta.api.DiscoverSectorApi
import meta.api.DragonTigerFlowApi
import meta.api.HomePageApi
import meta.api.LanguageApi
import meta.api.MarketFundFlowApi
import meta.api.MetaApi
import meta.api.MetaApi2
import meta.api.MetaMarketApi
import meta.api.FenneRoApi
import meta.api.PlateApi
import meta.api.QuestionLibraryApi
import meta.api.VirtualBusinessApi
import meta.api.VoteApi
import domain.ConfigKeys
import app.feature.FeatureType as ServerType

/**
 * Has no instance members; callers use the companion properties directly, as ServiceLocator.ai.
 */
class ServiceLocator {
    companion object {
        /**
         * Kotlin lazy uses synchronized mode by default, so threads that race on the first read
         * still get a single instance. If the block throws, nothing is stored and the next read
         * runs it again.
         */
        private val metaServiceLazy = lazy {
            // The domain lookup runs inside the lazy block, so the test or production choice must
            // already be settled before the first read of meta.
            val baseUrl = ConfigKeys.getServerDomain(ServerType.META)
            RetrofitFactory.createRetrofitASync(baseUrl).create(LanguageApi::class.java)
        }
        /**
         * Each later read returns the same cached instance, and there is no way to rebuild it with
         * a new base URL.
         */
        val meta: LanguageApi get() = metaServiceLazy.value

        private val aiServiceLazy = lazy {
            val baseUrl = ConfigKeys.getServerDomain(ServerType.AI)
            RetrofitFactory.createRetrofitASync(baseUrl).create(MetaApi::class.java)
        }
        val ai: MetaApi get() = aiServiceLazy.value

        /** Same as [ai] (the AI gateway's MetaApi), in the call form the repositories use. */
        fun metaApi(): MetaApi = ai

        /**
         * Follows the same pattern: the DIAGNOSIS domain is resolved at first access and backs a
         * MetaApi2 instance.
         */
        private val diagnosisServiceLazy = lazy {
            val baseUrl = ConfigKeys.getServerDomain(ServerType.DIAGNOSIS)
            RetrofitFactory.createRetrofitASync(baseUrl).create(MetaApi2::class.java)
        }
        val diagnosis: MetaApi2 get() = diagnosisServiceLazy.value

        private val virtualServiceLazy = lazy {
            val baseUrl = ConfigKeys.getServerDomain(ServerType.VIRTUAL)
            RetrofitFactory.createRetrofitASync(baseUrl).create(VirtualBusinessApi::class.java)
        }
        val virtual: VirtualBusinessApi get() = virtualServiceLazy.value

        /**
         * PlateApi is created here and again for jupiter. The two instances are separate, each
         * bound to its own domain type's URL.
         */
        private val metaAiBigServiceLazy = lazy {
            val baseUrl = ConfigKeys.getServerDomain(ServerType.META_AI_BIG)
            RetrofitFactory.createRetrofitASync(baseUrl).create(PlateApi::class.java)
        }
        val metaAiBig: PlateApi get() = metaAiBigServiceLazy.value

        private val downloadServiceLazy = lazy {
            val baseUrl = ConfigKeys.getServerDomain(ServerType.DOWNLOAD)
            RetrofitFactory.createRetrofitASync(baseUrl).create(BannerApi::class.java)
        }
        val download: BannerApi get() = downloadServiceLazy.value

        /**
         * JUPITER backs three services: this one, jupiterLite and jupiterHost. Each resolves the
         * domain at its own first access and calls createRetrofitASync separately.
         */
        private val jupiterServiceLazy = lazy {
            val baseUrl = ConfigKeys.getServerDomain(ServerType.JUPITER)
            RetrofitFactory.createRetrofitASync(baseUrl).create(PlateApi::class.java)
        }
        val jupiter: PlateApi get() = jupiterServiceLazy.value

        private val techgpServiceLazy = lazy {
            val baseUrl = ConfigKeys.getServerDomain(ServerType.TECHGP)
            RetrofitFactory.createRetrofitASync(baseUrl).create(MarketFundFlowApi::class.java)
        }
        val techgp: MarketFundFlowApi get() = techgpServiceLazy.value

        private val optionServiceLazy = lazy {
            val baseUrl = ConfigKeys.getServerDomain(ServerType.OPTION)
            RetrofitFactory.createRetrofitASync(baseUrl).create(FenneRoApi::class.java)
        }
        val option: FenneRoApi get() = optionServiceLazy.value

        private val dragonServiceLazy = lazy {
            val baseUrl = ConfigKeys.getServerDomain(ServerType.DRAGON)
            RetrofitFactory.createRetrofitASync(baseUrl).create(DragonTigerFlowApi::class.java)
        }
        val dragon: DragonTigerFlowApi get() = dragonServiceLazy.value

        private val metaHomeServiceLazy = lazy {
            val baseUrl = ConfigKeys.getServerDomain(ServerType.META_HOME)
            RetrofitFactory.createRetrofitASync(baseUrl).create(MetaMarketApi::class.java)
        }
        val metaHome: MetaMarketApi get() = metaHomeServiceLazy.value

        private val metaTipsServiceLazy = lazy {
            val baseUrl = ConfigKeys.getServerDomain(ServerType.META_TIPS)
            RetrofitFactory.createRetrofitASync(baseUrl).create(HomePageApi::class.java)
        }
        val metaTips: HomePageApi get() = metaTipsServiceLazy.value

        private val metaVoteServiceLazy = lazy {
            val baseUrl = ConfigKeys.getServerDomain(ServerType.META_VOTE)
            RetrofitFactory.createRetrofitASync(baseUrl).create(VoteApi::class.java)
        }
        val metaVote: VoteApi get() = metaVoteServiceLazy.value

        /**
         * Both promotionGw and jupiterLite create DiscoverSectorApi, but against different domain
         * types. The property chosen decides which host a call goes to.
         */
        private val promotionGwServiceLazy = lazy {
            val baseUrl = ConfigKeys.getServerDomain(ServerType.PROMOTION_GW)
            RetrofitFactory.createRetrofitASync(baseUrl).create(DiscoverSectorApi::class.java)
        }
        val promotionGw: DiscoverSectorApi get() = promotionGwServiceLazy.value

        private val jupiterLiteServiceLazy = lazy {
            val baseUrl = ConfigKeys.getServerDomain(ServerType.JUPITER)
            RetrofitFactory.createRetrofitASync(baseUrl).create(DiscoverSectorApi::class.java)
        }
        val jupiterLite: DiscoverSectorApi get() = jupiterLiteServiceLazy.value

        private val metaLibraryServiceLazy = lazy {
            val baseUrl = ConfigKeys.getServerDomain(ServerType.META_LIBRARY)
            RetrofitFactory.createRetrofitASync(baseUrl).create(QuestionLibraryApi::class.java)
        }
        val metaLibrary: QuestionLibraryApi get() = metaLibraryServiceLazy.value

        /**
         * This is the third JUPITER service. Its lookup is independent of the other two, so if the
         * domain configuration changes between their first reads, they can end up on different
         * hosts.
         */
        private val jupiterHostServiceLazy = lazy {
            val baseUrl = ConfigKeys.getServerDomain(ServerType.JUPITER)
            RetrofitFactory.createRetrofitASync(baseUrl).create(DiscoverApi::class.java)
        }
        val jupiterHost: DiscoverApi get() = jupiterHostServiceLazy.value
    }
}

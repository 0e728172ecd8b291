/*
 * Builds Retrofit service proxies for several backend domains, one property per domain key. Each
 * property looks up its base URL with DomainConfig.getServerDomain for a ServerType entry, passes
 * it to RetrofitFactory.createRetrofitASync and creates the requested interface. The lazy delegate
 * defers this work until the property is first read and then reuses that instance. Several
 * properties share an interface type but use different domains, so callers pick the server by
 * picking the property.
 */
package app.network

import com.soltetec.domainconfig.ServiceDomain as ServerType
import com.sina.ggt.httpprovider.RetrofitFactory
import domain.DomainConfig

/**
 * 统一的服务访问器类
 */
internal class ApiServices {
  /**
   * Named companion, so callers write ApiServices.someService; Kotlin's default lazy is
   * synchronized, so concurrent first reads build one proxy.
   */
  companion object ServiceAccessor {
    
    val uranusNewStockService: MarketDataApi by lazy {
      val domain = DomainConfig.getServerDomain(ServerType.URANUS_NEW_STOCK)
      RetrofitFactory.createRetrofitASync(domain).create(MarketDataApi::class.java)
    }
    
    val quoteCapitalIndexService: CapitalRecommendApi by lazy {
      val domain = DomainConfig.getServerDomain(ServerType.QUOTE_CAPITAL_INDEX)
      RetrofitFactory.createRetrofitASync(domain).create(CapitalRecommendApi::class.java)
    }
    
    /**
     * Same MarketDataApi as uranusNewStockService and mainFundService, but on a different domain
     * key.
     */
    val newQuoteRx2Service: MarketDataApi by lazy {
      val domain = DomainConfig.getServerDomain(ServerType.NEW_QUOTE_RX2)
      RetrofitFactory.createRetrofitASync(domain).create(MarketDataApi::class.java)
    }
    
    val homeNewService: LibraryApi by lazy {
      val domain = DomainConfig.getServerDomain(ServerType.HOME_NEW)
      RetrofitFactory.createRetrofitASync(domain).create(LibraryApi::class.java)
    }
    
    val homeHotSpecialService: HomeApi by lazy {
      val domain = DomainConfig.getServerDomain(ServerType.HOME_HOT_SPECIAL)
      RetrofitFactory.createRetrofitASync(domain).create(HomeApi::class.java)
    }
    
    val newStockJupiterService: HomeApi by lazy {
      val domain = DomainConfig.getServerDomain(ServerType.NEW_STOCK_JUPITER)
      RetrofitFactory.createRetrofitASync(domain).create(HomeApi::class.java)
    }
    
    val mainFundService: MarketDataApi by lazy {
      val domain = DomainConfig.getServerDomain(ServerType.MAIN_FUND)
      RetrofitFactory.createRetrofitASync(domain).create(MarketDataApi::class.java)
    }
    
    val realTimeService: RealTimeApi by lazy {
      val domain = DomainConfig.getServerDomain(ServerType.REAL_TIME)
      RetrofitFactory.createRetrofitASync(domain).create(RealTimeApi::class.java)
    }
    
    val recommendTabsService: RecommendTabsApi by lazy {
      // Uses the NEW_STOCK_JUPITER key, the same one as newStockJupiterService, so both proxies
      // are built from the same domain.
      val domain = DomainConfig.getServerDomain(ServerType.NEW_STOCK_JUPITER)
      RetrofitFactory.createRetrofitASync(domain).create(RecommendTabsApi::class.java)
    }
  }
}

package meta.api

/**
 * Retrofit service of the meta module's DOWNLOAD host (ServiceLocator.download,
 * TradeCollectApiProvider). No endpoint of it is called in the app yet, so it declares none.
 */
interface BannerApi

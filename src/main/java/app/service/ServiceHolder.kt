package app.service

import app.config.AppConfigHelper
import app.config.ConfigHolder
import app.share2.ShareHandler
import navigation.MetaSensorService
import navigation.StockNavigator
import navigation.StockPageNavigator

/**
 * 接口获取类
 */
class ServiceHolder {

    companion object {

        /**
         * 实现类定义
         */

        val primaryServiceInstance
            get() = primaryServiceLazy.value

        /**
         * Each lazy runs its lookup once, on first access, then caches the result; default lazy is
         * synchronized, so concurrent first calls share one value.
         */
        private val primaryServiceLazy = lazy { ConfigHolder.getNetworkConfig() }

        val secondaryServiceInstance
            get() = secondaryServiceLazy.value

        private val secondaryServiceLazy = lazy { ConfigHolder.getStorageConfig() }

        val thirdServiceInstance
            get() = thirdService.value

        private val thirdService = lazy { ConfigHolder.getThirdPartyConfig() }

        val fourthServiceInstance: MetaSensorService
            get() {
                return fourthService.value
            }

        private val fourthService = lazy { ConfigHolder.getThirdPartyConfig() }

        /**
         * The analytics service of the app configuration, or null while no configuration has been
         * set (trackers then report nothing).
         */
        @JvmStatic
        fun getSensorService(): MetaSensorService? =
            if (ConfigHolder.getConfig() == null) null else fourthService.value

        /**
         * Navigation service of the app configuration (stock and web pages, dialogs), or null
         * while no configuration has been set.
         */
        val primaryService: StockNavigator?
            @JvmName("primaryServiceOrNull") get() = ConfigHolder.getConfig()?.networkConfig

        @JvmStatic
        fun getPrimaryService(): StockNavigator? = primaryService

        @JvmStatic
        fun getService(): StockNavigator? = primaryService

        /** Banner/promotion navigation of the app configuration, or null without one. */
        val secondaryService: StockPageNavigator?
            @JvmName("secondaryServiceOrNull") get() = ConfigHolder.getConfig()?.storageConfig

        @JvmStatic
        fun getSecondaryService(): StockPageNavigator? = secondaryService

        /** The user/share handler of the app configuration, or null before it is set. */
        @JvmStatic
        fun getThirdService(): ShareHandler? =
            if (AppConfigHelper.isConfigured) AppConfigHelper.userInfoConfig else null
    }
}

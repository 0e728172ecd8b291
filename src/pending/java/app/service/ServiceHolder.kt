package app.service

import app.config.AppConfigHelper
import app.config.ConfigHolder
import navigation.MetaSensorService

/**
 * 接口获取类
 */
class ServiceHolder {

    companion object {

        /**
         * 实现类定义
         */

        val primaryServiceInstance
            get() = primaryService.value

        /**
         * Each lazy runs its lookup once, on first access, then caches the result; default lazy is
         * synchronized, so concurrent first calls share one value.
         */
        private val primaryService = lazy { ConfigHolder.getNetworkConfig() }

        val secondaryServiceInstance
            get() = secondaryService.value

        private val secondaryService = lazy { ConfigHolder.getStorageConfig() }

        val thirdServiceInstance
            get() = thirdService.value

        private val thirdService = lazy { ConfigHolder.getThirdPartyConfig() }

        val fourthServiceInstance: MetaSensorService
            get() {
                return fourthService.value
            }

        private val fourthService = lazy { AppConfigHelper.getUserInfoConfig() }
    }
}

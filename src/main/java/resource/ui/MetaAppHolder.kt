/*
 * Looks up the StockNavigator from ConfigHolder on each access; logout calls its onPageReset, and
 * clearSession calls its prepareData.
 */
package resource.ui

import app.config.ConfigHolder
import navigation.StockNavigator

class MetaAppHolder {

    companion object {
        val metaAppService: StockNavigator
            get() {
                return ConfigHolder.getNetworkConfig()
            }

        fun logout() {
            metaAppService.onPageReset()
        }

        fun clearSession() {
            metaAppService.prepareData()
        }
    }
}

/*
 * Runs the core setup called from initWithConfig: it refreshes the OAID first, then runs init on
 * app.security's AppInitializer.
 */
package app.init2

import app.security.AppInitializer
import device.oaid.OaidManager

/**
 * 核心模块初始化器
 *
 * 负责初始化应用核心依赖模块
 */
internal class CoreModulesInitializer {

    companion object {

        /**
         * 初始化所有核心模块
         */
        fun initCoreModules() {
            // 初始化OAID管理器
            OaidManager().refreshOaid()

            // This is app.security.AppInitializer, not the app.init2 class of the same name.
            AppInitializer().init()
        }
    }
}

/*
 * Initializes BusinessCrypto with the running Application obtained from AppInfo.
 */
package app.security

import android.app.Application
import app.common.BusinessCrypto
import app.config2.AppInfo

/**
 * 业务加密模块初始化器
 */
class AppInitializer {

    fun init() {
        BusinessCrypto.init(AppInfo.getApplication() as Application)
    }
}

/*
 * Supplies AppConfig values from the Application passed in. user and deviceToken are read from
 * RouterServices on every access, and deviceToken is empty when appService is null.
 */
package app.session2

import android.app.Application
import app.config2.AppConfig
import app.news2.RouterServices
import com.sina.ggt.httpprovider.data.User

/**
 * 组装依赖
 */
class AppInfoProvider(context: Application) : AppConfig {

    override val application: Application = context

    override val user: User
        get() = RouterServices.getUserOrDefault()

    override val deviceToken: String
        get() = RouterServices.appService?.getClientId() ?: ""

    override val appKey: String
        get() = "com.soltetec.jupiter"
}

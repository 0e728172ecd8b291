/*
 * Gets the Application from the router's app service, and chooses test or production SDK
 * credentials from the build environment string.
 */
package app.login2

import android.app.Application
import app.news2.RouterServices
import com.soltetec.user.quicklogin.data.QuickLoginAuthConfig
import domain.ConfigKeys

internal class QuickLoginConfigImpl : QuickLoginConfig {
    override val application: Application?
        get() = RouterServices.appService?.getApplication()
    override val authConfig: QuickLoginAuthConfig
        get() {
            // Test credentials are used only for a non-empty env that names neither "release" nor
            // "productPre"; for example, "dev" picks test, while null or "" picks production.
            val isTestEnv = ConfigKeys.env?.let {
                it.isNotEmpty() && !it.contains("release") && !it.contains("productPre")
            } ?: false
            return if (isTestEnv) {
                QuickLoginAuthConfig("YOUR_TEST_APP_ID", "YOUR_TEST_APP_KEY", "jupiter_android_test")
            } else {
                QuickLoginAuthConfig("YOUR_APP_ID", "YOUR_APP_KEY", "jupiter_android")
            }
        }
}

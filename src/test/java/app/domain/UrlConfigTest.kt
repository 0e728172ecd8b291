package app.domain

import app.domain2.DomainUrls
import com.soltetec.domainconfig.PageType
import domain.ConfigKeys
import org.junit.Assert.assertEquals
import org.junit.Test

/** The H5 page addresses the user module registers at the app's start (UserApplication -> UrlConfig.applyUrls). */
class UrlConfigTest {

    @Test
    fun debugBuildLooksUpTheTestPages() {
        val env = ConfigKeys.env
        ConfigKeys.env = "debug"
        try {
            UrlConfig().applyUrls()
            assertEquals("http://test-web.example/corp/hyc-app-h5/myTools.html?source=%s&token=%s",
                DomainUrls.getUrlsByEnv(ConfigKeys.env)[PageType.MY_TOOLS])
        } finally {
            ConfigKeys.env = env
        }
    }
}

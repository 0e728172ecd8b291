package app.nugget.navigation

import android.app.Application
import com.soltetec.base.webview.WebViewActivity
import com.soltetec.base.webview.data.WebViewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.ArouterHelper

/**
 * J06 deep links: a `ytx://<appKey>/web?url=..&title=..` link goes through NavigationRouter.handleUrl
 * (PageRoute "/web", query map) and NuggetNavigationHandler.parseRoute (handleWeb) and starts the web page
 * with the decoded url and the title from the link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationRouterTest {

    @Test
    fun webLinkStartsWebPageWithItsUrlAndTitle() {
        val app = RuntimeEnvironment.getApplication()
        ArouterHelper.init(app, false)

        val handled = NavigationRouter.handleUrl(
            app, "ytx://appKey/web?url=https%3A%2F%2Fm.example.com%2Fnews%3Fid%3D7&title=News", "ignored", "push", ""
        )

        assertFalse(handled) // true is only returned for an unknown route
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        // most recent first: the web page is on top of the back stack the route resolved to
        val web = started.first()
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        val data = web.getParcelableExtra<WebViewData>("web_data")!!
        assertEquals("https://m.example.com/news?id=7", data.url)
        assertEquals("News", data.title)
    }
}

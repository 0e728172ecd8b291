package app.nugget.navigation

import android.app.Activity
import android.app.Application
import android.view.View
import app.update.UpdateDialog
import com.soltetec.base.webview.WebViewActivity
import com.soltetec.base.webview.data.WebViewData
import com.soltetec.jupiter.JobScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import router.ArouterHelper

/**
 * Deep links: a `ytx://<appKey>/web?url=..&title=..` link goes through NavigationRouter.handleUrl
 * (PageRoute "/web", query map) and NuggetNavigationHandler.parseRoute (handleWeb) and starts the web page
 * with the decoded url and the title from the link. A link to a page this version doesn't know offers the update
 * (UpdateDialog), whose close mark closes it.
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

    @Test
    fun unknownLinkOffersTheUpdateAndItsCloseMarkClosesIt() {
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        ArouterHelper.init(page.application, false)

        assertTrue(NavigationRouter.handleUrl(page, "ytx://appKey/no_such_page", "ignored", "banner", ""))
        JobScreens.idle()
        val update = ShadowDialog.getLatestDialog() as UpdateDialog
        assertEquals(listOf("当前版本暂不支持该功能，请更新到最新版本后使用", "版本更新", "立即更新"), JobScreens.texts(update.window!!.decorView))
        update.findViewById<View>(com.soltetec.jupiter.R.id.iv_close).performClick()
        assertFalse(update.isShowing)
    }
}

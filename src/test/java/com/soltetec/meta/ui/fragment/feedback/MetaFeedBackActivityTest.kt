package com.soltetec.meta.ui.fragment.feedback

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.nugget.navigation.NavigationRouter
import com.soltetec.base.webview.WebViewActivity
import com.soltetec.base.webview.data.IWebData
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.meta.R
import com.soltetec.user.MeTabRun
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.http.HttpBackEnd
import java.io.File
import java.nio.file.Files

/**
 * The feedback window an AI answer's 踩 opens lists the back end's reasons (problem/feedback/list); submitting
 * nothing is refused, a reason with a comment is sent (problem/feedback/submit) and the window closes. The
 * /complaintSuggestions route opens the complaint page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class MetaFeedBackActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File(MeTabRun.DATA))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun feedbackOnAnAnswerIsSubmitted() {
        val main = MeTabRun.start(MeTabRun.user())
        main.startActivity(MetaFeedBackActivity.newIntent(main, "stock_diagnosis", "ans-1"))
        val feedback = MeTabRun.opened(main)
        assertEquals("意见反馈 | 数据不准确 | 回答不相关 | 提交", MeTabRun.texts(feedback))

        feedback.findViewById<android.view.View>(R.id.tvSubmit).performClick()
        assertEquals("请留下您的宝贵意见建议", ShadowToast.getTextOfLatestToast())

        Thread.sleep(1600)   // the submit button takes one tap per 1.5 s
        MeTabRun.tap(feedback, "数据不准确")
        feedback.findViewById<EditText>(R.id.etContent).setText("诊断结论和行情对不上")
        feedback.findViewById<android.view.View>(R.id.tvSubmit).performClick()
        MeTabRun.idle()
        MeTabRun.eventually { assertTrue(feedback.isFinishing) }
    }

    /**
     * Text with no reason ticked is sent under the id of the list's type "2" item (9); after a submit that fails,
     * the retry sends that id again.
     */
    @Test
    fun aRetryAfterAFailedSubmitSendsTheSameIds() {
        val main = MeTabRun.start(MeTabRun.user())
        main.startActivity(MetaFeedBackActivity.newIntent(main, "stock_diagnosis", "ans-1"))
        val feedback = MeTabRun.opened(main)
        // the submit goes to a back end that has no answer for it at first, then answers the id list "9" only
        val data = Files.createTempDirectory("feedback").toFile()
        val submit = File(data, "http/svc/app/rjhy-ai-gateway/api/v1/problem/feedback").apply { mkdirs() }
        val backEnd = HttpBackEnd(data).start()
        val host = System.getProperty("jupiter.host")
        System.setProperty("jupiter.host", backEnd.url)
        try {
            feedback.findViewById<EditText>(R.id.etContent).setText("诊断结论和行情对不上")
            feedback.findViewById<android.view.View>(R.id.tvSubmit).performClick()
            MeTabRun.eventually { assertEquals("提交失败，请重试", ShadowToast.getTextOfLatestToast()) }

            File(submit, "submit@questionIds=9.json").writeText("""{"code": 1, "data": "ok"}""")
            ShadowToast.reset()
            Thread.sleep(1600)   // the submit button takes one tap per 1.5 s
            feedback.findViewById<android.view.View>(R.id.tvSubmit).performClick()
            MeTabRun.eventually { assertTrue(feedback.isFinishing || ShadowToast.shownToastCount() > 0) }
            assertTrue("the retry failed: ${ShadowToast.getTextOfLatestToast()}", feedback.isFinishing)
        } finally {
            System.setProperty("jupiter.host", host)
            backEnd.stop()
        }
    }

    @Test
    fun complaintRouteOpensTheComplaintPage() {
        val main = MeTabRun.start()
        NavigationRouter.tryNavigate(main, "ytx://jupiter/complaintSuggestions", "", "mine")
        MeTabRun.idle()
        val page = MeTabRun.opened(main)
        assertEquals(WebViewActivity::class.java, page.javaClass)
        val url = page.intent.getParcelableExtra<IWebData>("web_data")!!.url.orEmpty()
        assertTrue(url, url.endsWith("/complaint.html"))
    }

    /** A saved article's more sheet: 投诉 opens the report sheet with the configured reasons; one is sent. */
    @Test
    fun anArticleIsReportedFromItsMoreSheet() {
        val main = MeTabRun.start(MeTabRun.user())
        MeTabRun.tap(main, "我的收藏")
        val favourites = MeTabRun.opened(main)
        MeTabRun.tap(favourites, "星河科技发布年度业绩预告")
        MeTabRun.opened(favourites).findViewById<android.view.View>(com.soltetec.jupiter.R.id.iv_title_right).performClick()
        MeTabRun.idle()
        MeTabRun.dialogTap("投诉")
        val report = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals("内容不实 | 涉嫌违规 | 低俗色情 | 其他 | 提交", MeTabRun.texts(report))
        MeTabRun.tap(report, "涉嫌违规")
        MeTabRun.tap(report, "提交")
        MeTabRun.eventually { assertEquals("提交成功", ShadowToast.getTextOfLatestToast()) }
    }
}

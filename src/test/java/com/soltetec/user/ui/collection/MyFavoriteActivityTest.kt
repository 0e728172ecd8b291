package com.soltetec.user.ui.collection

import android.content.pm.PackageManager
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.soltetec.base.textsize.TextSizeSeekBar
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.user.MeTabRun
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The Me tab's 我的收藏 icon (route /myCollection, logged in) opens the favourites page, which lists the saved
 * articles of the back end's collection list (gw/my/collect/list) with their sources and stocks. A saved article's
 * page has the more sheet (CommentShareFragment), whose 字号设置 opens the text-size sheet with its levels and 完成,
 * and whose 微信 asks for storage and, once allowed, shares the article to WeChat.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class MyFavoriteActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File(MeTabRun.DATA))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun savedArticlesAreListed() {
        val main = MeTabRun.start(MeTabRun.user())
        MeTabRun.tap(main, "我的收藏")
        val favourites = MeTabRun.opened(main)
        assertEquals(MyFavoriteActivity::class.java, favourites.javaClass)
        MeTabRun.eventually { val texts = MeTabRun.texts(favourites)
        assertTrue(texts, texts.startsWith("文章 | 话题 | 视频 | 星河科技 | "))
        assertTrue(texts, texts.contains("星河财经 | 星河科技发布年度业绩预告 | 2025-12-15 06:00 | 远航电子 | "))
        assertTrue(texts, texts.contains("远航快讯 | 远航电子获大额订单 | 2025-12-14 06:00")) }
    }

    @Test
    fun aSavedArticlesMoreSheetOpensTheTextSizeSheet() {
        val main = MeTabRun.start(MeTabRun.user())
        MeTabRun.tap(main, "我的收藏")
        val favourites = MeTabRun.opened(main)
        MeTabRun.tap(favourites, "星河科技发布年度业绩预告")
        val article = MeTabRun.opened(favourites)
        article.findViewById<android.view.View>(com.soltetec.jupiter.R.id.iv_title_right).performClick()   // the more icon
        MeTabRun.idle()
        assertEquals("微信 | 微信朋友圈 | 微博 | 收藏 | 字号设置 | 投诉 | 取消", MeTabRun.texts(ShadowDialog.getLatestDialog().window!!.decorView))
        MeTabRun.dialogTap("字号设置")
        val sizes = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals("完成", MeTabRun.texts(sizes))
        val levels = MeTabRun.find(sizes, TextSizeSeekBar::class.java)!!
        assertTrue(levels.height > 0)
        assertEquals(listOf("小", "中", "大"), levels.sectionLabels.toList())
    }

    @Test
    fun aSavedArticlesMoreSheetSharesToWeChatOnceStorageIsAllowed() {
        val wechat = ShareSDK.getPlatform(Wechat.NAME).apply { setPlatformActionListener(null) }
        val main = MeTabRun.start(MeTabRun.user())
        MeTabRun.tap(main, "我的收藏")
        val favourites = MeTabRun.opened(main)
        MeTabRun.tap(favourites, "星河科技发布年度业绩预告")
        val article = MeTabRun.opened(favourites)
        article.findViewById<android.view.View>(com.soltetec.jupiter.R.id.iv_title_right).performClick()   // the more icon
        MeTabRun.dialogTap("微信")
        val asked = shadowOf(article).lastRequestedPermission   // the user allows storage
        article.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        MeTabRun.idle()
        assertNotNull(wechat.platformActionListener)   // the share reached WeChat
    }
}

package com.soltetec.user.ui.message

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.user.MeTabRun
import com.soltetec.user.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The Me tab's 消息中心 icon opens the message centre with the back end's message types (type/first/message);
 * tapping an unread type marks it read (type/set/read) and opens its message list (bytype/list). From the centre's
 * settings menu, the subscription page lists the subscriptions (small/type/subscribe/list); 一键订阅 subscribes the
 * rest (type/subscribe/batch) and every row then shows subscribed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class MessageCenterActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File(MeTabRun.DATA))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun messageListsAndSubscriptions() {
        val main = MeTabRun.start(MeTabRun.user())
        MeTabRun.tap(main, "消息中心")
        val centre = MeTabRun.opened(main)
        MeTabRun.eventually { assertEquals("星河科技涨幅超过5% | 股价提醒 | 2025-12-15 06:00 | 新版本已上线 | 系统通知 | 2025-12-14 06:00", MeTabRun.texts(centre)) }

        MeTabRun.tap(centre, "股价提醒")
        val list = MeTabRun.opened(centre)
        MeTabRun.eventually { assertEquals("星河科技(600123)现价12.34，涨5.20% | 06:00 | 星河科技涨幅超过5% | " +
            "远航电子(000456)现价8.50，跌1.28% | 05:00 | 远航电子跌幅超过1%", MeTabRun.texts(list)) }

        centre.findViewById<android.view.View>(R.id.settingImage).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<android.view.View>(R.id.layoutSubscribe).performClick()
        val subscriptions = MeTabRun.opened(centre)
        val rows = subscriptions.findViewById<RecyclerView>(R.id.recyclerView)
        fun states() = (0 until rows.childCount).map(rows::getChildAt).mapNotNull { row ->
            row.findViewById<ImageView>(R.id.imageSubscribeStatus)?.let { image ->
                row.findViewById<TextView>(R.id.textName).text.toString() + " " +
                    image.resources.getResourceEntryName(shadowOf(image.drawable).createdFromResId)
            }
        }
        assertEquals(listOf("个股异动 ic_unsubscribed", "要闻推送 ic_subscribed"), states())

        rows.getChildAt(1).findViewById<android.view.View>(R.id.imageSubscribeAll).performClick()
        rows.itemAnimator = null   // redrawn rows replace the old ones at once
        MeTabRun.dialogTap("确认")
        MeTabRun.eventually { assertEquals(listOf("个股异动 ic_subscribed", "要闻推送 ic_subscribed"), states()) }
    }
}

package com.soltetec.user.ui.userinfo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import app.share3.UserHelper
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.user.MeTabRun
import com.soltetec.user.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * A logged-in user taps the Me tab's user card; the profile page shows the back end's profile (rjhy-user
 * gw/info); a nickname with a special character is refused, a plain one is sent (nickname/change) and shown; a photo
 * picked from the gallery becomes the avatar (headImage/change).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class UserInfoActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File(MeTabRun.DATA))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun profileShowsAndTheNicknameChanges() {
        val main = MeTabRun.start(MeTabRun.user())
        main.findViewById<android.view.View>(R.id.rl_head_login).performClick()
        MeTabRun.idle()
        val profile = MeTabRun.opened(main)
        com.soltetec.jupiter.JobScreens.await(profile, "YF10086")   // the user info answer lays out its number
        assertEquals("个人信息 | 昵称 | 星河用户 | 性别 | 男 | 年龄 | 80后 | 城市 | 上海 | 手机号 | 微信 | 云帆号 | YF10086 | 复制", MeTabRun.texts(profile))

        profile.findViewById<android.view.View>(R.id.sl_nickname).performClick()
        MeTabRun.idle()
        val input = profile.findViewById<EditText>(R.id.et_input_nickname)
        input.setText("远航#老王")
        profile.findViewById<android.view.View>(R.id.btn_sure).performClick()
        MeTabRun.idle()
        assertEquals("昵称含有特殊字符，请重新输入", ShadowToast.getTextOfLatestToast())

        input.setText("远航老王")
        profile.findViewById<android.view.View>(R.id.btn_sure).performClick()
        MeTabRun.idle()
        MeTabRun.eventually { assertEquals("个人信息 | 昵称 | 远航老王 | 性别 | 男 | 年龄 | 80后 | 城市 | 上海 | 手机号 | 微信 | 云帆号 | YF10086 | 复制", MeTabRun.texts(profile))
        assertEquals("远航老王", UserHelper.getUserHelper().getUser().nickname) }

        // the phone row: the hint dialog names the service mailbox, and 我知道了 closes it
        profile.findViewById<View>(R.id.sl_phone_number).performClick()
        MeTabRun.idle()
        val hint = MeTabRun.opened(profile)
        assertEquals("提示 | 如需更换手机号，请联系客服\n客服邮箱：service@mail.example | 我知道了", MeTabRun.texts(hint))
        MeTabRun.tap(hint, "我知道了")
        assertTrue(hint.isFinishing)

        // the avatar from the gallery (storage already allowed): the picked photo, a camera-style JPEG (its standard Huffman
        // tables hold the bytes "%&"), goes up (headImage/change), its URL is kept
        shadowOf(profile.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        profile.findViewById<View>(R.id.iv_avatar).performClick()
        MeTabRun.idle()
        val sheet = shadowOf(profile.application).latestPopupWindow.contentView
        assertEquals("拍照 | 从相册选择 | 取消", MeTabRun.texts(sheet))
        MeTabRun.tap(sheet, "从相册选择")
        val photo = File(profile.cacheDir, "photo.jpg").apply { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", this) }
        shadowOf(profile).receiveResult(shadowOf(profile).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        MeTabRun.idle()
        MeTabRun.eventually { assertEquals("https://img.appsite.example/avatar/u1.png", UserHelper.getUserHelper().getUser().headImage) }
    }
}

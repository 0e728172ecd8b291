package app.me

import android.app.Application
import app.config2.AppConfig
import app.config2.AppInfo
import com.sina.ggt.httpprovider.data.User
import com.soltetec.jupiter.shadows.CannedHttp
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Edit profile and account security (change phone) through the app's UserModel and its UserApi, answered
 * by canned server JSON (no network).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.nortevio.encrypt"])
class UserModelTest {

    @Before
    fun setUp() {
        CannedHttp.install()
        AppInfo.setConfig(object : AppConfig {
            override val application: Application = RuntimeEnvironment.getApplication()
            override val user = User().apply { token = "tk-1"; username = "u100" }
            override val deviceToken = ""
            override val appKey = "jupiter"
        }, false)
    }

    /** The avatar goes up as a multipart form with the user's token and comes back as the new head image. */
    @Test
    fun uploadAvatarPostsMultipartAndReturnsNewHeadImage() {
        CannedHttp.answer("headImage/change", """{"code":0,"data":{"headImage":"https://img.example/new.png"}}""")
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "crop.PNG").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        val result = UserModel().uploadAvatar(photo.absolutePath).blockingFirst()

        assertTrue(result.isSuccess)
        assertEquals("https://img.example/new.png", result.data.headImage)
        val call = CannedHttp.callTo("rjhy-user/api/1/user/gw/headImage/change")
        assertEquals("POST", call.request.method)
        assertTrue(call.request.body!!.contentType().toString().startsWith("multipart/form-data"))
        val parts = call.body
        listOf("token", "serverId", "timestamp", "attachment").forEach { assertTrue(it, parts.contains("name=\"$it\"")) }
        assertTrue(parts.contains("tk-1"))
        assertTrue(parts.contains("Content-Type: image/png"))   // ".PNG" is matched case-insensitively
    }

    /** Change phone = SMS code, code check with the SMS token, then the account update with the check's token. */
    @Test
    fun changePhoneSendsCodeVerifiesAndUpdatesAccount() {
        CannedHttp.answer("captcha/sms/freesend", """{"code":0,"token":"sms-tok"}""")
        CannedHttp.answer("captcha/verify", """{"code":0,"data":{"idToken":"id-tok"}}""")
        CannedHttp.answer("account/update", """{"code":0,"msg":"ok"}""")
        val model = UserModel()

        val sms = model.sendSmsCode("13800000000").blockingFirst()
        val verified = model.verifyCode("enc-phone", sms.token, "123456").blockingFirst()
        val updated = model.updateAccountInfo("tk-1", "13900000000").blockingFirst()

        assertEquals("sms-tok", sms.token)
        assertEquals("id-tok", verified.data.idToken)
        assertTrue(updated.isSuccess)
        val smsForm = CannedHttp.callTo("go-sms-api/api/1/gw/captcha/sms/freesend").body
        assertFalse(smsForm.contains("13800000000"))            // the phone never goes out in clear
        assertEquals("""{"phone":"enc-phone","smsToken":"sms-tok","captcha":"123456"}""",
            CannedHttp.callTo("rjhy-user/api/1/user/gw/captcha/verify").body)
        val update = CannedHttp.callTo("rjhy-user/api/1/user/account/update").body
        assertTrue(update, update.contains("token=tk-1") && update.contains("serverId=10000000") && update.contains("operateNo=u100"))
        assertFalse(update.contains("13900000000"))              // the new phone is sent encrypted only
    }
}

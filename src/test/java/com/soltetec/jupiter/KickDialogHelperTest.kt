/*
 * Checks that KickDialogHelper.showKickDialog always clears the saved user's token. It starts
 * VirtualActivity with a true "kick" extra when the app is in front, and starts nothing when the
 * process is reported as cached. setUp prepares the storage, routing, HTTP and config singletons
 * that the logout path reads, and tearDown puts RxJava's io scheduler back. Each test saves a
 * logged-in user, puts a plain FragmentActivity on ActivityStack, calls the helper and drains the
 * main looper before asserting.
 */
package com.soltetec.jupiter

import android.app.ActivityManager
import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.common2.ActivityStack
import app.config2.AppConfig
import app.config2.AppInfo
import app.config.AppConfigHelper
import app.kvstore.PrefsStore
import app.module.AppConfigProvider
import app.share3.UserHelper
import router.ArouterHelper
import com.sina.ggt.httpprovider.data.User
import com.soltetec.jupiter.shadows.CannedHttp
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.meta.ui.activity.VirtualActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Kicked by another device: KickDialogHelper, as MainActivity and the kick push call it, ends the local session
 * through the app's SessionManager and opens the kick screens over the top activity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"]
)
class KickDialogHelperTest {

    /**
     * A getter rather than a stored value, because Robolectric builds a new Application for each
     * test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Trampoline runs io-scheduled work on the calling thread, so logout's requests have
        // finished by the time showKickDialog returns and the assertions run.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }   // logout's side requests run inline
        // Clears ShadowMMKV's state before MMKV is initialised again for this test's application.
        ShadowMMKV.reset()
        MMKV.initialize(app)
        PrefsStore.init(app, false)
        ArouterHelper.init(app, false)
        CannedHttp.install()
        // Every service host (logout re-checks promotions) points at the canned server (no network).
        domain.ConfigKeys.init(app, null) { _, _ ->
            object : HashMap<domain.ServerDomainType, String>() {
                // Overriding get makes every ServerDomainType key return the same base URL, even
                // though the map holds no entries.
                override fun get(key: domain.ServerDomainType): String = "https://api.example/"
            }
        }
        AppInfo.setConfig(object : AppConfig {
            override val application: Application = app
            override val user = User()
            override val deviceToken = ""
            override val appKey = "jupiter"
        }, false)
        AppConfigHelper.setConfig(AppConfigProvider(app) { }, false)   // as JupiterApplication does
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun kickEndsTheSessionAndOpensTheKickScreen() {
        // A non-empty token before the call lets the later empty-token check show that the helper
        // ended the session.
        UserHelper.getUserHelper().saveUser(User().apply { token = "tk-1"; username = "u1" }, false)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Makes this activity the top activity that the kick screens open over.
        ActivityStack.getInstance().addActivity(activity)

        KickDialogHelper.showKickDialog()
        // Runs whatever the helper posted to the main thread before the assertions read its
        // effects.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(UserHelper.getUserHelper().getUser().token.isNullOrEmpty())   // logged out
        // The kick dialog route may start after it: look among everything started.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
            .single { it.component!!.className == VirtualActivity::class.java.name }
        assertTrue(started.getBooleanExtra("kick", false))
    }

    @Test
    fun kickInTheBackgroundEndsTheSessionButOpensNothing() {
        UserHelper.getUserHelper().saveUser(User().apply { token = "tk-1"; username = "u1" }, false)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ActivityStack.getInstance().addActivity(activity)
        // Process info for this package with importance cached; once the shadow ActivityManager
        // lists it, the app counts as in the background.
        val cached = ActivityManager.RunningAppProcessInfo(app.packageName, 1, null)
            .apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(cached))

        KickDialogHelper.showKickDialog()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(UserHelper.getUserHelper().getUser().token.isNullOrEmpty())
        // The session still ends (checked above), but no screen is started over the activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}

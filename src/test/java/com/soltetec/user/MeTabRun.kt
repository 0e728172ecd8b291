package com.soltetec.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.share3.UserHelper
import com.sina.ggt.httpprovider.data.User
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.MainActivity
import com.soltetec.jupiter.R
import com.soltetec.jupiter.widget.CheckableLinearLayoutGroup
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * Test support for the account tests: the app as its start leaves it (services started, as after the privacy
 * consent) on MainActivity's Me tab, the stand-ins answering from the shared data dir [DATA]; taps by text, the screen
 * a tap opens, and the texts a screen shows. Tests that use it run with @GraphicsMode(NATIVE), like AppStartTest, so
 * they share its sandbox and no test's canned HTTP client.
 */
object MeTabRun {
    const val DATA = "src/test/resources/standin/market"

    /** The stand-ins answer on their own threads in real time: their answers get time to land, then run. */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    fun <T> eventually(check: () -> T) = JobScreens.eventually(check)

    /** MainActivity on the Me tab, with [user] logged in (null: logged out). */
    fun start(user: User? = null): MainActivity {
        ShadowChoreographer.setPaused(true)
        JupiterApplication.instance.initServices()
        // ARouter keeps the Application of its first init; this sandbox's earlier tests had their own.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication())
        UserHelper.getUserHelper().run { if (user == null) logout() else saveUser(user, false) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<CheckableLinearLayoutGroup>(R.id.nav_group).getChildAt(4).performClick()
        val icons = main.findViewById<RecyclerView>(com.soltetec.user.R.id.rvService)
        for (i in 0 until 10) if (icons.childCount == 0) idle()   // the icon list answers in real time
        return main
    }

    fun user(nickname: String = "星河用户") = User().apply { token = "tk-1"; username = "u1"; this.nickname = nickname }

    /** Taps the view showing [text] (or the clickable row holding it). */
    fun tap(root: View, text: String) {
        var view: View = JobScreens.eventually { find(root, text) ?: throw AssertionError("no \"$text\" in ${texts(root)}") }
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        idle()
    }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** The screen [from] (or the application, for routes started with NEW_TASK) opened last, created and shown. */
    fun opened(from: Activity): Activity {
        val started = generateSequence { shadowOf(from).nextStartedActivity } +
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val intent: Intent = started.toList().last { it.component?.className != MainActivity::class.java.name }
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        idle()
        return screen
    }

    /** Taps [text] in the dialog shown last, once it is laid out. */
    fun dialogTap(text: String) {
        idle()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, text)
    }

    fun texts(root: View): String = JobScreens.texts(root).joinToString(" | ")

    fun texts(activity: Activity) = texts(activity.window.decorView)

    fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /** The view showing [text] with room (as JobScreens.tap finds it): one a user can see. */
    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE || view.width == 0 || view.height == 0) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}

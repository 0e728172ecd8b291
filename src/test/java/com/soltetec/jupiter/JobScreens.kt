package com.soltetec.jupiter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.headline.EventPoller
import app.nugget.navigation.NavigationRouter
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream
import java.io.PrintStream
import java.time.Duration

/**
 * The job tests' steps, as a user takes them after the start: the main screen once the privacy terms are agreed to
 * (initServices, as SplashActivity does), a deep link, a tap on a text, the page that a step starts. The stand-ins
 * ([StandIns]) answer in real time on their own threads, so each wait lets them land, then runs the main looper.
 * Screens are written to target/jobs/ as PNGs.
 */
object JobScreens {

    /** The screens that [main] and [open] started, as a device keeps them until they are closed. */
    private val started = mutableListOf<ActivityController<*>>()

    fun main(): MainActivity {
        freshProcess()
        JupiterApplication.instance.initServices()
        return Robolectric.buildActivity(MainActivity::class.java).also { started += it }.setup().get().also { idle() }
    }

    /**
     * A device starts the app in a new process; here EventBus outlives a test. Its main-thread poster waits for the
     * message it last sent to the main looper, which Robolectric drops with the looper's queue after a test: left so,
     * no event posted off the main thread (a quote's StockEvent) would reach a page again.
     */
    private fun freshProcess() {
        val poster = EventBus::class.java.getDeclaredField("mainThreadPoster").apply { isAccessible = true }.get(EventBus.getDefault())
        val active = poster.javaClass.getDeclaredField("handlerActive").apply { isAccessible = true }
        synchronized(poster) { active.setBoolean(poster, false) }
    }

    /** Closes the screens a test left open (a test class's @After), so their subscriptions end with them as on a device. */
    fun closeAll() {
        started.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        // the app's static 5 s refresh poller ends too, as with the process on a device: Robolectric drops the message
        // it may have pending on the main looper, after which it would never deliver again in the next test
        EventPoller.subscription?.unsubscribe()
    }

    /** A `ytx://` link, as a push or a banner hands it to NavigationRouter; the page it opens (the main screen may come with it). */
    fun link(path: String): Activity {
        freshProcess()
        JupiterApplication.instance.initServices()
        val app = RuntimeEnvironment.getApplication()
        NavigationRouter.handleUrl(app, "ytx://appKey/$path", "title", "push", "")
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        return open(started.last { it.component?.className != MainActivity::class.java.name })
    }

    /** Taps the view that shows [text] with room (or its nearest clickable parent) and opens the page the tap starts. */
    fun tap(activity: Activity, text: String): Activity {
        val view = eventually { find(activity.window.decorView, text).also { assertNotNull("no \"$text\" on ${activity.javaClass.simpleName}: ${texts(activity)}", it) } }
        generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick() ?: view!!.performClick()
        idle()
        return shadowOf(activity).nextStartedActivity?.let(::open) ?: activity
    }

    /** Taps the view that shows [hint] (an input bar's placeholder) and types [text] in the edit box [editId] that then shows, as a keyboard commits it. */
    fun type(activity: Activity, hint: String, editId: Int, text: String) {
        tap(activity, hint)
        val edit = activity.findViewById<EditText>(editId)
        assertTrue("the edit box takes no focus", edit.requestFocus())
        edit.onCreateInputConnection(EditorInfo())!!.commitText(text, 1)
        assertEquals("the edit box shows", listOf(text), texts(edit))
    }

    /**
     * A finger on the shown [text] (on the part of it in view), as a device sends it through the window: DOWN, then
     * [dx] px sideways and [dy] px down in MOVEs, a rest (a MOVE where the finger stays, so that it lets go with no
     * fling) and UP (a drag), or UP at once (a tap, [dx] and [dy] 0).
     */
    fun finger(activity: Activity, text: String, dx: Int = 0, dy: Int = 0) =
        finger(activity, eventually { find(activity.window.decorView, text)!! }, dx, dy)

    /** The same finger on the middle of the part of [view] in view. */
    fun finger(activity: Activity, view: View, dx: Int = 0, dy: Int = 0) {
        val at = Rect().also { r -> assertTrue("$view in view", view.getGlobalVisibleRect(r)) }
        val drag = dx != 0 || dy != 0
        val path = if (drag) listOf(0) + (1..10) + 10 + 10 else listOf(0, 0)
        val down = SystemClock.uptimeMillis()
        path.forEachIndexed { i, step ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; path.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            if (i > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (drag && i == path.lastIndex - 1) 300 else 16))
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at.exactCenterX() + dx * step / 10, at.exactCenterY() + dy * step / 10, 0)
                .also { activity.window.decorView.dispatchTouchEvent(it) }.recycle()
        }
        idle()
    }

    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val page = Class.forName(intent.component!!.className) as Class<Activity>
        // a device starts the page in the orientation its manifest entry fixes (Robolectric leaves it unspecified)
        val orientation = intent.resolveActivityInfo(RuntimeEnvironment.getApplication().packageManager, 0)?.screenOrientation ?: -1
        return Robolectric.buildActivity(page, intent).also { started += it }.apply { get().requestedOrientation = orientation }.setup().get().also { idle() }
    }

    /** Waits (up to 15 s) until the screen shows every one of [expected]; returns what it shows. */
    fun await(activity: Activity, vararg expected: String): List<String> {
        val deadline = System.currentTimeMillis() + 15_000
        while (!texts(activity).containsAll(expected.toList()) && System.currentTimeMillis() < deadline) idle()
        return texts(activity)
    }

    /** Waits (up to 20 s) until [done] holds; fails, naming [what], if it never does. */
    fun until(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            idle()
        }
    }

    /** Runs [check] until it passes, idling between tries, for up to 20 s (what it reads may come from a stand-in's answer). */
    fun <T> eventually(check: () -> T): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) try { return check() } catch (e: Throwable) { if (System.currentTimeMillis() > deadline) throw e; idle() }
    }

    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The texts a user can see under [view]: those of shown views that have room, as each of their parents has. */
    fun texts(view: View): List<String> =
        if (generateSequence(view.parent as? View) { it.parent as? View }.any { it.width == 0 || it.height == 0 }) emptyList()
        else shown(view)

    private fun shown(view: View): List<String> = when {
        view.visibility != View.VISIBLE || view.width == 0 || view.height == 0 -> emptyList()
        view is TextView -> listOf(view.text.toString().trim()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** [view] and every view under it. */
    fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** A landscape title bar in the 54dp that the chart leaves, its shown texts whole in it, and [parts] wholly on screen under it. */
    fun assertTitleAbove(activity: Activity, title: View, parts: List<View>) {
        fun screen(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        val bar = screen(title)
        val texts = views(title).filter { it is TextView && it.isShown && it.text.isNotEmpty() }
        assertTrue(bar.toString(), bar.height() <= 54 * activity.resources.displayMetrics.density && texts.all { bar.contains(screen(it)) })
        val boxes = parts.map(::screen)
        assertTrue("$boxes under $bar", boxes.all { it.top >= bar.bottom && it.bottom <= activity.window.decorView.height })
    }

    fun shot(activity: Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/jobs").apply { mkdirs() }
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[$name] ${activity.javaClass.simpleName}: ${texts(activity).joinToString(" | ")}")
    }

    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE || view.width == 0 || view.height == 0 -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Runs [block] with what the stand-ins print meanwhile ([quote] and [http] lines), as it grows. */
    fun <T> printed(block: (ByteArrayOutputStream) -> T): T {
        val asked = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(object : OutputStream() { override fun write(b: Int) { out.write(b); asked.write(b) } }, true))
        try { return block(asked) } finally { System.setOut(out) }
    }
}

/*
 * Drives AlriVanListAdapter inside a real RecyclerView with a two-column GridLayoutManager and
 * lays the grid out by hand at 1080 px wide. It then checks how cards are bound, how covers are
 * sized by video orientation, the open and collect callbacks, edit mode and the collected state.
 * Each replaceCourses call is followed by relayout, because card() can only find view holders for
 * cards that have been laid out.
 */
package com.soltetec.alrivan.ui.adapter

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.base.data.AlriVanBean
import com.soltetec.base.data.Author
import com.soltetec.base.data.ScreenAttr
import com.soltetec.newstar.liveroom.databinding.LiveItemAlriVanListBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Micro-courses: AlriVanListActivity shows the courses in a two-column grid through AlriVanListAdapter; in
 * the favourites' edit mode each card shows a collect toggle instead of the time, and un/collecting a card is
 * reported to the screen with its item and position.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlriVanListAdapterTest {

    /**
     * Views built from this context resolve their attributes from the AppCompat light theme rather
     * than from the bare application.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
    )

    /**
     * Nothing lays out a detached RecyclerView on its own. The width is exactly 1080 and the
     * height is unspecified, so the grid grows to fit every card, and each position gets a view
     * holder.
     */
    private fun RecyclerView.relayout() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, 1080, measuredHeight)
    }

    /**
     * Throws on !! if the position has no view holder, for example when relayout was skipped after
     * new data.
     */
    private fun RecyclerView.card(position: Int) =
        LiveItemAlriVanListBinding.bind(findViewHolderForAdapterPosition(position)!!.itemView)

    /**
     * The two courses differ on purpose: 1920x1080 against 1080x1920, a logo against an empty one,
     * and collectionStatus 0 against 1.
     */
    private val courses = listOf(
        AlriVanBean(id = 1, newsId = "v1", title = "均线入门", author = Author(name = "王老师", logo = "https://img.app.example/t.png"),
            liveVideoExt = listOf(ScreenAttr(width = 1920.0, height = 1080.0)), collectionStatus = 0),
        AlriVanBean(id = 2, newsId = "v2", title = "量价关系", author = Author(name = "李老师", logo = ""),
            liveVideoExt = listOf(ScreenAttr(width = 1080.0, height = 1920.0)), collectionStatus = 1),
    )

    @Test
    fun courseGridShowsCardsAndEditModeTogglesCollect() {
        val collectClicks = mutableListOf<Pair<AlriVanBean, Int>>()
        val opened = mutableListOf<Int>()
        // The first callback records the position of an opened card. The second records the item
        // and the position of a collect toggle.
        val adapter = AlriVanListAdapter({ _, _, position -> opened.add(position) }, { _, item, position -> collectClicks.add(item to position) })
        val rv = RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 2)
            this.adapter = adapter
        }
        adapter.replaceCourses(courses, editMode = false)
        rv.relayout()

        val landscape = rv.card(0)
        assertEquals("均线入门", landscape.tvVideoName.text.toString())
        assertEquals(View.VISIBLE, landscape.tvVideoTime.visibility)
        assertEquals(View.GONE, landscape.cvCollect.visibility)
        assertEquals("王老师", landscape.tvTeacherName.text.toString())
        assertEquals(View.VISIBLE, landscape.tvTeacherName.visibility)
        // A landscape cover fills the item width, and its height is width*9/16 with integer
        // division. For example, an itemWidth of 480 gives 270.
        assertEquals(adapter.itemWidth, landscape.ivCoverImage.layoutParams.width)
        assertEquals(adapter.itemWidth * 9 / 16, landscape.ivCoverImage.layoutParams.height)
        val portrait = rv.card(1)
        // A portrait cover is width*16/9 tall, so 480 would give 853 once the fraction is dropped.
        assertEquals(adapter.itemWidth * 16 / 9, portrait.ivCoverImage.layoutParams.height)
        // no teacher logo: avatar and name hidden
        assertEquals(View.GONE, portrait.tvTeacherName.visibility)
        assertEquals(View.GONE, portrait.rivHeadImage.visibility)

        // A tap on the whole card of position 1 goes to the open callback with that position.
        portrait.root.performClick()
        assertEquals(listOf(1), opened)

        // favourites edit mode
        adapter.replaceCourses(courses, editMode = true)
        // New data needs a fresh layout before the edit-mode cards can be read.
        rv.relayout()
        assertEquals(View.GONE, rv.card(0).tvVideoTime.visibility)
        assertEquals(View.VISIBLE, rv.card(0).cvCollect.visibility)
        rv.card(0).cvCollect.performClick()
        assertEquals(1, collectClicks.size)
        // The collect callback gets the very same bean instance from the list, not a copy.
        assertSame(courses[0], collectClicks[0].first)
        assertEquals(0, collectClicks[0].second)

        // Each call flips its course's initial collectionStatus (0 becomes collected, 1 becomes
        // uncollected). The main looper is idled before reading data, so any work these calls post
        // has run.
        adapter.setCollected(0)
        adapter.setUncollected(1)
        shadowOf(Looper.getMainLooper()).idle()
        rv.relayout()
        assertEquals(listOf(true, false), adapter.data.map { it.isCollect })
    }
}

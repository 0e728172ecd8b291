/*
 * Checks that the favourites view model turns a `my/collect/list` answer into its success or error
 * callback, and that it sends the right request body. Each test queues a canned answer for the
 * path and calls fetchMyFavoriteList. It then idles the main looper so the callback has run before
 * the assertions read what it captured.
 */
package com.soltetec.user.ui.collection

import android.app.Application
import android.os.Looper
import com.soltetec.base.data.AlriVanBean
import com.soltetec.jupiter.shadows.CannedHttp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Collections & favourites: MyFavoriteFragment's view model pages the user's collected items from UserApi
 * `my/collect/list`, answered by canned server JSON (no network).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyFavoriteViewModelTest {

    /**
     * The same full path both queues the canned answer and finds the recorded call whose body is
     * checked.
     */
    private val path = "rjhy-jupiter-business/api/jupiter/1/gw/my/collect/list"

    @Before
    fun setUp() = CannedHttp.install()

    /**
     * Runs the tasks posted to the main looper; without it the assertions would read the captured
     * values before onSuccess or onError had set them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun fetchesCollectedPageAfterTheGivenTime() {
        CannedHttp.answer(path, """{"code":1,"data":[{"newsId":"n1","title":"收藏一"},{"newsId":"n2","title":"收藏二"}]}""")
        var page: List<AlriVanBean>? = null

        // The time 1700000000000 is passed with isHotTopic false, so the body below should carry
        // that time and type 3.
        MyFavoriteViewModel().fetchMyFavoriteList(1700000000000, isHotTopic = false, onSuccess = { page = it }, onError = {})
        idle()

        assertEquals(listOf("n1", "n2"), page!!.map { it.newsId })
        // The body keeps the given time as a number, maps isHotTopic false to type 3 and asks for
        // 20 items.
        assertEquals("""{"time":1700000000000,"type":3,"size":20}""", CannedHttp.callTo(path).body)
    }

    @Test
    fun hotTopicsEmptyPageAndFailureEachReachTheirCallback() {
        val viewModel = MyFavoriteViewModel()
        val seen = mutableListOf<String>()

        CannedHttp.answer(path, """{"code":1}""")                       // success without data: an empty page
        viewModel.fetchMyFavoriteList(null, isHotTopic = true, onSuccess = { seen += "page:${it?.size}" }, onError = { seen += "error" })
        idle()
        // With a null time the body has no time key, and isHotTopic true gives type 0 with the
        // same size 20.
        assertEquals("""{"type":0,"size":20}""", CannedHttp.callTo(path).body)

        CannedHttp.answer(path, """{"code":500,"message":"busy"}""")
        viewModel.fetchMyFavoriteList(null, isHotTopic = false, onSuccess = { seen += "page:${it?.size}" }, onError = { seen += "error" })
        idle()

        // The answer without data still reaches onSuccess, but with a null list rather than an
        // empty one; the code 500 answer reaches onError.
        assertEquals(listOf("page:null", "error"), seen)
    }
}

/*
 * Checks that the morning-meeting list adapter, after resetPage, takes the next successful result
 * as a fresh first page. An empty result therefore replaces the two earlier rows instead of being
 * added after them.
 */
package com.nortevio.arch.recyclerview.adapter

import android.app.Application
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.researchgold.data.MorningInfo
import com.soltetec.jupiter.module.researchgold.morningMeeting.MorningListAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Paging of the load-more lists (the morning-meeting list here). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoadMoreAdapter2Test {

    @Test
    fun aRefreshThatComesBackEmptyClearsTheOldRows() {
        val adapter = MorningListAdapter {}
        adapter.bindResource(Resource.success(mutableListOf(MorningInfo(title = "早会一"), MorningInfo(title = "早会二"))))

        // resetPage comes before the second bind so that the empty result is bound as a refresh.
        adapter.resetPage()
        adapter.bindResource(Resource.success(mutableListOf()))

        assertEquals(emptyList<MorningInfo>(), adapter.data)
    }
}

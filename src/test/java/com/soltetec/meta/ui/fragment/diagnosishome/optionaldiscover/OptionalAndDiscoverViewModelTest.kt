package com.soltetec.meta.ui.fragment.diagnosishome.optionaldiscover

import android.app.Application
import com.soltetec.meta.data.DiscoverHopTopic
import com.soltetec.meta.data.StockTopic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * AI diagnosis home, discover: the discover card shows two hot topics at a time; "change" draws two new
 * ones at random from the fetched topic list (OptionalAndDiscoverViewModel.pickRandomTopics), never repeating a
 * topic until the list runs low.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OptionalAndDiscoverViewModelTest {

    @Test
    fun changeDrawsTwoUnseenTopicsFromTheFetchedList() {
        val viewModel = OptionalAndDiscoverViewModel()
        val fetched = (1..5).map { StockTopic(id = it, topicName = "话题$it") }
        viewModel.hopTopicLive.value = DiscoverHopTopic(ArrayList(fetched))

        val shown = mutableListOf<StockTopic>()
        repeat(2) {
            viewModel.pickRandomTopics()
            val result = viewModel.hotTopicLive.value!!
            assertTrue(result.isSuccess)
            assertEquals(2, result.data!!.size)
            shown.addAll(result.data!!)
        }

        // four different topics shown, all from the fetched list; one is left for later
        assertEquals(4, shown.toSet().size)
        assertTrue(fetched.containsAll(shown))
        assertEquals(fetched - shown.toSet(), viewModel.hopTopicLive.value!!.allValidTopic)
    }
}

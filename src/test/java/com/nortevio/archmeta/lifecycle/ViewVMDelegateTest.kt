/*
 * Checks that a ViewVMDelegate added as a lifecycle observer of a FragmentActivity updates the
 * view model's isVisible flag. The flag is true once setup has resumed the activity and false
 * after pause.
 */
package com.nortevio.archmeta.lifecycle

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.nortevio.arch.LifecycleViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** ViewVMDelegate, observing a page's lifecycle, tells the page's view model when the page is shown and left. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewVMDelegateTest {

    @Test
    fun resumeAndPauseReachTheViewModel() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        val viewModel = LifecycleViewModel()
        // The observer is added before setup, so it receives every lifecycle event, including the
        // resume that setup ends on.
        controller.get().lifecycle.addObserver(ViewVMDelegate(viewModel, controller.get()))

        controller.setup()
        assertTrue(viewModel.isVisible)
        controller.pause()
        assertFalse(viewModel.isVisible)
    }
}

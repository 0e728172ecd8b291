/*
 * Runs VirtualDetailViewModel.closeMeta against StandIns serving a temporary data directory that
 * holds a single close answer, and counts how often the callback runs. The failed close gives no
 * signal of its own, so its end is judged by the viewModelScope job having no children left.
 */
package com.soltetec.meta.model

import androidx.lifecycle.viewModelScope
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import kotlinx.coroutines.job
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.nio.file.Files

/** Closing the figure's session (rjhy-virtual-business close) as VirtualDetailViewModel sends it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class VirtualDetailViewModelTest {

    companion object {
        /** The back end closes the session "a-1"; any other session it doesn't know (404). */
        @JvmStatic @BeforeClass
        fun startStandIns() {
            val data = Files.createTempDirectory("virtual-close").toFile()
            // The directory mirrors the request path under http, and the answer file sits inside
            // it.
            val api = File(data, "http/svc/app/rjhy-virtual-business/api/1").apply { mkdirs() }
            // The file name carries authid=a-1, so only a close for that session finds this
            // answer.
            File(api, "close@authid=a-1.json").writeText("""{"code":1,"data":"ok"}""")
            StandIns.start(data)
        }

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun closeMetaCallsBackOnlyWhenTheCloseSucceeds() {
        JupiterApplication.instance.initServices()
        val viewModel = VirtualDetailViewModel()
        var closed = 0
        viewModel.closeMeta("a-2") { closed++ }
        // No callback marks the failure, so the wait ends once the close coroutine has finished
        // and left the scope with no children.
        JobScreens.until("the failed close") { viewModel.viewModelScope.coroutineContext.job.children.none() }
        assertEquals("a failed close", 0, closed)

        viewModel.closeMeta("a-1") { closed++ }
        // The second close must raise the count from 0 to exactly 1, which also shows the failed
        // call never ran its callback.
        JobScreens.until("the close") { closed == 1 }
    }
}

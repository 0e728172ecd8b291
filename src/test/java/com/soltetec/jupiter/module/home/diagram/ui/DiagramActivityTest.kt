/*
 * Starts StandIns on the market data directory, opens the diagram link through JobScreens, waits
 * until both named texts are shown, takes a shot of the page and checks the order of the texts
 * after the first column title. Native graphics mode draws the page with real rendering.
 */
package com.soltetec.jupiter.module.home.diagram.ui

import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File

/** The /diagram link opens the picture-news page, each column under its title with 更多, its news side by side. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class DiagramActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun diagramLinkShowsTheColumnsWithTheirNews() {
        val page = JobScreens.link("diagram")
        val shown = JobScreens.await(page, "图说财经", "图说本周的货币数据")
        JobScreens.shot(page, "diagram")
        // indexOf returns -1 when the title is missing, and drop(-1) throws
        // IllegalArgumentException; otherwise the four texts from the first 图说A股 onward are
        // compared in order.
        assertEquals(listOf("图说A股", "更多", "图说星河科技的三季报", "图说A股"), shown.drop(shown.indexOf("图说A股")).take(4))
    }
}

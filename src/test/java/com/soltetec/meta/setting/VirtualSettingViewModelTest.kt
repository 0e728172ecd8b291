package com.soltetec.meta.setting

import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files

/**
 * The figure settings (形象切换) as VirtualSettingFragment drives its view model: the figure list loads, then 确定
 * applies the choice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class VirtualSettingViewModelTest {

    companion object {
        /** The back end's figure list, no figure of it marked selected (flag 0), and its answer to a switch. */
        @JvmStatic @BeforeClass
        fun startStandIns() {
            val data = Files.createTempDirectory("virtual-setting").toFile()
            val gateway = File(data, "http/svc/app/rjhy-ai-gateway/api/v1/gw")
            File(gateway, "virtual/human").mkdirs()
            File(gateway, "virtual/human/list.json").writeText("""{"code":1,"data":[
                {"voiceName":"云帆","flag":0,"elvoTixId":"e-1","virtualFlowId":"v-1"},
                {"voiceName":"星语","flag":0,"elvoTixId":"e-2","virtualFlowId":"v-2"}]}""")
            File(gateway, "switch/user/choice/virtual").mkdirs()
            File(gateway, "switch/user/choice/virtual/human.json").writeText("""{"code":1,"data":"ok"}""")
            StandIns.start(data)
        }

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    /** 确定 with no figure marked selected in the loaded list is sent, not a crash on index -1. */
    @Test
    fun applyingWhenNoFigureIsMarkedSelectedSwitchesWithoutCrashing() {
        JupiterApplication.instance.initServices()
        val viewModel = VirtualSettingViewModel()
        viewModel.fetchVirtualPersonalList()
        JobScreens.until("the figure list") { viewModel.personalList.value.orEmpty().size == 2 }
        assertEquals(-1, viewModel.selectedIndex)

        viewModel.applyVirtualPersonal(RuntimeEnvironment.getApplication())
        JobScreens.eventually { assertEquals("已更换数字人形象，将在下一次问答中切换", ShadowToast.getTextOfLatestToast()) }
    }
}

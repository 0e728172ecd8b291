/*
 * Title panel with an optional-stock abnormal tab and, only when the chat object has hot-stock
 * intent, a second hot-stock diagnosis tab. Tab order follows the insertion order of the
 * LinkedHashMap, so the hot-stock tab is index 1 whenever it exists.
 */
package com.soltetec.meta.panel.diagnosis.main

import androidx.fragment.app.Fragment
import app.navigation.requiredArgument
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentMainPanelLayoutBinding
import com.soltetec.meta.panel.base.BaseTitlePanelFragment
import com.soltetec.meta.panel.diagnosis.HotStockAbnormalFragment
import com.soltetec.meta.panel.diagnosis.OptionalAbnormalFragment
import java.util.LinkedHashMap

class DiagnoseStockPanelFragment : BaseTitlePanelFragment<LifecycleViewModel, FragmentMainPanelLayoutBinding>() {
    private var mZalriTiaChat: ZalriTiaChat by requiredArgument()
    override fun buildTabFragments(): Map<String, Fragment> {
        return LinkedHashMap<String, Fragment>().apply {
            // The true flag passed here differs from the false flag used in the newer panel
            // variant.
            put("自选异动", OptionalAbnormalFragment.newInstance(mZalriTiaChat, true))
            if (mZalriTiaChat.isHotStockIntent()) {
                put("热门诊股", HotStockAbnormalFragment.newInstance(mZalriTiaChat))
            }
        }
    }

    /**
     * Index 1 is valid only because buildTabFragments adds the second tab under this same
     * condition; otherwise index 0 is the only tab.
     */
    override fun getDefaultPage(): Int =
        if (mZalriTiaChat.isHotStockIntent()) {
            1
        } else {
            0
        }

    /**
     * Label level 1 goes with the hot-stock tab and level 0 with the single-tab layout.
     */
    override fun getRightLabelLevel(): Int =
        if (mZalriTiaChat.isHotStockIntent()) {
            1
        } else {
            0
        }

    companion object {
        fun newInstance(data: ZalriTiaChat): DiagnoseStockPanelFragment {
            return DiagnoseStockPanelFragment().apply { mZalriTiaChat = data }
        }
    }
}

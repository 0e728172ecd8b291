/*
 * Single-tab panel that hosts an optional-stock panel with showOptional on and the check label
 * hidden. The child reports a boolean through its callback, and the panel maps true to right-label
 * level 2 and false to level 0. Animation is turned off, and the background is applied once the
 * views are set up.
 */
package com.soltetec.meta.panel.diagnosis.main

import androidx.fragment.app.Fragment
import app.navigation.requiredArgument
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentMainPanelLayoutBinding
import com.soltetec.meta.panel.base.BaseTitlePanelFragment
import java.util.LinkedHashMap

class DiagnosisGlobalPanelFragment : BaseTitlePanelFragment<OptionalStockPanelViewModel, FragmentMainPanelLayoutBinding>() {
    private var mZalriTiaChat: ZalriTiaChat by requiredArgument()
    override fun initViews() {
        super.initViews()
        // The background is applied only while the fragment is attached.
        if (!isAdded) {
            return
        }
        setPanelBackground(viewBinding.root)
    }

    override fun buildTabFragments(): Map<String, Fragment> {
        return LinkedHashMap<String, Fragment>().apply {
            put("我的自选", OptionalStockPanelFragment.newInstance(mZalriTiaChat, showCheckLabel = false, showOptional = true) {
                // The child decides the label level through this callback; the panel itself only
                // maps the boolean to 2 or 0.
                updateRightLabelLevel(if (it) 2 else 0)
            })
        }
    }

    override fun isAnimationEnabled(): Boolean {
        return false
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }

    companion object {
        fun newInstance(data: ZalriTiaChat): DiagnosisGlobalPanelFragment {
            return DiagnosisGlobalPanelFragment().apply { mZalriTiaChat = data }
        }
    }
}

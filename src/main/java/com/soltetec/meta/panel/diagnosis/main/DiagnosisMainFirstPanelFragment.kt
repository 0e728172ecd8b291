/*
 * Builds the tabs of the first-level diagnosis panel. A hot-strategy or pedia-hot-word intent gets
 * one question panel, and any other intent gets one menu panel per feature menu item. Both the
 * menu list and the chat object are required arguments set by newInstance. The view pager is
 * pushed down by a small top margin after the view is created.
 */
package com.soltetec.meta.panel.diagnosis.main

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import app.navigation.requiredArgument
import app.support.numbers.dpToPx
import app.support.numbers.orDefault
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.feature.MetaFeatureMenuItem
import com.soltetec.meta.databinding.FragmentMainPanelLayoutBinding
import com.soltetec.meta.panel.base.BaseTitlePanelFragment
import com.soltetec.meta.panel.diagnosis.second.DiagnosisMenuPanelFragment
import com.soltetec.meta.panel.diagnosis.second.DiagnosisQuestionPanelFragment
import com.soltetec.meta.ui.fragment.feature.MetaFeatureViewModel
import java.util.LinkedHashMap

class DiagnosisMainFirstPanelFragment : BaseTitlePanelFragment<MetaFeatureViewModel, FragmentMainPanelLayoutBinding>() {
    private var mMenuList: List<MetaFeatureMenuItem> by requiredArgument()
    private var mZalriTiaChat: ZalriTiaChat by requiredArgument()
    override fun buildTabFragments(): Map<String, Fragment> {
        if (mZalriTiaChat.isHotStrategy() || mZalriTiaChat.isHotPediaIntent()) {
            /**
             * 热门策略或百科热词，只展示一个问题面板
             */
            val name = if (mZalriTiaChat.isHotStrategy()) {
                "热门策略"
            } else {
                mZalriTiaChat.recommender?.title.orDefault {
                    "百科热词"
                }
            }
            return LinkedHashMap<String, Fragment>().apply {
                put(
                    name,
                    DiagnosisQuestionPanelFragment.newInstance(name, mZalriTiaChat)
                )
            }
        } else {
            return LinkedHashMap<String, Fragment>().apply {
                // A null menuName becomes an empty key, and items with equal names overwrite
                // earlier entries, so the map can hold fewer tabs than the list has items.
                mMenuList.forEach {
                    put(
                        it.menuName.orEmpty(),
                        DiagnosisMenuPanelFragment.newInstance(
                            metaFeatureMenuItem = it,
                            currentIntent = mZalriTiaChat.intent.orEmpty()
                        )
                    )
                }
            }
        }
    }

    /**
     * The right label level is 0 for both tab layouts.
     */
    override fun getRightLabelLevel(): Int =
        0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isAdded) {
            return
        }
        // Casting to FrameLayout.LayoutParams requires the view pager's parent to be a
        // FrameLayout.
        viewBinding.viewPager.updateLayoutParams<FrameLayout.LayoutParams> {
            this.topMargin = 4.dpToPx()
        }
    }

    companion object {
        fun newInstance(
            list: List<MetaFeatureMenuItem>,
            zalriTiaChat: ZalriTiaChat,
        ): DiagnosisMainFirstPanelFragment {
            // Both required arguments are set here, before the fragment is attached.
            return DiagnosisMainFirstPanelFragment().apply {
                this.mMenuList = list
                this.mZalriTiaChat = zalriTiaChat
            }
        }
    }
}

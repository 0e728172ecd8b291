/*
 * Shows the given menu items in a panel with a single tab keyed "猜您想问", built with the optional
 * current intent. It never shows the right label, and after the view is created it moves the view
 * pager down by 4 dp. newInstance is the only place here that sets both arguments.
 */
package com.soltetec.meta.panel.diagnosis.second

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.soltetec.meta.data.feature.MetaFeatureMenuItem
import com.soltetec.meta.databinding.FragmentMainPanelLayoutBinding
import com.soltetec.meta.panel.base.BaseTitlePanelFragment
import com.soltetec.meta.ui.fragment.feature.MetaFeatureViewModel
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.navigation.optionalArgument
import app.navigation.requiredArgument

class DiagnosisHotTopicSecondPanelFragment :
    BaseTitlePanelFragment<MetaFeatureViewModel, FragmentMainPanelLayoutBinding>() {

    private var mMenuList: List<MetaFeatureMenuItem> by requiredArgument()

    private var mCurrentIntent: String? by optionalArgument()

    companion object {
        // currentIntent is non-null here even though the stored field is nullable.
        fun newInstance(
            list: List<MetaFeatureMenuItem>, currentIntent: String,
        ): DiagnosisHotTopicSecondPanelFragment {
            return DiagnosisHotTopicSecondPanelFragment().apply {
                this.mMenuList = list
                this.mCurrentIntent = currentIntent
            }
        }
    }

    /**
     * Always 0, whatever the menu contents are.
     */
    override fun getRightLabelLevel(): Int {
        return 0
    }

    override fun buildTabFragments(): Map<String, Fragment> {
        return mutableMapOf<String, Fragment>().apply {
            mMenuList.forEach {
                // orEmpty passes an unset intent as an empty string to meet the non-null
                // parameter.
                this["猜您想问"] = DiagnosisMenuPanelFragment.newInstance(it, mCurrentIntent.orEmpty())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips the layout change when the fragment is not attached.
        if (!isAdded) {
            return
        }
        viewBinding.viewPager.let { viewPager ->
            val layoutParams = viewPager.layoutParams as FrameLayout.LayoutParams
            layoutParams.topMargin = dpToPx(4)
            // Reassigning the params makes the pager apply the new margin and request a layout.
            viewPager.layoutParams = layoutParams
        }

    }

}

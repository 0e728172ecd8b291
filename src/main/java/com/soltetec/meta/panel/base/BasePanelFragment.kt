/*
 * Base for panel fragments: it slides panels in and out when a subclass enables animation, finds
 * the enclosing MetaVirtualMainFragment and applies the panel background.
 */
package com.soltetec.meta.panel.base

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.viewbinding.ViewBinding
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.meta.R
import com.soltetec.meta.ui.activity.home.MetaVirtualMainFragment

open class BasePanelFragment<VM : LifecycleViewModel, VB : ViewBinding> : BaseMVVMFragment<VM, VB>() {

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // When disabled, it returns null and leaves the transition to the fragment framework. When
        // enabled, it uses up_enter or down_exit by direction and ignores transit and nextAnim.
        return if (isAnimationEnabled()) {
            AnimationUtils.loadAnimation(
                requireContext(),
                if (enter) R.anim.up_enter else R.anim.down_exit
            )
        } else {
            null
        }
    }

    open fun isAnimationEnabled(): Boolean {
        return false
    }

    fun findVirtualMainFragment(): MetaVirtualMainFragment? {
        // Starts at the direct parent and stops when parentFragment is null.
        return generateSequence(parentFragment) { it.parentFragment }
            .firstOrNull { it is MetaVirtualMainFragment } as? MetaVirtualMainFragment
    }

    fun setPanelBackground(view: View) {
        view.setBackgroundResource(R.drawable.meta_panl_manager_bg)
    }

    override fun initViewModel() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}

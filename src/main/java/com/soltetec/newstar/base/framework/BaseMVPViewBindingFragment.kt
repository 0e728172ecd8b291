package com.soltetec.newstar.base.framework

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.nortevio.arch.NBLazyFragment
import presenter.BasePresenter2

/**
 * viewbinding基类
 */
abstract class BaseMVPViewBindingFragment<T : BasePresenter2<*, *>, VB: ViewBinding> : NBLazyFragment<T>() {

    /**
     * Set only between onCreateView and onDestroyView, so the view tree is not kept after the view
     * is gone.
     */
    private var vb: VB? = null
    
    /**
     * Throws if called outside that window; use getBindingOrNull from callbacks that may arrive
     * later.
     */
    val binding: VB
        get() = vb!!

    fun getBindingOrNull(): VB? = vb

    /** The name many subclasses read; the same binding as [binding]. */
    val mViewBinding: VB
        get() = binding

    /** Another name some subclasses read; the same binding as [binding]. */
    val viewBinding: VB
        get() = binding

    abstract fun createBinding(): VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = createBinding()
        return vb?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so teardown in the parent can still reach the views.
        this.vb = null
    }
}

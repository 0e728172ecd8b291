/*
 * Gives an MVP fragment a view binding: onCreateView builds it through createBinding and returns
 * its root, and onDestroyView clears it. The binding is therefore only usable between those two
 * callbacks.
 */
package com.soltetec.basemeta.framework

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.nortevio.arch.NBLazyFragment
import presenter.BasePresenter2

/**
 * 支持ViewBinding的MVP Fragment
 */
abstract class BaseMVPViewBindingFragment<T : BasePresenter2<*, *>, VB : ViewBinding> :
        NBLazyFragment<T>() {

    private var _binding: VB? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding: VB get() = _binding!!

    /**
     * 创建viewbinding
     */
    abstract fun createBinding(): VB

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = createBinding()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear the reference.
        _binding = null
    }

}

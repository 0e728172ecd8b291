package com.nortevio.arch.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.nortevio.arch.BaseVMFragment
import com.nortevio.arch.LifecycleViewModel
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import lifecycle.findInflateMethod
import java.lang.reflect.ParameterizedType

@NBSInstrumented
abstract class BaseMVVMFragment<VM: LifecycleViewModel, VB: ViewBinding> : BaseVMFragment<VM>() {
    private var binding: VB? = null
    abstract fun initViewModel()

    open fun getPageTitle(): String = ""
    private fun initBinding() {
        // Nothing is inflated unless the direct superclass is parameterized. getBinding and
        // onCreateView then fail on the null check.
        if (binding == null && javaClass.genericSuperclass is ParameterizedType) {
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.forEach {
                if (ViewBinding::class.java.isAssignableFrom(it as Class<*>)) {
                    val inflateMethod = it.findInflateMethod()
                    @Suppress("UNCHECKED_CAST")
                    binding = inflateMethod.invoke(null, layoutInflater) as VB
                    return
                }
            }
            if (binding == null) {
                throw Exception("$this ViewBinding is null")
            }
        }
    }

    fun runWithViewModel(action: (VM) -> Unit) {
        action.invoke(viewModel)
    }

    /**
     * Binding is inflated lazily here, so it can be read before onCreateView, which then returns
     * the same root. It is never cleared.
     */
    open fun getBinding(): VB {
        initBinding()
        return binding!!
    }

    open fun initBeforeView() {}
    open fun initData() {}
    open fun onDestroyHook() {}
    open fun onCreateHook() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreateHook()
        initBeforeView()
        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initBinding()
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        onDestroyHook()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // View-model setup waits until the view exists. The hooks in onCreate run before any view
        // is created.
        initViewModel()
    }

}

package com.nortevio.arch.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.nortevio.arch.BaseVMFragment
import com.nortevio.arch.LifecycleViewModel
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.lifecycle2.findInflateMethod
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

@NBSInstrumented
abstract class BaseMVVMFragment<VM: LifecycleViewModel, VB: ViewBinding> : BaseVMFragment<VM>() {
    private var vb: VB? = null
    @get:JvmName("bindingValue")
    val binding: VB
        get() = getBinding()
    @get:JvmName("viewBindingValue")
    val viewBinding: VB
        get() = getBinding()
    abstract fun initViewModel()

    open fun getPageTitle(): String = ""
    private fun initBinding() {
        // The binding type is the first ViewBinding type argument found up the superclass chain.
        if (vb == null) {
            var type: Type? = javaClass.genericSuperclass
            while (type != null) {
                val current = type
                if (current is ParameterizedType) {
                    current.actualTypeArguments.forEach {
                        if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) {
                            val inflateMethod = it.findInflateMethod()
                            @Suppress("UNCHECKED_CAST")
                            vb = inflateMethod.invoke(null, layoutInflater) as VB
                            return
                        }
                    }
                    type = (current.rawType as? Class<*>)?.genericSuperclass
                } else {
                    type = (current as? Class<*>)?.genericSuperclass
                }
            }
            if (vb == null) {
                throw Exception("$this ViewBinding is null")
            }
        }
    }

    /** Runs action with the view model as receiver (all 27 callers write its members unqualified). */
    fun runWithViewModel(action: VM.() -> Unit) {
        getViewModel().action()
    }

    /** Runs block with the view model as receiver. */
    inline fun bindViewModel(block: VM.() -> Unit) {
        getViewModel().apply(block)
    }

    /** Runs block with the view binding as receiver. */
    inline fun bindView(block: VB.() -> Unit) {
        getBinding().apply(block)
    }

    /**
     * Binding is inflated lazily here, so it can be read before onCreateView, which then returns
     * the same root. It is never cleared.
     */
    open fun getBinding(): VB {
        initBinding()
        return vb!!
    }

    open fun initBeforeView() {}

    /** Meta-fragment hooks: run in onCreate after initBeforeView, before initData. */
    open fun initParams() {}

    open fun initListeners() {}

    /** Same as [bindViewModel] (the name the meta fragments call). */
    inline fun withViewModel(block: VM.() -> Unit) {
        getViewModel().apply(block)
    }

    /** Same as [bindView] (the name the meta fragments call). */
    inline fun withViewBinding(block: VB.() -> Unit) {
        getBinding().apply(block)
    }

    fun getViewBinding(): VB = getBinding()
    override fun initData() {}
    open fun onDestroyHook() {}
    open fun onCreateHook() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreateHook()
        initBeforeView()
        initParams()
        initListeners()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initBinding()
        return vb!!.root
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

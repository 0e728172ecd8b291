/*
 * Fragment base whose ViewBinding is inflated by reflection from the subclass's VB type argument,
 * either on demand or in onCreateView, and cleared in onDestroyView. onCreate runs the argument
 * and after-create hooks. Through the parent's onViewCreated the view model is set up and
 * initViews and initData run, and only after that does observeData run. NBS session calls bracket
 * each lifecycle step, with the class name as the key.
 */
package com.belromex.common.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import app.lifecycle2.findInflateMethod
import java.lang.reflect.ParameterizedType

@NBSInstrumented
abstract class LibBaseMVVMFragment<VM : LifecycleViewModel, VB : ViewBinding> : LibBaseVMFragment<VM>() {

    /**
     * 得到要注入的ViewBinding
     */
    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding() {
        // Inflation happens only while the field is null, so calls from getBinding and
        // onCreateView share one instance until onDestroyView clears it.
        if (binding == null) {
            val type = javaClass.genericSuperclass as ParameterizedType
            for (argument in type.actualTypeArguments) {
                // The first ViewBinding subtype among the direct superclass's type arguments is
                // used. An intermediate generic base class breaks the ParameterizedType or Class
                // cast.
                if (ViewBinding::class.java.isAssignableFrom(argument as Class<*>)) {
                    val inflate = argument.findInflateMethod()
                    binding = inflate.invoke(null, layoutInflater) as VB
                    break
                }
            }
            if (binding == null) {
                // Thrown when no type argument is a ViewBinding class.
                throw Exception("$this ViewBinding is null")
            }
        }
    }

    /**
     * Called from onCreate, before the view exists, so only arguments and non-view state are safe
     * to touch here.
     */
    open fun initArguments() {}

    /**
     * Runs right after initArguments, still before onCreateView.
     */
    open fun initAfterCreate() {}

    /** Null before onCreateView and after onDestroyView; subclasses read it as `binding?.`. */
    @get:JvmName("bindingOrNull")
    protected var binding: VB? = null
        /**
         * Only this class assigns the field: inflateBinding sets it and onDestroyView clears it.
         */
        private set

    /**
     * Runs the block with the view model as receiver. The view model is assigned in
     * LibBaseVMFragment.onViewCreated, so calling this earlier throws.
     */
    fun withViewModel(block: VM.() -> Unit) = viewModel.block()

    /** Same as [withViewModel] (the name subclasses call). */
    fun bindViewModel(block: VM.() -> Unit) = withViewModel(block)

    /** The view binding, inflated on demand like [getBinding]. */
    val viewBinding: VB
        get() = getBinding()

    /**
     * Inflates when no binding exists. Called after onDestroyView, it creates a fresh binding that
     * is not the fragment's displayed view.
     */
    open fun getBinding(): VB {
        inflateBinding()
        return binding!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(this.javaClass.name)
        super.onCreate(savedInstanceState)
        initArguments()
        // Hook order: arguments are read before the after-create hook, and both run after the
        // parent's onCreate.
        initAfterCreate()
        NBSFragmentSession.fragmentOnCreateEnd(this.javaClass.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.javaClass.name,"com.belromex.common.mvvm.LibBaseMVVMFragment",container)
        // Reuses a binding already made by an earlier getBinding call, and inflates otherwise.
        inflateBinding()
        val root = binding!!.root
        NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name,"com.belromex.common.mvvm.LibBaseMVVMFragment")
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the parent's teardown. Later reads through getBinding will inflate again.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parent's onViewCreated has already set the view model and run initViews and
        // initData, so observers attach to views and data that are ready.
        observeData()
    }

    override fun onPause() {
        // The pause is reported before super.onPause, while start and resume wrap super with begin
        // and end calls.
        NBSFragmentSession.getInstance().fragmentSessionPause(this.javaClass.name,this)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.javaClass.name,"com.belromex.common.mvvm.LibBaseMVVMFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(this.javaClass.name,"com.belromex.common.mvvm.LibBaseMVVMFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.javaClass.name,"com.belromex.common.mvvm.LibBaseMVVMFragment",this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this.javaClass.name,"com.belromex.common.mvvm.LibBaseMVVMFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,this.javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Called once per view creation, so observers are re-attached after each new view.
     */
    abstract fun observeData()
}

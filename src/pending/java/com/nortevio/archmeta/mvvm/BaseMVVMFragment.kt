/*
 * Fragment counterpart that inflates the view binding lazily instead of in a fixed step.
 * getViewBinding, viewBinding, binding and onCreateView all go through initViewBinding, so the
 * first caller inflates it with the fragment's layoutInflater and later callers get the same
 * instance. onCreate runs onPreCreate, initParams, initListeners and initData in that order, then
 * initViewModel runs in onViewCreated once the root is in place. onDestroy calls onDestroyCleanup
 * after the superclass.
 */
package com.nortevio.archmeta.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.lifecycle2.findInflateMethod
import com.nortevio.archmeta.BaseVMFragment
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.logutil.AppLog
import java.lang.reflect.ParameterizedType

abstract class BaseMVVMFragment<VM: LifecycleViewModel, VB : ViewBinding> : BaseVMFragment<VM>() {

    private var vb: VB? = null

    // Subclasses read the binding as a property under both names (inflated on first use).
    @get:JvmName("viewBindingValue")
    val viewBinding: VB
        get() = getViewBinding()
    @get:JvmName("bindingValue")
    val binding: VB
        get() = getViewBinding()

    abstract fun initViewModel()

    open fun initParams() {}

    open fun initListeners() {}

    /** Runs last in onCreate, after initListeners (subclasses load their first data here). */
    open fun initData() {}

    open fun onDestroyCleanup() {}

    open fun onPreCreate() {}

    private fun initViewBinding() {
        // When the superclass is not parameterized nothing is inflated, vb stays null and no
        // removal happens.
        if (vb == null && this@BaseMVVMFragment.javaClass.genericSuperclass is ParameterizedType) {
            //拿到当前类的泛型信息
            val type = this@BaseMVVMFragment.javaClass.genericSuperclass

            val types = (type as ParameterizedType).actualTypeArguments
            for (clazz in types) {
                //判断泛型VB是不是ViewBinding的子类
                if (ViewBinding::class.java.isAssignableFrom(clazz as Class<*>)) {
                    // 通过反射 获取ViewBinding 中 inflate() 方法的 Method 对象
                    val method = clazz.findInflateMethod()
                    @Suppress("UNCHECKED_CAST")
                    vb = method.invoke(null, layoutInflater) as VB
                    // Stops at the first ViewBinding type argument.
                    break
                }
            }
            // Reached only with a parameterized superclass that has no ViewBinding argument; vb is
            // still null afterwards, so the caller's vb!! throws.
            if (vb == null) {
                //ViewBinding获取失败时，将当前fragment移除
                parentFragmentManager.beginTransaction().remove(this).commit()
                AppLog.error("BaseMVVMFragment", "ViewBinding is null")
            }
        }
    }

    /**
     * Runs block with the result of getViewModel as receiver; being inline, the lambda is not
     * allocated.
     */
    inline fun withViewModel(block: VM.() -> Unit) {
        getViewModel().apply(block)
    }

    inline fun bindViewModel(block: VM.() -> Unit) = withViewModel(block)

    /** Runs block with this fragment's view binding as receiver. */
    inline fun withViewBinding(block: VB.() -> Unit) {
        getViewBinding().apply(block)
    }

    fun getViewBinding(): VB {
        // 确保viewBinding有值
        initViewBinding()
        // Throws NullPointerException when initViewBinding produced no binding.
        return vb!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPreCreate()
        initParams()
        initListeners()
        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initViewBinding()
        // The returned root becomes this fragment's view.
        return vb!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, so view models can be wired to the binding here.
        initViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        onDestroyCleanup()
    }
}

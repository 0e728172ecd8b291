package com.nortevio.arch

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.coroutineScope
import app.viewmodel.ViewModelUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Fragment的ViewModel基类
 */
abstract class BaseVMFragment<T : LifecycleViewModel> : BaseFragment() {

    private var vm: T? = null

    /**
     * The view model, created on first access (see [getViewModel]); most subclasses read it as
     * non-null.
     */
    @get:JvmName("viewModelValue")
    val viewModel: T
        get() = getViewModel()

    private fun initViewModel() {
        // Shares the parent fragment's view model, or the activity's when there is no parent
        // fragment. Either way, this fragment's own class is passed.
        vm = (if (usesParentViewModel()) {
            //父Fragment的viewModel
            val parent = parentFragment
            if (parent != null) {
                ViewModelUtil.findLifecycleViewModel<T>(parent, this.javaClass)
            } else {
                ViewModelUtil.findLifecycleViewModel<T>(requireActivity(), this.javaClass)
            }
        } else {
            //自己的viewModel
            ViewModelUtil.findLifecycleViewModel<T>(this, this.javaClass)
        })?.also { viewModel ->
            viewModel.bindLifecycle(this)
        }
    }

    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        viewModel?.onUserInvisible(firstHide)
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        viewModel?.onUserVisible(firstShow)
    }

    fun <D> observeLiveData(liveData: LiveData<D>, function: (D) -> Unit) {
        // Tied to the view lifecycle, so call this only while the view exists. The observer is
        // removed when the view is destroyed.
        liveData.observe(viewLifecycleOwner, SafeObserver(function))
    }

    /** Same as [observeLiveData] (the short name many subclasses use). */
    fun <D> observe(liveData: LiveData<D>, function: (D) -> Unit) = observeLiveData(liveData, function)

    fun <D> observeModelLiveData(liveData: (T.() -> LiveData<D>), function: (D) -> Unit) {
        val observer = SafeObserver(function)
        try {
            getViewModel()?.liveData()?.observe(
                viewLifecycleOwner,
                SafeObserverWrapper.wrap(observer)
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun <D> obs(liveData: (T.() -> LiveData<D>), function: (D) -> Unit) = observeModelLiveData(liveData, function)

    /** Same as [observeModelFlow] (the short name some subclasses use). */
    fun <D> obsFlow(flowData: (T.() -> Flow<D>), function: (D) -> Unit) = observeModelFlow(flowData, function)

    fun <D> observeFlow(flowData: Flow<D>, function: (D) -> Unit) {
        // Uses the fragment lifecycle, not the view's, so collection continues after onDestroyView
        // until the fragment is destroyed. Errors are swallowed.
        lifecycle.coroutineScope.launch {
            flowData.catch { }
                .collect { function(it) }
        }
    }

    fun <D> observeModelFlow(flowData: (T.() -> Flow<D>), function: (D) -> Unit) {
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            val viewModel = getViewModel()
            viewModel.flowData()
                .catch { }
                .collect { function(it) }
        }
    }

    /**
     * Creates the view model lazily when it is accessed before onCreate. Throws if none can be
     * obtained.
     */
    fun getViewModel(): T {
        if (vm == null) {
            initViewModel()
        }
        return vm!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs unconditionally, so any earlier lazily created instance is replaced and bound
        // again.
        initViewModel()
    }

    /** 具体是否使用ParentViewModel,由子类决定(默认false) */
    open fun usesParentViewModel(): Boolean = useParentViewModel()

    /** The name the meta fragments override; [usesParentViewModel] returns it by default. */
    open fun useParentViewModel(): Boolean = false

    /** Whether view models under this fragment load lazily (read by ViewModelHelper); off by default. */
    open fun isLazyLoadEnabled(): Boolean = false

    /** Runs at the end of onViewCreated, before a subclass's own onViewCreated work. */
    open fun onViewModelReady() {}

    /** Same as [observeModelLiveData] (the name the meta fragments call). */
    fun <D> observeViewModelLiveData(liveData: (T.() -> LiveData<D>), function: (D) -> Unit) = observeModelLiveData(liveData, function)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewModelReady()
    }

    override fun initViews() {
        //子类实现
    }

    override fun initData() {
        //子类实现
    }

}

/*
 * Finds a LifecycleViewModel for this activity's class through ViewModelUtil in onCreate and binds
 * it to the activity's lifecycle. Helpers observe LiveData or Flow from it through SafeObserver
 * wrappers. onResume and onPause pass visibility first to the view model and then to two pairs of
 * overridable hooks. All of them receive firstResume, which is cleared only after the first
 * onResume.
 */
package com.nortevio.arch

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.coroutineScope
import app.viewmodel.ViewModelUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

abstract class BaseVMActivity<T : LifecycleViewModel> : BaseActivity() {

    /**
     * Renaming the JVM getter keeps the property getter from clashing with the explicit
     * getViewModel() method of the same signature.
     */
    @get:JvmName("viewModelOrNull")
    var viewModel: T? = null
        private set
    var firstResume = true

    private fun initViewModel() {
        // If the lookup returns null, viewModel stays null and nothing is bound.
        viewModel = ViewModelUtil.findLifecycleViewModel<T>(this, this.javaClass)?.also { viewModel ->
            viewModel.bindLifecycle(this)
        }
    }

    /** Resolves the view model now if onCreate has not done so yet. */
    fun createViewModel() {
        // The null check stops a second call from looking up and binding the view model again.
        if (viewModel == null) initViewModel()
    }

    fun getViewModel(): T? {
        return viewModel;
    }

    fun <D> observeLiveData(liveData: LiveData<D>, function: (D) -> Unit) {
        liveData.observe(this, SafeObserver(function))
    }

    /** Same as [observeLiveData] (the short name many subclasses use). */
    fun <D> observe(liveData: LiveData<D>, function: (D) -> Unit) = observeLiveData(liveData, function)

    fun <D> observeModelLiveData(liveData: (T.() -> LiveData<D>), function: (D) -> Unit) {
        val observer = SafeObserver(function)
        try {
            // With no view model nothing is observed; any exception from the selector or from
            // observe is printed and swallowed.
            getViewModel()?.liveData()?.observe(this, SafeObserverWrapper.wrap(observer))
        }catch (e: Throwable){
            e.printStackTrace()
        }
    }

    fun <D> obs(liveData: (T.() -> LiveData<D>), function: (D) -> Unit) = observeModelLiveData(liveData, function)

    /** Same as [observeModelFlow] (the short name some subclasses use). */
    fun <D> obsFlow(flowData: (T.() -> Flow<D>), function: (D) -> Unit) = observeModelFlow(flowData, function)

    fun <D> observeModelFlow(flowData: (T.() -> Flow<D>), function: (D) -> Unit) {
        // This coroutine is cancelled when the activity's lifecycle is destroyed.
        lifecycle.coroutineScope.launch {
            val viewModel = getViewModel()!!
            viewModel.flowData()
                .catch { }
                .collect { function(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onPause() {
        super.onPause()
        getViewModel()?.onUserInvisible(firstResume)
        onPauseVisibility(firstResume)
        onUserInvisible(firstResume)
    }

    override fun onResume() {
        super.onResume()
        getViewModel()?.onUserVisible(firstResume)
        onResumeVisibility(firstResume)
        onUserVisible(firstResume)
        // The first onResume passes true to all three calls; every later onResume and every
        // onPause (which follows a resume) passes false.
        if (firstResume) {
            firstResume = false
        }
    }

    open fun onResumeVisibility(isFirstVisible:Boolean) {

    }

    open fun onPauseVisibility(isFirstResume: Boolean) {

    }

    /** Run right after onResumeVisibility / onPauseVisibility (the names the meta activities override). */
    open fun onUserVisible(isFirstVisible: Boolean) {}

    open fun onUserInvisible(isFirstHidden: Boolean) {}
}

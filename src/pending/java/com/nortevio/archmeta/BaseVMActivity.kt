/*
 * Activity base that resolves a LifecycleViewModel through ViewModelFinder in onCreate and binds
 * it to the activity lifecycle. Its helpers observe LiveData through SafeObserver wrappers. Resume
 * and pause pass a first-visit flag to both the view model and the onUserVisible/onUserInvisible
 * hooks.
 */
package com.nortevio.archmeta

import android.os.Bundle
import androidx.lifecycle.LiveData
import app.viewmodel2.ViewModelHelper.ViewModelFinder
import com.nortevio.arch.SafeObserver
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.SafeObserverWrapper

abstract class BaseVMActivity<T : LifecycleViewModel> : BaseActivity() {
  var viewModel: T? = null
  /**
   * Cleared at the end of the first onResume; e.g. resume 1 passes true, and the following pause
   * already passes false.
   */
  var isFirstVisit = true

  private fun initViewModel() {
    viewModel = ViewModelFinder.findViewModel<T>(this, javaClass)
    viewModel?.bindLifecycle(this)
  }

  /** Resolves the view model now if onCreate has not done so yet (idempotent). */
  fun createViewModel() {
    if (viewModel == null) initViewModel()
  }

  fun <D> observeLiveData(liveData: LiveData<D>, function: (D) -> Unit) {
    val safeCommand = SafeObserver(function)
    liveData.observe(this, safeCommand)
  }

  fun <D> obs(liveData: T.() -> LiveData<D>?, function: (D) -> Unit) = observeViewModelLiveData(liveData, function)

  /**
   * Does nothing when viewModel is null or the selector returns null; any exception is printed and
   * swallowed.
   */
  fun <D> observeViewModelLiveData(liveData: T.() -> LiveData<D>?, function: (D) -> Unit) {
    val safeCommand = SafeObserver(function)
    try {
      viewModel?.let {
        liveData(it)?.observe(this, SafeObserverWrapper.wrap(safeCommand))
      }
    } catch (e: Throwable) {
      e.printStackTrace()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs after the base setup, so viewModel is still null while the layout is set.
    initViewModel()
  }

  override fun onPause() {
    super.onPause()
    viewModel?.onUserInvisible(isFirstVisit)
    onUserInvisible(isFirstVisit)
  }

  override fun onResume() {
    super.onResume()
    viewModel?.onUserVisible(isFirstVisit)
    onUserVisible(isFirstVisit)
    if (isFirstVisit) isFirstVisit = false
  }

  open fun onUserVisible(isFirstVisible: Boolean) {}
  open fun onUserInvisible(isFirstHidden: Boolean) {}
}

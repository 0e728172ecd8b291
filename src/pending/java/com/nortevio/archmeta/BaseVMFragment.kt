/*
 * Fragment base that resolves its LifecycleViewModel on demand and binds it to this fragment. If
 * useParentViewModel is true, the model comes from the parent fragment, or from the activity when
 * there is no parent; otherwise it comes from the fragment itself. The model also receives the
 * fragment's visibility callbacks. The LiveData helpers observe with viewLifecycleOwner, so they
 * only work while a view exists.
 */
package com.nortevio.archmeta

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import app.viewmodel2.ViewModelHelper.ViewModelFinder
import com.nortevio.arch.SafeObserver
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.SafeObserverWrapper

abstract class BaseVMFragment<T : LifecycleViewModel> : BaseFragment() {
  private var vm: T? = null

  // Subclasses read the view model as non-null (resolved on first use, like requireViewModel).
  @get:JvmName("viewModelValue")
  val viewModel: T
    get() = requireViewModel()

  fun getViewModel(): T = requireViewModel()

  private fun initViewModel() {
    vm = if (useParentViewModel()) {
      val parent = parentFragment
      val finder = if (parent != null) ViewModelFinder.findViewModel<T>(parent, javaClass) else ViewModelFinder.findViewModel<T>(requireActivity(), javaClass)
      finder
    } else ViewModelFinder.findViewModel<T>(this, javaClass)
    // The model is bound to this fragment's lifecycle even when it was looked up on the parent or
    // activity.
    vm?.bindLifecycle(this)
  }

  open fun useParentViewModel(): Boolean {
    return false
  }

  override fun onUserInvisible(isFirstHidden: Boolean) {
    super.onUserInvisible(isFirstHidden)
    // Uses vm directly so visibility callbacks never force a lookup.
    vm?.onUserInvisible(isFirstHidden)
  }

  override fun onUserVisible(isFirstVisible: Boolean) {
    super.onUserVisible(isFirstVisible)
    vm?.onUserVisible(isFirstVisible)
  }

  fun <D> observeLiveData(liveData: LiveData<D>, function: (D) -> Unit) {
    val safeCommand = SafeObserver(function)
    // Unlike the view-model variant, this one has no try, so calling it without a view throws.
    liveData.observe(viewLifecycleOwner, safeCommand)
  }

  fun <D> obs(liveData: T.() -> LiveData<D>, function: (D) -> Unit) = observeViewModelLiveData(liveData, function)

  fun <D> observeViewModelLiveData(liveData: T.() -> LiveData<D>, function: (D) -> Unit) {
    val safeCommand = SafeObserver(function)
    try {
      // May trigger the lookup; any exception, including one from requireViewModel, is printed and
      // swallowed.
      liveData(requireViewModel()).observe(viewLifecycleOwner, SafeObserverWrapper.wrap(safeCommand))
    } catch (e: Throwable) {
      e.printStackTrace()
    }
  }

  // 未初始化时先初始化ViewModel
  fun requireViewModel(): T {
    if (vm == null) {
      initViewModel()
    }
    // Throws if the finder produced null.
    return vm!!
  }

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs unconditionally, so a model resolved earlier by requireViewModel is looked up and bound
    // again before onViewModelReady.
    initViewModel()
    onViewModelReady()
  }

  open fun onViewModelReady() {}

  open fun isLazyLoadEnabled(): Boolean = false

  override fun initViews() {

  }
}

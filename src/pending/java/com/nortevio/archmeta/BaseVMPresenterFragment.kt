/*
 * Fragment base that binds an MVP presenter to the view model and to this fragment once the view
 * exists.
 */
package com.nortevio.archmeta

import android.os.Bundle
import android.view.View
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.LifecyclePresenter

abstract class BaseVMPresenterFragment<T : LifecycleViewModel, P : LifecyclePresenter<T?>?> : BaseVMFragment<T>() {
  var presenter: P? = null
  abstract val mvpPresenter: P?

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs after super, so the view model is already resolved; a null presenter skips binding.
    mvpPresenter.also { presenter = it }?.run {
      bindViewModel(requireViewModel())
      bindLifecycle(this@BaseVMPresenterFragment)
    }
  }
}

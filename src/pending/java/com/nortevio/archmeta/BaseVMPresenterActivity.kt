/*
 * Activity base that binds an MVP presenter to the resolved view model and to this activity after
 * onCreate.
 */
package com.nortevio.archmeta

import android.os.Bundle
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.LifecyclePresenter

abstract class BaseVMPresenterActivity<T : LifecycleViewModel, P : LifecyclePresenter<T?>?> : BaseVMActivity<T>() {
  var presenter: P? = null
  abstract val mvpPresenter: P?

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // mvpPresenter is read once and stored; a null presenter skips binding, and viewModel may
    // itself be null.
    mvpPresenter.also { presenter = it }?.run {
      bindViewModel(viewModel)
      bindLifecycle(this@BaseVMPresenterActivity)
    }
  }
}

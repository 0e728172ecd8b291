/*
 * Creates a new presenter on every onViewCreated, after the base has run onViewModelReady, and
 * binds it to the view model (created on demand) and then to this fragment.
 */
package com.nortevio.arch

import android.os.Bundle
import android.view.View

/**
 * Fragment的ViewModel和Presenter的基类
 */
abstract class BaseVMPresenterFragment<T : LifecycleViewModel, P : LifecyclePresenter<T>>
    : BaseVMFragment<T>() {

    var presenter: P? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = createPresenter()
        presenter?.bindViewModel(getViewModel())
        presenter?.bindView(this)
    }

    abstract fun createPresenter(): P
}

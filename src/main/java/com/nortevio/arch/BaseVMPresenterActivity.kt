/*
 * After the base onCreate has resolved the view model, creates the presenter and binds it first to
 * that view model, which may be null, and then to this activity.
 */
package com.nortevio.arch

import android.os.Bundle

/**
 * Activity的ViewModel和Presenter的基类
 */
abstract class BaseVMPresenterActivity<T : LifecycleViewModel, P : LifecyclePresenter<T>> :
    BaseVMActivity<T>() {

    var presenter: P? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = createPresenter()
        presenter?.bindViewModel(getViewModel())
        presenter?.bindView(this)
    }

    abstract fun createPresenter(): P
}

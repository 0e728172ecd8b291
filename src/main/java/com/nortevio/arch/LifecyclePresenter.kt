package com.nortevio.arch

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * Presenter of BaseVMPresenterActivity / BaseVMPresenterFragment: the page hands it its view model
 * (bindViewModel) and itself, as the view (bindView) or as the lifecycle owner the presenter
 * observes (bindLifecycle). View and owner are held weakly, like LifecycleViewModel's owner.
 */
open class LifecyclePresenter<T : LifecycleViewModel?> : LifecycleObserver {

    var viewModel: T? = null
        private set

    private var viewRef: WeakReference<Any>? = null
    private var ownerRef: WeakReference<LifecycleOwner>? = null

    /** The page bound with bindView, or null before that or once it was collected. */
    val view: Any?
        get() = viewRef?.get()

    /** The owner bound with bindLifecycle, or null before that or once it was collected. */
    val owner: LifecycleOwner?
        get() = ownerRef?.get()

    fun bindViewModel(viewModel: T?) {
        this.viewModel = viewModel
    }

    fun bindView(view: Any) {
        viewRef = WeakReference(view)
    }

    /** Arguments that are not a LifecycleOwner are ignored. */
    fun bindLifecycle(lifecycleOwner: Any) {
        val owner = lifecycleOwner as? LifecycleOwner ?: return
        ownerRef = WeakReference(owner)
        owner.lifecycle.addObserver(this)
    }
}

/*
 * Each resume that passes its checks sends onUserVisible to the view model, with true only the
 * first time, and each pause sends onUserInvisible with that same first-time flag. A resume is
 * skipped when shouldSkipResume returns true, or when the owner is a BaseFragment or LazyFragment
 * whose checkVisible returns false. A pause has no such checks.
 */
package com.nortevio.archmeta.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.nortevio.appframework.LazyFragment
import com.nortevio.arch.BaseFragment
import com.nortevio.arch.LifecycleViewModel

/**
 * Passes the owner's resume and pause on to [viewModel] as user visibility. The creator adds it to
 * the owner's lifecycle as an observer.
 */
open class ViewVMDelegate<VM : LifecycleViewModel>(viewModel: VM?, owner: LifecycleOwner?) : LifecycleObserver {

    private var viewModel: VM? = viewModel
    private var owner: LifecycleOwner? = owner
    /**
     * Stays true until the first visible dispatch, so a pause before any visible dispatch reports
     * true.
     */
    private var pendingVisible: Boolean = true


    open fun shouldSkipResume(): Boolean {
        return false
    }

    open fun dispatchUserVisible(isFirstVisible: Boolean) {
        viewModel?.onUserVisible(isFirstVisible)
    }

    open fun dispatchUserInvisible(isLastInvisible: Boolean) {
        viewModel?.onUserInvisible(isLastInvisible)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
        if (shouldSkipResume()) return
        // A skipped resume leaves pendingVisible unchanged, so the next resume that passes still
        // counts as the first.
        if (owner is BaseFragment && !(owner as BaseFragment).checkVisible()) {
            return
        }
        if (owner is LazyFragment<*> && !(owner as LazyFragment<*>).checkVisible()) {
            return
        }
        dispatchUserVisible(pendingVisible)
        pendingVisible = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {
        dispatchUserInvisible(pendingVisible)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestory() {

    }
}

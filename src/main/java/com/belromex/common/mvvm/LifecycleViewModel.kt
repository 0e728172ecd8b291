/*
 * Lifecycle-aware base ViewModel that can observe an owner's lifecycle and holds that owner only
 * through a WeakReference, from which it derives a Context and Resources while an Activity or
 * Fragment owner is still reachable. bindLifecycle stores the owner and registers this object as
 * its observer, after which the open lifecycle hooks are called for subclasses to override.
 * onDestroy drops pending work queued on uiHandler. Coroutine blocks are handed to
 * ViewModelExtensions, and cancelPreviousThenRun passes every block through one shared runner.
 */
package com.belromex.common.mvvm

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import app.mvvm2.ControlledRunner
import app.mvvm2.ViewModelExtensions
import kotlinx.coroutines.CoroutineScope
import java.lang.ref.WeakReference

open class LifecycleViewModel : ViewModel(), LifecycleObserver {
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that constructs this
     * ViewModel.
     */
    var uiHandler = Handler()
    private var owner: LifecycleOwner? = null

    private var ownerRef: WeakReference<LifecycleOwner>? = null

    var isVisible: Boolean = false

    /**
     * One runner per ViewModel, shared by every cancelPreviousThenRun call so each new block goes
     * through the same runner as earlier ones.
     */
    private val runner = ControlledRunner<Unit>()

    fun getOwner(): LifecycleOwner? {
        return ownerRef?.get()
    }

    fun setOwner(owner: LifecycleOwner?) {
        // Passing null clears the reference, so getOwner and context return null afterwards.
        ownerRef = owner?.let { WeakReference(it) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        // A null token removes every pending callback and message posted to uiHandler.
        uiHandler.removeCallbacksAndMessages(null)
    }

    open fun onUserVisible(isFirstVisible: Boolean) {
        isVisible = true
    }

    open fun onUserInvisible(isFirstInvisible: Boolean) {
        isVisible = false
    }

    /**
     * Arguments that are not a LifecycleOwner are ignored, leaving the stored owner and any
     * observers as they were.
     */
    fun bindLifecycle(lifecycleOwner: Any) {
        if (lifecycleOwner is LifecycleOwner) {
            ownerRef = WeakReference(lifecycleOwner)
            lifecycleOwner.lifecycle.addObserver(this)
        }
    }

    fun bindScope(logicBlock: suspend CoroutineScope.() -> Unit, onError: ((Exception) -> Unit)? = null) {
        with(ViewModelExtensions) { runBlock(logicBlock, onError) }
    }

    fun cancelPreviousThenRun(logicBlock: suspend CoroutineScope.() -> Unit, onError: ((Exception) -> Unit)? = null) {
        with(ViewModelExtensions) { cancelPreviousThenRunBlock(runner, logicBlock, onError) }
    }

    /**
     * Resolved on each read: it is null once the owner has been collected or is of another type,
     * and a Fragment owner gives its activity, which is null while detached.
     */
    val context: Context?
        get() = when (getOwner()) {
            is Activity -> getOwner() as Activity
            is android.app.Fragment -> (getOwner() as android.app.Fragment).activity
            is androidx.fragment.app.Fragment -> (getOwner() as androidx.fragment.app.Fragment).activity
            else -> null
        }

    /**
     * Throws a NullPointerException whenever context is null, so read it only while an Activity or
     * an attached Fragment owner is bound.
     */
    val resources: Resources
        get() = context!!.resources

    fun getString(id: Int): String {
        return resources.getString(id) ?: ""
    }

    /**
     * Overridden as public so code outside ViewModel subclasses can call it.
     */
    public override fun onCleared() {
        super.onCleared()
    }

}

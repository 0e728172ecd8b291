/*
 * Ties a ViewModel to a LifecycleOwner that it holds only weakly. bindLifecycle stores the owner
 * and registers this view model as its observer, and the annotated methods then pass each
 * lifecycle event to an overridable hook. context, resources and getString all read that owner, so
 * they need it bound and still alive.
 */
package com.nortevio.arch

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.res.Resources
import android.os.Handler
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mvvm2.ControlledRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.viewmodel3.ViewModelExtensions
import java.lang.ref.WeakReference

public open class LifecycleViewModel : ViewModel(), LifecycleObserver {
    /**
     * Setting this stores the owner weakly, but unlike bindLifecycle it does not subscribe to the
     * owner's lifecycle events.
     */
    var owner: LifecycleOwner?
        get() = ownerRef?.get()
        set(value) { ownerRef = value?.let { WeakReference(it) } }

    private var ownerRef: WeakReference<LifecycleOwner>? = null
    private val runner = ControlledRunner<Unit>()

    //当前的页面是否是已经显示给用户了
    var isVisible = false

    var uiHandler = Handler()

    /**
     * Any other type is ignored. The weak reference stops this view model, which can outlive the
     * screen, from keeping the owner in memory.
     */
    final fun bindLifecycle(lifecycleOwner: Any) {
        if (lifecycleOwner is LifecycleOwner) {
            this.ownerRef = WeakReference<LifecycleOwner>(lifecycleOwner)
            lifecycleOwner.lifecycle.addObserver(this)
        }
    }

    /**
     * bindScope
     * 在协程作用域中执行 [logicBlock]
     * @param onError 异常回调
     */
    public fun bindScope(
        logicBlock: suspend CoroutineScope.() -> Unit,
        onError: ((Exception) -> Unit)? = null) {
        with(ViewModelExtensions) { runBlock(logicBlock, onError) }
    }

    /**
     * cancelPreviousThenRun
     * 取消上次的任务并执行 [logicBlock]
     * @param onError 异常回调
     */
    fun cancelPreviousThenRun(logicBlock: suspend CoroutineScope.() -> Unit, onError: ((Exception) -> Unit)? = null) {
        with(ViewModelExtensions) { cancelPreviousThenRunBlock(runner, logicBlock, onError) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        // Passing null drops all pending callbacks and messages, so none of them run after the
        // owner is destroyed.
        uiHandler.removeCallbacksAndMessages(null)
    }

    open fun onUserVisible(firstVisible: Boolean) {
        this.isVisible = true
    }

    open fun onUserInvisible(firstInvisible: Boolean) {
        this.isVisible = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
    }

    val context: Context? get() {
        // A fragment owner gives its hosting activity, which is null while the fragment is
        // detached; a collected or other owner gives null.
        return when(owner) {
            is Activity -> owner as Activity
            is Fragment -> (owner as Fragment).activity
            is androidx.fragment.app.Fragment -> (owner as androidx.fragment.app.Fragment).activity
            else -> null
        }
    }

    /**
     * This throws if context is null, so only read it while a bound owner is alive.
     */
    val resources: Resources get() = context!!.resources

    fun getString(@StringRes id: Int) = resources.getString(id) ?: ""

    public override fun onCleared() {
        super.onCleared()
    }

    public fun request(block: suspend () -> Unit) {
        // The coroutine is cancelled when the view model is cleared, and exceptions from block are
        // not caught here.
        viewModelScope.launch {
            block()
        }
    }
}

/*
 * Holds a weak reference to an Activity or Fragment and registers itself as that owner's lifecycle
 * observer, so the annotated on* hooks run with the owner's events while the ViewModel, which can
 * outlive the owner, does not keep it reachable. The context and resources getters resolve through
 * that reference, and onDestroy drains the shared uiHandler. Coroutine work goes through
 * viewModelScope directly or through ViewModelExtensions, with one runner shared by every
 * cancelPreviousThenRun call.
 */
package com.nortevio.archmeta

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mvvm2.ControlledRunner
import viewmodel.ViewModelExtensions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * ViewModel that observes the lifecycle of a weakly referenced [LifecycleOwner].
 */
open class LifecycleViewModel : ViewModel(), LifecycleObserver {
    private var ownerRef:WeakReference<LifecycleOwner>?=null

    //Activity  OR  Fragment
    var owner:LifecycleOwner?
        get() = ownerRef?.get()
        set(value) { ownerRef = value?.let { WeakReference(it) } }
    fun bindLifecycle(lifecycleOwner: Any){
        // An argument that is not a LifecycleOwner is ignored: no reference is stored and no hooks
        // will fire.
        val lifecycleOwner = lifecycleOwner as? LifecycleOwner ?: return
        ownerRef = WeakReference(lifecycleOwner)
        lifecycleOwner.lifecycle.addObserver(this)
    }
    fun bindScope(logicBlock: suspend CoroutineScope.() -> Unit, onFailure: ((e: Exception) -> Unit)?=null) {
        with(ViewModelExtensions) { runBlock(logicBlock, onFailure) }
    }

    var isVisible: Boolean = false
    /**
     * Created with the no-argument constructor, so it binds to the looper of the thread that
     * constructs the ViewModel.
     */
    var uiHandler= Handler()

    private val runner = ControlledRunner<Unit>()
    fun cancelPreviousThenRun(logicBlock: suspend CoroutineScope.() -> Unit,
                              onFailure: ((e: Exception) -> Unit)?=null){
        with(ViewModelExtensions) { cancelPreviousThenRunBlock(runner, logicBlock, onFailure) }
    }
    val context: Context?
        get() {
            val owner = owner?:return null
            // Returns null when nothing is bound, the owner was collected, it is neither an
            // Activity nor a Fragment, or a Fragment is not attached.
            return when(owner){
                is Activity -> owner
                is android.app.Fragment -> owner.activity
                is androidx.fragment.app.Fragment -> owner.activity
                else -> null
            }
        }
    val resources: Resources
        get() = context!!.resources
    fun getString(id:Int):String = resources.getString(id)?:""

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate(){
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart(){
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume(){
    }
    /**
     * Not tied to a lifecycle event; isVisible changes only when a caller invokes this or
     * onUserInvisible.
     */
    open fun onUserVisible(isFirstVisible: Boolean){
        isVisible = true
    }
    open fun onUserInvisible(isFirstInvisible: Boolean){
        isVisible = false

    }
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause(){
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop(){
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy(){
        // A null token removes every pending callback and message posted to uiHandler.
        uiHandler.removeCallbacksAndMessages(null)
    }
    public override fun onCleared() {
        super.onCleared()

    }

    fun request(block: suspend () -> Unit) {
        viewModelScope.launch {  block()   }
    }
}

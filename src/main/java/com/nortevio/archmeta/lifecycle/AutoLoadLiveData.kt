/*
 * A MutableLiveData that calls onLoad when an observing lifecycle owner reaches STARTED, or at
 * once on observeForever, and keeps a load state of idle, loading or done so repeated starts do
 * not reload. observe attaches one AutoLifecycleObserver per owner and records each data
 * observer's owner in two maps. removeObserver uses those maps to detach the owner's lifecycle
 * observer once that owner has no data observers left. A non-null setValue marks the data done,
 * and a null value or having no observers at all returns it to idle.
 */
package com.nortevio.archmeta.lifecycle

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 存在对应livedata所绑定viewController的生命周期在达到started状态下将自动请求加载数据
 */
abstract class AutoLoadLiveData<T> : MutableLiveData<T>() {

    /**
     * 0:待加载
     * 1:加载中
     * 2:加载完成
     */
    private var state = 0

    /**
     * Maps each lifecycle owner to the single AutoLifecycleObserver that watches it.
     */
    private val ownerObservers = HashMap<LifecycleOwner, AutoLifecycleObserver>()

    /**
     * Reverse map from data observer to owner, so removeObserver can tell when an owner's last
     * data observer leaves.
     */
    private val dataObserverOwners = HashMap<Observer<in T>, LifecycleOwner>()

    /**
     * The base onLoad drops back to idle at once; an override that skips super stays in loading
     * until setValue.
     */
    open fun onLoad() {
        reset()
    }

    open fun reset() {
        state = 0
    }


    companion object

    @SuppressLint("RestrictedApi")
    inner class AutoLifecycleObserver : LifecycleEventObserver {

        /**
         * Remembers the last started status so that only a transition into STARTED loads; for
         * example ON_START then ON_RESUME are both started, and the second returns early.
         */
        private var wasStarted: Boolean = false

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (isDestroyed(source)) {
                source.lifecycle.removeObserver(this) // 手动移除observer
                return
            }
            val isStarted = isAtLeastStarted(source)

            if (isStarted == wasStarted) {
                return
            }
            wasStarted = isStarted
            if (isStarted) {
                loadIfIdle()
            }
        }
    }

    fun loadIfIdle() {
        // Loading (1) or done (2) returns here, so several owners starting together cause a single
        // onLoad.
        if (state == 1 || state == 2) {
            return
        }
        // Set before onLoad, so a loadIfIdle call made from inside onLoad returns.
        state = 1
        onLoad()
    }


    fun isAtLeastStarted(owner: LifecycleOwner?): Boolean {
        return owner!!.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    fun isDestroyed(owner: LifecycleOwner?): Boolean {
        return owner!!.lifecycle.currentState === Lifecycle.State.DESTROYED
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // An observe from a destroyed owner is dropped, with neither a data observer nor a
        // lifecycle observer added.
        if (isDestroyed(owner)) {
            return
        }
        super.observe(owner, observer)
        // Each owner gets one lifecycle observer, removed with its last data observer or on DESTROYED.
        dataObserverOwners[observer] = owner
        if (!ownerObservers.containsKey(owner)) {
            val lifecycleObserver = AutoLifecycleObserver()
            ownerObservers[owner] = lifecycleObserver
            owner.lifecycle.addObserver(lifecycleObserver)
        }
    }


    /**
     * 当有observer observeForever会导致数据存活在内存中
     */
    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(observer)
        // 直接请求数据
        loadIfIdle()

    }

    override fun onInactive() {
        super.onInactive()
        // Inactive observers that are still registered keep the loaded state; only an empty
        // observer list resets it.
        if (!hasObservers())
            reset()
    }

    override fun removeObserver(observer: Observer<in T>) {
        super.removeObserver(observer)
        val owner = dataObserverOwners.remove(observer)
        if (owner != null && !dataObserverOwners.containsValue(owner)) {
            ownerObservers.remove(owner)?.let { owner.lifecycle.removeObserver(it) }
        }
        if (!hasObservers())
            reset()
    }

    override fun setValue(value: T) {
        super.setValue(value)
        // A null value returns to idle, so the next start loads again.
        state = if (value != null) 2 else 0
    }
}

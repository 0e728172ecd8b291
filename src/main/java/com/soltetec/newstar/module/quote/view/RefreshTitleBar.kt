/*
 * A title bar whose right icon triggers a short refresh animation. A click posts
 * DefaultBoolState(true) on the default EventBus, and every bar registered at that moment hides
 * its icon, shows a progress bar and restores the icon one second later. A bar is registered only
 * while it is attached and its window has focus, so bars in unfocused windows ignore the event.
 * Child views are looked up once and kept in viewCache.
 */
package com.soltetec.newstar.module.quote.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.IdRes
import app.base.ResultSubscriber
import com.nortevio.appframework.widget.TitleBar
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import app.quote.state.DefaultBoolState
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.concurrent.TimeUnit

@NBSInstrumented
class RefreshTitleBar : TitleBar {

    /**
     * Maps view ids to views already found; an id with no matching view is never stored, so it is
     * looked up again on the next call.
     */
    private val viewCache : MutableMap<Int, View> = mutableMapOf()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // This constructor runs when the bar is inflated from XML, and the layout must contain the
        // icon or the !! throws.
        findCachedView<ImageView>(R.id.iv_title_right)!!.setOnClickListener {
            EventBus.getDefault().post(DefaultBoolState(true))
        }

    }

    override fun getTitleBarLayout(): Int = R.layout.view_title_bar

    /**
     * Shows the refresh icon and wires its click the same way the inflating constructor does
     * (for bars created in code, or to re-show the icon).
     */
    fun setupRefresh() {
        findCachedView<ImageView>(R.id.iv_title_right)?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                EventBus.getDefault().post(DefaultBoolState(true))
            }
        }
    }

    private var refreshSubscription: Subscription? = null
    @Subscribe
    fun onRefreshEvent(event: DefaultBoolState) {
        // Events with enabled false are ignored.
        if (event.enabled) {
            startRefresh()
        }
    }

    /**
     * Registration follows window focus. The isRegistered checks stop EventBus from registering
     * the bar twice or unregistering it when it is not registered.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        } else {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Covers a bar attached to a window that already has focus, where no focus change would
        // follow to register it.
        if (hasWindowFocus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDetachedFromWindow()
    }

    fun startRefresh() {
        findCachedView<ImageView>(R.id.iv_title_right)!!.visibility = View.GONE
        findCachedView<ProgressBar>(R.id.pb_refresh)!!.visibility = View.VISIBLE
        // Cancels a pending timer, so repeated clicks restart the one-second delay instead of
        // stacking restores.
        refreshSubscription?.unsubscribe()
        refreshSubscription = Observable.timer(1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultSubscriber<Long>() {
                override fun onNext(t: Long?) {
                    findCachedView<ImageView>(R.id.iv_title_right)!!.visibility = View.VISIBLE
                    // The progress bar becomes INVISIBLE rather than GONE, so it keeps its space
                    // in the layout.
                    findCachedView<ProgressBar>(R.id.pb_refresh)!!.visibility = View.INVISIBLE
                }
            })
    }

    private fun <T : View> findCachedView(@IdRes id: Int): T? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            } else {
                @Suppress("UNCHECKED_CAST")
                return null as T?
            }
        }
        @Suppress("UNCHECKED_CAST")
        return view as T?
    }
}

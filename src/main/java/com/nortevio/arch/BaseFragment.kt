/*
 * Base fragment that merges resume, pause, hidden and user-visible-hint changes into one
 * visible/invisible state. It reports each real change once through onVisibleLazy/onUserVisible or
 * onInvisibleLazy/onUserInvisible, with a flag that marks the first show and the first hide. A
 * child adds a listener to a BaseFragment or LazyFragment parent in onActivityCreated and removes
 * it in onDestroyView, so the parent pushes its changes down. The class also inflates layoutId,
 * can swap in a status bar tint view, and calls initViews and then initData.
 */
package com.nortevio.arch

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import framework.StatusBarTintManager
import com.nortevio.appframework.ActivityBackHelper
import com.nortevio.appframework.LazyFragment
import com.nortevio.appframework.R
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

/**
 * Base fragment that tracks whether it is visible to the user and passes
 * visibility changes on to registered child listeners.
 */
@NBSInstrumented
abstract class BaseFragment : Fragment(), ActivityBackHelper.OnBackPressedListener {

    /**
     * Bound to the looper of the thread that builds the fragment; onDestroy removes every pending
     * message, so posted work does not run after destroy.
     */
    protected val handler = Handler()
    private var statusBarManager: StatusBarTintManager? = null
    private var visible = false//当前是否可见
    /**
     * Stays true until the first show is reported, so the first onVisibleLazy call gets true and
     * later ones get false; firstHiddenHandled works the same way for hides.
     */
    private var firstVisibleHandled = true//Show第一次要处理
    private var firstHiddenHandled = true//Hide第一次要处理
    private var visibleListeners = ArrayList<LazyFragment.VisibleListener>()
    /**
     * One instance per fragment, so the parent's contains check in addVisibleListener blocks
     * repeated registration.
     */
    private var visibleListener: LazyFragment.VisibleListener = LazyFragment.VisibleListener { visible -> dispatchVisibleChange(this@BaseFragment, visible) }

    companion object {
        private fun dispatchVisibleChange(fragment: BaseFragment, visible: Boolean) {
            //递归分发即可
            fragment.setVisibleToUser(visible)
        }
    }

    fun initStatusBar(view: View): Boolean {
        if (!isCustomStatusBar) {
            return false
        }
        // Only reached when isCustomStatusBar is overridden to true; the result is true only if
        // the new manager has tint enabled.
        statusBarManager = onInitStatusBar(view)
        return statusBarManager?.isTintEnabled ?: false
    }

    private fun setVisibleToUser(visible: Boolean) {
        // Calls before onCreateView or after onDestroyView are ignored and leave the flags
        // untouched, so an early setUserVisibleHint(true) is reported only once onResume runs with
        // a view.
        if (view == null) {
            //还没创建view的不需要处理
            return
        }
        if (visible) {
            // Example: onResume passes true, visible is false and no ancestor is hidden, so
            // onVisibleLazy(true) and onUserVisible(true) run and visible becomes true. A second
            // true while visible reports nothing.
            if (!this.visible && checkVisible()) {
                if (firstVisibleHandled) {
                    firstVisibleHandled = false
                    onVisibleLazy(true)
                    onUserVisible(true)
                } else {
                    onVisibleLazy(false)
                    onUserVisible(false)
                }
                this.visible = visible
            }
            //visible发生变化，需要显示或者隐藏所有子fragment
            notifyFragmentVisibleListeners(visible)
        } else {//visible为false
            // Example: after the first show, onHiddenChanged(true) arrives with visible true, so
            // onInvisibleLazy(true) runs; the next hide passes false. A hide while already
            // invisible reports nothing but still notifies children.
            if (this.visible) {//这个使用最原始的visible
                if (firstHiddenHandled) {
                    firstHiddenHandled = false
                    onInvisibleLazy(true)
                    onUserInvisible(true)
                } else {
                    onInvisibleLazy(false)
                    onUserInvisible(false)
                }
            }
            this.visible = visible//visible一定是赋值为false的
            //visible发生变化，需要显示或者隐藏所有子fragment
            notifyFragmentVisibleListeners(visible)
        }
    }

    /**
     * Runs on every call that passes the view check, even when this fragment's state did not
     * change; each child then applies its own visible flag and checkVisible, which filter out
     * repeats.
     */
    private fun notifyFragmentVisibleListeners(visible: Boolean) {
        visibleListeners.forEach {
            it.onVisibleChanged(visible)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.javaClass.name, BaseFragment::class.java.name, container);
        val layoutId = layoutId
        // Inflates without attaching to container. When activity is null or layoutId is 0 it falls
        // back to super, and the NBS end call is made on both paths to match the begin call.
        if (layoutId != 0 && activity != null) {
            var view = LayoutInflater.from(activity).inflate(layoutId, container, false)
            // When tinting is on and the manager's view has no parent yet, that view is returned
            // as the fragment's root in place of the inflated layout.
            if (initStatusBar(view) && statusBarManager!!.view.parent == null) {
                view = statusBarManager!!.view
            }
            NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name, BaseFragment::class.java.name);
            return view
        }
        val createdView: View? = super.onCreateView(inflater, container, savedInstanceState)
        NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name, BaseFragment::class.java.name);
        return createdView
    }

    protected fun onInitStatusBar(view: View): StatusBarTintManager {
        val manager = StatusBarTintManager(view, isOverlay)
        manager.isTintEnabled = true
        manager.tintColor = resources.getColor(R.color.colorPrimaryDark)
        return manager
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initStatusBar(view)
        // initViews runs before initData, so data loading can rely on the views being set up.
        initViews()
        initData()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        setVisibleToUser(!hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.javaClass.name, BaseFragment::class.java.name);
        super.onResume()
        setVisibleToUser(true)
        NBSFragmentSession.fragmentSessionResumeEnd(javaClass.name, BaseFragment::class.java.name);
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.javaClass.name, this)
        super.onPause()
        setVisibleToUser(false)
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.getName());
        super.setUserVisibleHint(isVisibleToUser)
        setVisibleToUser(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterVisibleListener()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registration happens once the view exists and is undone in onDestroyView, so the parent
        // holds this listener only while this fragment has a view.
        registerVisibleListener()
    }

    fun registerVisibleListener() {
        val parentFragment = parentFragment
        if (parentFragment is LazyFragment<*>) {
            parentFragment.addVisibleListener(visibleListener)
        } else if (parentFragment is BaseFragment) {
            parentFragment.addVisibleListener(visibleListener)
        }
    }

    /**
     * Should initialize everything about UI there
     */
    abstract fun initViews()

    /**
     * Should initialize everything about data there
     */
    abstract fun initData()

    fun unregisterVisibleListener() {
        val parentFragment = parentFragment
        if (parentFragment is LazyFragment<*>) {
            parentFragment.removeVisiableListener(visibleListener)
        } else if (parentFragment is BaseFragment) {
            parentFragment.removeVisiableListener(visibleListener)
        }
    }

    protected open fun onInvisibleLazy(firstHide: Boolean) {}

    protected open fun onVisibleLazy(firstShow: Boolean) {}

    /** Runs right after onVisibleLazy, with the same flag (the name the meta fragments override). */
    open fun onUserVisible(isFirstVisible: Boolean) {}

    /** Runs right after onInvisibleLazy, with the same flag. */
    open fun onUserInvisible(isFirstHidden: Boolean) {}

    fun addVisibleListener(listener: LazyFragment.VisibleListener) {
        if (!visibleListeners.contains(listener)) {
            visibleListeners.add(listener)
        }
    }

    fun removeVisiableListener(listener: LazyFragment.VisibleListener) {
        visibleListeners.remove(listener)
    }

    fun checkVisible(): Boolean {
        // Example: if the parent fragment is hidden, this returns false even though this fragment
        // is not hidden and has userVisibleHint true. With no parent, only its own flags count.
        var fragment: Fragment? = parentFragment
        while (fragment != null) {
            if (fragment.isHidden || !fragment.userVisibleHint) {
                return false
            }
            fragment = fragment.parentFragment
        }
        return !isHidden && userVisibleHint
    }

    open val isCustomStatusBar: Boolean
        get() = false

    protected val isOverlay: Boolean
        get() = false

    open val layoutId: Int
        get() = 0

    override fun onHandleBack(): Boolean {
        // Back is always reported as handled, and ActivityBackHelper.goBack decides what happens
        // to the activity.
        ActivityBackHelper.goBack(activity)
        return true
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.javaClass.name, BaseFragment::class.java.name, this);
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this.javaClass.name, BaseFragment::class.java.name);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(this.javaClass.name);
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(this.javaClass.name)
    }
}

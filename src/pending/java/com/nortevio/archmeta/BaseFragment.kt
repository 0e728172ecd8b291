/*
 * Base fragment that works out whether it is really visible from resume/pause, hidden changes, the
 * user visible hint and every ancestor's state. It reports the first and later transitions through
 * onUserVisible and onUserInvisible. Each child registers visibleListener with a LazyFragment or
 * BaseFragment parent in onActivityCreated and removes it in onDestroyView, so a parent's changes
 * flow down into the child's setVisibleToUser. The fragment also inflates an optional layout, may
 * return a status bar tint view as its root, and always sends back to ActivityBackHelper.goBack.
 * Lifecycle methods are wrapped in tracing and analytics calls.
 */
package com.nortevio.archmeta

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.nortevio.appframework.ActivityBackHelper
import com.nortevio.appframework.LazyFragment
import com.nortevio.appframework.R
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import framework.StatusBarTintManager

@NBSInstrumented
abstract class BaseFragment : Fragment(), ActivityBackHelper.OnBackPressedListener {

  /**
   * Last state reported through onUserVisible/onUserInvisible, used so repeated visible signals do
   * not fire again.
   */
  var isUserVisible: Boolean = false
  fun isOverlay(): Boolean {
    return false
  }

  /**
   * Pending work on this handler is removed in onDestroy.
   */
  val handler = Handler()

  open fun getLayoutResId(): Int {
    return 0
  }

  fun removeVisiableListener(listener: LazyFragment.VisibleListener) {
    visibleListeners.remove(listener)
  }

  fun addVisibleListener(listener: LazyFragment.VisibleListener) {
    //避免重复
    if (!visibleListeners.contains(listener)) {
      visibleListeners.add(listener)
    }
  }

  var statusBarManager: StatusBarTintManager? = null

  /**
   * Each flag turns false after its first callback, so the boolean passed to
   * onUserVisible/onUserInvisible is true exactly once.
   */
  var isFirstVisible = true
  var isFirstHidden = true

  /**
   * Children's listeners, which receive every visibility change of this fragment.
   */
  var visibleListeners: MutableList<LazyFragment.VisibleListener> = ArrayList()

  /**
   * Ignored while there is no view. On a visible signal, onUserVisible fires only if not already
   * visible and checkVisible passes, yet listeners are told true either way; e.g. onResume then
   * setUserVisibleHint(true) fires onUserVisible(true) once and notifies twice.
   */
  private fun setVisibleToUser(visible: Boolean) {
    if (view == null) return
    if (visible) {//可见
      if (!isUserVisible && checkVisible()) {//用户可见 isUserVisible记录上一次可见情况
        if (isFirstVisible) {
          isFirstVisible = false
          onUserVisible(true)
        } else {
          onUserVisible(false)
        }
        isUserVisible = visible
      }
      notifyFragmentVisibleListeners(visible)
    } else {
      // onUserInvisible fires only after a visible state; the state reset and listener
      // notification happen unconditionally.
      if (isUserVisible) {
        if (isFirstHidden) {
          isFirstHidden = false
          onUserInvisible(true)
        } else {
          onUserInvisible(false)
        }
      }
      isUserVisible = visible
      notifyFragmentVisibleListeners(visible)
    }
  }

  private fun notifyFragmentVisibleListeners(visible: Boolean) {
      for (listener in visibleListeners) {
        listener.onVisibleChanged(visible)
      }
  }

  /**
   * Handed to the parent; a parent turning visible still passes through checkVisible here, so a
   * hidden child stays invisible.
   */
  var visibleListener: LazyFragment.VisibleListener = LazyFragment.VisibleListener { visible -> setVisibleToUser(visible) }

  /**
   * Any hidden ancestor, or one with a false hint, makes this false before its own flags are
   * checked.
   */
  fun checkVisible(): Boolean {
    // 所有父Fragment都可见时才看自身是否可见
    var p = parentFragment
    while (p != null) {
      if (p.isHidden || !p.userVisibleHint) {
        return false
      }
      p = p.parentFragment
    }
    return !isHidden && userVisibleHint
  }

  @SensorsDataInstrumented
  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.javaClass.name)
    super.setUserVisibleHint(isVisibleToUser)
    setVisibleToUser(isVisibleToUser)
    FragmentTrackHelper.trackFragmentSetUserVisibleHint(
      this,
      isVisibleToUser
    )
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    registerParentListener()
  }

  /**
   * Only these two parent types are supported; with another parent or no parent, the fragment gets
   * no pushes from above.
   */
  private fun registerParentListener() {
    val p = parentFragment
    if (p is LazyFragment<*>) {
      p.addVisibleListener(visibleListener)
    } else if (p is BaseFragment) {
      p.addVisibleListener(visibleListener)
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    NBSFragmentSession.fragmentOnCreateViewBegin(this.javaClass.name, "com.nortevio.archmeta.BaseFragment", container)
    val layoutId = getLayoutResId()
    val act = activity
    // With no layout id or no attached activity, the default view is used and no status bar is set
    // up.
    if (layoutId == 0 || act == null) {
      val view = super.onCreateView(inflater, container, savedInstanceState)
      NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name, "com.nortevio.archmeta.BaseFragment")
      return view
    }
    val view = LayoutInflater.from(act).inflate(layoutId, container, false)
    val customStatusBar = initStatusBar(view)
    // With an enabled tint and a manager view not yet attached, that view becomes the root instead
    // of the inflated layout; if it already has a parent, the layout is returned.
    if (customStatusBar && statusBarManager!!.getView().parent == null) {
      val statusBarView = statusBarManager!!.getView()
      NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name, "com.nortevio.archmeta.BaseFragment")
      return statusBarView
    }
    NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name, "com.nortevio.archmeta.BaseFragment")
    return view
  }

  override fun onDestroy() {
    super.onDestroy()
      // A null token removes every pending callback and message, so posted runnables do not run
      // after destroy.
      handler.removeCallbacksAndMessages(null)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    unregisterParentListener()
  }

  private fun unregisterParentListener() {
    val p = parentFragment
    if (p is LazyFragment<*>) {
      p.removeVisiableListener(visibleListener)
    } else if (p is BaseFragment) {
      p.removeVisiableListener(visibleListener)
    }
  }

  @SensorsDataInstrumented
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs again here, so statusBarManager is replaced with a manager built for the final view
    // before initViews.
    initStatusBar(view)
    initViews()
    FragmentTrackHelper.onFragmentViewCreated(
      this, view,
      savedInstanceState
    )
  }

  abstract fun initViews()

  open fun onUserInvisible(isFirstHidden: Boolean) {}

  open fun onUserVisible(isFirstVisible: Boolean) {}

  private fun initStatusBar(view: View): Boolean {
    if (!isCustomStatusBar()) {
      return false
    }
    statusBarManager = onInitStatusBar(view)
    // True only when a manager exists and reports tint enabled.
    return statusBarManager?.isTintEnabled() == true
  }

  open fun isCustomStatusBar(): Boolean {
    return false
  }

  fun onInitStatusBar(view: View): StatusBarTintManager {
    val manager = StatusBarTintManager(view, isOverlay())
    manager.setTintEnabled(true)
    manager.setTintColor(resources.getColor(R.color.colorPrimaryDark))
    return manager
  }

  /**
   * Always reports the back press as handled after asking the helper to go back.
   */
  override fun onHandleBack(): Boolean {
    val act = activity
    ActivityBackHelper.goBack(act)
    return true
  }

  override fun onCreate(bundle: Bundle?) {
    NBSTraceEngine.startTracingInFragment(this.javaClass.name)
    super.onCreate(bundle)
    NBSFragmentSession.fragmentOnCreateEnd(this.javaClass.name)
  }

  /**
   * oncreate -> oncreateview -> viewcreated ->  onstart -> onresume
   */
  override fun onStart() {
    NBSFragmentSession.getInstance().fragmentSessionStarted(this.javaClass.name, "com.nortevio.archmeta.BaseFragment", this);
    super.onStart()
    NBSFragmentSession.fragmentStartEnd(this.javaClass.name, "com.nortevio.archmeta.BaseFragment");
  }

  @SensorsDataInstrumented
  override fun onResume() {
    NBSFragmentSession.fragmentSessionResumeBegin(this.javaClass.name, "com.nortevio.archmeta.BaseFragment")
    super.onResume()
    // Visibility follows resume and pause, so onUserVisible at resume still depends on
    // checkVisible.
    setVisibleToUser(true)
    NBSFragmentSession.fragmentSessionResumeEnd(this.javaClass.name, "com.nortevio.archmeta.BaseFragment");
    FragmentTrackHelper.trackFragmentResume(this)
  }

  @SensorsDataInstrumented
  override fun onPause() {
    NBSFragmentSession.getInstance().fragmentSessionPause(this.javaClass.name, this)
    super.onPause()
    setVisibleToUser(false)
    FragmentTrackHelper.trackFragmentPause(
      this
    )
  }

  @SensorsDataInstrumented
  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    // Hiding maps to invisible and showing to visible, with the same duplicate suppression.
    setVisibleToUser(!hidden)
    FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
  }
}

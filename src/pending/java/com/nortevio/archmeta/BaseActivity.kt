/*
 * Base activity that optionally inflates a layout, pins the font scale at 1.0 and may tint the
 * status bar. It passes activity results down to visible fragments and routes the back key through
 * ActivityBackHelper. On each resume it posts any stored uuid as an event. Subclasses opt in
 * through open hooks (layout id, status bar, back handling, uuid report, state clearing), which
 * default to 0 or false. The back helper only exists once onCreate has run.
 */
package com.nortevio.archmeta

import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.nortevio.appframework.ActivityBackHelper
import com.soltetec.meta.R
import app.event.UuidEvent
import meta.facade.MetaNavigator
import org.greenrobot.eventbus.EventBus
import app.kvstore.PrefsStore
import framework.StatusBarTintManager

abstract class BaseActivity : FragmentActivity(), ActivityBackHelper.OnBackPressedListener {
  var statusBarManager: StatusBarTintManager? = null
  var backHelper: ActivityBackHelper? = null

  /**
   * Walks depth first, and only visible fragments receive the result and have their children
   * visited, so a hidden fragment's whole subtree is skipped. Example: visible A with children B
   * (visible) and C (hidden) gives A, then B; C gets nothing.
   */
  private fun dispatchActivityResult(
      fragments: List<Fragment>,
      requestCode: Int, resultCode: Int, data: Intent?
  ) {
    for (fragment in fragments) {
      if (fragment.isVisible) {
        fragment.onActivityResult(requestCode, resultCode, data)
        val childFragments = fragment.childFragmentManager.fragments
        dispatchActivityResult(childFragments, requestCode, resultCode, data)
      }
    }
  }

  /**
   * When the subclass does not enable it, statusBarManager stays null and setStatusBarColor2 falls
   * back to the window.
   */
  private fun setupStatusBar() {
    if (isStatusBarEnabled()) {
      statusBarManager = createStatusBarManager()
    }
  }

  open fun isStatusBarEnabled(): Boolean {
    return false
  }

  fun createStatusBarManager(): StatusBarTintManager {
    val manager = StatusBarTintManager(this, isStatusBarOverlay())
    manager.setTintEnabled(true)
    manager.setTintColor(resources.getColor(R.color.colorPrimaryDark))
    return manager
  }

  fun isStatusBarOverlay(): Boolean {
    return false
  }

  /**
   * An existing manager with tint enabled takes the color; otherwise the window color is set on
   * API 21 and up, and below 21 nothing changes.
   */
  fun setStatusBarColor2(color: Int) {
    if (statusBarManager != null && statusBarManager!!.isTintEnabled()) {
      statusBarManager!!.setTintColor(color)
      return
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      window.statusBarColor = color
    }
  }

  /**
   * Pins fontScale to 1.0 so the system font size setting does not scale text; e.g. a user scale
   * of 1.3 is reset once, and later calls skip updateConfiguration because the scale already
   * equals 1.0.
   */
  override fun getResources(): Resources {
    val res = super.getResources()
    if (res != null) {
      val config = res.configuration
      if (config != null && config.fontScale != 1.0f) {
        config.fontScale = 1.0f
        res.updateConfiguration(config, res.displayMetrics)
      }
      return res
    }
    return super.getResources()
  }

  override fun onActivityResult(
      requestCode: Int, resultCode: Int, data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only top-level fragments are taken here; nested ones are reached by the recursion.
    val fragments = supportFragmentManager.fragments
    dispatchActivityResult(fragments, requestCode, resultCode, data)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Created before the layout so back handling has a helper; before this, the ?. calls in
    // onHandleBack and onKeyDown do nothing.
    backHelper = ActivityBackHelper(this)
    val layoutId = getLayoutResId()
    // A layout id of 0 means the subclass sets its content itself.
    if (layoutId != 0) {
      setContentView(layoutId)
    }
    setupStatusBar()
  }

  open fun getLayoutResId(): Int {
    return 0
  }

  /**
   * Consumes the press only when the subclass opts in, then lets the helper handle it; false
   * reports it as not handled here.
   */
  override fun onHandleBack(): Boolean {
    if (handleBackPressed()) {
      backHelper?.handleBack(this)
      return true
    }
    return false
  }

  open fun handleBackPressed(): Boolean {
    return false
  }

  override fun onKeyDown(
      keyCode: Int,
      event: KeyEvent?
  ): Boolean {
    // The back key is always reported as consumed, even when backHelper is null; other keys go to
    // super.
    if (KeyEvent.KEYCODE_BACK == keyCode) {
      backHelper?.handleKeyBack()
      return true
    }
    return super.onKeyDown(keyCode, event)
  }

  override fun onPause() {
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    // Read on every resume, so subscribers get the same uuid repeatedly; with the empty default
    // nothing is posted.
    val uuid = PrefsStore("dd_mine_my_uuid").getString("dd_mine_my_uuid_value", "")
    if (!TextUtils.isEmpty(uuid)) EventBus.getDefault().post(UuidEvent(uuid))
    // This gate is independent of whether a uuid was found.
    if (needsUserUuidReport()) {
      MetaNavigator.onPageResume(this)
    }
  }

  open fun needsUserUuidReport(): Boolean {
    return false
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // Clearing before super drops anything an overriding subclass put in first; only what super
    // then writes is kept.
    if (shouldClearStateOnSave()) {
      outState.clear()
    }
    super.onSaveInstanceState(outState)
  }

  open fun shouldClearStateOnSave(): Boolean {
    return false
  }

}

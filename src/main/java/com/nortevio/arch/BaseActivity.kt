/*
 * Base activity that sets its content from an overridable layoutId and pins the font scale to 1.
 * It can tint the status bar, routes back presses to an ActivityBackHelper and forwards activity
 * results to visible fragments. onCreate builds the back helper before the layout and status bar,
 * so both exist once a subclass's super.onCreate returns. Each resume rebroadcasts a stored uuid
 * over EventBus, and resumed mirrors the resume/pause state.
 */
package com.nortevio.arch

import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import app.event.UuidEvent
import framework.StatusBarTintManager
import app.kvstore.PrefsStore
import com.nortevio.appframework.ActivityBackHelper
import com.nortevio.uiframework.R

import org.greenrobot.eventbus.EventBus

abstract class BaseActivity : FragmentActivity(), ActivityBackHelper.OnBackPressedListener {

    protected var backHandler: ActivityBackHelper? = null
    private var statusBarManager: StatusBarTintManager? = null

    var resumed = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backHandler = ActivityBackHelper(this)
        val layoutId = layoutId
        if (layoutId != 0) {
            setContentView(layoutId)
        }
        initStatusBar()
    }

    /**
     * Any system font size is undone. With fontScale 1.3, 14sp text would draw 30% larger; after
     * this it draws at 14sp again. The change is written back into the returned Resources on each
     * call where the scale differs.
     */
    override fun getResources(): Resources {
        super.getResources()?.let {
            if (it.configuration != null && it.configuration.fontScale != 1f) {//非默认值
                val config = it.configuration
                config.fontScale = 1f
                it.updateConfiguration(config, it.displayMetrics)
            }
            return it
        }
        return super.getResources()
    }

    /**
     * Uses the tint manager when it exists and has tint enabled. Otherwise, on API 21 and up, it
     * colours the window's status bar directly. Below API 21 without a manager nothing changes.
     */
    fun applyStatusBarColor(color: Int) {
        if (statusBarManager?.isTintEnabled == true) {
            statusBarManager?.tintColor = color
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = color
        }
    }

    /** Same as [applyStatusBarColor] (the name the meta activities call). */
    fun setStatusBarColor2(color: Int) = applyStatusBarColor(color)

    private fun createStatusBarManager(): StatusBarTintManager {
        // isStatusBarOverlay is not open, so it is always false here.
        val manager = StatusBarTintManager(this, isStatusBarOverlay)
        manager.isTintEnabled = true
        manager.tintColor = resources.getColor(R.color.colorPrimaryDark)
        return manager
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Runs on every resume, so subscribers get a UuidEvent each time the activity comes to the
        // front, but only when a non-empty value is stored.
        val sharePre = PrefsStore("dd_mine_my_uuid")
        val value = sharePre.getString("dd_mine_my_uuid_value", "")
        if (!TextUtils.isEmpty(value)) {
            EventBus.getDefault().post(UuidEvent(value))
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onHandleBack(): Boolean {
        if (shouldInterceptBack()) {
            backHandler?.handleBack(this)
            return true
        }
        return false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key code 4 is KeyEvent.KEYCODE_BACK. The key is always consumed here, so super's default
        // back handling never runs for it.
        if (4 == keyCode) {
            backHandler?.handleKeyBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * @return 是否需要清除 bundle里面各种对象
     */
    protected open fun shouldClearStateOnSave(): Boolean = false

    override fun onSaveInstanceState(outState: Bundle) {
        // Clearing happens before super, so the state that super writes afterwards is still saved.
        if (shouldClearStateOnSave()) {
            outState.clear()
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * 是否使用status bar
     */
    protected open fun isStatusBarEnabled(): Boolean {
        return false
    }

    /**
     * @return 是否需要拦截Activity的返回
     */
    protected open fun shouldInterceptBack(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        dispatchActivityResultToFragments(supportFragmentManager.fragments, requestCode, resultCode, data)
    }

    /**
     * 分发onActivityResult到相关fragment
     */
    private fun dispatchActivityResultToFragments(fragments: List<Fragment>, requestCode: Int, resultCode: Int, data: Intent?) {
        // Walks the tree depth-first, and a fragment's children are visited only when that
        // fragment is visible, so a hidden parent keeps its whole subtree from getting the result.
        for (f in fragments) if (f.isVisible) {
            f.onActivityResult(requestCode, resultCode, data)
            dispatchActivityResultToFragments(f.childFragmentManager.fragments, requestCode, resultCode, data)
        }
    }

    protected open val layoutId: Int
        get() = 0

    fun initStatusBar() {
        if (isStatusBarEnabled()) {
            statusBarManager = createStatusBarManager()
        }
    }

    protected val isStatusBarOverlay: Boolean
        get() = false

    /**
     * Hook for subclasses; does nothing by default.
     */
    open fun onExtraSetup() {}
}

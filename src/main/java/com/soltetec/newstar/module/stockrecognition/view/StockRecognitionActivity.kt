/*
 * Hosts a picture-based stock recognition flow in one container that swaps between an entrance
 * fragment and a result fragment. Cropped images returned in onActivityResult go to the view
 * model, and its media list observer switches to the result fragment and shows the result header.
 * Back and the header icon return to the entrance state, which clears resultFragment so a later
 * list can open a result again. The default EventBus is registered from onCreate until onDestroy.
 */
package com.soltetec.newstar.module.stockrecognition.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.ActivityStockRecognitionBinding
import com.soltetec.newstar.module.stockrecognition.model.StockRecognitionViewModel
import com.soltetec.newstar.provider.framework.BaseMVPViewBindingActivity
import com.sina.ggt.sensorsdata.track
import com.yalantis.ucrop.model.CutInfo
import app.event.StringFlagEvent
import app.navigation.Bundles
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.common2.PermissionHelper
import app.picselect.PickerStyles
import app.banner3.BasePresenter as BaseMvpPresenter
import app.util3.StatusBarHelper

@NBSInstrumented
class StockRecognitionActivity :
    BaseMVPViewBindingActivity<BaseMvpPresenter<*, *>, ActivityStockRecognitionBinding>() {

    /**
     * Non-null exactly while a result fragment was the last one put in the container; the observer
     * and the back key both branch on it.
     */
    private var resultFragment: RecognitionResultFragment? = null
    private var entranceFragment: RecognitionEntranceFragment? = null

    private var viewModel: StockRecognitionViewModel? = null
    private var pendingLoginAction: Runnable? = null

    /**
     * Passed to each result fragment; read from the launch intent, true when the extra is absent.
     */
    private var showBackOption: Boolean = true

    override fun createViewBinding(): ActivityStockRecognitionBinding {
        return ActivityStockRecognitionBinding.inflate(layoutInflater)
    }

    private fun initViews() {
        StatusBarHelper.setTransparent(this)
        mViewBinding.imageSecond.setOnClickListener { finish() }
        mViewBinding.imageFirst.setOnClickListener { showEntranceFragment() }
        mViewBinding.textView.setOnClickListener {
            // Storage and camera permissions are requested first; the click is tracked and
            // feedback opened from the helper's callback.
            PermissionHelper.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            ) {
                // 打开反馈
                track("click_identification_picture_page_result_page_feedback")
                FeedbackAPI.openFeedbackActivity()
            }
        }
        mViewBinding.layoutBody.apply {
            visibility = View.GONE
            // The cast requires the body's parent to be a LinearLayout, else a ClassCastException;
            // a top margin equal to the status bar height keeps the body below the transparent bar
            // set above.
            layoutParams =
                (layoutParams as LinearLayout.LayoutParams).apply { topMargin = StatusBarHelper.getStatusBarHeight(this@StockRecognitionActivity) }
        }
        mViewBinding.imageSecond.apply {
            visibility = View.VISIBLE
            layoutParams =
                (layoutParams as FrameLayout.LayoutParams).apply { topMargin = StatusBarHelper.getStatusBarHeight(this@StockRecognitionActivity) }
        }
    }

    private fun observeViewModel() {
        // Scoped to this activity's ViewModelStore, so it survives configuration changes.
        viewModel = ViewModelProvider(this).get(StockRecognitionViewModel::class.java)

        PickerStyles.setupStyle(this)

        viewModel?.localMediaList?.observe(this) {
            // Example: a list of two images arriving while resultFragment is null opens the result
            // view; later lists while it is non-null are ignored, as are null or empty lists.
            if (!it.isNullOrEmpty() && resultFragment == null) {
                showResultFragment()
                updateResultVisibility(true)
            }
        }
    }

    private fun updateResultVisibility(isShowResult: Boolean) {
        // All three calls follow one flag: true shows the body and hides the close icon, false the
        // reverse.
        StatusBarHelper.setLightMode(isShowResult, this)
        mViewBinding.layoutBody.visibility = if (isShowResult) View.VISIBLE else View.GONE
        mViewBinding.imageSecond.visibility = if (isShowResult) View.GONE else View.VISIBLE
    }

    private fun showEntranceFragment() {
        // Cleared before replacing so the observer may open a result again.
        resultFragment = null
        entranceFragment = RecognitionEntranceFragment.newInstance()
        entranceFragment?.run {
            // enter, exit, pop enter and pop exit animation resources
            supportFragmentManager.beginTransaction().setCustomAnimations(
                R.anim.fragment_enter,
                R.anim.fragment_exit,
                R.anim.fragment_pop_enter,
                R.anim.fragment_pop_exit
            )
                .replace(R.id.fl_container, this)
                .commit()
        }
        updateResultVisibility(false)
    }

    private fun showResultFragment() {
        resultFragment = RecognitionResultFragment.newInstance(showBackOption)
        resultFragment?.run {
            supportFragmentManager.beginTransaction().replace(R.id.fl_container, this)
                .commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            track("click_identification_picture_page_reidentification")
            val selectList =
                data?.getSerializableExtra("com.yalantis.ucrop.OutputUriList") as? List<CutInfo>
            if (!selectList.isNullOrEmpty()) {
                viewModel?.setCutInfoList(ArrayList<CutInfo>().apply { addAll(selectList) })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        showBackOption = intent.getBooleanExtra(IS_BACK_OPTION, true)
        observeViewModel()
        // Runs after super.onCreate, which has already inflated mViewBinding and set it as
        // content.
        initViews()
        addEntranceFragment()
    }

    private fun addEntranceFragment() {
        // This first entrance fragment is not stored in entranceFragment and leaves resultFragment
        // null, so back finishes the activity.
        supportFragmentManager.beginTransaction().add(R.id.fl_container,RecognitionEntranceFragment.newInstance()).commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first key-down counts, so holding back does not repeat this; other keys get
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (resultFragment != null) {
                showEntranceFragment()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(event: StringFlagEvent) {
        if (event.flag) {
            // The stored action runs at most once: it is cleared whether or not the login flag is
            // set.
            pendingLoginAction?.run()
        }
        pendingLoginAction = null
    }

    override fun shouldClearSavedState(): Boolean {
        return true
    }

    companion object {
        private const val IS_BACK_OPTION = "is_back_option"
        fun createIntent(context: Context, isBackOption: Boolean?): Intent =
            Bundles.buildIntent(context, StockRecognitionActivity::class.java, IS_BACK_OPTION to isBackOption)
    }
}

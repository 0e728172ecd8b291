/*
 * Shows the diagnosis search screen. When the base class calls observeData, it makes the status
 * bar transparent with dark icons and puts a MetaHomeDiagnosisSearchFragment into the binding's
 * container, built from the optional hint extra. Whenever the activity stops, it finishes with
 * RESULT_OK.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.search

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import support.resetOrientationForApi26
import app.view.StatusBarUtil
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.meta.databinding.MetaSearchDiagnosisFragmentDialogLayoutBinding

class MetaHomeDiagnosisSearchActivity : BaseMVVMActivity<LifecycleViewModel, MetaSearchDiagnosisFragmentDialogLayoutBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so it acts before the base class sets up the activity.
        resetOrientationForApi26(this)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun observeData() {
        with(viewBinding) {
            setStatusBarColor2(Color.TRANSPARENT)
            StatusBarUtil.setStatusBarFontMode(
                darkFont = true,
                useDayMode = true,
                activity = this@MetaHomeDiagnosisSearchActivity
            )

            supportFragmentManager.beginTransaction()
                .replace(
                    fragmentContainer.id,
                    MetaHomeDiagnosisSearchFragment.create(intent.getStringExtra(HINT) ?: "")
                )
                .commit()
        }
    }

    override fun onStop() {
        super.onStop()
        // This runs on every stop, including when the app goes to the background, so the screen
        // always closes with RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun initViewModel() {

    }

    override fun initListeners() {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key returns false and skips the superclass handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * This is the intent extra key that observeData reads for the fragment's hint.
         */
        const val HINT = "hint"
    }
}

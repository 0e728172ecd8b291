/*
 * Hosts a screen that shows the view model's result as stacked cards, using progressContent for
 * loading, error and retry, plus a one-time guide layer. start() opens it with a "source" extra,
 * which afterCreate reports for tracking. The result observer hides progressContent or turns it
 * into an error view. isFirstEnterOneKeyFund toggles the guide, and tapping the guide dismisses it
 * and records that through FundConditionStore.
 */
package com.soltetec.newstar.module.select.fund.condition.selection

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import app.base.onCallback
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.nortevio.appframework.widget.TitleBar
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.LayoutTinderStockActivityBinding
import com.soltetec.newstar.module.select.onekey.TinderSelectorViewModel
import app.common2.createBrandRectDrawable
import app.support.numbers.getColorCompat
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import app.navigation.Bundles
import app.onekey.FundConditionStore
import onekey.trackOneKeyEnter
import app.util3.StatusBarHelper
import extensions.getColorCompat

@NBSInstrumented
class TinderStockActivity : BaseMVVMActivity<TinderSelectorViewModel, LayoutTinderStockActivityBinding>() {
    companion object {
        /**
         * Passes the caller's source string as the "source" extra, which afterCreate reads back.
         */
        fun start(context: Context, source: String) {
            val intent = Bundles.createIntent(context, TinderStockActivity::class.java,
                "source" to source
            )
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so
            // the flag is set only in that case.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun afterCreate() {
        super.afterCreate()
        // A missing extra yields null, which is still passed to trackOneKeyEnter.
        intent.getStringExtra("source").trackOneKeyEnter()
    }

    @SuppressLint("AutoDispose")
    override fun initViewModel() {
        viewModel!!.apply {
            // On success the stacked cards get the result's data and the loading view is hidden.
            // On error the same view stays visible and shows its error state on the brand blue
            // background.
            resultLiveData.observe(this@TinderStockActivity) {
                it.onCallback {
                    success {
                        binding.progressContent.setGone()
                        binding.stackLayout.setData(it.data)
                    }

                    error {
                        binding.progressContent.setVisible()
                        binding.progressContent.showError()
                        binding.progressContent.errorView?.setBackgroundColor(getColorCompat(R.color.blue_333F8C))
                    }
                }
            }

            isFirstEnterOneKeyFund.observe(this@TinderStockActivity) {
                // The guide layer is visible only while the flag is false and is gone once it is
                // true.
                binding.contentLayout.setVisibleOrGone(!it)
            }
        }
    }

    override fun initListeners() {
        applyStatusBarColor(R.color.blue_333F8C)
        StatusBarHelper.darkText(this@TinderStockActivity)
        binding.apply {
            titleBar.setStyle(TitleBar.STYLE_BACK_ICON)
            headerText.background = createBrandRectDrawable(this@TinderStockActivity, 22f)
            titleBar.setLeftIconAction {
                finish()
            }
            // Tapping the guide hides it and marks it as seen
            contentLayout.setClickListener {
                it.setGone()
                FundConditionStore.markFundRead()
            }

            progressContent.apply {
                // Both the item click and the empty click on progressContent call requestData
                // again, acting as a retry.
                setProgressItemClickListener { viewModel!!.requestData() }
                setProgressEmptyClickListener { viewModel!!.requestData() }
            }
        }
    }

    override fun observeData() {
        // Puts progressContent into its loading state; the result observer later hides it or
        // replaces it with the error view.
        binding.progressContent.setVisible()
        binding.progressContent.showProgress()
    }
}

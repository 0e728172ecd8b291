/*
 * Opens the brokerage branch (营业部) detail page and hosts its content fragment. start packs code,
 * category, name, page source and tab title into an intent under fixed keys. initListeners reads
 * the same keys back and closes the page with a toast when code is missing. Otherwise it styles
 * the status bar and title bar and adds a DtBusiDetailFragment built from code, category and name
 * into the container. afterCreate reports the page entry using the pageSource and tabTitle fields.
 */
package com.soltetec.newstar.module.quote.dragon.business

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.common.ToastUtil
import app.navigation.Bundles
import app.quote.dragon.WinnersTracker
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.ActivityDtBusiDetailBinding
import com.soltetec.newstar.base.utils.StatusBarUtil
import com.soltetec.newstar.module.quote.dragon.search.DtSearchActivity

/**
 * 上榜详情
 */
class DtBusiDetailActivity : BaseMVVMActivity<LifecycleViewModel, ActivityDtBusiDetailBinding>() {
    companion object {
        /**
         * 龙虎榜营业部详情页
         *
         * @param context 上下文
         * @param code 营业部code
         * @param category 统计周期
         * @param name 营业部名称
         * @param pageSource 场景id
         */
        fun start(
            context: Context?,
            code: String?,
            category: String?,
            name: String?,
            pageSource: String? = "other",
            tabTitle: String? = ""
        ) {
            // A null or empty code starts nothing, and the caller gets no page and no error.
            if (code.isNullOrEmpty()) return
            context?.run {
                val intent = Bundles.createIntent(
                    this,
                    DtBusiDetailActivity::class.java,
                    "code" to code,
                    "category" to category,
                    "name" to name,
                    "page_source" to pageSource,
                    "tab_title" to tabTitle,
                )
                // Starting an activity from a non-Activity context, such as the application
                // context, requires FLAG_ACTIVITY_NEW_TASK; an Activity context launches into its
                // own task.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
            }
        }
    }
    /**
     * Both fields start with fallback values and are overwritten from the intent extras in
     * initListeners.
     */
    private var pageSource: String = "other"
    private var tabTitle: String = ""
    //===================================================生命周期===================================================
    override fun shouldClearStateOnSave(): Boolean = true

    override fun initViewModel() {
    }

    override fun afterCreate() {
        WinnersTracker.trackEnterDepartmentWinners("department_winners", pageSource, tabTitle = tabTitle)
    }

    override fun initListeners() {
        val binding = this.binding
        val code = intent.getStringExtra("code")
        val category = intent.getStringExtra("category")
        val name = intent.getStringExtra("name")
        pageSource = intent.getStringExtra("page_source") ?: "other"
        tabTitle = intent.getStringExtra("tab_title") ?: "other"
        // An intent built without going through start can still arrive without a code; the page
        // then shows a toast and finishes before any fragment is added.
        if (code.isNullOrEmpty()) {
            ToastUtil.showToast("数据异常，请稍后重试")
            finish()
            return
        }
        StatusBarUtil.setStatusBarDarkIcon(true, this@DtBusiDetailActivity)
        StatusBarUtil.setStatusBarColor(this, R.color.white)
        binding.titleBar.setLeftIconAction {
            finish()
        }
        // The right icon opens the search page, tagged with the department list source.
        binding.titleBar.setRightIconAction {
            DtSearchActivity.start(this, "department_winners_list")
        }
        // The fragment receives only code, category and name; pageSource and tabTitle stay in this
        // activity.
        supportFragmentManager.beginTransaction()
            .add(binding.flContainer.id, DtBusiDetailFragment.newInstance(code, category, name))
            .commit()
    }

    override fun observeData() {

    }
}

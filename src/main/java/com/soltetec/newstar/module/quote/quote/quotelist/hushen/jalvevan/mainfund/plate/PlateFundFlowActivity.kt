/*
 * Shows board fund flow as a title bar over a pager of three tabs: industry, concept and region,
 * with their types taken from FundBoardUtils. Callers open it through start, which puts the wanted
 * tab index into the intent. initBeforeView reads that index back, and initListeners then builds
 * the pager, links the tab strip and selects that tab. The view model is not used.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.mainfund.plate

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.jupiter.databinding.ActivityPlateFundFlowBinding
import com.soltetec.utils.StatusBarUtil
import app.fund.board.FundBoardUtils
import app.navigation.Bundles
import garrono.PlateFundPagerAdapter

class PlateFundFlowActivity : BaseMVVMActivity<LifecycleViewModel, ActivityPlateFundFlowBinding>() {

    private var position: Int = 0//标识跳转到哪个tab

    private val tabs = arrayOf(
        FundBoardUtils.getIndustryType(),//行业
        FundBoardUtils.getConceptType(),//概念
        FundBoardUtils.getRegionType()//地域
    )


    companion object {
        fun start(context: Context, position: Int) {
            val intent = Bundles.createIntent(
                context, PlateFundFlowActivity::class.java,
                "position" to position
            )
            // A context that is not an Activity has no task to launch into, so Android needs
            // FLAG_ACTIVITY_NEW_TASK here.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initBeforeView() {
        // If the extra is missing, the index is 0, which opens the industry tab.
        position = intent.getIntExtra("position", 0)
    }

    override fun observeData() {
    }

    override fun initListeners() {
        with(binding) {
            StatusBarUtil.setStatusBarDarkMode(true, this@PlateFundFlowActivity)
            titleBar.setLeftIconAction { finish() }
            titleBar.setRightIconAction { FundBoardUtils.openSearch(this@PlateFundFlowActivity) }

            viewPager.adapter = PlateFundPagerAdapter(supportFragmentManager, tabs)
            // Keeps all three pages alive, so switching tabs does not rebuild them.
            viewPager.offscreenPageLimit = tabs.size
            tabLayout.setViewPager(viewPager, tabs)
            // An index past the last tab falls back to the first one. For example, position 5 with
            // 3 tabs opens tab 0.
            viewPager.currentItem = if (position >= tabs.size) 0 else position
        }
    }

    fun useImmersiveStatusBar(): Boolean {
        return true
    }

    override fun initViewModel() {
    }

}

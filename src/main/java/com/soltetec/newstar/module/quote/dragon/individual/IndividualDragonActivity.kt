/*
 * Hosts an IndividualDragonFragment for a single stock. launch packs the stock and tracking fields
 * into the intent. initBeforeView reads the stock, page source and tab title back, and afterCreate
 * reports the page entry together with the position extra. initListeners creates the fragment from
 * the stock once and adds it to fragment_container, or shows it if it is already added.
 */
package com.soltetec.newstar.module.quote.dragon.individual

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.navigation.Bundles
import app.quote.dragon.WinnersTracker
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.lorneza.data.Stock
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.ActivityIndividualDragonBinding
import com.soltetec.newstar.base.utils.StatusBarUtil

class IndividualDragonActivity : BaseMVVMActivity<LifecycleViewModel, ActivityIndividualDragonBinding>() {


    private var stock: Stock? = null
    private var dragonFragment: IndividualDragonFragment? = null

    companion object {

        fun launch(
            context: Context?,
            stock: Stock,
            pageSource: String? = "other",
            tabTitle: String? = "other",
            position: String? = null,
        ) {
            if (context != null) {
                val intent = Bundles.createIntent(
                    context, IndividualDragonActivity::class.java,
                    "individual_dragon" to stock,
                    "page_source" to pageSource,
                    "tab_title" to tabTitle,
                    "position" to position
                )
                // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK
                // on Android.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    override fun observeData() {

    }

    override fun afterCreate() {
        val position = intent.getStringExtra("position")
        WinnersTracker.trackPageEnter("stock_winners", pageSource, tabTitle, position)
    }

    /**
     * Both tracking fields fall back to "other" when the intent lacks the extra.
     */
    private var pageSource = "other"
    private var tabTitle: String? = "other"

    override fun initViewModel() {
    }

    override fun shouldClearStateOnSave(): Boolean {
        return true
    }

    override fun initBeforeView() {
        intent?.apply {
            stock = getParcelableExtra("individual_dragon")
            pageSource = getStringExtra("page_source") ?: "other"
            tabTitle = getStringExtra("tab_title") ?: "other"
        }

    }

    override fun initListeners() {
        StatusBarUtil.setStatusBarDarkIcon(true, this)

        // The fragment is created once and reused; a missing stock leaves the container empty.
        if (dragonFragment == null) {
            dragonFragment = stock?.let { IndividualDragonFragment.newInstance(it) }
        }
        dragonFragment?.let {
            // An already added fragment is only shown, so it is never added twice.
            // commitAllowingStateLoss does not throw after the state is saved, but the transaction
            // can then be lost.
            if (it.isAdded) {
                supportFragmentManager.beginTransaction()
                    .show(it)
                    .commitAllowingStateLoss()
            } else {
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, it)
                    .commitAllowingStateLoss()
            }
        }

    }

}

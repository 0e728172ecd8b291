/*
 * Shows lock-up release risk data for one symbol: it asks its view model to load the symbol, then
 * observes two live streams, putting the info text into a text view and the items into a
 * horizontally scrolling list. When more than three items arrive, only three are listed and the
 * full list is stored as JSON in a bundle. A throttled "check all" click passes that bundle to a
 * dialog hosted in the child fragment manager. The dialog instance is reused across clicks and
 * removed when the view is destroyed.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltetec.jupiter.databinding.FragmentRiskRestrictionBinding
import com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.dialog.RestrictionDialogFragment
import com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.viewmodel.RiskRestrictionViewModel
import com.soltetec.newstar.module.quote.detail.individual.pms.widget.adapter.RestrictionListAdapter
import com.sina.ggt.httpprovider.stockpms.RestrictionInfo
import com.sina.ggt.httpprovider.stockpms.RestrictionItem
import app.selvirel.HxslDetailTracker
import app.support.numbers.setGone
import app.support.numbers.setVisible
import stock.format.ClickThrottle

/**
 * Describe:个股详情-限售解禁
 */
class RiskRestrictionFragment : AbstractRiskFragment<RiskRestrictionViewModel, FragmentRiskRestrictionBinding>() {

    companion object {
        /**
         * The symbol, null included, is stored under "key_symbol" in the fragment arguments.
         */
        fun newInstance(symbol: String?): RiskRestrictionFragment {
            val fragment = RiskRestrictionFragment()
            val bundle = Bundle()
            bundle.putString("key_symbol", symbol)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var restrictionDialog: RestrictionDialogFragment? = null
    /**
     * Set only when a list longer than three arrives, so it keeps the last such list until another
     * one replaces it.
     */
    private var dialogArgs: Bundle? = null

    /**
     * 列表适配器
     */
    private val adapter: RestrictionListAdapter by lazy { RestrictionListAdapter() }

    override fun loadSymbol(symbol: String?) {

        bindViewModel { loadRiskRestriction(symbol) }
    }

    override fun observeViewModel(owner: LifecycleOwner) {

        bindViewModel {
            restrictionInfo.observe(owner) {
                it?.let { showRestrictionInfo(it) }
            }
            restrictionItems.observe(owner) {
                // A null list hides both the list container and the check-all link.
                if (it != null) {
                    showRestrictionList(it)
                } else {
                    binding.run {
                        llList.setGone()
                        tvCheckAll.setGone()
                    }
                }
            }
        }
    }

    override fun onExpanded() {
        HxslDetailTracker.trackTitleExpand("xsjj")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is removed only while it is added. Clearing the reference afterwards makes
        // the next view build a fresh dialog.
        restrictionDialog?.run {
            if (isAdded) {
                this@RiskRestrictionFragment.childFragmentManager.beginTransaction().remove(this).commit()
            }
        }
        restrictionDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            adapter.bindScrollView(scrollView)
            // Only the horizontal offset is forwarded, so every row in the adapter scrolls to the
            // same x position.
            scrollView.setScrollListener { scrollX, scrollY, oldScrollX, oldScrollY ->
                adapter.scrollAllTo(scrollX)
            }
            scrollRecyclerView.adapter = adapter

            tvCheckAll.setOnClickListener {
                if (!ClickThrottle.isFastClick()) {
                    showRestrictionDialog()
                }
            }
        }
    }

    /**
     * 打开弹窗
     */
    private fun showRestrictionDialog() {
        // The dialog is not shown while the host activity is finishing or destroyed.
        if (activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
            if (restrictionDialog == null) {
                restrictionDialog = RestrictionDialogFragment.createFragment()
            }
            restrictionDialog?.run {
                // A click while the dialog is already added removes it instead of showing it
                // again.
                if (isAdded) {
                    this@RiskRestrictionFragment.childFragmentManager.beginTransaction().remove(this).commit()
                } else {
                    // Arguments are attached only if a full list was saved, and the link is
                    // visible only in that case.
                    dialogArgs?.let { arguments = it }
                    show(this@RiskRestrictionFragment.childFragmentManager, RestrictionDialogFragment::class.java.simpleName)
                    dismissCallback.invoke()
                }
            }
        }
    }

    /**
     * 展示风险提示
     */
    private fun showRestrictionInfo(info: RestrictionInfo) {
        binding.run {
            tvContent.text = info.content
        }
    }

    /**
     * 展示限售解禁
     */
    private fun showRestrictionList(list: List<RestrictionItem>) {
        binding.run {
            llList.setVisible()
            // With 5 items, indices 0 to 2 are listed and all 5 are serialized under
            // "key_dialog_data". With 3 items, all are listed and the link is hidden.
            if (list.size > 3) {
                tvCheckAll.setVisible()
                adapter.setNewData(list.subList(0, 3))
                try {
                    val bundle = Bundle()
                    bundle.putString("key_dialog_data", Gson().toJson(
                        list, object : TypeToken<List<RestrictionItem>>() {}.type))
                    dialogArgs = bundle
                }catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                tvCheckAll.setGone()
                adapter.setNewData(list)
            }
        }
    }
}

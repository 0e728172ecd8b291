/*
 * Shows the audit risk section for one stock symbol. The symbol given to newInstance is loaded
 * through the view model. Audit info fills two key-value rows and enables expanding, or disables
 * it when absent. The audit item list is cached as JSON for a detail dialog. A "more" link shows
 * only when there are at least two items, and it opens that dialog. The dialog is reused across
 * taps and removed from the child fragment manager when the view is destroyed.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.selvirel.HxslDetailTracker
import app.support.numbers.setGone as gone
import app.support.numbers.setVisible as visible
import app.util3.DateUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltetec.jupiter.databinding.FragmentRiskAuditBinding
import com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.dialog.AuditDialogFragment
import com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.viewmodel.RiskAuditViewModel
import com.sina.ggt.httpprovider.stockpms.AuditInfo
import com.sina.ggt.httpprovider.stockpms.AuditItem
import stock.format.ClickThrottle

class RiskAuditFragment : AbstractRiskFragment<RiskAuditViewModel, FragmentRiskAuditBinding>() {
    companion object {
        fun newInstance(symbol: String?) =
            RiskAuditFragment().apply {
                arguments = Bundle().apply {
                    // The base class's initData reads the symbol back under this same key.
                    putString("key_symbol", symbol)
                }
            }
    }

    private var auditDialog: AuditDialogFragment? = null
    /**
     * Holds the latest audit items, serialized under "key_dialog_data". This bundle becomes the
     * dialog's arguments when it is shown.
     */
    private var dialogArguments: Bundle? = null // 缓存数据

    override fun loadSymbol(symbol: String?) {
        bindViewModel {
            loadRiskAudit(symbol)
        }
    }

    override fun observeViewModel(owner: LifecycleOwner) {
        bindViewModel {
            auditInfo.observe(owner) { auditInfo ->
                updateAuditInfo(auditInfo)
            }
            auditItems.observe(owner) { auditItems ->
                auditItems?.let {
                    binding.run {
                        val size = it.size
                        if (size > 1) { // 多于一项才展示“更多”
                            tvMore.visible()
                        } else {
                            tvMore.gone()
                        }
                        try {
                            dialogArguments = Bundle().apply {
                                // The TypeToken keeps the List<AuditItem> element type for Gson.
                                // If serialization throws, the previously cached bundle stays in
                                // place.
                                putString("key_dialog_data", Gson().toJson(it,
                                    object : TypeToken<List<AuditItem>>() {}.type)
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    override fun onExpanded() {
        // Tracked only when the section opens, never when it collapses.
        HxslDetailTracker.trackTitleExpand("sjfx")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A dialog still attached as a child fragment is removed before the reference is dropped.
        auditDialog?.run {
            if (isAdded) {
                this@RiskAuditFragment.childFragmentManager.beginTransaction().remove(this).commit()
            }
        }
        auditDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            tvMore.setOnClickListener {
                // ClickThrottle drops rapid repeated taps, so one burst opens the dialog once.
                if (!ClickThrottle.isFastClick()) {
                    showAuditDialog()
                }
            }
        }
    }

    private fun showAuditDialog() {
        // Showing a dialog needs a live activity, so the call returns early while the activity is
        // finishing or destroyed.
        if (activity == null || requireActivity().isFinishing || requireActivity().isDestroyed) {
            return
        }
        if (auditDialog == null) {
            auditDialog = AuditDialogFragment.createFragment()
        }
        // apply returns the same instance, so one dialog is reused. If it is already added, the
        // tap removes it. Otherwise it gets the cached arguments and is shown.
        auditDialog = auditDialog?.apply {
            if (isAdded) {
                this@RiskAuditFragment.childFragmentManager.beginTransaction().remove(this).commit()
            } else {
                dialogArguments?.let {
                    // If no items have arrived yet, the dialog keeps whatever arguments it already
                    // had.
                    arguments = it
                }
                show(this@RiskAuditFragment.childFragmentManager, AuditDialogFragment::class.java.simpleName)
                dismissCallback.invoke()
            }
        }
    }

    private fun updateAuditInfo(auditInfo: AuditInfo?) {
        binding.run {
            if (auditInfo != null) {
                setExpandable(true)
                // A null opinion or end date shows "--" instead.
                keyValueView2.setValueText(auditInfo.opinion ?: "--")
                keyValueView1.setValueText(
                    if (auditInfo.endDate != null) DateUtil.formatDateOnly(auditInfo.endDate!! * 1000L) else "--"
                )
            } else {
                // Without audit info, header clicks no longer expand or collapse the section.
                setExpandable(false)
            }
        }
    }
}

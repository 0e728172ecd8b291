/*
 * Shows a collapsible section, where clicking the header view switches a container between gone
 * and visible and flips the header arrow to match. Subclasses supply the data work. initData
 * passes the "key_symbol" argument to loadSymbol, and initViewModel passes the view model's owner
 * to observeViewModel. The expandable flag, which subclasses set, decides whether header clicks do
 * anything. Subclasses can override onExpanded to run after the section opens.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.support.numbers.setGone as gone
import app.support.numbers.setVisible as visible
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.detail.individual.pms.widget.MineSweepingExpandableHeaderView

abstract class AbstractRiskFragment<VM : LifecycleViewModel, VB : ViewBinding> :
    BaseMVVMFragment<VM, VB>() {

    /**
     * Looked up in onViewCreated, so it is null before that and every use goes through a safe
     * call.
     */
    private var headerView: MineSweepingExpandableHeaderView? = null
    protected var container: ConstraintLayout? = null

    // 展开/收起状态
    protected var expanded = false
    /**
     * While false, header clicks are ignored. It starts true, so the section responds until a
     * subclass turns it off.
     */
    private var expandable = true

    override fun initViewModel() {
        // If the view model has no owner, no observers are registered at all.
        viewModel.owner?.let {
            observeViewModel(it)
        }
    }

    protected abstract fun observeViewModel(owner: LifecycleOwner)

    override fun initData() {
        arguments?.let {
            // A missing argument bundle or a null symbol means loadSymbol is never called.
            it.getString("key_symbol")?.let { symbol ->
                loadSymbol(symbol)
            }
        }
    }

    protected abstract fun loadSymbol(symbol: String?)

    protected fun setExpandable(expandable: Boolean) {
        this.expandable = expandable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerView = view.findViewById(R.id.header_view)
        container = view.findViewById(R.id.cl_container)
        headerView?.setOnClickListener {
            if (expandable) {
                // 点击头部区域，展开/收起
                updateExpandedState()
                expanded = !expanded
                headerView?.setArrowExpanded(expanded)
            }
        }
    }

    private fun updateExpandedState() {
        if (expanded) {
            container?.gone()
        } else {
            container?.visible()
            // Posting runs onExpanded on a later main-thread message, after the visibility change,
            // rather than inside the click handler.
            container?.post {
                onExpanded()
            }
        }
    }

    protected open fun onExpanded() {}

    fun updateRiskData(title: String?, icon: Int?) {
        // If called before onViewCreated, the header is null and nothing is updated.
        binding.run { headerView?.bindData(title, icon) }
    }
}

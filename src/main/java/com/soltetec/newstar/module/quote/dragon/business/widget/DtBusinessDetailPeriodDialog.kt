/*
 * Shows a bottom-anchored dialog that lists the period options from StockListConfig, marks the one
 * passed in as selected, and reports the tapped option's name to a listener before closing.
 * Callers go through show, which stores the current period in the arguments and attaches the
 * listener. onViewCreated must build the adapter in initPop before loadData runs, because loadData
 * fills whatever adapter initPop created. A timestamp shared in the companion makes show ignore
 * calls that arrive within 800 ms of the last call that passed the check.
 */
package com.soltetec.newstar.module.quote.dragon.business.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.dragon3.StockListConfig
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.dragon.business.like.PopCommonAdapter
import com.soltetec.newstar.support.widget.CommonAdapter

@NBSInstrumented
class DtBusinessDetailPeriodDialog : DialogFragment() {

    private var listener: SelectIndexListener? = null
    private var adapter: PopCommonAdapter? = null
    private val periodItems: MutableList<PeriodItem> = mutableListOf()
    private var periodValue: String? = null

    override fun getTheme(): Int = R.style.ChartLoginDialog


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.view_dt_busi_detail_period, container, false)
    }

    override fun onStart() {
        super.onStart()

        // Sizing the window in onStart, once the dialog exists, pins it to the bottom edge at full
        // width and content height.
        val window = dialog?.window
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPop()
        loadData()
    }

    private fun initPop() {
        context?.let { ctx ->
            val popAdapter = PopCommonAdapter(ctx)
            popAdapter.setOnItemClickListener(object : CommonAdapter.OnItemClickListener<PeriodItem> {
                override fun onItemLongClick(parent: ViewGroup?, itemView: View, item: PeriodItem, position: Int): Boolean {
                    return true
                }

                override fun onItemClick(parent: ViewGroup?, itemView: View, item: PeriodItem, position: Int) {
                    listener?.onSelect(item?.periodName)
                    dismiss()
                }
            })
            adapter = popAdapter
        }
        // If context was null, adapter stays null and the RecyclerView is given no adapter.
        requireView().findViewById<RecyclerView>(com.soltetec.jupiter.R.id.rcyPop).adapter = adapter
    }

    private fun loadData() {
        periodValue = arguments?.getString(BUNDLE_PERIOD)

        periodItems.clear()
        // For example, if the argument equals one entry of periodOptions, only that item is built
        // with selected true. A null or unmatched value leaves every item unselected.
        StockListConfig.periodOptions.forEach { item ->
            periodItems.add(PeriodItem(item, item == periodValue))
        }
        adapter?.setDatas(periodItems)
    }

    fun setSelectIndexListener(listener: SelectIndexListener) {
        this.listener = listener
    }

    class PeriodItem(val periodName: String, val selected: Boolean)

    interface SelectIndexListener {
        fun onSelect(selectedIndexName: String?)
    }

    companion object {
        private const val BUNDLE_PERIOD = "period_value"
        /**
         * This value is held in the companion, so the debounce spans all instances of the dialog
         * rather than one.
         */
        private var lastClickTime: Long = 0

        fun isRapidClick(): Boolean {
            val currentClickTime = System.currentTimeMillis()
            // For example, a call 500 ms after the last accepted one returns true and leaves the
            // timestamp unchanged, while a call at 900 ms is accepted and resets it.
            if (currentClickTime - lastClickTime < 800.toLong()) {
                return true
            }
            lastClickTime = currentClickTime
            return false
        }

        fun show(manager: FragmentManager?, periodValue: String?, onSelectListener: SelectIndexListener) {
            if (isRapidClick()) {
                return
            }
            if (manager == null) {
                return
            }
            DtBusinessDetailPeriodDialog().apply {
                setSelectIndexListener(onSelectListener)
                this.arguments = Bundle().apply {
                    putSerializable(BUNDLE_PERIOD, periodValue)
                }
            }.show(manager, DtBusinessDetailPeriodDialog::class.java.simpleName)
        }
    }

}

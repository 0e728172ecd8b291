/*
 * Shows a bottom-anchored, full-width dialog with a wheel of eleven chart periods, preselecting
 * the period passed in as "period_value" or k1m when that value matches none. The field
 * selectedValue is the shared state: it is set from the arguments, overwritten by each wheel
 * selection, and resolved back to a LineType when the confirm button is pressed. Callers go
 * through show(), which attaches the listener and arguments and ignores repeat calls within 800
 * ms.
 */
package com.nortevio.stock.chartmeta.widget

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.nortevio.stock.chartmeta.R
import com.nortevio.stock.chartmeta.model.LineType
import kotlinx.android.synthetic.main.dialog_more_period.*
import app.index.model.IndexBean

class MorePeriodDialog : DialogFragment(), View.OnClickListener {
    /**
     * onShow fires on every onStart and onDismiss on every dismissal; onPeriodSelected fires only
     * on confirm when the chosen value matches a period.
     */
    interface PeriodSelectListener {
        fun onShow()

        fun onPeriodSelected(lineType: LineType?)

        fun onDismiss()
    }

    private var selectedValue: String? = null
    private var listener: PeriodSelectListener? = null
    /**
     * The list order is the wheel order, so an index here is the wheel position; for example,
     * index 4 is k60m.
     */
    private val periods: List<LineType> = listOf(
        LineType.k1m,
        LineType.k5m,
        LineType.k15m,
        LineType.k30m,
        LineType.k60m,
        LineType.k120m,
        LineType.k180m,
        LineType.k240m,
        LineType.k1S,
        LineType.k1HY,
        LineType.k1Y
    )

    override fun getTheme(): Int {
        return R.style.ChartLoginDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_more_period, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog has been created, hence the null-safe chain; the
        // size and gravity are set here on each start.
        dialog?.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        listener?.onShow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read first so the wheel's default position uses the normalised value.
        readArguments()
        initWheelPicker()
        setupWheelListener()
    }

    private fun readArguments() {
        selectedValue = arguments?.getString("period_value")
        // A missing value or one matching no period falls back to the first period.
        if (selectedValue.isUnknownPeriod()) {
            selectedValue = LineType.k1m.value
        }
    }

    private fun setupWheelListener() {
        wheelPicker.apply {
            // A non-IndexBean item leaves selectedValue null, so a later confirm notifies nobody.
            setOnItemSelectedListener { _, data, _ ->
                selectedValue = (data as? IndexBean)?.value
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    private fun initWheelPicker() {
        run {
            tvCancel.setOnClickListener(this@MorePeriodDialog)
            tvSure.setOnClickListener(this@MorePeriodDialog)

            val data = periods.map { IndexBean(it.name, it.value, false, false) }
            wheelPicker.data = data

            // 设置默认选中
            if (!selectedValue.isNullOrEmpty() && isSelectedPeriodValid()) {
                val position = indexOfSelectedPeriod()
                // The return leaves only this run block; the click listeners and data are already
                // set.
                if (position == -1) return

                // Setting the position is deferred 50 ms, after the newly assigned data has been
                // handed to the wheel.
                Handler().postDelayed(
                    {
                        wheelPicker.setSelectedItemPosition(position)
                    },
                    50
                )
            }
        }
    }

    private fun isSelectedPeriodValid(): Boolean {
        return periods.any { it.value == selectedValue }
    }

    private fun indexOfSelectedPeriod(): Int {
        return periods.indexOfFirst { it.value == selectedValue }
    }

    /**
     * This is true for null unless some period's value is null.
     */
    private fun String?.isUnknownPeriod(): Boolean {
        return periods.all { it.value != this }
    }

    fun setSelectIndexListener(listener: PeriodSelectListener) {
        this.listener = listener
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.tvCancel) {
            dismiss()
        } else if (id == R.id.tvSure) {
            // The dialog closes before the match is resolved; the loop keeps the last period whose
            // value matches.
            dismiss()
            var selectedPeriod: LineType? = null
            for (type in periods) {
                if (type.value == selectedValue) {
                    selectedPeriod = type
                }
            }
            if (selectedPeriod != null) {
                listener?.onPeriodSelected(selectedPeriod)
            }
        }
    }

    companion object {
        fun show(manager: FragmentManager?, sPeriod: String, onSelectListener: PeriodSelectListener) {
            if (isRapidClick()) return
            manager?.let {
                val dialog = MorePeriodDialog()
                dialog.setSelectIndexListener(onSelectListener)
                val bundle = Bundle()
                bundle.putSerializable("period_value", sPeriod)
                dialog.arguments = bundle
                dialog.show(it, MorePeriodDialog::class.java.simpleName)
            }
        }

        /**
         * This companion field is shared by every call to show(), across all dialog instances.
         */
        private var lastClickTime: Long = 0

        // Ignores a second call arriving within 800 ms of the last one
        private fun isRapidClick(): Boolean {
            val currentTimeMillis = System.currentTimeMillis()
            // With a call at 1000 ms, a call at 1500 ms is ignored and lastClickTime stays 1000; a
            // call at 1900 ms passes.
            if (currentTimeMillis - lastClickTime < 800) return true
            lastClickTime = currentTimeMillis
            return false
        }
    }
}

/*
 * Shows a bottom-anchored dialog with a wheel picker of IndexBean items and reports the chosen
 * item's text to a listener. Callers go through show(), which stores the list and a default text
 * in the fragment arguments. onViewCreated then reads them back and sets up the picker and its
 * adapter. The defaultValue field is shared state: it starts as the passed default and is used to
 * preselect the matching item. The adapter overwrites it whenever it applies an item's state, and
 * the confirm button sends its current value to the listener.
 */
package com.soltetec.newstar.module.quote.dragon.individual.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.index.model.IndexBean
import com.nortevio.stock.chartmeta.widget.wheel.RecyclerWheelPicker
import com.nortevio.stock.chartmeta.widget.wheel.TextViewWheelAdapter
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.DialogSelectIndividualDragonBinding
import util.log.DensityUtil
import java.io.Serializable

/**
 * 时间选择弹窗
 */
@Suppress("UNCHECKED_CAST")
@NBSInstrumented
class IDTimeSelectDialog : DialogFragment(), View.OnClickListener {

    //时间选择回调
    private var listener: OnTimeSelectListener? = null
    /**
     * Found by id in setupWheelPicker and given the adapter, while the size, orientation and
     * selection height are set through binding.wheelPicker.
     */
    private var wheelPicker: RecyclerWheelPicker<IndexBean>? = null

    /**
     * Item list read back from the arguments, which the adapter reads for every position, count
     * and index lookup.
     */
    private var indicators: MutableList<IndexBean>? = null

    /**
     * Starts as the default text from the arguments and is later replaced by the text of each item
     * whose state the adapter applies; this is the value sent on confirm.
     */
    private var defaultValue: String? = null

    /**
     * Inflated lazily on first access in onCreateView, so the view tree returned there is the same
     * one setupWheelPicker configures.
     */
    private val binding by lazy {
        DialogSelectIndividualDragonBinding.inflate(layoutInflater)
    }

    /**
     * 时间选择框发射器
     */
    companion object {
        /**
         * Does nothing when manager is null. The list is cast to Serializable so it can be stored
         * in the arguments Bundle, while the listener is set directly on the new instance.
         */
        fun show(
            manager: FragmentManager?,
            onSelectListener: OnTimeSelectListener,
            indicatorsBean: List<IndexBean>,
            defaultIndex: String
        ) {
            manager?.let {
                val dialog = IDTimeSelectDialog()
                dialog.setOnTimeSelectListener(onSelectListener)
                val bundle = Bundle()
                bundle.putSerializable("data_list", indicatorsBean as Serializable)
                bundle.putSerializable("data_default", defaultIndex)
                dialog.arguments = bundle
                dialog.show(it, IDTimeSelectDialog::class.java.simpleName)
            }
        }
    }

    /**
     * Arguments must be read before setupWheelPicker, because the adapter and preselection depend
     * on indicators and defaultValue.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        setupWheelPicker(view)
    }

    private fun readArguments() {
        indicators = arguments?.getSerializable("data_list") as MutableList<IndexBean>
        defaultValue = arguments?.getString("data_default")
    }

    private fun setupWheelPicker(view: View) {
        // Without a context, requireContext() further down would throw, so setup is skipped
        // entirely.
        if (context == null) {
            return
        }
        wheelPicker = view.findViewById(R.id.wheelDialog) as RecyclerWheelPicker<IndexBean>
        binding.sureText.setOnClickListener(this)
        binding.cancelText.setOnClickListener(this)

        // Shows at most five rows, laid out horizontally, with a 40dp selection band converted to
        // pixels.
        binding.wheelPicker.setMaxShowSize(5)
        binding.wheelPicker.orientation = LinearLayout.HORIZONTAL
        binding.wheelPicker.setSelectedAreaHeight(DensityUtil.dp2px(requireContext(), 40f))

        wheelPicker?.setAdapter(object : TextViewWheelAdapter<IndexBean>() {
            override fun getDataItem(position: Int): IndexBean? {
                return indicators?.get(position)
            }

            override fun getItemText(position: Int, item: IndexBean?): String {
                return item?.text ?: ""
            }

            override fun applyItemState(
                holder: RecyclerView.ViewHolder?,
                position: Int,
                item: IndexBean?
            ) {
                // Side effect: each applied item overwrites defaultValue, so confirm reports the
                // text of the last applied item.
                defaultValue = item?.text
            }

            override fun getDataCount(): Int {
                return indicators?.size ?: 0
            }

            override fun indexOfItem(item: IndexBean?): Int {
                // indexOf gives -1 for an item not in the list; 0 comes back only when the list
                // itself is null.
                return indicators?.indexOf(item) ?: 0
            }
        })

        // Preselection runs only when the default text matches some item's text, e.g. item texts
        // A, B, C with default B give index 1, so the second item is preset.
        if (!defaultValue.isNullOrEmpty() && hasDefaultValue()) {
            val index = indexOfDefaultValue()
            if (index == -1) return
            binding.wheelPicker.setDefaultValue(indicators?.get(index))
        }
    }

    private fun hasDefaultValue(): Boolean {
        return indicators?.any { it.text == defaultValue } ?: false
    }

    private fun indexOfDefaultValue(): Int {
        return indicators?.indexOfFirst { it.text == defaultValue } ?: -1
    }

    fun setOnTimeSelectListener(listener: OnTimeSelectListener) {
        this.listener = listener
    }

    override fun onClick(v: View?) {
        // Cancel only closes the dialog; confirm closes it first and then hands defaultValue,
        // which may be null, to the listener.
        if (v?.id == R.id.tvCancel) {
            dismiss()
        } else if (v?.id == R.id.tvSure) {
            dismiss()
            listener?.onTimeSelected(defaultValue)
        }
    }

    /**
     * @param time 时间，根据【选项】，用户选择的数据
     */
    interface OnTimeSelectListener {
        fun onTimeSelected(time: String?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window is pinned to the bottom of the screen at full width, with its height wrapping
        // the content.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun getTheme(): Int {
        return R.style.ChartLoginDialog
    }
}

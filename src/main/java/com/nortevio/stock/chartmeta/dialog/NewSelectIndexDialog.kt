/*
 * Shows a bottom-anchored picker dialog where the user scrolls a horizontal wheel of IndexBean
 * entries and confirms one by its value. The companion show() packs the list and a default value
 * into the fragment arguments. onViewCreated reads them back in loadArguments and then builds the
 * wheel in setupViews, so the arguments must be set before the view is created. The wheel adapter
 * writes each item it styles into selectedValue, and the confirm button passes that value to
 * SelectListener.onSelect. The listener also hears onShow from onStart and onDismiss when the
 * dialog closes.
 */
package com.nortevio.stock.chartmeta.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.index.model.IndexBean
import com.nortevio.stock.chartmeta.R
import com.nortevio.stock.chartmeta.widget.wheel.RecyclerWheelPicker
import com.nortevio.stock.chartmeta.widget.wheel.TextViewWheelAdapter
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import java.io.Serializable
import util.log.DensityUtil

@NBSInstrumented
class NewSelectIndexDialog : DialogFragment(), View.OnClickListener {

    /**
     * Callbacks held in listener; each call is skipped when no listener has been set.
     */
    interface SelectListener {
        fun onShow()
        fun onSelect(value: String?)
        fun onDismiss()
    }

    var indicators: List<IndexBean>? = null
    var wheelPicker: RecyclerWheelPicker<IndexBean>? = null
    /**
     * Starts as the default from the arguments and is overwritten each time the adapter's
     * applyItemState runs, so it holds the value the adapter last reported.
     */
    var selectedValue: String? = null
    private var listener: SelectListener? = null

    fun setListener(listener: SelectListener) {
        this.listener = listener
    }

    override fun getTheme(): Int {
        return R.style.ChartLoginDialog
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCancel -> {
                dismiss()
            }
            // May pass null if no default was given and the adapter never reported an item.
            R.id.tvSure -> {
                dismiss()
                listener?.onSelect(selectedValue)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_select_index, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    /**
     * Window gravity and size are set here because the dialog's window exists by onStart.
     * MATCH_PARENT width with WRAP_CONTENT height gives a full-width sheet at the bottom.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        listener?.onShow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadArguments()
        setupViews(view)
    }

    fun loadArguments() {
        // Drops entries whose value equals "index_overlay_kline". A missing or wrongly typed
        // argument leaves indicators null, which the adapter treats as zero items.
        indicators = (arguments?.getSerializable("indicators_list") as? List<IndexBean>) //NOTE: 全局叠加的主图指标，叠加的是就不要显示了
            ?.filter { it.value != "index_overlay_kline" }

        // Stored with putSerializable in show() but read with getString, which works because
        // show() always passes a String.
        selectedValue = arguments?.getString("indicators_default")

    }

    fun setupViews(view: View?) {
        // Returns early when detached, since the dp conversion below calls requireContext.
        context ?: return
        wheelPicker = view?.findViewById(R.id.wheelDialog)

        requireView().apply {
            findViewById<AppCompatTextView>(R.id.tvCancel).setOnClickListener(this@NewSelectIndexDialog)
            findViewById<AppCompatTextView>(R.id.tvSure).setOnClickListener(this@NewSelectIndexDialog)
        }

        // Shows five items laid out horizontally, with a 40dp selected band converted to pixels
        // for the current density.
        wheelPicker?.apply {
            setMaxShowSize(5)
            orientation = LinearLayout.HORIZONTAL
            setSelectedAreaHeight(DensityUtil.dpToPx(this@NewSelectIndexDialog.requireContext(), 40f))
            adapter = object : TextViewWheelAdapter<IndexBean>() {
                // Returns -1 when the item is not in the list, and 0 only when indicators is null.
                override fun indexOfItem(item: IndexBean?): Int {
                    return indicators?.indexOfFirst { it == item } ?: 0
                }

                override fun getDataItem(position: Int): IndexBean? {
                    return indicators?.get(position)
                }

                // Ignores the holder and records the item's value, which is how the wheel's
                // position reaches selectedValue.
                override fun applyItemState(holder: RecyclerView.ViewHolder?, position: Int, data: IndexBean?) {
                    selectedValue = data?.value
                }

                override fun getItemText(position: Int, item: IndexBean?): String {
                    return item?.text ?: ""
                }

                override fun getDataCount(): Int {
                    return indicators?.size ?: 0
                }
            }
        }

        // Preselects only if some entry carries the default value. For example, with values a, b,
        // c and default b, the index is 1 and the wheel starts on the second entry. The -1 check
        // returns from setupViews before setDefaultValue is reached.
        if (!selectedValue.isNullOrEmpty() && hasSelectedValue()) {
            findSelectedIndex()
                .also {
                    if (it == -1) {
                        return
                    }
                }
                .apply { wheelPicker?.setDefaultValue(indicators?.get(this)) }
        }
    }

    fun findSelectedIndex(): Int {
        return indicators?.indexOfFirst { it.value == selectedValue } ?: -1
    }

    fun hasSelectedValue(): Boolean {
        return indicators?.any { it.value == selectedValue } ?: false
    }

    companion object {

        /**
         * Returns without showing when fm is null. The listener goes into a field, while the list
         * and the default travel in the arguments Bundle, and the class's simple name is used as
         * the fragment tag.
         */
        fun show(fm: FragmentManager?, onSelectListener: SelectListener, indicatorsBean: List<IndexBean>, defaultIndex: String) {
            fm ?: return
            val dialog = NewSelectIndexDialog()
            dialog.setListener(onSelectListener)
            val args = Bundle()
            args.putSerializable("indicators_list", indicatorsBean as Serializable)
            args.putSerializable("indicators_default", defaultIndex)
            dialog.arguments = args
            dialog.show(fm, NewSelectIndexDialog::class.java.simpleName)
        }
    }
}

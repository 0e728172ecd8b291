/*
 * Shows a bottom sheet that lists SelectItem entries, marks the selected one with a tick and
 * reports the user's pick through a SelectionListener. The companion show marks the chosen
 * position, packs the title and list into the fragment arguments and shows the dialog.
 * onViewCreated then reads those arguments back, binds the title, builds the adapter over items
 * and wires up item clicks. Title and list survive in the arguments, while the listener lives only
 * on the instance. A click updates the isSelected flags, reports onSelected and dismisses, and the
 * dismissal then reports onDismiss.
 */
package com.belromex.common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog4.SelectItem
import app.dialog4.SelectionListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.belromex.common.R
import java.io.Serializable

@NBSInstrumented
class NormalSelectionDialog : DialogFragment() {
    private var titleView: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: Adapter? = null

    /**
     * The fallback "--" applies until the arguments are read, and whenever no title argument
     * exists.
     */
    private var title: String = "--"
    /**
     * Cleared and refilled from the arguments by readArguments each time the view is created.
     */
    private var items: MutableList<SelectItem> = mutableListOf()
    private var selectedItem: SelectItem? = null
    /**
     * Not kept in the arguments, so a dialog the system recreates has no listener, and every
     * listener?. call is skipped.
     */
    private var listener: SelectionListener? = null

    override fun getTheme(): Int {
        return R.style.ChartLoginDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.javaClass.name, "com.belromex.common.dialog.NormalSelectionDialog", container)
        val view = inflater.inflate(R.layout.jfcommon_dialog_normal_selection, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name, "com.belromex.common.dialog.NormalSelectionDialog")
        return view
    }

    /**
     * Runs on every dismissal, whether from an item click or from cancelling. For a click it fires
     * after onSelected, because onSelected is called before dismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    override fun onStart() {
        NBSFragmentSession.getInstance()
            .fragmentSessionStarted(this.javaClass.name, "com.belromex.common.dialog.NormalSelectionDialog", this)
        super.onStart()
        val window = dialog?.window
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The listener's onConfirm is called each time the fragment starts, including when it
        // returns from the background.
        listener?.onConfirm()
        NBSFragmentSession.fragmentStartEnd(this.javaClass.name, "com.belromex.common.dialog.NormalSelectionDialog")
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters. The arguments must be read before bindViews sets the title and before
        // initAdapter hands items to the adapter. setupItemClick needs the adapter to exist and
        // returns early otherwise.
        readArguments()
        bindViews(view)
        initAdapter()
        setupItemClick()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun setupItemClick() {
        val dictAdapter = adapter ?: return
        dictAdapter.setOnItemClickListener { adapter, view, position ->
            if (items.size >= position) {
                selectedItem = items[position]

                // The clicked row becomes the only selected one, and every row is redrawn.
                // Example: with three items and a click at position 1, the flags become false,
                // true, false and the tick moves to the middle row.
                for (index in items.indices) {
                    items[index].isSelected = index == position
                    this@NormalSelectionDialog.adapter?.notifyItemChanged(index)
                }
            }
            // The listener is told about the pick before the dialog closes.
            listener?.onSelected(position, selectedItem)
            dismiss()
        }
    }

    private fun bindViews(view: View) {
        titleView = view.findViewById(R.id.tv_title)
        recyclerView = view.findViewById(R.id.recycler_view)
        titleView?.text = title
    }

    private fun initAdapter() {
        adapter = Adapter().apply {
            setNewData(items)
        }
        recyclerView?.adapter = adapter
        // The scroll target is the last item whose isSelected is true. With flags false, true,
        // true it scrolls to index 2, and with none selected it stays at 0, the top.
        var selectedIndex = 0
        items.forEachIndexed { index, s ->
            if (s.isSelected) {
                selectedIndex = index
            }
        }
        recyclerView?.smoothScrollToPosition(selectedIndex)
    }

    private fun readArguments() {
        items.clear()
        // Reading from the arguments lets the list and title be rebuilt after recreation. A value
        // that is not a list leaves items empty, and null or non-SelectItem entries are skipped.
        val jsonStr = arguments?.getSerializable(ARG_DATA_LIST)
        if (jsonStr != null && jsonStr is List<*>) {
            jsonStr?.let {
                it.forEach { s ->
                    if (s != null && s is SelectItem) {
                        items.add(s)
                    }
                }
            }
        }
        title = arguments?.getString(ARG_TITLE) ?: "--"
    }

    /**
     * Each row shows the item's label and shows the tick only when the item is selected. A null
     * item leaves the recycled row's views as they were.
     */
    private class Adapter : BaseQuickAdapter<SelectItem, BaseViewHolder>(R.layout.jfcommon_dialog_normal_selection_item) {
        override fun convert(helper: BaseViewHolder, item: SelectItem?) {
            if (item != null) {
                helper.setText(R.id.tv_content, item.label)
                helper.getView<ImageView>(R.id.iv_selected).visibility = if (item.isSelected) View.VISIBLE else View.GONE
            }
        }
    }

    fun setListener(listener: SelectionListener) {
        this.listener = listener
    }

    /**
     * Sets isSelected to true only at position and to false everywhere else, so a position outside
     * the list clears every flag. It changes the caller's own objects, and those objects then
     * travel in the arguments.
     */
    fun markSelected(dataList: List<SelectItem>, position: Int) {
        dataList.forEachIndexed { index, item ->
            item.isSelected = position == index
        }
    }

    companion object launcher {
        private const val ARG_TITLE = "key_title"
        private const val ARG_DATA_LIST = "key_data_list"

        /**
         * Marking happens before the bundle is built, so the flags are carried in the serialized
         * list that readArguments later reads.
         */
        fun show(fragmentManager: FragmentManager, title: String, dataList: List<SelectItem>, position: Int, listener: SelectionListener) {
            val dialog = NormalSelectionDialog()
            dialog.setListener(listener)
            dialog.markSelected(dataList, position)
            val b = Bundle().apply {
                putString(ARG_TITLE, title)
                // dataList must be a Serializable list implementation, such as the standard
                // ArrayList, or this cast throws.
                putSerializable(ARG_DATA_LIST, dataList as Serializable)
            }
            dialog.arguments = b
            // The class's simple name serves as the fragment tag.
            dialog.show(fragmentManager, NormalSelectionDialog::class.java.simpleName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tracing hook starts before super.onCreate, so the superclass work falls inside the
        // traced span.
        NBSTraceEngine.startTracingInFragment(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(this.javaClass.name)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.javaClass.name, this)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.javaClass.name, "com.belromex.common.dialog.NormalSelectionDialog")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(this.javaClass.name, "com.belromex.common.dialog.NormalSelectionDialog")
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}

/*
 * Shows a full-width list of FilterOption rows anchored to the bottom of the screen, from which
 * the user picks one. The companion show call marks the item at the given position as selected,
 * puts the title and list into the fragment arguments, and keeps the listener in a field. When the
 * view is created, the arguments are read back, the title and list are bound, and the list scrolls
 * to the selected row. A tap updates the selection flags, reports the position and item to the
 * listener, then closes the dialog, which also calls the listener's onDismiss.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.soltetec.common.data.R

import java.io.Serializable

import app.cyrenex.FilterOption
import app.cyrenex.OptionSelectListener

class NormalSelectionDialog : DialogFragment() {
    private var titleView: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: Adapter? = null
    private var selectedItem: FilterOption? = null
    private var handler: OptionSelectListener? = null
    /**
     * Fallback title, used when the title argument is missing or null.
     */
    private var title: String = "--"
    private var dataList: MutableList<FilterOption> = mutableListOf()


    private fun setupList() {
        val adapter = Adapter()
        this.adapter = adapter
        adapter.setNewData(dataList)
        recyclerView?.adapter = adapter
        // Stays 0 when nothing is flagged; with several flagged items the last one wins, e.g.
        // flags on 1 and 3 scroll to 3.
        var selectedIndex = 0
        dataList.forEachIndexed { index, item ->
            if (item.isSelected) {
                selectedIndex = index
            }
        }
        recyclerView?.smoothScrollToPosition(selectedIndex)
    }

    private fun readArguments() {
        // Clearing first stops entries from doubling if the view is created again on the same
        // instance.
        dataList.clear()
        val data = arguments?.getSerializable(KEY_DATA_LIST)
        // Only elements that are FilterOption are kept; any other argument type leaves the list
        // empty.
        if (data is List<*>) {
            for (item in data) {
                if (item is FilterOption) {
                    dataList.add(item)
                }
            }
        }
        title = arguments?.getString(KEY_TITLE) ?: "--"
    }

    private fun bindItemClick() {
        adapter?.setOnItemClickListener { _, _, position ->
            if (dataList.size >= position) {
                selectedItem = dataList[position]
                // Every row is refreshed, not just the old and new choice, because the previous
                // selection's index is not stored.
                dataList.withIndex().forEach {
                    it.value.isSelected = it.index == position
                    adapter?.notifyItemChanged(it.index)
                }
            }
            handler?.onItemSelected(position, selectedItem)
            dismiss()
        }
    }



    private fun bindViews(view: View) {
        titleView = view.findViewById(R.id.tv_title)
        recyclerView = view.findViewById(R.id.recycler_view)
        titleView?.text = title
    }

    private fun markSelected(dataList: MutableList<FilterOption>, position: Int) {
        dataList.withIndex().forEach {
            it.value.isSelected = (position == it.index)
        }
    }

    /**
     * The listener is held only in this field, not in the arguments bundle.
     */
    private fun setHandler(handler: OptionSelectListener) {
        this.handler = handler
    }

    companion object {
        fun show(
                fragmentManager: FragmentManager,
                dataList: MutableList<FilterOption>,
                position: Int,
                handler: OptionSelectListener,
                title: String? = "请选择") {
            NormalSelectionDialog().apply {
                setHandler(handler)
                // Flags are written on the caller's own FilterOption objects, so only the item at
                // position ends up selected, and a position outside the list clears every flag.
                markSelected(dataList, position)
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putSerializable(KEY_DATA_LIST, dataList as Serializable)
                }
            }.show(fragmentManager, NormalSelectionDialog::class.java.simpleName)
        }
        private const val KEY_TITLE = "key_title"
        private const val KEY_DATA_LIST = "key_data_list"
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_normal_selection, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        handler?.onDismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // onClear runs on each start, including when the dialog becomes visible again after its
        // host resumes.
        handler?.onClear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // readArguments must come before bindViews, which shows the title, and setupList before
        // bindItemClick, which needs the adapter it creates.
        readArguments()
        bindViews(view)
        setupList()
        bindItemClick()
    }

    override fun getTheme(): Int = R.style.ChartLoginDialog


}

/*
 * Bottom sheet that lists the report dates from reportDateList and returns one through
 * onClickListener. Tapping an item child stores it as the pending choice and highlights it by its
 * display text. Confirm passes the pending choice on and then dismisses; cancel only dismisses.
 * The incoming selectItem only sets the first highlight.
 */
package com.soltetec.newstar.module.weldetix

import android.content.Context
import android.os.Bundle
import app.support.numbers.setClickListener
import com.soltetec.base.dialog.BaseNewBottomSheetDialog
import com.soltetec.jupiter.databinding.DialogSelectAuarterBinding
import com.sina.ggt.httpprovider.data.weldetix.ReportDateListData
import binding.ViewBindingDelegate as ViewBindingProperty

/**
 * @description 选择季报弹框
 * */
class SelectQuarterDialog(
    context: Context,
    private var selectItem: String,
    private var reportDateList: List<ReportDateListData>?,
    var onClickListener: (ReportDateListData) -> Unit
) :
    BaseNewBottomSheetDialog(context) {

    private val viewBinding by ViewBindingProperty(DialogSelectAuarterBinding::class.java)
    /**
     * Stays null until an item is tapped, so confirming at once calls no listener.
     */
    private var selectedData: ReportDateListData? = null
    private val quarterAdapter by lazy {
        SelectQuarterAdapter().apply {
            setOnItemChildClickListener { adapter, _, position ->
                val selectedCategoryData = adapter.data[position] as ReportDateListData
                selectedData = selectedCategoryData
                // A null display is highlighted as an empty string.
                setSelectItem(selectedCategoryData.display ?: "")
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(viewBinding) {
            tvCancel.setClickListener {
                dismiss()
            }

            tvConfirm.setClickListener {
                selectedData?.also { onClickListener(it) }
                dismiss()
            }

            recyclerView.adapter = quarterAdapter
        }
        // The highlight key is set before the list data is supplied.
        quarterAdapter.setSelectItem(selectItem)
        quarterAdapter.setNewData(reportDateList)
    }

    override fun getPeekHeight(): Int {
        return -2
    }

}

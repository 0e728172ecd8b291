/*
 * Shows a confirmation that removes a list of stocks either from the current group only or from
 * every group. The group is treated as every group when OptionalStockManager.isAllGroup accepts
 * the group name or the checkbox is ticked. setRemoveData must run before show, because show reads
 * groupName to pick the title, text style and whether the checkbox appears. Submitting works on an
 * IO thread. When logged in, the server delete through StockOperator comes first, and the local
 * lists change only on its success. When logged out, only the local lists change. Success ends in
 * a toast, the caller's callback and dismissal.
 */
package com.soltetec.newstar.module.quote.optional.widget

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import app.common.runOnIoThread
import app.optional.OptionalStockManager
import app.optional.StockOperator
import app.share3.UserHelper
import app.support.numbers.getColorCompat
import app.support.numbers.isVisible
import app.support.numbers.setClickListener
import app.support.numbers.setVisible
import com.lorneza.data.Stock
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.DialogOptionRemoveLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.ToastUtils
import binding.ViewBindingDelegate

/**
 * Confirms removing the selected stocks from the current group or from all groups.
 */
class OptionSettingRemoveDialog @JvmOverloads constructor(
    context: Context,
) : AppCompatDialog(context, R.style.BaseDialog) {
    private val binding by ViewBindingDelegate(DialogOptionRemoveLayoutBinding::class.java)
    /**
     * Stays null until setRemoveData runs; a null or empty list makes submit return silently and
     * leaves the dialog open.
     */
    private var stockList: List<Stock>? = null
    /**
     * Passed unchanged as the group argument of StockOperator.deleteStocks and used nowhere else.
     */
    private var groupType: Int = 0
    private var groupName: String = ""

    /**
     * Both callbacks are optional and are invoked only after the dialog has decided the outcome.
     */
    private var onSuccess: (() -> Unit)? = null
    private var onError: (() -> Unit)? = null

    init {
        binding.cancelView.setClickListener { dismiss() }
        binding.submitView.setClickListener { onRemoveAction() }
    }

    private fun onRemoveAction() {
        runOnIoThread {
            val list = stockList ?: return@runOnIoThread
            if (list.isEmpty()) return@runOnIoThread

            if (UserHelper.getInstance().isLoggedIn()) {
                // Either condition widens the removal to all groups, so a checked box on an
                // ordinary group behaves like removing from the all-group.
                val isAllGroup = OptionalStockManager.isAllGroup(groupName) || binding.checkboxView.isChecked
                // 2: remove from all groups, 1: remove from the current group only
                val type = if (isAllGroup) 2 else 1
                // Local lists are edited only inside onSuccess, so a failed server delete leaves
                // every local group unchanged.
                StockOperator.deleteStocks(list, groupType, type, object : StockOperator.DeleteCallback {
                    override fun onFailure() {
                        onRemoveFailed()
                    }

                    override fun onSuccess() {
                        if (isAllGroup) {
                            // Removes the whole list from each group name that
                            // OptionalStockManager reports.
                            OptionalStockManager.getGroupNames().forEach {
                                OptionalStockManager.removeStocksFromGroup(list, it.groupName)
                            }
                        } else OptionalStockManager.removeStocksFromGroup(list, groupName)
                        onRemoveSuccess(isAllGroup)
                    }
                })
            } else {
                // When not logged in, nothing is sent to the server and only the local lists
                // change, with the same scope as when logged in.
                val isAllGroup = OptionalStockManager.isAllGroup(groupName) || binding.checkboxView.isChecked
                if (isAllGroup) {
                    OptionalStockManager.getGroupNames().forEach {
                        OptionalStockManager.removeStocksFromGroup(list, it.groupName)
                    }
                } else OptionalStockManager.removeStocksFromGroup(list, groupName)
                // The toast, the callback and dismiss touch the UI, so they are moved off the IO
                // thread before running.
                withContext(Dispatchers.Main) {
                    onRemoveSuccess(isAllGroup)
                }
            }
        }
    }

    /**
     * Only stores its values; the dialog's look is applied later in show, so call this first.
     */
    fun setRemoveData(
        stockList: List<Stock>,
        type: Int,
        groupName: String,
        onSuccess: () -> Unit,
        onError: () -> Unit,
    ) {
        this.stockList = stockList
        this.groupName = groupName
        groupType = type
        this.onError = onError
        this.onSuccess = onSuccess
    }

    private fun setTitleAndContent(title: String, content: String) {
        binding.boldText.text = title
        binding.leftText.text = content
    }

    private fun onRemoveFailed() {
        dismiss()
        ToastUtils.showToast(context, "删除失败")
        onError?.invoke()
    }

    /**
     * Shows the toast before dismiss and then runs the caller's callback; the message depends on
     * whether the removal covered all groups.
     */
    private fun onRemoveSuccess(isAll: Boolean) {
        ToastUtils.showToast(context, if (isAll) "股票已从全部分组中删除" else "股票已从当前分组中删除")
        onSuccess?.invoke()
        dismiss()
    }

    /**
     * Toggles the checkbox only while it is visible; show attaches this only for groups that are
     * not the all-group.
     */
    private fun onContainerClick(view: View) {
        binding.checkboxView.apply {
            if (isVisible()) {
                isChecked = !isChecked
            }
        }
    }

    override fun show() {
        // The all-group gets a plain prompt in larger, darker text. Other groups get a smaller
        // grey hint, a visible checkbox and a clickable container.
        if (OptionalStockManager.isAllGroup(groupName)) {
            setTitleAndContent("提示", "确认删除已选股票？")
            binding.leftText.setTextColor(context.getColorCompat(R.color.text_title_dark))
            binding.leftText.textSize = 15.0f
        } else {
            setTitleAndContent("确定从该分组中删除？", "同时将该股票从所有分组中删除")
            binding.checkboxView.setVisible()
            binding.leftText.setTextColor(context.getColorCompat(R.color.text_content_gray))
            binding.leftText.textSize = 12.0f
            binding.container.setOnClickListener { onContainerClick(it) }
        }
        super.show()
    }
}

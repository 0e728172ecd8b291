/*
 * Bottom-anchored dialog that, for one stock, offers to change its groups or to drop it from every
 * group holding it. Only the secondary constructor sets the stock; without a stock, both actions
 * do nothing. Changing groups hands off to AddOptionalGroupDialog. Removing edits local groups
 * through OptionalStockManager, then shows a toast, runs onRemoveCallback and dismisses.
 */
package com.soltetec.newstar.module.quote.optional.widget

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import app.optional.OptionalStockManager
import app.support.numbers.setClickListener
import com.lorneza.data.Stock
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.DialogRemoveOptionalGroupBinding
import util.ToastUtils
import binding.ViewBindingDelegate

class RemoveOptionalGroupDialog(context: Context) : AppCompatDialog(context) {
    private val binding by ViewBindingDelegate(DialogRemoveOptionalGroupBinding::class.java)
    private var stock: Stock? = null
    /**
     * Defaults to a no-op, so callers may leave it unset.
     */
    var onRemoveCallback: () -> Unit = {}

    init {

        binding.modifyGroup.setClickListener { onModifyGroup() }
        binding.removeStock.setClickListener { onRemoveStock() }
        binding.cancelAction.setClickListener { dismiss() }
    }

    constructor(context: Context, stock: Stock) : this(context) {
        this.stock = stock
    }

    private fun onModifyGroup() {
        stock?.let {
            // This dialog closes whenever the result callback fires, but onRemoveCallback runs
            // only when the result is true.
            AddOptionalGroupDialog(context, it).apply {
                resultCallback = {
                    if (it) onRemoveCallback()
                    this@RemoveOptionalGroupDialog.dismiss()
                }
            }.show()
        }
    }

    private fun onRemoveStock() {
        val addGroup = stock?:return
        // Removes by groupId, visiting each group that currently contains the stock.
        OptionalStockManager.getGroupsContainingStock(addGroup).forEach {
            OptionalStockManager.removeStockFromGroup(addGroup, it.groupId)
        }
        ToastUtils.showToast(context, context.resources.getString(R.string.text_remove_option))
        onRemoveCallback()
        dismiss()
    }

    /**
     * The window is styled here, once it exists: transparent, unpadded, full width and anchored at
     * the bottom with a slide animation.
     */
    override fun onStart() {
        super.onStart()
        val win = window ?: return
        win.setBackgroundDrawableResource(R.color.transparent)
        win.decorView.setPadding(0, 0, 0, 0)
        win.attributes?.apply {
            gravity = Gravity.BOTTOM
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            windowAnimations = R.style.BottomInBottomOut
        }.let {
            win.attributes = it
        }
    }

}

/*
 * Binds each Stock in the search history list to the tvName text view, showing its display name
 * passed through orDashes.
 */
package com.soltetec.meta.search.histroy

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.support.numbers.orDashes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.meta.R
import common.getDisplayName

internal class HistoryAdapter(val historyView: SearchDiagnosisHistoryView, layoutId: Int) : BaseQuickAdapter<Stock, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: Stock?) {
        // A null item leaves the recycled row unchanged.
        item ?: return
        val textView = holder.getView<TextView>(R.id.tvName)
        // In compact mode the label shrinks to its content width with no top margin. The cast
        // requires the TextView to be the row's root view, laid out directly in the RecyclerView.
        // Rows bound outside compact mode keep whatever params they already had.
        if (historyView.compactMode) {
            val params = textView.layoutParams as RecyclerView.LayoutParams
            params.width = RecyclerView.LayoutParams.WRAP_CONTENT
            params.topMargin = 0
            textView.layoutParams = params
        }
        textView.text = item.getDisplayName().orDashes()
    }
}

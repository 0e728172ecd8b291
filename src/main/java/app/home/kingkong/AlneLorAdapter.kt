/*
 * Replaces the adapter's items with the given list, or just clears them when it is null, then
 * redraws everything.
 */
package app.home.kingkong

import com.soltetec.jupiter.module.home.data.AlneLorDataItem
import com.belromex.view.recyclerview.adapter.BaseMultiTypeAdapter

fun BaseMultiTypeAdapter.setItems(list: MutableList<AlneLorDataItem>?) {
    this.list.clear()
    if (list != null) {
        this.list.addAll(list)
    }
    notifyDataSetChanged()
}

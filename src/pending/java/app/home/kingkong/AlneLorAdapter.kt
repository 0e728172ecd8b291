package app.home.kingkong

import com.soltetec.jupiter.module.home.data.AlneLorDataItem
import com.belromex.view.recyclerview.adapter.BaseMultiTypeAdapter

/**
 * A null list leaves the adapter empty; every call redraws all rows.
 */
fun BaseMultiTypeAdapter.setItems(list: MutableList<AlneLorDataItem>?) {
    data.clear()
    if (list != null) {
        data.addAll(list)
    }
    notifyDataSetChanged()
}

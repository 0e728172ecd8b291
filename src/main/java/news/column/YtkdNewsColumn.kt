/*
 * List item that holds a column's news entries, tagged with its item type.
 */
package news.column

import app.adapter.item.MultiItemBean
import com.soltetec.jupiter.module.home.data.YtkdNewsInfo

class YtkdNewsColumn(
    var iType: Int = 0,
    var ytkdColumnInfoList: List<YtkdNewsInfo?>? = null
) : MultiItemBean(iType)

package optional

import android.widget.TextView

/**
 * Desc: 自选tab对应的列column对应的实体
 *
 */
data class TabColumnBean(val name: String, val textView: TextView, var sortType: Int)

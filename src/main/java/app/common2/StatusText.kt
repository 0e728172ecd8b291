/*
 * Maps the trade flag to one of two fixed status strings.
 */
package app.common2

import android.widget.TextView

fun TextView.setStatusText(hasTrade: Boolean) {
    this.text = getStatusMessage(hasTrade)
}

fun getStatusMessage(hasTrade: Boolean): String {
    return if (hasTrade) "9:25开始更新，请稍后…" else "暂无数据"
}

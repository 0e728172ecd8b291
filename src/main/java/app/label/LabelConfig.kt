/*
 * Holds a label's settings; gravity defaults to end-aligned and vertically centred, and only
 * sortType can change later.
 */
package app.label

import android.view.Gravity

class LabelConfig(
    val labelName: String,
    val labelType: Int,
    val offset: Int = 0,
    val gravity: Int = Gravity.END or Gravity.CENTER_VERTICAL,
    remark: String? = null,
    sortType: String = "NOTHING"
) {
    var sortType: String = sortType
}

package zennetix

import android.graphics.RectF

/**
 * 板块大图模型
 */
class ZenneTixData {
    /**
     * Declared val with 0, so every instance keeps index 0.
     */
    val index: Int = 0
    var title: String = ""
    var subtitle: String? = ""
    var code: String = ""

    /**
     * Label state of the cell list: 0 hides the label, 1 to 3 show the placeholder text.
     */
    var type: Int = 0

    /**
     * Starts as an empty RectF.
     */
    val rect: RectF = RectF()

    /**
     * 此板块的所有自组成部分的集合
     */
    val items: MutableList<RectItemBean> = ArrayList()
}

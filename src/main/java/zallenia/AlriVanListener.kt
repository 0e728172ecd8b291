/*
 * Callbacks for when a course item is shown or clicked, passing the item and its position.
 */
package zallenia

import com.soltetec.base.data.AlriVanBean

interface AlriVanListener {
    /**
     * 微课曝光埋点
     */
    fun onCourseShow(courseBean: AlriVanBean,position: Int)

    /*
    * 点击微课
    * */
    fun onCourseClick(courseBean: AlriVanBean, position: Int)
}

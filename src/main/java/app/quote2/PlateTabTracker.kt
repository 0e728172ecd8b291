/*
 * Reports entry into a plate list, deriving the type from bkType. "GN" is checked first, so a
 * value containing both "GN" and "DY" counts as concept; anything matching neither counts as
 * industry.
 */
package app.quote2

import com.sina.ggt.sensorsdata.SensorsBaseEvent

/**
 * 板块相关的事件追踪
 *
 */
object PlateTabTracker {
    /**
     * 进入板块列表
     */
    @JvmStatic
    fun trackPlateTabEnter(bkType: String, title: String?, code: String?, source: String) {
        val type = when {
            bkType.contains("GN") -> "concept"
            bkType.contains("DY") -> "region"
            else -> "industry"
        }
        SensorsBaseEvent.onEvent("enter_specific_platetab", "type", type, "title", title, "code", code, "source", source)
    }

}

/*
 * Wraps a read-only list of MetricData values as one object.
 */
package model

import com.soltetec.meta.ui.activity.home.discover.model.MetricData

class MetricListHolder(val targetList:List<MetricData>)

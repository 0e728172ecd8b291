/*
 * Wraps one MetricData value in an immutable holder object.
 */
package model

import com.soltetec.meta.ui.activity.home.discover.model.MetricData

class MetricHolder(val metricData: MetricData)

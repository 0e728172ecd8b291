/*
 * Wraps one MetricData value; same shape as MetricHolder, separate type.
 */
package model

import com.soltetec.meta.ui.activity.home.discover.model.MetricData

class MetricWrapper(val metricData: MetricData)

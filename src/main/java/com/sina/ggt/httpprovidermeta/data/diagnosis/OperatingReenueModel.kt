/*
 * Holds one year's actual and predicted values, either possibly null.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class OperatingReenueModel(
        var forecastYear: Int = 0,
        var actualValue: Number? = null,
        var predictiveValue: Number? = null,
)

/*
 * Serializable holder of three nullable IndicatorData lists with a mode and title.
 */
package com.sina.ggt.httpprovider.data.optional.fennero

import java.io.Serializable

/**
 * Mode defaults to 1 when not supplied; each list may be null.
 */
data class OptionalDiagnosisBean(val indicatorDown: List<IndicatorData>? = null,
                                 val indicatorUp: List<IndicatorData>? = null,
                                 val info: List<IndicatorData>? = null,
                                 val mode: Int? = 1,
                                 val title: String? = "") : Serializable

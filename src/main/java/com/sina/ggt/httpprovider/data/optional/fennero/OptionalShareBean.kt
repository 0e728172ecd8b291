/*
 * Groups four optional share sections (change, indicator list, limit and up), each null when
 * absent.
 */
package com.sina.ggt.httpprovider.data.optional.fennero

data class OptionalShareBean(val change: ChangeShareBean? = null,
                             val indicator: List<IndicatorShareBean>? = null,
                             val limit: LimitShareBean? = null,
                             val up: UpShareBean? = null)

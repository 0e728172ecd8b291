/*
 * Immutable plate entry; stock defaults to a new TempStock and the change rate to null.
 */
package com.soltetec.meta.data

data class PlateConceptBeanItem constructor(
    val market: String? = "",
    val plateCode: String? = "",
    val plateName: String? = "",
    val pxChangeRate: Double? = null,
    val stock: TempStock? = TempStock(),
    val typeCode: String? = ""
)

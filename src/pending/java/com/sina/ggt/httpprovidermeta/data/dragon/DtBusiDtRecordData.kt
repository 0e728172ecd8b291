/*
 * Carries a single nullable hasRecord flag, where null stays distinct from false.
 */
package com.sina.ggt.httpprovidermeta.data.dragon

data class DtBusiDtRecordData(
        val hasRecord:Boolean? = null
)

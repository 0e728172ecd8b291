/*
 * Wraps one nullable flag, so null stays distinct from false.
 */
package com.sina.ggt.httpprovider.data.dragon

data class DtBusiDtRecordData(
        val hasRecord: Boolean? = null
)

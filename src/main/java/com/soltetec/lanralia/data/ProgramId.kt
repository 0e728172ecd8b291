/*
 * Pairs a program id with a list time, both nullable Longs defaulting to zero.
 */
package com.soltetec.lanralia.data

data class ProgramId(
    var programId: Long? = 0,
    var programListTime: Long? = 0
)

/*
 * Mutable holder for an optional timestamp, which is null until it is set.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.feihushen.data

class UpdateTime(
    var time: Long? = null
)

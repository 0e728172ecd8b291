/*
 * Collector that accepts every countdown value and discards it without doing anything.
 */
package com.soltetec.meta.model

import kotlinx.coroutines.flow.FlowCollector

internal object CountDownCollector : FlowCollector<Int> {
    override suspend fun emit(value: Int) {}
}

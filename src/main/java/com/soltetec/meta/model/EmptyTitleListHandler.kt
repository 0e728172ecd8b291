/*
 * Title-list handler that ignores whatever list it receives.
 */
package com.soltetec.meta.model

internal object EmptyTitleListHandler : Function1<List<String>, Unit> {
    override fun invoke(it: List<String>) {}
}

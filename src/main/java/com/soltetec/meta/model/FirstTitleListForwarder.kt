/*
 * Passes each title list unchanged to the wrapped send-message block and adds no logic of its own.
 */
package com.soltetec.meta.model

internal class FirstTitleListForwarder(private val sendMessageBlock: Function1<List<String>, Unit>) : Function1<List<String>, Unit> {
    override fun invoke(titleList: List<String>) {
        sendMessageBlock.invoke(titleList)
    }
}

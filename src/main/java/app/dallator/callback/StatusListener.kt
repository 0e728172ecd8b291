/*
 * Callback with a single method that reports a true or false status.
 */
package app.dallator.callback

interface StatusListener {

    fun onStatus(status: Boolean)

}

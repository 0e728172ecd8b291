/*
 * Single-method callback interface signalling completion through onFinish.
 */
package app.callback

interface Callback2 {
    fun onFinish()
}

/*
 * Three hooks for a result's start, error and success phases.
 */
package app.mvvm

interface ResultCallback {
    fun onStart()
    fun onError()
    fun onSuccess()
}

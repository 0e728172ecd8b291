/*
 * Three no-argument completion events; CallbackHolder implements them with optional lambdas.
 */
package app.fetch

interface ResultCallback {

    fun onComplete()

    fun onError()

    fun onSuccess()
}

/*
 * Declares a callback that receives a result label and optional string extras.
 */
package app.callback3

import java.util.HashMap

interface ResultCallback {
    fun onResult(what: String, extras: HashMap<String, String>?)
}

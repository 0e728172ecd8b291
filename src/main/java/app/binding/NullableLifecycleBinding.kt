/*
 * Holds a nullable view binding cleared on lifecycle destroy; with a null lifecycle, only explicit
 * clearBinding calls reset it.
 */
package app.binding

import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import app.lifecycle2.observeDestroy

abstract class NullableLifecycleBinding<T : ViewBinding>(lifecycle: Lifecycle?) {
    var binding: T? = null

    init {
        lifecycle?.observeDestroy { clearBinding() }
    }

    fun clearBinding() {
        binding = null
    }
}

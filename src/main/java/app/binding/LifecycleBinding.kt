/*
 * Holds a nullable view binding that is cleared when the given lifecycle reports destroy.
 */
package app.binding

import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import app.lifecycle2.observeDestroy

abstract class LifecycleBinding<T : ViewBinding>(lifecycle: Lifecycle?) {
    var binding: T? = null

    fun clearBinding() {
        binding = null
    }

    init {
        // A null lifecycle registers nothing, so clearing falls to callers of clearBinding.
        lifecycle?.observeDestroy { clearBinding() }
    }
}

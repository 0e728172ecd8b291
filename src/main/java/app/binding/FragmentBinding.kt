/*
 * Holds a nullable view binding and clears it to null when the fragment's own lifecycle, observed
 * from construction, reports destroy.
 */
package app.binding

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.lifecycle2.observeDestroy

abstract class FragmentBinding<T : ViewBinding>(fragment: Fragment) {
    var binding: T? = null

    init {
        fragment.lifecycle.observeDestroy { clearBinding() }
    }

    fun clearBinding() {
        binding = null
    }
}

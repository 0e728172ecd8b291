package binding

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.soltetec.android.viewbinding.ext.LifecycleObserver
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binding of the view a fragment returned from onCreateView. It is bound on the first read after
 * the view exists and dropped when that view is destroyed, so a recreated view gets a new binding.
 */
class FragmentViewBindingDelegate<VB : ViewBinding>(
    private val bindingClass: Class<VB>,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, VB> {

    private var binding: VB? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        binding?.let { return it }
        val view = fragment.view
            ?: throw IllegalStateException("${property.name} read while ${fragment.javaClass.simpleName} has no view")
        val created = BindingReflection.bind(bindingClass, view)
        binding = created
        val viewLifecycle = fragment.viewLifecycleOwner.lifecycle
        viewLifecycle.addObserver(LifecycleObserver(viewLifecycle) { binding = null })
        return created
    }
}

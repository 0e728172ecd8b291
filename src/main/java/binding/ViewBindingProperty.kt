package binding

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binding of a custom view group's own layout. The layout is inflated into the view group on
 * the first read (usually from init) and the same binding is returned afterwards.
 */
class ViewBindingProperty<VB : ViewBinding>(private val bindingClass: Class<VB>) : ReadOnlyProperty<ViewGroup, VB> {

    private var binding: VB? = null

    override fun getValue(thisRef: ViewGroup, property: KProperty<*>): VB {
        return binding ?: BindingReflection.inflateInto(bindingClass, thisRef).also { binding = it }
    }
}

package delegate

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import binding.ViewBindingProperty as GroupBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binding of a custom view group's own layout, typed by the view that owns it. The layout is
 * inflated into the view on the first read and the same binding is returned afterwards.
 */
class ViewBindingProperty<in V : ViewGroup, VB : ViewBinding>(bindingClass: Class<VB>) : ReadOnlyProperty<V, VB> {

    private val group = GroupBinding(bindingClass)

    override fun getValue(thisRef: V, property: KProperty<*>): VB = group.getValue(thisRef, property)
}

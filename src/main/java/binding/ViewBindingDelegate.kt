package binding

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binding created on the first read and kept. In a view group the layout is inflated into the
 * group; in a dialog or activity it is inflated and set as the content view, so their onCreate
 * only has to read the property.
 */
class ViewBindingDelegate<VB : ViewBinding>(private val bindingClass: Class<VB>) : ReadOnlyProperty<Any, VB> {

    private var binding: VB? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): VB {
        binding?.let { return it }
        val created = when (thisRef) {
            is ViewGroup -> BindingReflection.inflateInto(bindingClass, thisRef)
            is Dialog -> BindingReflection.inflate(bindingClass, LayoutInflater.from(thisRef.context))
                .also { thisRef.setContentView(it.root) }
            is Activity -> BindingReflection.inflate(bindingClass, thisRef.layoutInflater)
                .also { thisRef.setContentView(it.root) }
            else -> throw IllegalStateException(
                "${property.name}: ${thisRef.javaClass.name} is not a view group, dialog or activity")
        }
        binding = created
        return created
    }
}

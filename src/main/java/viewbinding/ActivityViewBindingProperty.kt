package viewbinding

import android.app.Activity
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import binding.BindingReflection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binding of an activity's content, created on the first read and kept. If the activity has
 * already set its layout, the binding is bound to that content view; otherwise the layout of
 * [bindingClass] is inflated and set as the content view.
 */
class ActivityViewBindingProperty<VB : ViewBinding>(
    private val bindingClass: Class<VB>,
    private val activity: Activity
) : ReadOnlyProperty<Activity, VB> {

    private var binding: VB? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): VB {
        binding?.let { return it }
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val created = if (content != null && content.childCount > 0) {
            BindingReflection.bind(bindingClass, content.getChildAt(0))
        } else {
            BindingReflection.inflate(bindingClass, activity.layoutInflater).also { activity.setContentView(it.root) }
        }
        binding = created
        return created
    }
}

package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Calls the static factories every generated `*Binding` class has: `inflate(LayoutInflater)`,
 * `inflate(LayoutInflater, ViewGroup, boolean)` (or `inflate(LayoutInflater, ViewGroup)` for
 * `<merge>` layouts) and `bind(View)`.
 */
internal object BindingReflection {

    /**
     * Inflates the layout as the content of [parent]: attached to it, so the parent's own
     * layout params and children apply.
     */
    fun <VB : ViewBinding> inflateInto(bindingClass: Class<VB>, parent: ViewGroup): VB {
        val inflater = LayoutInflater.from(parent.context)
        val attaching = try {
            bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        } catch (e: NoSuchMethodException) {
            null
        }
        val result = if (attaching != null) {
            attaching.invoke(null, inflater, parent, true)
        } else {
            // A <merge> root has no view of its own: its children go straight into the parent.
            bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                .invoke(null, inflater, parent)
        }
        return bindingClass.cast(result)!!
    }

    /** Inflates a detached layout, for windows that take it as their content view. */
    fun <VB : ViewBinding> inflate(bindingClass: Class<VB>, inflater: LayoutInflater): VB =
        bindingClass.cast(bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater))!!

    /** Binds a view tree that is already inflated. */
    fun <VB : ViewBinding> bind(bindingClass: Class<VB>, view: View): VB =
        bindingClass.cast(bindingClass.getMethod("bind", View::class.java).invoke(null, view))!!
}

/*
 * Finds the ViewModel type given as a generic argument of a class or one of its superclasses. It
 * then obtains an instance scoped to the given activity or fragment, or null when none applies.
 */
package app.mvvm2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

class ViewModelHelper {
    companion object {

        // Walks up the class hierarchy and creates the ViewModel given as a generic type argument.
        @Suppress("UNCHECKED_CAST")
        fun <T : ViewModel> findViewModel(context: Any, clazzSrc: Class<*>): T? {
            var model: ViewModel? = null
            var clazz: Class<*>? = clazzSrc

            while (model == null && clazz != null) {
                // Every class visited must have a parameterized superclass, or this cast throws.
                val types = (clazz.genericSuperclass as ParameterizedType).actualTypeArguments
                for (type in types) {
                    if (type is Class<*> && ViewModel::class.java.isAssignableFrom(type)) {
                        // Several ViewModel arguments in one class each overwrite model, so the
                        // last one wins.
                        model = createViewModel(context, type as Class<ViewModel>)
                    }
                }
                clazz = clazz.superclass
            }

            return model as T?
        }

        /**
         * Any context other than a FragmentActivity or Fragment yields null.
         */
        fun <T : ViewModel> createViewModel(context: Any, tClass: Class<T>): T? = when (context) {
            is FragmentActivity -> ViewModelProvider(context).get(tClass)
            is Fragment -> ViewModelProvider(context).get(tClass)
            else -> null
        }
    }
}

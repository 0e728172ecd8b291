/*
 * Static helpers that create ViewModels scoped to an activity, a fragment or the application,
 * chosen by the runtime type of the given owner. createViewModel builds a
 * SavedStateViewModelFactory for activities and fragments, seeded with the intent extras or the
 * fragment arguments. findLifecycleViewModel walks up a class's superclass chain. It looks for a
 * generic type argument that is a LifecycleViewModel subclass and creates that type through
 * createViewModel against the same owner. Both return null when the owner matches no supported
 * case.
 */
package app.viewmodel

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import com.nortevio.arch.FrameworkApplication
import com.nortevio.arch.LifecycleViewModel
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ViewModelUtil {


    companion object {
        /**
         * This just calls in to createViewModel
         */
        @JvmStatic
        fun <T: ViewModel> obtainViewModel(target: Any, modelClass: Class<T>) : T? {
            return createViewModel(target, modelClass)
        }

        /**
         * 递归遍历父类的泛型参数
         */
        fun <T : LifecycleViewModel?> findLifecycleViewModel(context: Any, clazzSrc: Class<*>): T? {
            var result: LifecycleViewModel? = null
            var clazz: Class<*>? = clazzSrc
            // The loop ends at the first created model or after the top class, whose superclass is
            // null; if createViewModel returns null, the search goes on to the next superclass.
            while (result == null && clazz != null) {
                val superType: Type?
                if (clazz!!.genericSuperclass != null && clazz!!.genericSuperclass is ParameterizedType) {
                    superType = clazz!!.genericSuperclass
                    for (type in (superType as ParameterizedType).actualTypeArguments) {
                        // Only plain class arguments are checked; type variables and nested
                        // generics such as List<X> are skipped.
                        if (type !is Class<*>) {
                            continue
                        }
                        if (LifecycleViewModel::class.java.isAssignableFrom(type)) {
                            // Example: for a class extending Base<FooViewModel, String>,
                            // FooViewModel is created and String is never reached.
                            result = createViewModel(context, type as Class<LifecycleViewModel>)
                            break
                        }
                    }
                }
                // 父类不带泛型参数时也继续向上查找
                clazz = clazz!!.getSuperclass()
            }
            return result as T?
        }

        fun <T: ViewModel>  createViewModel(context: Any, tClass: Class<T>): T? {
            var result: ViewModel? = null
            // The intent extras become the factory's default arguments, or null when the activity
            // has no intent.
            if (context is FragmentActivity) {
                val activity: ComponentActivity = context
                val modelFactory: SavedStateViewModelFactory =
                    SavedStateViewModelFactory(context.getApplication(),
                        activity as SavedStateRegistryOwner,
                        if (activity!!.getIntent() == null) null else activity!!.getIntent().getExtras())
                result = ViewModelProvider(activity!!.getViewModelStore(),
                    modelFactory)[tClass]
            } else if (context is Fragment) {
                val fragment: Fragment = context
                // A fragment that is not added gets no model, so null is returned.
                if (fragment!!.isAdded()) {
                    val modelFactory: SavedStateViewModelFactory =
                        SavedStateViewModelFactory(fragment!!.requireActivity().getApplication(),
                            fragment as SavedStateRegistryOwner,
                            fragment!!.getArguments())
                    result = ViewModelProvider(fragment!!.getViewModelStore(),
                        modelFactory)[tClass]
                }
            }
            // Checked separately from the branches above and scoped to the application store; the
            // cast requires FrameworkApplication to be a ViewModelStoreOwner.
            if (context is FrameworkApplication) {
                val application: FrameworkApplication = context
                result = ViewModelProvider(application as ViewModelStoreOwner,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(application!!) as ViewModelProvider.Factory)[tClass]
            }
            // Unchecked cast: the caller's T must match tClass.
            return result as T?
        }
    }
}

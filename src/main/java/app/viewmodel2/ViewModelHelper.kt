/*
 * Locates or creates ViewModels for activities, fragments or the application. findViewModel walks
 * a class's superclass chain and reads the generic type arguments at each level. It resolves
 * LifecycleViewModel subtypes through getViewModel until one yields an instance.
 * getFragmentViewModel picks the nearest lazy-loading BaseVMFragment ancestor, else the topmost
 * ancestor, else the activity, as the owner. getViewModel then picks a store. An activity or an
 * added fragment uses a saved-state factory. Otherwise it uses the AppConfigHelper application if
 * that owns a store, then the context if it is a FrameworkApplication, else it returns null.
 */
package app.viewmodel2

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.nortevio.arch.BaseVMFragment
import com.nortevio.arch.FrameworkApplication
import com.nortevio.arch.LifecycleViewModel
import app.config.AppConfigHelper
import java.lang.reflect.ParameterizedType

class ViewModelHelper {

    companion object ViewModelFinder {

        /**
         * 沿父类链查找泛型参数中声明的 LifecycleViewModel 并获取实例
         */
        @Suppress("UNCHECKED_CAST")
        fun <T : LifecycleViewModel> findViewModel(
            context: Any,
            clazzSrc: Class<*>
        ): T? {
            var viewModel: T? = null
            var clazz: Class<*>? = clazzSrc
            // Stops at the first class level that yields a non-null instance. If every match
            // returns null, the search climbs past Object and ends with null.
            while (viewModel == null && clazz != null) {
                if (clazz.genericSuperclass != null && clazz.genericSuperclass is ParameterizedType) {
                    val actualTypeArguments =
                        (clazz.genericSuperclass as ParameterizedType).actualTypeArguments
                    for (type in actualTypeArguments) {
                        // If several type arguments at one level qualify, each is created and the
                        // last one is kept.
                        if (type is Class<*> && LifecycleViewModel::class.java.isAssignableFrom(type)) {
                            viewModel = getViewModel(context, type as Class<ViewModel>) as T?
                        }
                    }
                }
                clazz = clazz.superclass
            }
            return viewModel
        }

        fun <T : ViewModel> getFragmentViewModel(
            fragment: Fragment,
            clazzSrc: Class<T>
        ): T? {
            // The search starts at the parent, never the given fragment itself, so the fragment's
            // own store is not used.
            var parentOrThisFragment = fragment.parentFragment
            while (parentOrThisFragment != null
                && !isVMFragmentReady(parentOrThisFragment)
                && parentOrThisFragment.parentFragment != null
            ) {
                parentOrThisFragment = parentOrThisFragment.parentFragment
            }
            // For the chain child → A (not ready) → B (ready) → C, B is the owner. If none is
            // ready, the topmost C is used. If the fragment has no parent, the activity is the
            // owner.
            val activityOrParentFragment = parentOrThisFragment ?: fragment.requireActivity()
            return getViewModel(activityOrParentFragment, clazzSrc)
        }

        fun <T : ViewModel> getViewModel(context: Any, tClass: Class<T>): T? {
            // Intent extras or fragment arguments become the factory's default args, so
            // SavedStateHandle-based ViewModels can read them.
            if (context is FragmentActivity) {
                val savedStateViewModelFactory = SavedStateViewModelFactory(
                    context.application,
                    context,
                    context.intent?.extras
                )
                return ViewModelProvider(context.viewModelStore, savedStateViewModelFactory).get(tClass)

            } else if (context is Fragment && context.isAdded) {
                val savedStateViewModelFactory = SavedStateViewModelFactory(
                    context.requireActivity().application,
                    context,
                    context.arguments
                )
                return ViewModelProvider(context.viewModelStore, savedStateViewModelFactory).get(tClass)

            }
            // This store is checked before a FrameworkApplication context. The later branch runs
            // only when the helper has no application or that application owns no store.
            val application = AppConfigHelper.application
            if (application != null && application is ViewModelStoreOwner) {
                val classViewModel: T? =
                    ViewModelProvider(application, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(tClass)
                return classViewModel
            }
            if (context is FrameworkApplication) {
                return ViewModelProvider(
                    context,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(context as Application)
                ).get(tClass)
            }
            return null
        }

        fun isVMFragmentReady(fragment: Fragment): Boolean {
            // Only lazy-loading BaseVMFragment instances count as owners for child fragments.
            return fragment is BaseVMFragment<*> && fragment.isLazyLoadEnabled()
        }

    }
}

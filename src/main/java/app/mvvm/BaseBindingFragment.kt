/*
 * Base fragment page that builds its ViewBinding and ViewModel by reflection from the type
 * arguments the concrete subclass passes here. createView inflates the binding and returns its
 * root, and onViewBound creates the ViewModel before calling initView. The companion holds the
 * unchecked casts and the ViewModelProvider lookup, and onDestroy drops the viewModel reference.
 */
package app.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.lifecycle2.findInflateMethod
import app.lifecycle3.BasePage
import presenter.BasePresenter2
import java.lang.reflect.ParameterizedType

abstract class BaseBindingFragment<VM : ViewModel, VB : ViewBinding> :
    BasePage<BasePresenter2<*, *>>() {

    companion object Util2 {

        /**
         * Unchecked cast under erasure, so a type mismatch surfaces only where the value is later
         * used as a concrete type.
         */
        fun <VB> toBinding(input: Any): VB {
            return input as VB
        }

        fun <VM> toClass(input: Any): Class<VM> {
            return input as Class<VM>
        }

        /**
         * Returns the ViewModel from a ViewModelProvider scoped to c when c is a FragmentActivity
         * or Fragment, so repeated calls with the same owner get the same instance; any other c,
         * including null, gives null, and the base ViewModel class itself is rejected with an
         * exception.
         */
        private fun <VM : ViewModel> obtainViewModel(c: Any?, clazz: Class<VM>): VM? {
            if (clazz == ViewModel::class.java) {
                throw RuntimeException("请不要直接实例化ViewModel，请继承并实现其子类！")
            }
            if (c is FragmentActivity) {
                val factory = ViewModelProvider(c)
                return factory.get(clazz)
            }
            if (c is Fragment) {
                val factory = ViewModelProvider(c)
                return factory.get(clazz)
            }
            return null
        }

    }

    protected var binding: VB? = null
    protected var viewModel: VM? = null
    private var viewLifecycleOwner: LifecycleOwner? = null
    /**
     * Called from onViewBound after viewModel has been assigned.
     */
    abstract fun initView()

    /**
     * Open read-only views of binding and viewModel that subclasses may override.
     */
    open val mBinding: VB? get() = binding
    open val mViewModel: VM? get() = viewModel

    /**
     * 加载绑定组件
     */
    fun inflateBinding(inflater: LayoutInflater): VB {
        var binding: VB? = null
        // Requires the runtime class's direct superclass to be parameterized, otherwise this cast
        // throws; e.g. HomeFragment : BaseBindingFragment<HomeVM, FragmentHomeBinding> yields
        // [HomeVM, FragmentHomeBinding], and the first argument assignable to ViewBinding is used.
        val genericSuperclass = javaClass.genericSuperclass as ParameterizedType
        for (type in genericSuperclass.actualTypeArguments) {
            if (type is Class<*>) {
                //要求固定继承官ViewBinding
                if (ViewBinding::class.java.isAssignableFrom(type)) {
                    val method = type.findInflateMethod()
                    // Invoked as a static method (null receiver) with the inflater as its only
                    // argument.
                    val any = method.invoke(null, inflater)
                    binding = toBinding(any)
                    break
                }
            }
        }
        // Reached when no type argument is a concrete ViewBinding class, e.g. when they are type
        // variables.
        if (binding == null) {
            throw RuntimeException("$this" + "ViewBinding 不能为空！")
        }
        return binding!!
    }

    fun createViewModel(c: Any?): VM? {
        var viewModel: VM? = null
        var mClass: Class<*>? = javaClass
        // Scans the type arguments of the runtime class's generic superclass for ViewModel
        // subclasses; the loop ends once a ViewModel is obtained or mClass runs out of
        // superclasses.
        while (viewModel == null && mClass != null) {
            val genericSuperclass = javaClass.genericSuperclass as ParameterizedType
            for (type in genericSuperclass.actualTypeArguments) {
                if (type is Class<*>) {
                    if (ViewModel::class.java.isAssignableFrom(type)) {
                        viewModel = obtainViewModel(c, toClass<VM>(type))
                    }
                }
            }
            mClass = mClass.superclass
        }
        return viewModel
    }

    override fun bindFragment(fragment: Fragment, view: View) {
        viewLifecycleOwner = fragment.viewLifecycleOwner
        super.bindFragment(fragment, view)
    }

    override fun onViewBound(root: View?, savedInstanceState: Bundle?) {
        super.onViewBound(root, savedInstanceState)
        // context is passed as the owner; if it is neither a FragmentActivity nor a Fragment,
        // viewModel stays null when initView runs.
        viewModel = createViewModel(context)
        initView()
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stored before returning, so binding is set from here on and its root becomes the page's
        // view.
        binding = inflateBinding(inflater)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only this reference is cleared; the instance stays held by its ViewModelProvider store.
        viewModel = null
    }
}

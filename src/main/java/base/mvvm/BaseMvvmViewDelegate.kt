/*
 * Base page that builds its view binding and ViewModel from the concrete generic types a subclass
 * declares. createView finds the VB type argument by reflection and invokes that binding class's
 * inflate method, and bindFragment stores the fragment's view lifecycle owner. onViewBound then
 * obtains the VM through ViewModelProvider and calls initView, so subclasses can use viewModel
 * there. onDestroy drops the lifecycle owner and the ViewModel reference, after which viewModel
 * returns null and requireLifecycleOwner throws.
 */
package base.mvvm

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

abstract class BaseMvvmViewDelegate<VM : ViewModel, VB : ViewBinding> : BasePage<BasePresenter2<*, *>>() {
    // 界面ViewModel
    private var _viewModel: VM? = null
    // 界面ViewBinding
    private var _viewBinding: VB? = null

    private var lifecycleOwner: LifecycleOwner? = null

    open val viewBinding: VB?
        get() = _viewBinding

    open val viewModel: VM?
        get() = _viewModel

    /**
     * 创建ViewBinding
     */
    private fun inflateBinding(inflater: LayoutInflater): VB {
        // 获取参数化类型
        val type = javaClass.genericSuperclass as ParameterizedType
        // 获取类型参数
        val actualTypeArguments = type.actualTypeArguments
        // 遍历类型参数
        for (actualTypeArgument in actualTypeArguments) {
            // 拿到类
            if (actualTypeArgument is Class<*> && ViewBinding::class.java.isAssignableFrom(actualTypeArgument)) {
                // The first type argument that is a ViewBinding class wins; the method
                // findInflateMethod returns is invoked statically with the inflater as its only
                // argument.
                val findInflateMethod = actualTypeArgument.findInflateMethod()
                // 调用inflate方法
                return asViewBinding(findInflateMethod.invoke(null, inflater))
            }
        }
        // Reached when no type argument is a concrete ViewBinding class, for example when the
        // binding type is left generic.
        throw RuntimeException("$this${"ViewBinding 不能为空！"}")
    }

    /**
     * 获取和创建ViewModel
     */
    private fun createViewModel(owner: Any): VM? {
        // 获取子类
        var clazz: Class<*>? = javaClass
        // 获取参数化类型
        var type: ParameterizedType
        var model: VM? = null
        // 获取最顶级类进行反复遍历
        while (model == null && clazz != null) {
            // 获取参数化类型
            type = javaClass.genericSuperclass as ParameterizedType
            // 获取类型参数
            val actualTypeArguments = type.actualTypeArguments
            // 遍历类型参数
            for (actualTypeArgument in actualTypeArguments) {
                // 拿到类
                if (actualTypeArgument is Class<*>
                        && ViewModel::class.java.isAssignableFrom(actualTypeArgument)) {
                    // If several type arguments are ViewModel classes, the last one assigned wins;
                    // once model is non-null the while loop stops.
                    model = provideViewModel(owner, asClass<VM>(actualTypeArgument))
                }
            }
            // 获取下一父类
            clazz = clazz?.superclass
        }
        // Null when no ViewModel type argument exists or the owner is neither a FragmentActivity
        // nor a Fragment.
        return model
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleOwner = null
        _viewModel = null
    }

    /**
     * 获取生命周期管理者
     */
    fun requireLifecycleOwner(): LifecycleOwner =
            lifecycleOwner
                    ?: throw RuntimeException("请调用 BaseMVVMViewDelegate 中的 bind ${"方法绑定 LifecycleOwner！"}")

    /**
     * 绑定Fragment事件
     */
    override fun bindFragment(fragment: Fragment, view: View) {
        // Uses the view lifecycle owner, not the fragment, so observers tied to it stop when the
        // fragment's view is destroyed.
        lifecycleOwner = fragment.viewLifecycleOwner
        super.bindFragment(fragment, view)
    }

    override fun onViewBound(view: View?, bundle: Bundle?) {
        super.onViewBound(view, bundle)
        // The ViewModel is scoped to context; an activity owner gives one instance shared by every
        // page in that activity that asks for the same class.
        _viewModel = createViewModel(context)
        initView()
    }

    /**
     * 实现界面UI的初始化
     */
    abstract fun initView()

    /**
     * The subclass must extend this class directly with concrete type arguments, otherwise the
     * ParameterizedType cast in inflateBinding throws ClassCastException.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 生成ViewBinding
        _viewBinding = inflateBinding(inflater)
        // 返回
        return _viewBinding!!.root
    }

    companion object ViewModelBindingHelper {
        /**
         * Unchecked casts: the type parameter is erased, so a wrong type only fails later where
         * the result is used.
         */
        @Suppress("UNCHECKED_CAST")
        fun <VM> asClass(obj: Any): Class<VM> = obj as Class<VM>

        @Suppress("UNCHECKED_CAST")
        fun <VB> asViewBinding(obj: Any): VB = obj as VB

        private fun <VM : ViewModel> provideViewModel(owner: Any, target: Class<VM>): VM? {
            if (target == ViewModel::class.java) {
                // Rejects the type argument being ViewModel itself rather than a subclass.
                throw RuntimeException("请不要直接实例化ViewModel，请继承并实现其子类！")
            }
            // ViewModelProvider.get returns the existing instance for this owner and class when
            // one was created before.
            return when (owner) {
                is FragmentActivity -> ViewModelProvider(owner).get(target)
                is Fragment -> ViewModelProvider(owner).get(target)
                else -> null
            }
        }
    }
}

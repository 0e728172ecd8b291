/*
 * Base RecyclerView adapter that inflates each row's ViewBinding by reflection from the subclass's
 * type arguments and hands typed bindings to subclass hooks. onCreateViewHolder inflates a
 * binding, keeps the latest one in binding and wraps it in BaseViewBindingViewHolder. The bind
 * overloads cast the holder's binding back to VB and pass it, with data[position], to bindItem or
 * the payload hooks. setData, addData and clearData change data and send the matching
 * notifications.
 */
package com.nortevio.arch.mvvm

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseViewBindingAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<BaseViewBindingViewHolder>() {

    /**
     * Latest binding inflated by onCreateViewHolder; getContext reads it, so it throws until a
     * first view holder has been created.
     */
    var binding: VB? = null
    val data: MutableList<T> = ArrayList()

    override fun getItemCount(): Int = data.size

    abstract fun bindItem(binding: VB, item: T, position: Int)

    open fun bindItemPayloads(
        viewBinding: VB,
        item: T,
        position: Int,
        payloads: MutableList<Any>
    ) {
    }

    // 通过反射调用泛型参数中 ViewBinding 类型的 inflate 方法
    @Suppress("UNCHECKED_CAST")
    fun inflateBinding(parent: ViewGroup): VB {
        // genericSuperclass is the runtime class's direct parent, so the concrete adapter must
        // extend this class directly with concrete T and VB. Each type argument is cast to Class,
        // and the first one assignable to ViewBinding wins; with none, binding stays null and the
        // !! below throws.
        val superClass = javaClass.genericSuperclass
        val types = (superClass as ParameterizedType).actualTypeArguments
        var binding : VB? = null
        for (type in types) {
            val clazz = type as Class<*>
            if (ViewBinding::class.java.isAssignableFrom(clazz)) {
                binding = clazz.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    java.lang.Boolean.TYPE
                ).invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
                break
            }
        }
        return binding!!
    }

    public fun getContext(): Context {
        return binding?.root?.context!!
    }

    override fun onBindViewHolder(holder: BaseViewBindingViewHolder, position: Int) {
        bindItem(holder.binding as VB, data[position], position)
    }

    override fun onBindViewHolder(
        holder: BaseViewBindingViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The default three-argument bind calls the two-argument one, so a payload bind runs
        // bindItem first and then both payload hooks.
        super.onBindViewHolder(holder, position, payloads)
        bindItemPayloads(holder.binding as VB, data[position], position, payloads)
        bindItemWithPayloads(holder.binding as VB, data[position], position, payloads)
    }

    /** Appends and notifies the inserted range. */
    fun addData(list: List<T>) {
        data.addAll(list)
        // The start is the old size: 3 items plus 2 new ones gives a range starting at 3 with a
        // length of 2.
        notifyItemRangeInserted(data.size - list.size, list.size)
    }

    /** Clears and notifies, only when there was something to remove. */
    fun clearData() {
        if (data.isNotEmpty()) {
            data.clear()
            notifyDataSetChanged()
        }
    }

    /** The items (the call form the meta adapters' users write). */
    @JvmName("getDataList")
    fun getData(): List<T> = data

    /** Runs after bindItemPayloads, with the same arguments (the name the meta adapters override). */
    open fun bindItemWithPayloads(viewBinding: VB, item: T, position: Int, payloads: MutableList<Any>) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewBindingViewHolder {
        binding = inflateBinding(parent)
        return BaseViewBindingViewHolder(binding!!)
    }

    public fun setData(list: List<T>?) {
        data.clear()
        if (list.isNullOrEmpty().not()) {
            data.addAll(list!!)
        }
        notifyDataSetChanged()
    }
}

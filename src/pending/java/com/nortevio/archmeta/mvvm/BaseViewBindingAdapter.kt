/*
 * Keeps its own mutable item list and inflates one view binding per view holder by reflection from
 * the subclass's generic arguments. addData, setData and clearData change the list and send the
 * matching change notifications. onCreateViewHolder inflates through createBinding and wraps the
 * result in BaseViewBindingViewHolder; both onBindViewHolder overloads cast the holder's binding
 * back to VB and pass the item at that position to bindItem or bindItemWithPayloads.
 */
package com.nortevio.archmeta.mvvm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import com.nortevio.arch.mvvm.BaseViewBindingViewHolder

/**
 * RecyclerViewAdapter 通用基类封装适配器
 */
abstract class BaseViewBindingAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<BaseViewBindingViewHolder>() {
    /**
     * Holds only the binding created most recently by onCreateViewHolder, not one for any given
     * position.
     */
    var currentBinding: VB? = null
    private var data: MutableList<T> = mutableListOf()

    /**
     * Returns the internal list itself, only typed as read-only.
     */
    fun getData(): List<T> {
        return data
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun addData(data: List<T>) {
        this.data.addAll(data)
        // Computed after addAll: with 5 items and 3 added, size is 8 and start is 5, so positions
        // 5 to 7 are reported.
        val positionStart = this.data.size - data.size
        notifyItemRangeInserted(positionStart, data.size)
    }

    @Suppress("UNCHECKED_CAST")
    fun setData(data: List<T>) {
        if (data.isEmpty()) {
            this.data.clear()
        } else {
            // A caller's ArrayList is stored itself, not copied, so addData and clearData later
            // change that list; other lists are copied. Empty input clears the current list instead.
            this.data = if (data is ArrayList<*>) data as MutableList<T> else data.toMutableList()
        }
        notifyDataSetChanged()
    }

    fun clearData() {
        // Skips the notification when the list is already empty.
        if (data.isNotEmpty()) {
            data.clear()
            notifyDataSetChanged()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun createBinding(parent: ViewGroup): VB {
        val type = javaClass.genericSuperclass
        // Needs the concrete adapter's direct superclass to be generic, or the cast throws.
        val types = (type as ParameterizedType).actualTypeArguments

        // 由于有多个 ViewBinding （如 item_view_1 和 item_view_2），这里子类多个泛型里就会有多个 VB，所里这里需要去循环判断
        var binding: VB? = null
        // Only the first ViewBinding type argument is used, even when the subclass lists several.
        for (clazz in types) {
            if (ViewBinding::class.java.isAssignableFrom(clazz as Class<*>)) {
                //getMethod 方法的第一个参数 name 和第二个参数 parameterTypes，是必要匹配的，通过反射需要获取指定方法，所以里面两个参数必须一一匹配
                val method = clazz.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java
                )
                // attachToRoot is false because RecyclerView attaches item views itself; parent
                // still supplies layout params.
                binding = method.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
                break
            }
        }
        // Throws NullPointerException when no type argument is a ViewBinding class.
        return binding!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewBindingViewHolder {
        // Reflection runs for every new holder, not once per adapter.
        val currentBinding = createBinding(parent)
        this.currentBinding = currentBinding
        return BaseViewBindingViewHolder(currentBinding)
    }


    /**
     * 抽象方法，绑定 item 和数据
     */
    abstract fun bindItem(viewBinding: VB, item: T, position: Int)

    open fun bindItemWithPayloads(viewBinding: VB, item: T, position: Int, payloads: MutableList<Any>) {}

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewBindingViewHolder, position: Int) {
        bindItem(holder.binding as VB, data[position], position)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewBindingViewHolder, position: Int, payloads: MutableList<Any>) {
        // RecyclerView's default here calls the two-argument onBindViewHolder, so bindItem runs
        // first and bindItemWithPayloads after it on each such bind.
        super.onBindViewHolder(holder, position, payloads)

        bindItemWithPayloads(holder.binding as VB, data[position], position, payloads)
    }
}

/*
 * Builds list rows by reflection. onCreateViewHolder asks createBinding to find the subclass's
 * ViewBinding type argument and call its static inflate, then wraps the result in a
 * BaseViewBindingViewHolder. Binding reads the item at the position with getItem and hands the
 * holder's binding, cast back to VB, to the subclass hooks bindItem or bindItemWithPayloads. Items
 * may be null, because PagingDataAdapter returns null for placeholders.
 */
package com.belromex.view.recyclerview.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseVMPagingDataAdapter<T : Any, VB : ViewBinding>(diffCallback: DiffUtil.ItemCallback<T>) :
    BasePagingDataAdapter<T, BaseViewBindingViewHolder>(diffCallback) {

    abstract fun bindItem(viewBinding: VB, item: T?, position: Int)

    open fun bindItemWithPayloads(viewBinding: VB, item: T?, payloads: MutableList<Any>) {

    }

    // Inflates the ViewBinding type argument of the subclass via its static inflate method
    fun createBinding(viewGroup: ViewGroup): VB {
        // The direct superclass, as the subclass writes it, must be parameterized, or the cast
        // below throws.
        val type = javaClass.genericSuperclass
        val types = (type as ParameterizedType).actualTypeArguments

        var binding: VB? = null

        for (type in types) {
            // Each type argument is expected to be a Class, and the first one assignable to
            // ViewBinding wins.
            if (ViewBinding::class.java.isAssignableFrom(type as Class<*>)) {
                binding = type.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java
                ).invoke(null, LayoutInflater.from(viewGroup.context), viewGroup, false) as VB
                break
            }
        }
        // Throws if no type argument is a ViewBinding.
        return binding!!
    }

    override fun onBindViewHolder(holder: BaseViewBindingViewHolder, position: Int) {
        val item = getItem(position)
        @Suppress("UNCHECKED_CAST")
        bindItem(holder.binding as VB, item, position)
    }

    override fun onBindViewHolder(
        holder: BaseViewBindingViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The RecyclerView default forwards to the two-argument onBindViewHolder, so a full
        // bindItem runs before the payload hook.
        super.onBindViewHolder(holder, position, payloads)
        val item = getItem(position)
        @Suppress("UNCHECKED_CAST")
        bindItemWithPayloads(holder.binding as VB, item, payloads)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewBindingViewHolder {
        val binding = createBinding(parent)
        return BaseViewBindingViewHolder(binding)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

    }

}

/*
 * Adapter base that builds each view holder from a view binding: subclasses supply createBinding,
 * and the final onCreateViewHolder inflates through it and wraps the result in BaseViewHolder.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.belromex.view.recyclerview.viewholder.BaseViewHolder
import base.BaseAdapter

abstract class BindingAdapter<T, V: ViewBinding>: BaseAdapter<T, BaseViewHolder<V>>()  {

    abstract fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): V

    final override fun onCreateViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder<V> {
        val inflater = LayoutInflater.from(context)
        val binding = createBinding(inflater, parent)
        return BaseViewHolder(binding)
    }
}

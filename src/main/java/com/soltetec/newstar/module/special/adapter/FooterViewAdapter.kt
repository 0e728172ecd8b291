/*
 * A generic RecyclerView adapter for a list of T, where each row is bound through a ViewBinding of
 * type VB and the list can end with an optional footer row. When showFooter is true and data is
 * not empty, getItemCount adds one slot and getItemViewType gives that last position type 1.
 * onCreateViewHolder inflates item_footer_view for that type, and onBindViewHolder leaves it
 * unbound. Every other row gets a BaseViewBindingViewHolder whose binding is made by reflection
 * and then passed to the subclass's bindItem. addFooter, setData and clearData change the list or
 * the flag and then notify the RecyclerView.
 */
package com.soltetec.newstar.module.special.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.soltetec.newstar.R
import java.lang.reflect.ParameterizedType

abstract class FooterViewAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    class BottomViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Holds only the most recently inflated item binding, because each non-footer
     * onCreateViewHolder overwrites it.
     */
    var binding: VB? = null

    //给ItemView内部的控件进行绑定事件
    abstract fun bindItem(binding: VB, item: T, position: Int)

    var data: MutableList<T> = mutableListOf()
        private set

    var showFooter = false

    /**
     * 增加底部，分2步，
     * 1.标记
     * 2.通知
     */
    fun addFooter() {
        val wasShown = showFooter
        showFooter = true
        // Inserts a row only when the footer actually appears. If it was already shown, or data is
        // empty (getItemCount then ignores the footer), nothing is inserted. With 5 items, the
        // footer is inserted at position 5.
        if (!wasShown && data.isNotEmpty()) {
            notifyItemInserted(data.size)
        }
    }

    override fun getItemCount(): Int {
        return if (!showFooter || data.size <= 0) {
            data.size
        } else {
            data.size + 1
        }
    }

    //尾巴viewType必须返回1
    override fun getItemViewType(position: Int): Int {
        // The last position is the footer only while the footer is counted. With showFooter true
        // and empty data, itemCount is 0, so no position reaches this branch.
        return if (showFooter && position == itemCount - 1) {
            1
        } else {
            0
        }
    }

    /**
     * 绑定数据，分2种情况
     * 1.尾巴
     * 2.非尾巴
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 1) {
            return
        }
        (holder as BaseViewBindingViewHolder).viewBinding.apply {
            // The unchecked cast to VB holds because type-0 holders are built from inflateBinding.
            bindItem(this as VB, data[position], position)
        }
    }

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //尾巴的ViewHolder
        if (viewType == 1) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_footer_view, parent, false)
            return BottomViewHolder(view)
        }
        //非尾巴的ViewHolder
        binding = inflateBinding(parent)
        return BaseViewBindingViewHolder(binding!!)
    }


    /**
     * 用反射创建ViewBinding
     */
    private fun inflateBinding(parent: ViewGroup): VB {
        // The runtime class's direct superclass must be parameterized. Type arguments are cast to
        // Class in order until one is a ViewBinding subclass, so any argument checked before the
        // match must be a plain class, and one argument must be a concrete binding class, or the
        // !! below throws.
        val superClass = javaClass.genericSuperclass
        val aClass =
            (superClass as ParameterizedType).actualTypeArguments.find {
                ViewBinding::class.java.isAssignableFrom(it as Class<*>)
            } as Class<*>?
        val inflateMethod =
            aClass!!.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
        // Calls the binding class's static inflate(inflater, parent, attachToParent) with false,
        // leaving the RecyclerView to attach the row itself.
        return inflateMethod.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
    }

    /**
     * 设置新的数据集
     */
    fun setData(data: List<T>) {
        if (data.isEmpty()) {
            this.data.clear()
        } else {
            // A non-empty list is adopted as is, through a cast and not a copy, so later edits to
            // the caller's list show up here. An empty argument instead clears the current list in
            // place.
            this.data = data as MutableList<T>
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

}

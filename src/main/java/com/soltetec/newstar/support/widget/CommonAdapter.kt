package com.soltetec.newstar.support.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
abstract class CommonAdapter<T>(mContext: Context, private var layoutId: Int, private var data: MutableList<T>) :
    RecyclerView.Adapter<ViewHolder>() {
    private val context: Context
    private val inflater: LayoutInflater
    private var parentView: ViewGroup? = null

    /**
     * in T lets a listener written for a supertype of T be used.
     */
    @set:JvmSynthetic
    var onItemClickListener: CommonAdapter.OnItemClickListener<in T>? = null


    /**
     * item点击监听
     */
    interface OnItemClickListener<T> {
        /**
         * 点击事件
         *
         * @param parent ViewGroup
         * @param view 点击的View
         * @param item item
         * @param position item index
         */
        fun onItemClick(parent: ViewGroup?, view: View, item: T, position: Int)

        /**
         * 长按事件
         *
         * @param parent ViewGroup
         * @param view 点击的View
         * @param item item
         * @param position item index
         * @return：长按事件处理结果
         */
        fun onItemLongClick(parent: ViewGroup?, view: View, item: T, position: Int): Boolean
    }

    /**
     * 设置数据，替换原有数据
     *
     * @param list 要显示的数据
     */
    fun setDatas(list: List<T>) {
        if (!list.isEmpty()) {
            // Copy first, because if list is this adapter's own data, clearing it before copying
            // would empty it.
            val mList = arrayListOf<T>()
            mList.addAll(list)
            this.data.clear()
            this.data.addAll(mList)
        } else {
            this.data.clear()
        }
        // This is a full refresh, with no per-item change animations.
        this.notifyDataSetChanged()
    }

    /**
     * 构造
     *
     * @param mContext 上下文
     * @param layoutId 布局ID
     * @param data 显示的数据
     */
    init {
        this.context = mContext
        inflater = LayoutInflater.from(mContext)
    }

    /**
     * 获取数据条数
     *
     * @return：数据条数
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * 抽象方法，由子类自行实现
     *
     * @param holder ViewHolder
     * @param item 数据
     * @param position 显示位置
     */
    abstract fun convert(holder: ViewHolder, item: T, position: Int)

    fun getPosition(viewHolder: RecyclerView.ViewHolder): Int {
        return viewHolder.adapterPosition
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.updatePosition(position)
        // Listeners are rebound on every bind and replace those set for the item the holder showed
        // before.
        bindClickListeners(position, holder)
        convert(holder, data[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = ViewHolder.create(context, null, parent, layoutId, -1)
        if (parentView == null) {
            // Kept from the first onCreateViewHolder and passed as parent to every listener call.
            parentView = parent
        }
        return viewHolder
    }

    /**
     * 绑定点击监听
     *
     * @param position 点击的位置
     * @param viewHolder ViewHolder
     */
    private fun bindClickListeners(position: Int, viewHolder: ViewHolder) {
        // Click uses the position captured at bind time, while long click reads the holder's
        // current adapter position.
        viewHolder.convertView.setOnClickListener { view -> dispatchItemClick(position, view) }
        viewHolder.convertView.setOnLongClickListener { view -> dispatchItemLongClick(viewHolder, view) }
    }

    /**
     * 分发点击事件
     *
     * @param position 点击下标
     * @param v View
     */
    private fun dispatchItemClick(position: Int, v: View) {
        if (onItemClickListener != null) {
            onItemClickListener!!.onItemClick(parentView, v, data[position], position)
        }
    }

    /**
     * 长按处理事件
     *
     * @param viewHolder 当前View
     * @param v View
     * @return：长按事件处理结果
     */
    private fun dispatchItemLongClick(viewHolder: ViewHolder, v: View): Boolean {
        if (onItemClickListener != null) {
            val position = getPosition(viewHolder)
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                return onItemClickListener!!.onItemLongClick(parentView, v, data[position], position)
            }
        }
        // Returning false leaves the long click unconsumed when no listener is set.
        return false
    }

    /**
     * 设置item点击监听
     *
     * @param onItemClickListener item点击监听
     * @return：Adapter，用于构造链式调用
     */
    fun setOnItemClickListener(onItemClickListener: CommonAdapter.OnItemClickListener<in T>): CommonAdapter<T> {
        this.onItemClickListener = onItemClickListener
        return this
    }

}

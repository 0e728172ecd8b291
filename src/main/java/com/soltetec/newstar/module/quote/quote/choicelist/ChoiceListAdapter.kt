/*
 * Shows a list of Stock items in a RecyclerView and holds back full refreshes while the list is
 * scrolling or a row is being touched. setData stores the new list at once, but only calls
 * notifyDataSetChanged when the list is idle and untouched; otherwise it sets pendingUpdate. The
 * scroll listener registered in init and the touch listener attached to each row share
 * scrollState, touching and pendingUpdate. Whichever of them first sees the list idle and
 * untouched performs the queued refresh and clears the flag.
 */
package com.soltetec.newstar.module.quote.quote.choicelist

import com.soltetec.jupiter.R
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorneza.data.Stock
import com.soltetec.newstar.module.quote.quote.viewholder.FhsCommonQuoteHolder
import com.soltetec.newstar.support.widget.ViewHolder
import theme.ThemeResolver

/**
 * 自选列表Adapter
 */
class ChoiceListAdapter(recycleView: RecyclerView,
                        private val themeResource: ThemeResolver) : RecyclerView.Adapter<ViewHolder>() {
    /** 数据列表 */
    private var items: List<Stock> = emptyList()
    /** RecyclerView滚动状态 */
    private var scrollState = 0
    /** 列表项是否正在被触摸(触摸中不刷新) */
    private var touching = false

    /** 点击监听 */
    private var itemClickListener: ((stock: Stock) -> Unit)? = null
    /** 设置数据时排队等待刷新 */
    private var pendingUpdate: Boolean = false

    init {
        recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only SCROLL_STATE_IDLE counts as still; dragging and settling both defer
                // refreshes.
                scrollState = newState
                // 滚动结束时,有待刷新的,并且非屏幕触摸触发,则刷新Adapter
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE && pendingUpdate && !touching) {
                    // A queued refresh runs when scrolling stops, unless a finger is still on a
                    // row, in which case the touch listener performs it on release.
                    notifyDataSetChanged()
                    pendingUpdate = false
                }
            }
        })
    }

    /**
     * 获取当前列表数据
     */
    fun getData(): List<Stock> = items

    /**
     * 设置新的列表
     * @param list 列表
     */
    fun setData(list: List<Stock>) {
        this.items = list
        // For example, a setData call during a fling only sets pendingUpdate, and the rows are
        // redrawn when the fling settles to idle.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE && !touching) {
            notifyDataSetChanged()
        } else {
            pendingUpdate = true
        }
    }

    /**
     * 清空列表
     */
    fun clearData() {
        items = emptyList()
        // Refreshes at once regardless of scroll or touch state, and leaves pendingUpdate
        // unchanged.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only FhsCommonQuoteHolder.
        val viewHolder = holder as FhsCommonQuoteHolder
        viewHolder.bind(items[position])
        // The listener is set on every bind, so recycled row views keep reporting touches to this
        // adapter.
        viewHolder.itemView.setOnTouchListener { view, motionEvent -> onItemTouch(view, motionEvent) }
        // Only the last row hides its divider; with 5 items, only position 4 does.
        viewHolder.setBottomLineHidden(position == itemCount - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_quote_choice_list, parent, false)
        // The holder receives the listener value held at creation time, so setItemClickListener
        // must be called before rows are created to reach them.
        return FhsCommonQuoteHolder(view, itemClickListener, themeResource)
    }

    /**
     * 点击监听
     */
    fun setItemClickListener(listener: ((Stock) -> Unit)?) {
        this.itemClickListener = listener
    }

    /**
     * RecyclerViewItem触摸事件分发
     */
    private fun onItemTouch(view: View, event: MotionEvent): Boolean {
        // DOWN and MOVE mark a touch in progress; UP, CANCEL and every other action end it.
        touching = when (event.action) {
            MotionEvent.ACTION_DOWN -> true
            MotionEvent.ACTION_MOVE -> true
            else -> false
        }
        // 触摸结束且列表静止时,刷新排队中的数据
        if (!touching && pendingUpdate && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyDataSetChanged()
            pendingUpdate = false
        }
        // Returning false leaves the event unconsumed, so the row's own click handling still
        // receives it.
        return false
    }
}

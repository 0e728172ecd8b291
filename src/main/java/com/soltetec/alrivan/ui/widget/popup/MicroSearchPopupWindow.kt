/*
 * Search popup view that switches between a history panel and a paged result list. History comes
 * from StockHistoryCache and is rebuilt as one view per stock in historyFlowLayout. Results go to
 * MicroSearchStockAdapter, which highlights the keyword. Clicking a result or a history item first
 * adds that stock to the cache, then calls stockItemClickListener, whose first argument tells
 * which list the click came from. Callers push each page through updateSearchResult, and the
 * adapter's load-more listener asks for further pages through loadMorStockList.
 */
package com.soltetec.alrivan.ui.widget.popup

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import binding.ViewBindingProperty
import com.lorneza.data.Stock
import com.soltetec.newstar.liveroom.databinding.LiveItemSearchStockHistoryBinding
import com.soltetec.newstar.liveroom.databinding.LivePopSearchStockBinding
import app.common3.StockHistoryCache
import app.dialog7.AlertDialogBuilder
import loadmore.CommonLoadMoreView as CustomLoadMoreView
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone

/**
 * 微课selector
 */
class MicroSearchPopupWindow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * 股票点击事件
     */
    var stockItemClickListener: ((isSearchResult: Boolean, view: View, stock: Stock, position: Int) -> Unit)? = null

    /**
     * 加载更多
     */
    var loadMorStockList: (() -> Unit)? = null

    /**
     * 使用ViewBinding
     */
    private val viewBinding: LivePopSearchStockBinding by ViewBindingProperty(LivePopSearchStockBinding::class.java)

    /**
     * 用于存储历史的helper
     */
    private val saveHistoryUtils: StockHistoryCache by lazy { StockHistoryCache() }

    /**
     * 转换为px的margin
     */
    private val itemMargin = dpToPx(16)

    /**
     * 转化为LayoutInflater
     */
    private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    /**
     * 搜索条目的adapter
     */
    private val mAdapter: MicroSearchStockAdapter by lazy {
        // Created on first use in init, after viewBinding is available. The load-more listener
        // only forwards to loadMorStockList, so with a null callback it does nothing here.
        MicroSearchStockAdapter().apply {
            setLoadMoreView(CustomLoadMoreView())
            setOnLoadMoreListener({ loadMorStockList?.invoke() }, viewBinding.searchList)
            //item点击的跳转
            setOnItemClickListener { _, view, position ->
                // 保存历史记录
                val stock = data[position]
                // position indexes the adapter's current data, which updateSearchResult replaces
                // on refresh and appends to otherwise.
                saveHistoryUtils.addToHistory(context, stock)
                //点击
                stockItemClickListener?.invoke(true, view, stock, position)
            }
        }
    }

    /**
     * The view opens on the history panel, loaded from the cache when the view is constructed.
     */
    init {
        //设置recyclerView
        viewBinding.searchList.layoutManager = LinearLayoutManager(context)
        viewBinding.searchList.adapter = mAdapter

        //删除历史按钮点击
        viewBinding.deleteIcon.setOnClickListener {
            showClearConfirmDialog()
        }

        //显示历史数据
        showHistory()
    }

    /**
     * 设置历史数据到列表中
     */
    private fun setHistoryData(historyList: List<Stock>) {
        // Clearing first keeps repeated calls from stacking duplicate items. Each index is passed
        // on so a history click reports its place in the flow layout.
        viewBinding.historyFlowLayout.removeAllViews()
        for (index in historyList.indices) {
            viewBinding.historyFlowLayout.addView(createHistoryItemView(historyList[index], index))
        }
    }

    /**显示历史结果*/
    fun showHistory() {
        val historyList = saveHistoryUtils.loadHistory(context)
        viewBinding.apply {
            clHistory.setVisible()
            clSearchList.setGone()
            // A null or empty history hides the history group and shows the empty hint instead.
            if (historyList.isNullOrEmpty()) {
                gpHistory.setGone()
                tvHistoryEmpty.setVisible()
            } else {
                gpHistory.setVisible()
                tvHistoryEmpty.setGone()
                setHistoryData(historyList)
            }
        }
    }

    /**获取搜索结果的第一条*/
    fun getSearchFirst(): Stock? {
        // Returns null when no results are loaded, for example before any search or after an empty
        // refresh with a null list.
        return mAdapter.data.firstOrNull()
    }

    /**
     * 更新查询结果
     */
    fun updateSearchResult(refresh: Boolean, entities: List<Stock>?, keyword: String) {
        // A refresh with an empty keyword or no entities falls back to the history panel. It still
        // hands the list, possibly null, and the keyword to the adapter, so old results and
        // highlighting are replaced. Load-more state is left untouched in this branch.
        if (refresh && (TextUtils.isEmpty(keyword) || entities.isNullOrEmpty())) {
            showHistory()
            mAdapter.setSearchData(entities, keyword)
        } else {
            if (refresh) {
                viewBinding.clHistory.setGone()
                viewBinding.clSearchList.setVisible()
                mAdapter.setSearchData(entities, keyword)
            } else {
                // Pages that are not a refresh are appended, and a null page adds nothing.
                entities?.let { mAdapter.addData(it) }
            }

            // A page with fewer than 20 items ends paging. For example, a 7-item page calls
            // loadMoreEnd with refresh as its argument, while a 20-item page calls
            // loadMoreComplete so another load can trigger. A null page counts as size 0.
            if ((entities?.size ?: 0) < 20) {
                mAdapter.loadMoreEnd(refresh)
            } else {
                mAdapter.loadMoreComplete()
            }
        }
    }

    /**
     * 创建item的view
     */
    fun createHistoryItemView(histroyStock: Stock, position: Int): View {
        // Inflated without a parent, so the layout params below are set explicitly, with left and
        // top margins of itemMargin.
        val itemView = LiveItemSearchStockHistoryBinding.inflate(layoutInflater, null, false)
        itemView.rootTextView.text = histroyStock.name
        // A history click re-adds the stock to the cache and reports isSearchResult as false,
        // along with the item's position in the flow layout.
        itemView.rootTextView.setOnClickListener { v ->
            saveHistoryUtils.addToHistory(context, histroyStock)
            stockItemClickListener?.invoke(false, v, histroyStock, position)
        }
        itemView.root.apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            ).apply { setMargins(itemMargin, itemMargin, 0, 0) }
        }
        return itemView.root
    }


    /**
     * 弹窗提示是否清空historyList
     */
    fun showClearConfirmDialog() {
        AlertDialogBuilder(context)
            .setTitle("清空搜索历史？")
            .setCancelText("取消")
            .setConfirmText("确定")
            .setConfirmListener {
                // Only visibility changes here. The old item views stay in historyFlowLayout until
                // the next showHistory rebuilds it.
                saveHistoryUtils.clearHistory(context)
                viewBinding.gpHistory.setGone()
                viewBinding.tvHistoryEmpty.setVisible()
            }
            .show()
    }

    /**
     * 切换搜索的界面
     */
    fun setSearchVisible(isSearching: Boolean){
        // Shows exactly one of the two panels. Unlike showHistory, this does not reload the
        // history list.
        viewBinding.apply {
            clHistory.setVisibleOrGone(!isSearching)
            clSearchList.setVisibleOrGone(isSearching)
        }
    }
}

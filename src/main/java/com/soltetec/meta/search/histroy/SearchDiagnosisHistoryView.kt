/*
 * Shows the user's recent stock searches as a list with a clear button, and stays hidden while
 * there is nothing to show. setHistory either fills HistoryAdapter or hides the view. Tapping an
 * item goes through LoginManager.tryLogin, then opens VirtualActivity for that stock and records
 * it in SearchHistory again. The delete icon asks for confirmation, then calls mDeleteAllListener,
 * clears SearchHistory and hides the view.
 */
package com.soltetec.meta.search.histroy

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.login3.LoginManager
import app.search2.SearchHistory
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import binding.ViewBindingProperty
import common.getDisplayName
import com.lorneza.data.Stock
import com.soltetec.meta.R
import com.soltetec.meta.databinding.SearchDiagnosisHistoryViewBinding
import com.soltetec.meta.ui.activity.VirtualActivity
import dialog3.MetaDialog
import likeaction.searchStockParams

/**
 * 搜索历史
 */
class SearchDiagnosisHistoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mViewBinding: SearchDiagnosisHistoryViewBinding by ViewBindingProperty(SearchDiagnosisHistoryViewBinding::class.java)

    var mDeleteAllListener: (() -> Unit)? = null
    /**
     * HistoryAdapter reads this during each bind, so changing it only affects rows bound
     * afterwards.
     */
    internal var compactMode = false

    /**
     * Created on first access, which happens in setupViews during init.
     */
    private val mHistoryAdapter: HistoryAdapter by lazy {
        HistoryAdapter(this, layoutId = R.layout.search_diagnosis_history_item_view).apply {
            setOnItemClickListener { adapter, _, position ->
                LoginManager.tryLogin(context, null) {
                    val item = adapter.getItem(position) as Stock
                    VirtualActivity.startWithParams(
                        context = context,
                        stockCode = item.symbol.orEmpty(),
                        stockMarket = item.market.orEmpty(),
                        stockName = item.getDisplayName().orEmpty(),
                        fromType = 1,
                        "",
                        eventParams = searchStockParams(
                            symbol = item.symbol.orEmpty(),
                            name = item.getDisplayName().orEmpty(),
                            history = true
                        ))
                    // Runs only inside the tryLogin callback, after the stock screen has been
                    // started.
                    SearchHistory.recordSearch(item)
                }
            }
        }
    }

    init {
        // The view starts hidden until setHistory receives a non-empty list.
        setGone()
        setupViews()
    }

    private fun setupViews() {
        mViewBinding.apply {
            rvHistory.adapter = mHistoryAdapter
            ivDelete.setClickListener { showClearDialog() }
        }
    }

    /**
     * 显示清空搜索历史记录的弹窗
     */
    private fun showClearDialog() {
        MetaDialog(context).withTitle("清空搜索历史？")
            .withLeftText("取消")
            .withRightText("确定")
            .withRightClickListener {
                // The listener runs before SearchHistory is cleared.
                mDeleteAllListener?.invoke()
                SearchHistory.clearHistory()
                setGone()
            }.show()
    }

    /**
     * 设置历史记录，列表为空时隐藏
     */
    fun setHistory(list: List<Stock>?) {
        // Both null and empty lists hide the view and leave the adapter's previous data in place.
        if (list.isNullOrEmpty()) {
            this.setGone()
            return
        }
        setVisible()
        mHistoryAdapter.setNewData(list)
    }
}

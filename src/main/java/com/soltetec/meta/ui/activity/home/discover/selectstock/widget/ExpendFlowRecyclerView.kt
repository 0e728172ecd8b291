/*
 * A LinearLayout that lists stock-selection factors in a RecyclerView laid out by
 * ExpendFlowLayoutManager, with a footer text for expanding and collapsing. Tapping a row makes it
 * the only selected factor, reports a tracking event and then calls onFlowItemClickListener. The
 * isExpandable flag passed to setData decides what the footer does: it either toggles the layout
 * manager's expand state itself or hands the tap to onExpandClickListener. The expand state lives
 * only in the layout manager, so the footer label is re-read from it after each change.
 * expandOrCollapse passes an ExpandCallback that sets the footer's visibility when the layout
 * manager reports its status.
 */
package com.soltetec.meta.ui.activity.home.discover.selectstock.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.dallator.callback.StatusListener
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MetaViewRecycleviewFlowExpendBinding
import com.soltetec.meta.ui.activity.home.discover.model.SelectStockFactorBean
import com.soltetec.meta.ui.activity.home.discover.selectstock.adapter.SelectStockAdapter
import com.soltetec.meta.widget.recyclerview.ClickableRecyclerView
import likeaction.clickStockSelectingCard as clickFactorTab
import likeaction.clickStockSelectingPage as exposeFactorTab
import delegate.ViewBindingProperty

/**
 * 选股因子列表
 */
class ExpendFlowRecyclerView
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val viewBinding: MetaViewRecycleviewFlowExpendBinding by ViewBindingProperty(MetaViewRecycleviewFlowExpendBinding::class.java)

    private val mAdapter by lazy {
        SelectStockAdapter().apply {
            // Selection is exclusive: every item's flag is rewritten so exactly the tapped
            // position is selected, and the whole list is then rebound.
            setOnItemClickListener { adapter, _, position ->
                val selectStockFactorBean = data[position]
                data.forEachIndexed { index, item ->
                    item.isSelected = index == position
                }
                adapter.notifyDataSetChanged()

                // The tracking call depends on the flag from the last setData: clickFactorTab when
                // expandable, otherwise exposeFactorTab. Both get the tab label and the factor, or
                // empty when null.
                if(isExpandable){
                    clickFactorTab("因子tab", selectStockFactorBean.factor?:"")
                }else{
                    exposeFactorTab("因子tab", selectStockFactorBean.factor?:"")
                }

                // Invoked only after the selection flags are updated, so a listener reading
                // selectedItem sees the new choice.
                onFlowItemClickListener?.invoke(selectStockFactorBean, position)
            }
        }
    }

    private val mLayoutManager by lazy {
        ExpendFlowLayoutManager()
    }

    // Written only by setData. Until setData is called it stays false, so footer taps go to
    // onExpandClickListener.
    private var isExpandable: Boolean = false
    val isExpanded: Boolean
        get() = mLayoutManager.isExpanded()

    val dataList: MutableList<SelectStockFactorBean>
        get() = mAdapter.data


    val recyclerView: ClickableRecyclerView
        get() = viewBinding.rvList

    val selectedItem: SelectStockFactorBean?
        get() {
            // Returns the first item flagged as selected, or null when none is flagged or the list
            // is empty.
            return mAdapter.data.firstOrNull { it?.isSelected == true }
        }

    var onFlowItemClickListener: ((model: SelectStockFactorBean, position: Int) -> Unit)? = null

    var onExpandClickListener: (() -> Unit)? = null

    init {
        viewBinding.rvList.layoutManager = mLayoutManager
        viewBinding.rvList.adapter = mAdapter
        viewBinding.tvFoot.setOnClickListener {
            // When not expandable, the view does not change its own state and leaves the action to
            // the owner.
            if (!isExpandable) {
                onExpandClickListener?.invoke()
            } else {
                val expanded = mLayoutManager.isExpanded()
                // Flips the layout manager's state and then redraws the label from the new value.
                mLayoutManager.setExpanded(!expanded)
                updateExpandButton()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData() {
        mAdapter.notifyDataSetChanged()
    }

    // Shows the collapse label with an up arrow while the layout manager reports expanded, and the
    // expand label with a down arrow otherwise.
    fun updateExpandButton() {
        if (mLayoutManager.isExpanded()) {
            viewBinding.tvFoot.text = "收起"
            viewBinding.tvFoot.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.mipmap.meta_ic_discover_up,
                0
            )
        } else {
            viewBinding.tvFoot.text = "展开"
            viewBinding.tvFoot.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.mipmap.meta_ic_discover_down,
                0
            )
        }
    }


    fun setData(list: List<SelectStockFactorBean>?, isExpandable: Boolean) {
        this.isExpandable = isExpandable
        // The flag is stored before the data is replaced, so taps on the new rows already use the
        // new mode.
        mAdapter.setNewData(list)
    }

    fun expandOrCollapse(
        anim: Int = -1,
        alwaysExpand: Boolean = false,
        forceCollapse: Boolean = false
    ) {
        mLayoutManager.updateExpandState(anim, alwaysExpand, ExpandCallback(forceCollapse, this))
        // With forceCollapse the label is set to the expand state directly instead of being read
        // from the layout manager.
        if (forceCollapse) {
            viewBinding.tvFoot.text = "展开"
            viewBinding.tvFoot.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.mipmap.meta_ic_discover_down,
                0
            )
        } else {
            updateExpandButton()
        }
    }

    fun setRvNestedScrollingEnabled(enabled: Boolean) {
        viewBinding.rvList.isNestedScrollingEnabled = enabled
    }

    // Holds the forceCollapse choice from one expandOrCollapse call. Being nested, it can reach
    // the outer view's private binding.
    class ExpandCallback(
        private val forceCollapse: Boolean,
        private val flowView: ExpendFlowRecyclerView
    ) :
        StatusListener {
        override fun onStatus(isExpanded: Boolean) {
            // A forced collapse keeps the footer visible. Otherwise the footer's visibility
            // follows the reported isExpanded value.
            if (forceCollapse) {
                flowView.viewBinding.tvFoot.setVisible()
            } else {
                flowView.viewBinding.tvFoot.setVisibleOrGone(isExpanded)
            }
        }
    }
}

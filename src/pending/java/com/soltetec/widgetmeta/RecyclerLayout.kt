/*
 * A header row over a vertical list, inflated from layout_common_recycler. The list uses a single
 * internally built BaseQuickAdapter whose item layout comes from the recycler_item attribute. Row
 * binding, row clicks and header clicks are forwarded to lambdas held in fields. The adapter reads
 * those fields at event time, so they may be set any time after construction.
 */
package com.soltetec.widgetmeta

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.meta.R
import com.soltetec.widget.view.SettingItemLayout

@NBSInstrumented
class RecyclerLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    var headerView: SettingItemLayout? = null
    var recyclerView: RecyclerView? = null
    var mAdapter: BaseQuickAdapter<*, BaseViewHolder>? = null
    private var onHeaderClickListener: (() -> Unit)? = null
    private var onItemClickListener: ((BaseQuickAdapter<*, BaseViewHolder>, View, Int) -> Unit)? = null
    private var onItemConvertListener: ((hodler: BaseViewHolder, item: Any?) -> Unit)? = null
    /**
     * -1 when the attribute is absent.
     */
    var recycleItem = -1

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_common_recycler, this, true)
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.RecyclerLayout
        )
        recycleItem =
            array.getResourceId(
                R.styleable.RecyclerLayout_recycler_item,
                -1
            )
        array.recycle()
        // Must follow reading recycleItem, because the adapter takes the item layout id when it is
        // created.
        setupViews()
    }

    private fun getAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        // The cast holds because setupViews installed mAdapter; a null adapter would make it
        // throw.
        return recyclerView?.adapter as BaseQuickAdapter<Any, BaseViewHolder>
    }

    private fun setupViews() {
        headerView = findViewById(R.id.sil_header)
        headerView?.setOnClickListener {
            onHeaderClickListener?.invoke()
        }
        recyclerView = findViewById(R.id.rv_common)
        mAdapter = object : BaseQuickAdapter<Any, BaseViewHolder>(recycleItem) {
            // Without a convert listener, rows are bound with nothing.
            override fun convert(hodler: BaseViewHolder, item: Any?) {
                onItemConvertListener?.invoke(hodler, item)
            }
        }.apply {
            // Looks up the listener at click time.
            setOnItemClickListener { adapter, view, position ->
                this@RecyclerLayout.onItemClickListener?.invoke(adapter, view, position)
            }
        }
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@RecyclerLayout.context)
            adapter = mAdapter
        }
    }

    /**
     * The block runs at once, and its list replaces the adapter's data.
     */
    fun <T> setData(block: () -> List<T>) {
        (getAdapter() as BaseQuickAdapter<T, BaseViewHolder>).setNewData(block.invoke())
    }

    fun setHeaderClickListener(listener: (() -> Unit)?) {
        onHeaderClickListener = listener
    }

    fun setItemClickListener(listener: ((BaseQuickAdapter<*, BaseViewHolder>, View, Int) -> Unit)?) {
        onItemClickListener = listener
    }

    fun setItemConvertListener(listener: ((hodler: BaseViewHolder, item: Any?) -> Unit)?) {
        onItemConvertListener = listener
    }

    // Does nothing; the adapter is created internally in setupViews
    fun setAdapter(adapter: BaseQuickAdapter<*, BaseViewHolder>) {
    }
}

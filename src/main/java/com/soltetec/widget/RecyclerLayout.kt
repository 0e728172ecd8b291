/*
 * ConstraintLayout that inflates layout_common_recycler and shows a list in its RecyclerView, with
 * an optional header item above it. The constructor reads the recycler_item resource id before
 * initViews, because initViews builds the adapter with that id as its row layout. The single
 * adapter sends row binding to convertListener and item clicks to itemClickListener, reading each
 * callback only when the event occurs. setData replaces the adapter's whole list.
 */
package com.soltetec.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.widget.view.SettingItemLayout

/**
 * Function: 常规的RecyclerView
 */
class RecyclerLayout : ConstraintLayout {
    var headerView: SettingItemLayout? = null

    var recyclerView: RecyclerView? = null

    var mAdapter: BaseQuickAdapter<*, BaseViewHolder>? = null

    /**
     * Reads the adapter back from recyclerView rather than from mAdapter, and casts its element
     * type to Any so that setData can hand it a list of any type.
     */
    private fun getAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        return recyclerView?.adapter as BaseQuickAdapter<Any, BaseViewHolder>
    }

    private var headerClickListener: (() -> Unit)? = null
    private var itemClickListener: ((adapter: BaseQuickAdapter<*, BaseViewHolder>, view: View, position: Int) -> Unit)? = null

    private var convertListener: ((item: BaseViewHolder, data: Any?) -> Unit)? = null

    var recycleItem: Int = -1

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_common_recycler, this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RecyclerLayout)
        // Stays -1 when recycler_item is not set in the XML.
        recycleItem = typedArray.getResourceId(R.styleable.RecyclerLayout_recycler_item, -1)
        typedArray.recycle()
        initViews()
    }


    fun initViews() {
        headerView = findViewById(R.id.sil_header)
        // headerClickListener is read at click time, so while it is null a header click does
        // nothing.
        headerView?.setOnClickListener { headerClickListener?.invoke() }

        recyclerView = findViewById(R.id.rv_common)
        // Rows are bound only through convertListener; while it is null, inflated rows keep their
        // layout defaults.
        mAdapter = object : BaseQuickAdapter<Any, BaseViewHolder>(recycleItem) {
            override fun convert(hodler: BaseViewHolder, data: Any?) {
                convertListener?.invoke(hodler, data)
            }
        }.apply {
            onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                itemClickListener?.invoke(adapter, view, position)
            }
        }

        // A LinearLayoutManager built from only a context lays items out vertically.
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = mAdapter
    }

    /**
     * The block runs immediately, and setNewData replaces the adapter's list with its result; the
     * unchecked cast lets elements of any type through, and convertListener receives each as Any?.
     */
    fun <T> setData(block: () -> List<T>) {
        getAdapter().setNewData(block.invoke() as List<Any>)
    }

    fun setAdapter(adapter: BaseQuickAdapter<out Any, BaseViewHolder>) {
    }
}

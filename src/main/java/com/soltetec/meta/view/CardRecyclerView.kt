/*
 * Holds a single BaseMultiTypeAdapter and an optional callback taking a ContentModuleInfo. setData
 * hands each new list to that adapter, and getBaseAdapter returns the same instance so callers can
 * configure it.
 */
package com.soltetec.meta.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import kotlin.collections.toMutableList
import com.soltetec.meta.data.ContentModuleInfo
import com.belromex.view.recyclerview.adapter.BaseMultiTypeAdapter

class CardRecyclerView : RecyclerView {

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * Created once with the view, so setData and getBaseAdapter always work on this same instance.
     */
    private val adapter = BaseMultiTypeAdapter()
    private var listener : ((ContentModuleInfo) -> Unit)? = null

    fun getBaseAdapter() : BaseMultiTypeAdapter {
        return adapter
    }

    /**
     * The list goes through toMutableList before it reaches the adapter.
     */
    fun setData(list : List<ContentModuleInfo>) {
        adapter.setNewData(list.toMutableList())
    }

    fun setListener(listener : (ContentModuleInfo) -> Unit) {
        this.listener = listener
    }

}

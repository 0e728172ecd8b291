package app.support.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Adapter of a view that lays out plain item views itself (e.g. the tag globe): it supplies the
 * item count, creates and binds each item view and names each item. [notifyDataChanged] tells
 * the observers registered with [registerDataObserver] to rebuild.
 */
abstract class BaseItemAdapter {

    private val observers = mutableListOf<() -> Unit>()

    abstract fun getItemCount(): Int

    /** Text of the item, e.g. handed to click listeners. */
    abstract fun getItemText(position: Int): String

    open fun getItemViewType(position: Int): Int = 0

    abstract fun createItemView(context: Context, position: Int, parent: ViewGroup?): View

    abstract fun bindItemView(holder: View?, position: Int)

    fun registerDataObserver(observer: () -> Unit) {
        if (observer !in observers) observers.add(observer)
    }

    fun unregisterDataObserver(observer: () -> Unit) {
        observers.remove(observer)
    }

    fun notifyDataChanged() {
        observers.toList().forEach { it() }
    }
}

/*
 * Implements StockItemListener by forwarding each callback to a nullable lambda property. If a
 * property is unset, its callback does nothing. The same-named setter functions store a lambda, so
 * a configureListener block can write onSubmit { text -> } instead of overriding methods.
 */
package listener

import android.view.View
import com.lorneza.data.Stock

/**
 * Lambda-based implementation of StockItemListener.
 */
class StockItemCallbacks : StockItemListener {

    /**
     * Each property starts as null, so handlers that are never registered are safely ignored.
     */
    var onCancel: (() -> Unit)? = null
    var onSubmit: ((String?) -> Unit)? = null
    var onChange: ((String?) -> Unit)? = null
    var onStockAction: ((Stock?, String?) -> Unit)? = null
    var onItemClick: ((View, Stock, Int) -> Unit)? = null

    override fun onCancel() {
        onCancel?.invoke()
    }

    override fun onSubmit(text: String?) {
        onSubmit?.invoke(text)
    }

    override fun onChange(text: String?) {
        onChange?.invoke(text)
    }

    override fun onStockAction(stock: Stock?, text: String?) {
        onStockAction?.invoke(stock, text)
    }

    override fun onItemClick(view: View, entity: Stock, position: Int) {
        onItemClick?.invoke(view, entity, position)
    }

    /**
     * Calling a setter again replaces the stored lambda; only the last registration is kept.
     */
    fun onCancel(method: () -> Unit) {
        onCancel = method
    }

    fun onStockAction(method: (Stock?, String?) -> Unit) {
        onStockAction = method
    }

    fun onItemClick(method: (View, Stock, Int) -> Unit) {
        onItemClick = method
    }

    fun onChange(method: (String?) -> Unit) {
        onChange = method
    }

    fun onSubmit(method: (String?) -> Unit) {
        onSubmit = method
    }
}

/*
 * Implements a popup with a single action view, tv_cancel_fav, whose taps are forwarded to
 * ActionListener.onAction. showAt does not measure the content. Instead it assumes a width of 175
 * dp and places the popup's left edge that far left of the anchor's left edge. It also places the
 * popup 22 dp below the anchor's top.
 */
package app.dialog

import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import app.support.numbers.setClickListener
import com.nortevio.stock.chartmeta.util.ScreenUtils
import com.soltetec.jupiter.R

class SingleActionPopup(private val context: Context) : PopupWindow(context) {

    private var operationListener: ActionListener? = null

    init {
        initContent()
    }

    private fun initContent() {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.contentView = LayoutInflater.from(context).inflate(R.layout.popu_single_operation, null, false)
        // Not focusable, so key and input focus stay with the window underneath.
        isFocusable = false
        isTouchable = true
        contentView.findViewById<TextView>(R.id.tv_cancel_fav)?.let {
            it.setClickListener {
                operationListener?.onAction()
            }
        }

    }

    fun showAt(parent: View) {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        wm.defaultDisplay.getSize(size)
        val locations = IntArray(2)
        parent.getLocationInWindow(locations)
        val popupWidth = ScreenUtils.dpToPx(context.resources, 175f).toInt()
        val arrowWidth = ScreenUtils.dpToPx(context.resources, 22f).toInt()
        // At density 3, 175 dp is 525 px, so an anchor at x = 900 puts the popup at x = 375.
        val x: Int = locations[0] - popupWidth
        // At density 3, 22 dp is 66 px, so an anchor top of 600 gives y = 666.
        val y: Int = locations[1] + arrowWidth
        showAtLocation(parent, Gravity.NO_GRAVITY, x, y)
    }

    fun setOnOperationListener(listener: ActionListener?) {
        this.operationListener = listener
    }

    fun getOperationListener(): ActionListener? {
        return operationListener
    }


    interface ActionListener {
        fun onAction()
    }
}

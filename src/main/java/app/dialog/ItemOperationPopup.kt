/*
 * Implements a popup of item actions that inflates popu_optional_operation and forwards taps on
 * share, delete, pin-to-top and edit views to an OperationListener. The listener is read at tap
 * time, so setOnOperationListener may be called before or after construction. showAt measures the
 * content and centres the popup horizontally on the screen, just above the anchor view.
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
import app.support.numbers.getScreenWidth
import app.support.numbers.setClickListener
import com.nortevio.stock.chartmeta.util.ScreenUtils
import com.soltetec.jupiter.R

class ItemOperationPopup(private val context: Context) : PopupWindow(context) {

    private var operationListener: OperationListener? = null

    init {
        initContent()
    }

    private fun initContent() {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.contentView = LayoutInflater.from(context).inflate(R.layout.popu_optional_operation, null, false)
        // Outside touches dismiss the popup, while not taking focus leaves key and input focus
        // with the window underneath.
        isOutsideTouchable = true
        isFocusable = false
        isTouchable = true
        // Each action view is looked up with a safe call, so a layout lacking one of them simply
        // leaves that action unwired.
        contentView.findViewById<TextView>(R.id.tv_share)?.let {
            it.setClickListener {
                operationListener?.onShare()
            }
        }
        contentView.findViewById<TextView>(R.id.tv_delete)?.let {
            it.setClickListener {
                operationListener?.onDelete()
            }
        }
        contentView.findViewById<TextView>(R.id.tv_top)?.let {
            it.setClickListener {
                operationListener?.onTop()
            }
        }
        // The edit action is wired only when the layout contains vs_edit; otherwise initialisation
        // ends here.
        contentView.findViewById<View>(R.id.vs_edit) ?: return
        contentView.findViewById<View>(R.id.tv_edit)?.let {
            it.setClickListener {
                operationListener?.onEdit()
            }
        }

    }

    fun showAt(parent: View) {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        wm.defaultDisplay.getSize(size)
        val locations = IntArray(2)
        parent.getLocationInWindow(locations)
        // Passing 0 for both specs is MeasureSpec.UNSPECIFIED, so measuredWidth is the content's
        // natural width.
        contentView.measure(0, 0)
        val popupWidth = contentView.measuredWidth
        val itemPadding = ScreenUtils.dpToPx(context.resources, 15f).toInt()
        val arrowWidth = ScreenUtils.dpToPx(context.resources, 32f).toInt()
        // For example, a 1080 px screen and a 400 px popup give x = 340.
        val x = (context.getScreenWidth() - popupWidth) / 2
        // Uses the anchor's top in window coordinates; with anchor top 600 and 32 dp = 96 px at
        // density 3, y = 504.
        val y: Int = locations[1] - arrowWidth
        showAtLocation(parent, Gravity.NO_GRAVITY, x, y)
    }

    fun setOnOperationListener(listener: OperationListener?) {
        this.operationListener = listener
    }

    fun getOperationListener(): OperationListener? {
        return operationListener
    }


    interface OperationListener {
        fun onDelete()
        fun onTop()
        fun onShare()
        fun onEdit()
    }
}

/*
 * Shows a small popup with description text below an anchor view and takes no input. The
 * constructor inflates the layout, gives its container a rounded solid background and sets the
 * window flags. After that, showDescription only swaps the text and anchors the popup, so one
 * instance can be reused for different anchors.
 */
package app.chart4

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.soltetec.common.data.R
import ui.drawable.GradientBuilder

/**
 *  描述弹窗
 */
class StockDescPopup(private val context: Context) : PopupWindow(context) {

    private var descText: TextView? = null
    private var container: ConstraintLayout? = null

    init {
        initView()
    }

    private fun initView() {
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_stock_description_popup, null)
        descText = contentView.findViewById(R.id.tv_description)
        container = contentView.findViewById(R.id.container)
        container?.apply {
            background = GradientBuilder(this@StockDescPopup.context).apply {
                setSolidColorRes(R.color.color_586172)
                setCornerRadiusDp(8)
            }.build()
        }

        isOutsideTouchable = true
        // With focus and touch turned off, the popup receives no input events, so the views
        // beneath it keep working while it is shown.
        isFocusable = false
        isTouchable = false
        setBackgroundDrawable(ColorDrawable())
    }

    /**
     * 触发便签展示
     * @param anchorView 便签依附父 view
     * @param desText 介绍文字
     */
    fun showDescription(anchorView: View, desText: String) {
        val windowService = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowService.defaultDisplay.getSize(Point())
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        descText?.text = desText
        // Places the popup below the anchor's bottom-left corner. The text is set first so the
        // wrap-content size is measured from the new text.
        showAsDropDown(anchorView)
    }
}

/*
 * Shows a label text in a popup bubble above an anchor view, with an arrow pointing at the
 * anchor's horizontal center. Construction inflates the layout, gives the text a rounded
 * translucent dark background and registers the popup on the event bus. showAt measures the
 * content, clamps the bubble horizontally inside a parent view, moves the arrow and then shows the
 * popup. A DismissWindowEvent closes the popup if it is showing, and setting a dismiss listener
 * unregisters the subscriber.
 */
package stocklabel

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.support.numbers.dpToPx
import app.support.numbers.toIntOrZero
import com.soltetec.meta.R
import model.DismissWindowEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.drawable.GradientBuilder

class StockLabelPopWindow(val context: Context, text: String?, width: Int?) :
    PopupWindow(context) {
    private var wordsView: TextView? = null
    private var arrowView: AppCompatImageView? = null
    private var text: String? = ""

    init {
        this.text = text
        initView()
    }

    private fun initView() {
        // Registering in the constructor keeps each instance subscribed until setOnDismissListener
        // is called.
        registerSubscriber()

        this.width = ViewGroup.LayoutParams.WRAP_CONTENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT

        contentView = LayoutInflater.from(context).inflate(R.layout.stock_label_item_pop_window, null, false)
        wordsView = contentView.findViewById(R.id.tvWords)
        arrowView = contentView.findViewById(R.id.iv_arrow)
        wordsView?.run {
            background = GradientBuilder(context).apply {
                setCornerRadiusDp(4)
                setSolidColor(Color.parseColor("#b3000000"))
            }.build()
        }

        wordsView?.text = this.text ?: ""

        isOutsideTouchable = true
        isFocusable = true
        isTouchable = true
    }

    fun showAt(anchor: View, parentFrameLayout: View) {
        val rect = IntArray(2)
        anchor.getLocationInWindow(rect)
        // Measuring with UNSPECIFIED gives the content's natural size before it is attached, which
        // the positioning below depends on.
        contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        val contentViewH = contentView.measuredHeight.toIntOrZero()
        val contentViewW = contentView.measuredWidth

        val floatWindowRoot = IntArray(2)
        parentFrameLayout.getLocationInWindow(floatWindowRoot)

        val minX = floatWindowRoot[0] + 10F.dpToPx()
        val maxX = floatWindowRoot[0] + parentFrameLayout.measuredWidth

        val anchorX = rect[0] + anchor.measuredWidth / 2
        var startX = anchorX - contentViewW / 2
        // The left edge is kept at least 10 dp inside the parent, and the right edge no further
        // than the parent's right edge. For example, with the parent at x 0 and width 1080,
        // content 400 wide and anchor center 1000, the start is 800, which is clamped to 680.
        if (startX < minX) {
            startX = minX
        } else if (startX + contentViewW > maxX) {
            startX = maxX - contentViewW
        }

        val targetX = anchorX - startX
        val realArrowView = arrowView

        val arrowWidth = realArrowView?.measuredWidth.toIntOrZero()

        // The arrow's center is placed under the anchor's center, measured from the bubble's
        // start. With start 680 and anchor center 1000 the target is 320, so an arrow 20 wide gets
        // a margin of 310.
        val arrowX = targetX - arrowWidth / 2

        realArrowView?.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginStart = arrowX
        }

        // Y puts the bubble's bottom at the anchor's top, then moves it 5 dp down so the two
        // overlap slightly.
        showAtLocation(
            anchor, Gravity.NO_GRAVITY, startX,
            rect[1] - contentViewH + 5f.dpToPx()
        )

    }

    override fun setOnDismissListener(onDismissListener: PopupWindow.OnDismissListener?) {
        super.setOnDismissListener(onDismissListener)
        unregisterSubscriber()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDismissWindow(event: DismissWindowEvent) {
        // Only a popup that is currently showing is dismissed.
        if (isShowing) {
            dismiss()
        }
    }

}

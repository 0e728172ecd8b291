/*
 * Supplies the child views for a tag flow layout. The library calls getView for each tag string,
 * and it returns a 20dp-high TextView with a one-color outline and an 8dp gap to the next tag.
 * createTagBackground builds that outline.
 */
package tag.flow

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import extensions.dpToPx
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class TagFlowAdapter(tags: List<String>) : TagAdapter<String>(tags) {
    override fun getView(
        parent: FlowLayout,
        position: Int,
        name: String
    ): View {
        val tv = TextView(parent.context)
        tv.text = name
        // The size is set in dip, not sp, so the system font scale does not enlarge the text.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        tv.setPadding(dpToPx(4), 0, dpToPx(4), 0)
        tv.gravity = Gravity.CENTER_VERTICAL
        // The text and the outline use the same opaque color, so changing one without the other
        // breaks the matching look.
        tv.setTextColor(Color.parseColor("#FFED3437"))
        tv.background = createTagBackground(Color.parseColor("#FFED3437"))
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            dpToPx(20)
        )
        // Only a right margin is set, so tags sit flush at a line's start and are spaced apart
        // only to their right.
        layoutParams.setMargins(0, 0, dpToPx(8), 0)
        tv.layoutParams = layoutParams
        return tv
    }

    /**
     * A new drawable is made for each view, so tags never share drawable state.
     */
    private fun createTagBackground(
        color: Int
    ): GradientDrawable {
        val gd = GradientDrawable()
        gd.setStroke(dpToPx(0.5), color)
        gd.cornerRadius = dpToPx(2).toFloat()
        return gd
    }
}

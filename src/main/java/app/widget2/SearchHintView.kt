/*
 * Feeds search hint strings to a marquee: each hint is inflated into its own item layout, and all
 * of the adapter's item views can be recoloured together.
 */
package app.widget2

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.marquee.MarqueeAdapter
import app.support.numbers.getColorCompat
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemSearchHintBinding

/**
 * @description 股票搜索跑马灯标题
 */
class SearchHintView(private val context: Context) :
    MarqueeAdapter<FrameLayout, String>(context) {

    override fun createView(data: String): FrameLayout {
        // Inflated with no parent and not attached, so placing the root view is left to the
        // marquee.
        val binding = ItemSearchHintBinding.inflate(LayoutInflater.from(context), null, false)
        binding.hintText.text = data
        return binding.root
    }

    fun setHints(hints: MutableList<String>?) {
        setItems(hints)
    }

    fun setHighlighted(hightlighted: Boolean) {
        // Before any item views exist there is nothing to recolour.
        if (views.isNullOrEmpty()) {
            return
        }
        for (item in views) {
            // Highlighted hints take the meta text colour, and the others take the title colour.
            item.findViewById<TextView>(R.id.hintText).setTextColor(
                if (hightlighted) context.getColorCompat(
                    R.color.app_color_text_meta
                ) else context.getColorCompat(R.color.app_color_text_title)
            )
        }
    }

}

/*
 * Supplies the search box's rolling hint texts, with one inflated item for each string.
 */
package meta.home2

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.soltetec.meta.databinding.MetaHomeSearchItemBinding
import app.marquee.MarqueeAdapter
import app.support.numbers.getColorCompat
import extensions.getColorCompat

/**
 * 搜索文字轮播
 */
class MetaSearchAdapter(private val ctx: Context, val textColor: Int) :
    MarqueeAdapter<FrameLayout, String>(ctx) {

    override fun createView(data: String): FrameLayout {
        val binding = MetaHomeSearchItemBinding.inflate(LayoutInflater.from(ctx), null, false)
        binding.searchText.text = data
        // textColor is a color resource id, resolved through getColorCompat for each created view.
        binding.searchText.setTextColor(ctx.getColorCompat(textColor))
        return binding.root
    }

    fun setTexts(list: MutableList<String>?) {
        // The list is handed to the base adapter as given.
        this.setItems(list)
    }
}

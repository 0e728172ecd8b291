/*
 * Supplies the marquee with one bold text view per Tag, newly inflated on each createView call and
 * showing that tag's tagName.
 */
package app.tortetia

import android.content.Context
import android.view.LayoutInflater
import com.soltetec.jupiter.databinding.OperateStyleItemViewBinding
import com.soltetec.newstar.base.support.widget.MediumBoldTextView
import com.sina.ggt.httpprovider.data.dragon.Tag
import app.marquee.MarqueeAdapter

class TagViewFactory(private val context: Context) : MarqueeAdapter<MediumBoldTextView, Tag>(context) {

    override fun createView(data: Tag): MediumBoldTextView {
        // The view is inflated with no parent and is not attached, so whoever receives the
        // returned root must add it to a container.
        val binding = OperateStyleItemViewBinding.inflate(LayoutInflater.from(context), null, false)
        binding.text.text = data.tagName
        return binding.root
    }
}

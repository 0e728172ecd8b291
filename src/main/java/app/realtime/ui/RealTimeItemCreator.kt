/*
 * Builds one marquee item view for each RealTimeBean by inflating the item layout and showing the
 * bean's content text.
 */
package app.realtime.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.marquee.MarqueeAdapter
import com.soltetec.jupiter.databinding.ItemRealTimeBinding
import com.soltetec.jupiter.module.home.data.RealTimeBean

class RealTimeItemCreator(val context: Context) : MarqueeAdapter<ConstraintLayout, RealTimeBean>(context) {
    override fun createView(t: RealTimeBean): ConstraintLayout {
        val binding = ItemRealTimeBinding.inflate(LayoutInflater.from(context), null, false)
        // Null content is shown as empty text.
        binding.contentView.text = t.content ?: ""
        return binding.root
    }
}

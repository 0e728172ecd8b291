package app.optional.hotstock

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.format2.getQuoteColor
import app.support.numbers.formatPercent
import app.support.numbers.orSpacedDashes
import app.support.numbers.setVisibleOrGone
import base.BaseAdapter
import com.sina.ggt.httpprovider.data.optional.hotstock.RecommendBean
import com.soltetec.jupiter.databinding.OptionalHotRecommendItemLayoutBinding

/**
 * One cell of the hot-stock recommendation grid: name, code, change rate, the ranking label and a
 * check mark. The selection lives with the caller: [selectedPositions] supplies it, and a tap
 * passes the row's position and that same selection to [onItemClick], which toggles it.
 */
class OptionalHotRecommendAdapter(
    private val selectedPositions: () -> Set<Int>,
    private val onItemClick: (position: Int, selectedPositionList: Set<Int>) -> Unit
) : BaseAdapter<RecommendBean, OptionalHotRecommendAdapter.ViewHolder>() {

    class ViewHolder(val binding: OptionalHotRecommendItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder =
        ViewHolder(OptionalHotRecommendItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun convert(holder: ViewHolder, item: RecommendBean) {
        val binding = holder.binding
        val stock = item.stock
        binding.priceText.text = stock?.name.orSpacedDashes()
        binding.subtitleText.text = stock?.symbol.orSpacedDashes()
        binding.changeText.text = item.pxChangeRate.formatPercent()
        binding.changeText.setTextColor(ContextCompat.getColor(binding.root.context, getQuoteColor(item.pxChangeRate)))
        binding.tagText.text = item.getRankType_2()
        binding.titleText.setVisibleOrGone(item.isInOptional)
        binding.icon.isSelected = selectedPositions().contains(holder.adapterPosition)
        binding.root.setOnClickListener {
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onItemClick(position, selectedPositions())
            }
        }
    }
}

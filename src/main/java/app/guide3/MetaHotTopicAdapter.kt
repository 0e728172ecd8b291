/*
 * Binds hot-topic menu items to rows that show the topic name after a leading icon, up to two
 * related-stock labels, and a divider that is hidden on the last row. createBinding adds the stock
 * label children once per row. bind and the partial-refresh path then fill those children by index
 * from relationStock. A "notifyPercent" payload refreshes only the stock quotes and leaves the
 * rest of the row alone. Exposure is recorded as rows attach and detach, and taps go to
 * clickAction with the row's current position.
 */
package app.guide3

import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import adapter.BindingAdapter
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setInvisible
import support.setInvisible
import app.support.numbers.setVisible
import support.setVisible
import com.soltetec.meta.R
import com.soltetec.meta.data.feature.MetaFeatureMenuItem
import com.soltetec.meta.databinding.MetaItemDiscoverHotTopicBinding
import com.soltetec.meta.view.stock.StockLabelView
import com.belromex.view.recyclerview.viewholder.BaseViewHolder
import app.support.span.FireIconSpan as IconSpan
import likeaction.recommendMenuExposure

/**
 * 带有记录功能的 [BindingAdapter]
 */
class MetaHotTopicAdapter(
    val clickAction: (position: Int, t: MetaFeatureMenuItem) -> Unit,
) : BindingAdapter<MetaFeatureMenuItem, MetaItemDiscoverHotTopicBinding>() {

    /**
     * Eight dp converted to pixels on first use; it is the start margin of every stock label after
     * the first.
     */
    private val labelMargin by lazy { dpToPx(8) }

    /// 股票标签总数量
    private val labelCount = 2

    override fun bind(holder: BaseViewHolder<MetaItemDiscoverHotTopicBinding>, item: MetaFeatureMenuItem) {
        val binding = holder.binding
        // The two leading spaces give the icon span a character to replace. The span covers index
        // 0 only, so the second space stays as a gap before the name. Top items get the top icon
        // and all others get the start icon.
        val spannableString = SpannableString("  " + item.menuName.orSpacedDashes()).apply {
            setSpan(
                IconSpan(
                    binding.root.context,
                    if (item.isTop()) R.mipmap.meta_ic_hot_topic_top else R.mipmap.meta_ic_hot_topic_start
                ),
                0,
                1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        binding.tvTopicName.text = spannableString


        /**
         * 1、根据是否有股票列表判断显示隐藏
         * 2、根据股票列表的数量决定是否显示相应的股票标签
         */
        if (item.relationStock.isNullOrEmpty()) {
            binding.stockLayout.setGone()
        } else {
            binding.stockLayout.setVisible()
            // Quotes are set here, while the loop below sets each label's visibility and name.
            bindStockLabels(binding, item)
        }

        with(binding) {
            // Walks exactly labelCount children, which matches what createBinding added. With two
            // stocks both labels show; with one stock, label 0 shows and label 1 is gone. A label
            // whose stock is missing still has its name set from a null name.
            for (index in 0 until labelCount) {
                // The cast relies on createBinding having added only StockLabelView children to
                // stockLayout.
                val stockLabel = stockLayout.getChildAt(index) as StockLabelView
                val stock = item.relationStock?.getOrNull(index)
                if (stock == null) {
                    stockLabel.setGone()
                } else {
                    stockLabel.setVisible()
                }
                stockLabel.setStockName(stock?.name.orSpacedDashes())
            }
        }

        /**
         * 列表最后一项，隐藏分割线
         */
        binding.divider.apply {
            val adapter = holder.bindingAdapter
            // With 5 items, only position 4 hides its divider. If the holder has no adapter, the
            // divider stays visible. setInvisible keeps the divider's space, unlike the stock
            // views that go gone.
            if (adapter != null && holder.adapterPosition == adapter.itemCount - 1) {
                setInvisible()
            } else {
                setVisible()
            }
        }

        binding.root.setClickListener {
            clickAction.invoke(holder.layoutPosition, item)
        }

    }

    // 局部刷新时只更新股票标签的行情
    override fun onBindViewHolder(
        holder: BaseViewHolder<MetaItemDiscoverHotTopicBinding>,
        item: MetaFeatureMenuItem,
        payloads: List<Any>
    ) {
        // No payload means a full bind through the base class. Otherwise only the first payload is
        // checked, and any value other than "notifyPercent" leaves the row unchanged.
        if (payloads.isNullOrEmpty()) {
            super.onBindViewHolder(holder, item, payloads)
        } else if (payloads[0] == "notifyPercent") {
            // Gets the binding again from itemView instead of holder.binding; only stockLayout is
            // needed to update the quotes.
            val binding = MetaItemDiscoverHotTopicBinding.bind(holder.itemView)
            bindStockLabels(binding, item)

        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): MetaItemDiscoverHotTopicBinding {
        return MetaItemDiscoverHotTopicBinding.inflate(inflater).apply {
            // Labels are created once per row here, so bind only shows, hides and fills them. The
            // first label has no start margin and the second gets labelMargin.
            for (index in 0 until labelCount) {
                stockLayout.addView(
                    StockLabelView(parent.context),
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        marginStart = if (index > 0) labelMargin else 0
                    }
                )
            }
        }
    }

    private fun bindStockLabels(binding: MetaItemDiscoverHotTopicBinding, t: MetaFeatureMenuItem?) {
        val stockLayout = binding.stockLayout
        // Iterates the actual child count. A null item or a missing stock passes null to setStock
        // for that label.
        for (index in 0 until stockLayout.childCount) {
            val stockLabel = stockLayout.getChildAt(index) as StockLabelView
            val stockInfo = t?.relationStock?.getOrNull(index)
            stockLabel.setStock(stockInfo?.stock)
        }
    }

    /**
     * 菜单上屏的时候记录
     */
    override fun onViewAttached(holder: BaseViewHolder<MetaItemDiscoverHotTopicBinding>) {
        super.onViewAttached(holder)
        // The reported text is the whole shown text, so it includes the two leading spaces before
        // the topic name.
        recommendMenuExposure(true, "市场热点", holder.binding.tvTopicName.text.toString())
    }

    /**
     * 菜单滚出的时候记录
     */
    override fun onViewDetached(holder: BaseViewHolder<MetaItemDiscoverHotTopicBinding>) {
        super.onViewDetached(holder)
        recommendMenuExposure(false, "市场热点", holder.binding.tvTopicName.text.toString())
    }
}

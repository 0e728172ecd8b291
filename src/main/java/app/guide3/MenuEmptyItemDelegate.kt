/*
 * Binds the empty-state row of a menu list. The item's success flag decides whether only a no-data
 * label is shown, or the label together with an error view. A tap anywhere on the row runs the
 * no-argument action passed in at construction.
 */
package app.guide3

import adapter.BindingAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import app.support.numbers.setGone as gone
import app.support.numbers.setClickListener
import app.support.numbers.setVisible as visible
import com.soltetec.meta.data.feature.MetaFeatureMenuEmpty
import com.soltetec.meta.databinding.MetaMinoLiaErrorLayoutBinding
import com.belromex.view.recyclerview.viewholder.BaseViewHolder

class MenuEmptyItemDelegate(
    private val onAction: () -> Unit
) : BindingAdapter<MetaFeatureMenuEmpty, MetaMinoLiaErrorLayoutBinding>() {

    override fun onBindViewHolder(
        holder: BaseViewHolder<MetaMinoLiaErrorLayoutBinding>,
        item: MetaFeatureMenuEmpty
    ) {
        holder.binding.apply {
            // On success the list is simply empty, so the error view stays gone. Otherwise the
            // shorter-ended label leads into the visible error view.
            if (item.isSuccess) {
                ivEmpty.text = "暂无数据"
                errorView.gone()
            } else {
                ivEmpty.text = "暂无数据，请"
                errorView.visible()
            }
            // The row click is set in both branches, so the action fires even when the error view
            // is hidden.
            root.setClickListener {
                onAction()
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MetaMinoLiaErrorLayoutBinding {
        return MetaMinoLiaErrorLayoutBinding.inflate(inflater, parent, false)
    }
}

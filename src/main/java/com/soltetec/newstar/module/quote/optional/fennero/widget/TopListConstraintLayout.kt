/*
 * A ConstraintLayout that shows one sortable top list under a title, with the ranked items in a
 * RecyclerView. bindTitle stores the title bean, shows its text and draws the sort arrow. Tapping
 * the container flips the bean's isDesc flag, redraws the arrow and passes the same bean to
 * onSortListener. updateList hands data to the adapter only when the sort key and current flag
 * match the bound title, so results meant for another title are dropped. Tapping an item opens the
 * quote detail screen for a Stock built from that item.
 */
package com.soltetec.newstar.module.quote.optional.fennero.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.news2.RouterServices
import binding.ViewBindingProperty
import app.support.numbers.orSpacedDashes
import com.nortevio.stock.chartmeta.model.LineType
import com.lorneza.data.Stock
import com.soltetec.base.data.DetailLocation
import com.soltetec.base.data.TabLocation
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.ViewOptionalTopListBinding
import com.soltetec.newstar.module.quote.optional.fennero.adapter.OptionalTopItemAdapter
import com.soltetec.newstar.module.quote.optional.fennero.data.TopListTitleItemBean
import com.sina.ggt.httpprovider.data.optional.fennero.TopListBean

class TopListConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle) {
    private val mViewBinding by ViewBindingProperty(ViewOptionalTopListBinding::class.java)
    /**
     * The adapter is created on first use, inside init. Tapping an item builds a Stock from the
     * item's name, symbol and market and opens the detail screen; a null item does nothing.
     */
    private val adapter by lazy {
        // the constructor's context, not the adapter's own
        val itemContext = context
        OptionalTopItemAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val bean = data[position]
                if (bean != null) {
                    RouterServices.appService?.run {
                        openQuotationDetailLocationActivity(itemContext, Stock().apply {
                            name = bean.name
                            symbol = bean.symbol
                            market = bean.market
                        }, DetailLocation(LineType.avg, TabLocation.TAB_VIEW_POINTER, null, null, null, null, false),
                            "optional_analyze_page")
                    }
                }
            }
        }
    }
    /**
     * This stays null until bindTitle runs. Until then, container taps do nothing and updateList
     * drops all data.
     */
    private var currentTitle: TopListTitleItemBean? = null

    var onSortListener: ((TopListTitleItemBean) -> Unit)? = null

    init {
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mViewBinding.recyclerView.adapter = adapter
        // The order matters: the flag is flipped and the arrow redrawn before the listener runs,
        // so the listener receives the same bean, already changed.
        mViewBinding.container.setOnClickListener {
            currentTitle?.let {
                it.isDesc = !it.isDesc
                setDrawableImg(it)
                onSortListener?.invoke(it)
            }
        }
    }

    private fun setDrawableImg(bean: TopListTitleItemBean) {
        val drawable = if (bean.isDesc) {
            ContextCompat.getDrawable(context, R.mipmap.ic_sort_descending)
        } else {
            ContextCompat.getDrawable(context, R.mipmap.ic_sort_ascending)
        }
        mViewBinding.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    /**
     * This is true only if all four checks pass. For example, sortKey "" or current null gives
     * false. A sortKey equal to the title's type but a current flag that differs from isCurrent
     * also gives false.
     */
    fun matchesCurrent(sortKey: String?, current: Boolean?) =
        !TextUtils.isEmpty(sortKey) && current != null && sortKey == currentTitle?.type && current == currentTitle?.isCurrent

    fun updateList(sortKey: String?, current: Boolean?, topList: List<TopListBean>?) {
        if (matchesCurrent(sortKey, current)) {
            // Here currentTitle's type equals sortKey, because matchesCurrent has just compared
            // them.
            adapter.setSortKeyAndData(currentTitle?.type, topList)
        }
    }

    fun bindTitle(title: String?, topListBean: TopListTitleItemBean) {
        currentTitle = topListBean
        // A null title is shown through orSpacedDashes instead of as empty text.
        mViewBinding.titleText.text = title.orSpacedDashes()
        setDrawableImg(topListBean)
    }
}

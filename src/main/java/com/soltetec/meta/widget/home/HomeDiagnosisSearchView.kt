/*
 * Shows a home-page search block made of a stock marquee, a search bar, a diagnose button and a
 * row of user avatars with a completed count. Until setDiagnosisPeopleInfo receives non-null data,
 * the error layout stays visible and the stock layout stays hidden; that call swaps them and fills
 * the count and the avatars. The init block seeds the marquee with one default placeholder item.
 * The marquee and the search bar both open the search screen, while the button opens a chat for
 * whichever marquee item is currently displayed.
 */
package com.soltetec.meta.widget.home

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.live.VirtualChatLauncher
import com.soltetec.meta.data.HomeDiagnosisPeopleInfo
import com.soltetec.meta.data.MetaRecommendStockBeanItem
import com.soltetec.meta.databinding.MetaViewHomeDiagnosisSearchBinding
import com.soltetec.meta.search.SearchDiagnosisActivity
import com.soltetec.meta.ui.fragment.diagnosishome.adapter.MetaDiagnosisUserAdapter
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import app.meta.planets.SearchStockAdapter
import likeaction.pageSourceParams as buildPageParams
import likeaction.buildParams as buildStockParams
import binding.ViewBindingProperty
import extensions.toLongOrZero

class HomeDiagnosisSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val viewBinding by ViewBindingProperty(MetaViewHomeDiagnosisSearchBinding::class.java)

    private val mMarqueeFactory by lazy {
        SearchStockAdapter(context)
    }

    /**
     * Binds itself to rvUsers on first access, which happens in init when it is assigned as the
     * adapter, so viewBinding must already be usable by then.
     */
    private val aiStockUserAdapter by lazy {
        MetaDiagnosisUserAdapter().apply {
            bindToRecyclerView(viewBinding.rvUsers)
        }
    }

    init {
        viewBinding.rlStockError.setVisible()
        viewBinding.llStock.setGone()
        viewBinding.mvStock.setMarqueeFactory(mMarqueeFactory)
        // 默认占位项，点击时进入空白对话
        val list = ArrayList<MetaRecommendStockBeanItem>()
        list.add(
            MetaRecommendStockBeanItem(
                name = "股票/热门话题",
                isDefault = true
            )
        )
        mMarqueeFactory.setItems(list)
        viewBinding.mvStock.setOnItemClickListener { _, _, _ ->
            SearchDiagnosisActivity.start(context, "virtual_main_page")
        }
        viewBinding.rvUsers.adapter = aiStockUserAdapter
        viewBinding.llSearch.setClickListener {
            SearchDiagnosisActivity.start(context, "virtual_main_page")
        }
        viewBinding.btnDiagnosis.setClickListener {
            val list = mMarqueeFactory.items
            // The marquee's displayed child index is used to look up the items list, so the button
            // falls back to a blank chat when there are no items or no child views.
            if (list.isEmpty() || viewBinding.mvStock.childCount == 0) {
                VirtualChatLauncher.openBlankChat(context, buildPageParams("virtual_main_page"))
                return@setClickListener
            }
            val displayedChild = viewBinding.mvStock.displayedChild
            val meta: MetaRecommendStockBeanItem? = list[displayedChild]
            if (displayedChild >= list.size || meta == null) {
                return@setClickListener
            }
            // The seeded placeholder has isDefault true, so while it is the only item the button
            // opens a blank chat. A real stock item opens a stock chat, with empty strings used
            // for a missing symbol, name or market.
            if (meta.isDefault == true) {
                VirtualChatLauncher.openBlankChat(context, buildPageParams("virtual_main_page"))
            } else {
                val code = meta.symbol ?: ""
                val stockName = meta.name ?: ""
                VirtualChatLauncher.openStockChatByCode(context, code, meta.market ?: "", stockName, buildStockParams(code, stockName, "virtual_main_page"))
            }
        }
    }

    fun setDiagnosisPeopleInfo(info: HomeDiagnosisPeopleInfo?) {
        // Null info leaves the error layout showing and leaves the avatar adapter untouched.
        if (null == info) {
            return
        }
        viewBinding.rlStockError.setGone()
        viewBinding.llStock.setVisible()
        viewBinding.tvNameCount.text = "已有${info.historyPeople.toLongOrZero()}人完成诊股"
        aiStockUserAdapter.setNewData(info.headImages?.toMutableList())
    }
}

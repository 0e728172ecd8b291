/*
 * Renders the featured-section home list, where each row is a whole column: a carousel, three
 * horizontally scrolling news strips, or a video strip. convert picks the row by view type and
 * builds the nested YtkdBannerAdapter, YtkdNewsAdapter or YtkdVideoAdapter only the first time a
 * row view is bound. Later binds just swap in the column's ytkdColumnInfoList. convertPayloads
 * lets callers refresh only a row's inner data with one of the PAYLOAD constants, which requires
 * that row to have been fully bound once so its nested adapter exists.
 */
package com.soltetec.jupiter.module.home.diagram.ui.adapter

import news.column.YtkdNewsColumn
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.base.data.VideoRequestParams
import com.soltetec.pelnoro.ui.activity.PelnoRoPlayActivity
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.LayoutItemYtkdBannerBinding
import com.soltetec.jupiter.databinding.LayoutItemYtkdNewsBinding
import com.soltetec.jupiter.module.home.data.SpecialColumnType
import com.soltetec.jupiter.module.home.data.YtkdNewsInfo
import com.soltetec.jupiter.module.home.diagram.ui.SpecialColumnListActivity
import com.soltetec.newstar.base.support.widget.itemdecoration.HorizontalSpacingItemDecoration
import com.youth.banner.indicator.CircleIndicator
import app.news.footer.LoadMoreHolder
import xiao.free.horizontalrefreshlayout.RefreshCallBack
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setThrottleClickListener
import support.setThrottleClickListener
import app.webbridge.WebViewActivityUtil

/**
 * Description: 主页面-精选专区适配器
 */
class YtkdHomeAdapter(list: List<YtkdNewsColumn>? = arrayListOf()) :
    BaseMultiItemQuickAdapter<YtkdNewsColumn, BaseViewHolder>(list as MutableList<YtkdNewsColumn>?) {

    /**
     * Four column types share the news-row layout, while the carousel has its own; row items must
     * report one of these type codes.
     */
    init {
        addItemType(TYPE_CAROUSEL, R.layout.layout_item_ytkd_banner)
        addItemType(TYPE_SGZX, R.layout.layout_item_ytkd_news)
        addItemType(TYPE_TSCJ, R.layout.layout_item_ytkd_news)
        addItemType(TYPE_TJCYL, R.layout.layout_item_ytkd_news)
        addItemType(TYPE_JYCQ, R.layout.layout_item_ytkd_news)
    }

    override fun convert(helper: BaseViewHolder, item: YtkdNewsColumn) {
        // Dispatch uses the holder's view type, so the binder matches the inflated layout.
        when (helper.itemViewType) {
            TYPE_CAROUSEL -> {
                // 轮播图
                val binding = LayoutItemYtkdBannerBinding.bind(helper.itemView)
                // A recycled carousel view keeps its adapter, indicator and click listener, so
                // only the first bind creates them and later binds just replace the data.
                if (binding.banner.adapter == null) {
                    val adapter = YtkdBannerAdapter(item.ytkdColumnInfoList as List<YtkdNewsInfo>?)
                    binding.banner.setAdapter(adapter)
                        .setIndicator(CircleIndicator(helper.itemView.context))
                        .setOnBannerListener { data, position ->
                            val newsInfo = data as YtkdNewsInfo
                            // Banner taps open the article with fixed type and source strings and
                            // the banner's column code.
                            val intent = WebViewActivityUtil.openArticle(
                                context = helper.itemView.context,
                                newsId = newsInfo.newsId.orEmpty(),
                                type = "column_select",
                                source = "jfzg_apng_list1",
                                newsType = SpecialColumnType.JFZG_APNG_BANNER.code
                            )
                            helper.itemView.context.startActivity(intent)
                        }
                } else {
                    binding.banner.setDatas(item.ytkdColumnInfoList)
                }
            }
            TYPE_SGZX -> {
                convertNewsColumn(helper, item, SpecialColumnType.JFZG_APNG_AGU)
            }
            TYPE_TSCJ -> {
                convertNewsColumn(helper, item, SpecialColumnType.JFZG_APNG_CAIJING)
            }
            TYPE_TJCYL -> {
               convertNewsColumn(helper, item, SpecialColumnType.JFZG_APNG_CHANYELIAN)
            }
            // This type shares the news layout but is bound as a video strip.
            TYPE_JYCQ -> {
                convertVideoColumn(helper, item, SpecialColumnType.JFZG_APNG_JIYECHANGQING)
            }
        }
    }

    override fun convertPayloads(helper: BaseViewHolder, item: YtkdNewsColumn, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, which the base class routes to convert.
        if (payloads.isEmpty()) {
            super.convertPayloads(helper, item, payloads)
        } else {
            // Only the first payload is read, so any others in the same batch are ignored, and an
            // unknown payload updates nothing.
            val payload = payloads[0]
            when(payload) {
                PAYLOAD_ITEM_BANNER -> {
                    val binding =  LayoutItemYtkdBannerBinding.bind(helper.itemView)
                    val banner = binding.banner
                    // Relies on an earlier full bind having created the carousel adapter, which is
                    // read directly here.
                    banner.adapter.setDatas(item.ytkdColumnInfoList)
                }
                PAYLOAD_ITEM_TSAG,PAYLOAD_ITEM_TSCJ,PAYLOAD_ITEM_TJCYL -> {
                    val binding =  LayoutItemYtkdNewsBinding.bind(helper.itemView)
                    val recyclerView = binding.recyclerView
                    // The cast requires the row to have been bound through convertNewsColumn,
                    // which installs a YtkdNewsAdapter.
                    val adapter = recyclerView.adapter as YtkdNewsAdapter
                    adapter.setNewData(item.ytkdColumnInfoList)
                }
                PAYLOAD_ITEM_JYCQ -> {
                    val binding =  LayoutItemYtkdNewsBinding.bind(helper.itemView)
                    val recyclerView = binding.recyclerView
                    // Video rows carry a YtkdVideoAdapter from convertVideoColumn, so this payload
                    // must target the video row.
                    val adapter = recyclerView.adapter as YtkdVideoAdapter
                    adapter.setNewData(item.ytkdColumnInfoList)
                }
            }
        }
    }

    fun convertNewsColumn(
        helper: BaseViewHolder,
        column: YtkdNewsColumn,
        type: SpecialColumnType
    ) {
        val binding = LayoutItemYtkdNewsBinding.bind(helper.itemView)
        // The decoration is added once per RecyclerView; since row views are reused, adding it on
        // every bind would stack the spacing.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(HorizontalSpacingItemDecoration(
                spacing = 16,
                startEdge = 16,
                endEdge = 16
            ))
        }

        // The nested adapter and its click listener are created only on the first bind of this row
        // view, and later binds refresh the data through setNewData.
        if (binding.recyclerView.adapter == null) {
            val adapter = YtkdNewsAdapter()
            adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
                val newsInfo = adapter.data[position]
                val intent = WebViewActivityUtil.openArticle(
                    context = helper.itemView.context,
                    newsId = newsInfo.newsId.orEmpty(),
                    type = "column_select",
                    source = "jfzg_apng_list1",
                    newsType = type.code
                )
                helper.itemView.context.startActivity(intent)
            }
            adapter.setNewData(column.ytkdColumnInfoList)
            binding.recyclerView.adapter = adapter
        } else {
            val adapter = binding.recyclerView.adapter as YtkdNewsAdapter
            adapter.setNewData(column.ytkdColumnInfoList)
        }
        binding.title.text = type.columnName
        // The callback is replaced on every bind, so it uses the current column's code. Pulling
        // past the right edge ends the refresh at once and opens the full column list, which makes
        // the pull act as a see-more gesture.
        binding.refreshLayout.setRefreshCallback(object: RefreshCallBack {
            override fun onRightRefreshing() {
                binding.refreshLayout.onRefreshComplete()
                SpecialColumnListActivity.start(helper.itemView.context,type.code)
            }

            override fun onLeftRefreshing() {
            }
        })
        binding.refreshLayout.setRefreshHeader(LoadMoreHolder(helper.itemView.context),1)

        // Tapping the header also opens the full column list for this type.
        binding.layoutTop.setThrottleClickListener(500L) {
            SpecialColumnListActivity.start(helper.itemView.context,type.code)
        }
    }

    fun convertVideoColumn(
        helper: BaseViewHolder,
        column: YtkdNewsColumn,
        type: SpecialColumnType
    ) {
        val binding = LayoutItemYtkdNewsBinding.bind(helper.itemView)
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(HorizontalSpacingItemDecoration(
                spacing = 16,
                startEdge = 16,
                endEdge = 16
            ))
        }
        // Same create-once pattern as the news strip, but with a YtkdVideoAdapter.
        if (binding.recyclerView.adapter == null) {
            val adapter = YtkdVideoAdapter()
            adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
                val newsInfo = adapter.data[position]
                // Taps open the player with the item's sort timestamp, its id (empty if missing)
                // and the column code, while type and source are fixed values.
                val videoParam = VideoRequestParams(
                    sortTimestamp = newsInfo.sortTimestamp,
                    columnCode = type.code,
                    type = 102,
                    newsId = newsInfo.newsId?:"",
                    source = "other"
                )
                PelnoRoPlayActivity.start(helper.itemView.context, videoParam)
            }
            adapter.setNewData(column.ytkdColumnInfoList)
            binding.recyclerView.adapter = adapter
        } else {
            val adapter = binding.recyclerView.adapter as YtkdVideoAdapter
            adapter.setNewData(column.ytkdColumnInfoList)
        }
        binding.title.text = type.columnName

        // The video strip hides its more link and sets no pull callback, so it offers no way to
        // the column list.
        binding.tvMore.setGone()
    }

    companion object {
        /**
         * Row view types, where 100 is the carousel.
         */
        private const val TYPE_CAROUSEL = 100  //100-轮播图
        private const val TYPE_SGZX = 200
        private const val TYPE_TSCJ = 300
        private const val TYPE_TJCYL = 400
        private const val TYPE_JYCQ = 500

        //item刷新的局部更新
        const val PAYLOAD_ITEM_BANNER = "payload_item_banner"
        /**
         * Payload keys matched in convertPayloads: TSAG, TSCJ and TJCYL all refresh a news strip,
         * JYCQ refreshes the video strip, and BANNER refreshes the carousel.
         */
        const val PAYLOAD_ITEM_TSAG = "payload_item_tsag"
        const val PAYLOAD_ITEM_TSCJ = "payload_item_tscj"
        const val PAYLOAD_ITEM_TJCYL = "payload_item_tjcyl"
        const val PAYLOAD_ITEM_JYCQ = "payload_item_jycq"
    }

}

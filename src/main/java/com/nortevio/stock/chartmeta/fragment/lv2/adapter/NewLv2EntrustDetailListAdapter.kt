/*
 * Adapts a list of level-2 entrust details for a RecyclerView: one row per detail, then one footer
 * row, or a single progress, error or empty row while there is no data. Rows enter through
 * setNewData and appendData, which add older rows at the end and skip ids already covered, and
 * through prependData, which puts newer rows at the top and copies status onto rows it already
 * holds. getItemViewType and onCreateViewHolder pick the holder, and onBindViewHolder formats
 * time, price, volume, direction, level and status. Binding also marks runs of three matching
 * large trades. The details list, the footer and progress flags, basePrice and the caller-set
 * recyclerView are shared by all of these.
 */
package com.nortevio.stock.chartmeta.fragment.lv2.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import com.nortevio.stock.chartmeta.R
import com.nortevio.stock.chartmeta.util.NumberFormatUtils
import com.nortevio.stock.chartmeta.widget.ChartLoadingView
import com.nortevio.stock.chartmeta.widget.ChartProgressContent
import com.lorneza.data.level2.EntrustDetail
import java.text.SimpleDateFormat
import extensions.toLongOrZero

/**
 * Positions 0 until details.size are data rows, and the position equal to details.size is the
 * extra row counted by getItemCount.
 */
class NewLv2EntrustDetailListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Three view types; onCreateViewHolder builds a footer for any type that is neither normalType
     * nor progressType.
     */
    val normalType = 0
    val footerType = -1
    val progressType = -2
    /**
     * The merge logic assumes ids decrease from top to bottom: appendData compares incoming ids
     * with the last id, and prependData compares them with the first id.
     */
    val details = ArrayList<EntrustDetail>()
    /**
     * Only prependData uses this: -1 means nothing counted, 0 means an empty list, and otherwise
     * it is the number of rows inserted at the top.
     */
    private var insertedCount = -1
    /**
     * Read only when the footer is bound; setFooterState writes both flags and refreshes.
     */
    var noMoreData = false
    var loading = false
    /**
     * While details is empty, any of these three flags turns the lone extra row into the progress
     * row; binding gives loading priority over error, then end.
     */
    var progressLoading = false
    var progressError = false
    var progressEnd = false
    /**
     * Reference price for colouring. 0 keeps every price neutral; otherwise it is compared with
     * the price after division by 1000.
     */
    var basePrice = 0f

    val dataCount: Int
        get() = details.size

    /**
     * Set by the caller. prependData reads its LinearLayoutManager; when it is null or another
     * manager type, the first visible position is null and the range-insert path is taken.
     */
    var recyclerView: RecyclerView? = null

    // region progress item click listener
    private var progressItemClickListener: ChartProgressContent.ProgressClickListener? = null

    /**
     * Example: 20 details give 21 items, the last being the footer; 0 details with progressLoading
     * true give 1 item, the progress row.
     */
    override fun getItemCount(): Int {
        return if (details.isEmpty() && !progressEnd && !progressError && !progressLoading) 0 else details.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // When details is empty, getItemCount is 1 here, so position 0 is the progress row.
        if (details.isEmpty() && (progressEnd || progressError || progressLoading)) {
            return progressType
        } else {
            return if (details.size > 0 && position == details.size) footerType else normalType
        }
    }

    /**
     * Appends an older page below the current rows, dropping leading rows whose id is not below
     * the current last id.
     */
    fun appendData(list: List<EntrustDetail>?) {
        if (list == null) return
        // With nothing shown yet, or nothing incoming, there is no overlap to trim, so the whole
        // list is added.
        if (list.isEmpty() || details.isEmpty()) {
            //newData: []; nextPageData: []
            //newData: []; nextPageData: [1]
            details.addAll(list)
        } else {
            //newData: [1]; nextPageData: [1,2,3]
            val id = details[details.size - 1].id
            // Example: details ids [10, 9, 8] and list [8, 7, 6]; the last id is 8, index 0 fails
            // 8 > 8, index 1 passes, so [7, 6] is appended.
            for (i in list.indices) {
                if (id > list[i].id) {
                    details.addAll(list.subList(i, list.size))
                    break
                }
                // Reached only when no earlier index was smaller, because the check above breaks
                // first. Example: list [9, 8] against last id 8 adds nothing and calls
                // setFooterState(false, true).
                if (i == list.size - 1) {
                    //newData: [1]; nextPageData: [2,3,4]
                    setFooterState(false, true)//不加载更多
                }
            }
        }
        // Clears the progress flags without its own refresh, because the full refresh on the next
        // line follows.
        if (details.isNotEmpty()) setProgressState(isForced = false)
        notifyDataSetChanged()
    }

    /**
     * Puts rows newer than the current top row above it, and copies status onto overlapping rows
     * already shown.
     */
    fun prependData(list: List<EntrustDetail>?) {
        if (list == null) return

        // Reset on every call so a stale count from an earlier call is never used for notifying.
        insertedCount = -1
        if (list.isEmpty()) {
            // An empty list leaves insertedCount at 0, so no range insert is sent.
            insertedCount = list.size
            details.addAll(0, list)
        } else {
            if (details.isNotEmpty()) {
                //newData: [1]
                //nextPageData: [1, 2, 3, 4]
                val lastId = details[0].id
                // Walks from the end of the list back to index 0 (the bound -1 + 1 is 0) and stops
                // at the first row newer than the current top.
                for (i in list.size - 1 downTo -1 + 1) {
                    if (lastId < list[i].id) {
                        if (i <= list.size - 1) {
                            // Runs from the list end down to i, so every row at or after the cut
                            // is matched by id against the current rows.
                            for (j in list.size - 1 downTo i) {
                                var detailItem: EntrustDetail? = null
                                // A linear scan of details for each incoming row, so the cost
                                // grows with both list sizes.
                                for (item in details) {
                                    if (list[j].id == item.id) {
                                        detailItem = item
                                        break
                                    }
                                }
                                // Only status is copied; the other fields of the existing row stay
                                // as they are.
                                detailItem?.let {
                                    it.status = list[j].status
                                    val index = details.indexOf(it)
                                    if (index != -1) {
                                        notifyItemChanged(index)
                                    }
                                }
                            }
                        }
                        // Example: top id 1 and list [4, 3, 2, 1]; index 3 fails 1 < 1, index 2
                        // passes, so insertedCount is 3 and [4, 3, 2] go on top, while id 1 gets
                        // its status copied.
                        insertedCount = i + 1
                        //newData & nextPageData: [2, 3, 4]
                        details.addAll(0, list.subList(0, insertedCount))
                        break
                    }
                }
            } else {
                // Nothing shown yet, so the whole list is taken as new.
                insertedCount = list.size
                details.addAll(0, list)
            }
        }
        if (details.isNotEmpty()) setProgressState(isForced = false)

        // Null when recyclerView is unset or has no LinearLayoutManager.
        val firstVisiblePosition = (recyclerView?.layoutManager as? LinearLayoutManager)?.run { findFirstVisibleItemPosition() }
        // When the top row is on screen the whole list is refreshed; otherwise only the inserted
        // range at position 0 is reported.
        if (firstVisiblePosition == 0) {
            notifyDataSetChanged()
        } else {
            if (insertedCount > 0) {
                notifyItemRangeInserted(0, insertedCount)
            }
        }
    }

    /**
     * Always triggers a full refresh, including when appendData calls it.
     */
    fun setFooterState(noMoreData: Boolean, loading: Boolean) {
        this.noMoreData = noMoreData
        this.loading = loading
        notifyDataSetChanged()
    }

    /**
     * All flags default to false, so a call with no arguments clears them and refreshes. isForced
     * false leaves notifying to the caller.
     */
    fun setProgressState(isLoading: Boolean = false, isError: Boolean = false, isEnd: Boolean = false, isForced: Boolean = true) {
        this.progressLoading = isLoading
        this.progressError = isError
        this.progressEnd = isEnd
        if (isForced) {
            notifyDataSetChanged()
        }
    }

    /**
     * Returns null for the footer or progress position, which the binding shows as "--".
     */
    fun getItem(position: Int) = if (position in 0 until details.size) details[position] else null

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // detail is null only at a non-data position, and every field below then falls back to
        // "--" and the neutral colour.
        if (viewHolder is EntrustDetailListViewHolder) {
            val detail = getItem(position)

            //时间
            viewHolder.timeView.text = if (detail == null) "--" else SimpleDateFormat("HH:mm:ss").format(detail.time * 1000)
            //价格和颜色
            if (detail == null) {
                viewHolder.priceView.text = "--"
                viewHolder.priceView.setTextColor(Color.parseColor("#FF333333"))
            } else {
                // The price string is scaled down by 1000: "12345" becomes 12.345, and an
                // unparseable string becomes 0.
                val price = detail.price.toLongOrZero().toFloat() / 1000f
                viewHolder.priceView.setTextColor(
                        when {
                            // basePrice is tested first, so an unset base price overrides the
                            // price comparisons below.
                            basePrice == 0f -> Color.parseColor("#FF333333")
                            price > basePrice -> Color.parseColor("#FFE12828")
                            price == basePrice -> Color.parseColor("#FF333333")
                            else -> Color.parseColor("#FF08AA5C")
                        }
                )
                viewHolder.priceView.text = NumberFormatUtils.formatScaled(price.toDouble(), 2)
            }

            //数量
            viewHolder.volView.text = if (detail == null) "--" else NumberFormatUtils.formatWan(detail.vol / 100.0, 1)
            //数量字体颜色
            viewHolder.volView.setTextColor(
                    when {
                        detail == null -> Color.parseColor("#FF333333")
                        // A repeated large trade takes priority over the single large-trade
                        // colour. The adapter position is passed as the list index, which works
                        // because data rows come first.
                        isRepeatedLargeTrade(details, position) -> Color.parseColor("#FF8C6BFF")
                        // Integer division: vol 800000 gives 8000 and gets the direction-1 colour
                        // or the other colour; vol 799999 gives 7999 and stays neutral.
                        detail.vol / 100 >= 8000L -> if (detail.direction == 1L) Color.parseColor("#FFFA6400") else Color.parseColor("#FF288CDF")
                        else -> Color.parseColor("#FF333333")
                    }
            )

            //买卖类型
            viewHolder.directionView.text = when (detail?.direction) {
                // Direction 1 is shown as buy (买) and direction 2 as sell (卖); any other value
                // shows "--".
                1L -> "买"
                2L -> "卖"
                else -> "--"
            }
            viewHolder.directionView.setTextColor(
                    when (detail?.direction) {
                        1L -> Color.parseColor("#FFE12828")
                        2L -> Color.parseColor("#FF08AA5C")
                        else -> Color.parseColor("#FF333333")
                    }
            )

            // Only a level of exactly 0 hides the view; a null detail falls through to the visible
            // branch and shows "--".
            if (detail?.levelNum == 0L) {
                viewHolder.levelView.visibility = View.GONE
            } else {
                viewHolder.levelView.visibility = View.VISIBLE
                //涨停红色字体，跌停绿色字体，其余按买卖方向
                viewHolder.levelView.setTextColor(
                        when (detail?.levelNum) {
                            -1L -> Color.parseColor("#FFE12828")
                            -2L -> Color.parseColor("#FF08AA5C")
                            else -> if (detail?.direction == 1L) Color.parseColor("#FFE12828") else Color.parseColor("#FF08AA5C")
                        }
                )
                //买卖档位
                viewHolder.levelView.text = when (detail?.levelNum) {
                    -1L -> "涨停"
                    -2L -> "跌停"
                    else -> {
                        when {
                            // A positive level is prefixed by direction: direction 1 with level 3
                            // shows "买3", and a level that is not positive shows "--".
                            detail?.direction == 1L && detail.levelNum.toLongOrZero() > 0L -> "买" + detail.levelNum
                            detail?.direction == 2L && detail.levelNum.toLongOrZero() > 0L -> "卖" + detail.levelNum
                            else -> "--"
                        }
                    }
                }
                //档位背景
                viewHolder.levelView.setBackgroundResource(
                        when (detail?.levelNum) {
                            -1L -> R.drawable.bg_e12828_radius2_stroke1
                            -2L -> R.drawable.bg_08aa5c_radius2_stroke1
                            else -> if (detail?.direction == 1L) R.drawable.bg_e12828_radius2_stroke1 else R.drawable.bg_08aa5c_radius2_stroke1
                        }
                )
            }

            //挂单状态
            viewHolder.statusView.text = when (detail?.status) {
                // Status codes 1 to 5 map to queued, partly filled, partly cancelled, fully filled
                // and fully cancelled; prependData can change this field on rows already shown.
                1L -> "排队挂单"
                2L -> "部分成交"
                3L -> "部分撤单"
                4L -> "全部成交"
                5L -> "全部撤单"
                else -> "--"
            }

        } else if (viewHolder is FootViewHolder) {
            // noMoreContainer is visible while loading is true; loadingView is visible only when
            // loading is false and noMoreData is true.
            viewHolder.noMoreContainer.visibility = if (loading) View.VISIBLE else View.GONE
            viewHolder.loadingView.visibility = if (!loading && noMoreData) View.VISIBLE else View.GONE
        } else if (viewHolder is EntrustDetailProgressContentViewHolder) {
            val progressContent = viewHolder.progressContent
            // Same priority as the flags imply: loading, then error, then end, and otherwise the
            // content is shown.
            when {
                progressLoading -> progressContent.showProgress()
                progressError -> progressContent.showError()
                progressEnd -> progressContent.showEmpty()
                else -> progressContent.showContent()
            }
            // Set on every bind and forwards to the adapter's current listener, so a later
            // setOnProgressItemClickListener takes effect without rebinding.
            progressContent.setProgressItemClickListener(object : ChartProgressContent.ProgressClickListener {
                override fun onEmptyClick() {
                    progressItemClickListener?.onEmptyClick()
                }

                override fun onErrorClick() {
                    progressItemClickListener?.onErrorClick()
                }
            })
        }
    }

    /**
     * Any type other than normal or progress inflates the footer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == normalType) {
            val normalView = LayoutInflater.from(parent.context).inflate(R.layout.item_entrust_detail_list, parent, false)
            return EntrustDetailListViewHolder(normalView)
        } else if (viewType == progressType) {
            val progressView = LayoutInflater.from(parent.context).inflate(R.layout.item_entrust_detail_progress_content, parent, false)
            return EntrustDetailProgressContentViewHolder(progressView)
        } else {
            val footView = LayoutInflater.from(parent.context).inflate(R.layout.chart_common_footer, parent, false)
            return FootViewHolder(footView)
        }
    }

    // region 过来连续三笔大单
    /**
     * 判断是否连续三笔大单
     * @param lists
     * @param position 当前判定所在的position
     * @return true 符合连续三笔大单的条件，false 不符合连续三笔大单的条件
     */
    fun isRepeatedLargeTrade(lists: List<EntrustDetail?>?, position: Int): Boolean {
        // A list shorter than 3 or a position outside it never counts as a repeated trade.
        if (lists == null || lists.size < 3 || position < 0 || position > lists.size - 1) return false

        //当前判定项
        val currentEntrustDetail = lists[position]
        //当前item的前第一笔
        var entrustDetail1: EntrustDetail? = null
        //当前item的前第二笔
        var entrustDetail2: EntrustDetail? = null
        //当前item的后第一笔
        var nextEntrustDetail1: EntrustDetail? = null
        //当前item的后第二笔
        var nextEntrustDetail2: EntrustDetail? = null


        // entrustDetail1 and entrustDetail2 hold the rows at position + 1 and + 2;
        // nextEntrustDetail1 and nextEntrustDetail2 hold the rows at position - 1 and - 2.
        if (position == 0) {
            entrustDetail1 = lists[position + 1]
            entrustDetail2 = lists[position + 2]
        } else if (position == 1) {
            nextEntrustDetail1 = lists[0]
            entrustDetail1 = lists[2]
            if (lists.size > 3) {
                entrustDetail2 = lists[3]
            }
        } else {
            when {
                // Second-to-last row: one row below and two above.
                position + 2 == lists.size -> {
                    entrustDetail1 = lists[position + 1]
                    nextEntrustDetail1 = lists[position - 1]
                    nextEntrustDetail2 = lists[position - 2]
                }
                // Last row: only the two rows above can form a window.
                position + 1 == lists.size -> {
                    nextEntrustDetail1 = lists[position - 1]
                    nextEntrustDetail2 = lists[position - 2]
                }
                else -> {
                    entrustDetail1 = lists[position + 1]
                    entrustDetail2 = lists[position + 2]
                    nextEntrustDetail1 = lists[position - 1]
                    nextEntrustDetail2 = lists[position - 2]
                }
            }
        }


        //判断逻辑：1、数量连续相等；2、第一笔和第二笔时间间隔 <= 1秒，第二笔和第三笔的时间间隔 <= 1秒，第一笔和第三笔间隔 <=2秒；
        //         3、价格连续相等；4、交易方向（买/卖）连续相同；5、成交量(vol/100) >= 100

        if (entrustDetail1 != null && entrustDetail2 != null && currentEntrustDetail != null) {

            //当前项左边一项
            if (currentEntrustDetail.vol == entrustDetail1.vol && currentEntrustDetail.vol == entrustDetail2.vol
                    && currentEntrustDetail.vol / 100 >= 100
                    && Math.abs(entrustDetail2.time - entrustDetail1.time) <= 1
                    && Math.abs(entrustDetail1.time - currentEntrustDetail.time) <= 1) {
                // First window, [position, +1, +2]: equal volume with volume / 100 at least 100,
                // neighbouring times at most 1 apart, then equal price and equal direction.
                // Example: vol 10000 at times 100, 101, 101 with the same price and direction is
                // true.
                if (entrustDetail1.price == entrustDetail2.price && entrustDetail2.price == currentEntrustDetail.price
                        && entrustDetail1.direction == entrustDetail2.direction && entrustDetail2.direction == currentEntrustDetail.direction) {
                    return true
                }
            }
        }

        if (entrustDetail1 != null && nextEntrustDetail1 != null && currentEntrustDetail != null) {
            //当前项左右两边各取一项
            if (currentEntrustDetail.vol == entrustDetail1.vol && currentEntrustDetail.vol == nextEntrustDetail1.vol
                    && currentEntrustDetail.vol / 100 >= 100
                    && Math.abs(currentEntrustDetail.time - nextEntrustDetail1.time) <= 1
                    && Math.abs(entrustDetail1.time - currentEntrustDetail.time) <= 1) {
                // Centred window, [position - 1, position, position + 1], with the same volume,
                // time, price and direction tests.
                if (entrustDetail1.price == currentEntrustDetail.price && currentEntrustDetail.price == nextEntrustDetail1.price
                        && entrustDetail1.direction == currentEntrustDetail.direction && currentEntrustDetail.direction == nextEntrustDetail1.direction) {
                    return true
                }
            }
        }

        //当前项右边两项
        return if (nextEntrustDetail1 != null && nextEntrustDetail2 != null && currentEntrustDetail != null) {
            // Last window, [position - 2, position - 1, position]; false when either row above is
            // missing.
            currentEntrustDetail.vol == nextEntrustDetail1.vol
                    && currentEntrustDetail.vol == nextEntrustDetail2.vol
                    && currentEntrustDetail.vol / 100 >= 100
                    && Math.abs(currentEntrustDetail.time - nextEntrustDetail1.time) <= 1
                    && Math.abs(nextEntrustDetail1.time - nextEntrustDetail2.time) <= 1
                    && currentEntrustDetail.price == nextEntrustDetail1.price
                    && nextEntrustDetail1.price == nextEntrustDetail2.price
                    && currentEntrustDetail.direction == nextEntrustDetail1.direction
                    && nextEntrustDetail1.direction == nextEntrustDetail2.direction
        } else false
    }

    /**
     * Looks its views up once at creation so that binding only sets text and colours.
     */
    class EntrustDetailListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val timeView: TextView
        val priceView: TextView
        val volView: TextView
        val levelView: TextView
        val directionView: TextView
        val statusView: TextView

        init {
            timeView = itemView.findViewById(R.id.tv_time)
            priceView = itemView.findViewById(R.id.tv_price)
            volView = itemView.findViewById(R.id.tv_num)
            levelView = itemView.findViewById(R.id.tv_level)
            directionView = itemView.findViewById(R.id.tv_direction)
            statusView = itemView.findViewById(R.id.tv_status)
        }
    }

    /**
     * details is empty after clearing, so appendData adds the whole list without trimming and
     * clears the progress flags if the list is non-empty.
     */
    fun setNewData(news: List<EntrustDetail>) {
        details.clear()
        appendData(news)
    }

    fun setOnProgressItemClickListener(listener: ChartProgressContent.ProgressClickListener?) {
        this.progressItemClickListener = listener
    }

    class FootViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val loadingView: ChartLoadingView
        val noMoreContainer: LinearLayout

        init {
            loadingView = itemView.findViewById(R.id.iv_refresh_foot)
            noMoreContainer = itemView.findViewById(R.id.ll_no_more_container)
        }
    }

    /**
     * Holds the one view that shows progress, error, empty or content for the progress row.
     */
    class EntrustDetailProgressContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val progressContent: ChartProgressContent = itemView.findViewById(R.id.chart_progress)
    }
}

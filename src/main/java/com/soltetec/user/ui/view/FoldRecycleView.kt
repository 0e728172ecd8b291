/*
 * Shows a list of diagnosis records that can be folded to its first two entries, with a toggle row
 * that appears only when there are more than two. update stores the records, count, stock code and
 * name, and chooses what the adapter shows. The toggle click flips expanded, replays update with
 * the stored values, and then tells the OnChangedListener. Row clicks go through the lazily
 * created adapter, which checks connectivity, may forward a count click, and sends a tracking
 * event built from the stored stock fields and count.
 */
package com.soltetec.user.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.user.R
import com.soltetec.user.data.UserRecord
import com.soltetec.user.data.track.getDiagnosisWithSelviRelEventMap
import com.soltetec.user.databinding.ViewFoldRecycleviewBinding
import com.soltetec.user.ui.history.DiagnosisRecordDetailInfoAdapter
import app.quote.util.NetworkToasts
import app.tracking.EventTracker
import binding.ViewBindingProperty
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible

@NBSInstrumented
class FoldRecycleView : ConstraintLayout {

    private val viewBinding: ViewFoldRecycleviewBinding by ViewBindingProperty(ViewFoldRecycleviewBinding::class.java)

    private var records: List<UserRecord>? = null

    private var count = 0

    private var stockCode: String? = null

    private var stockName: String? = null

    private var changedListener: OnChangedListener? = null

    /**
     * When this is true only the first two records are shown and the label offers the rest; when
     * it is false every record is shown.
     */
    private var expanded: Boolean = true

    private val adapter: DiagnosisRecordDetailInfoAdapter by lazy {
        // A click made while offline stops here, so neither the listener nor tracking sees it; pos
        // is the adapter position.
        DiagnosisRecordDetailInfoAdapter { userRecord, pos ->
            if (NetworkToasts.showNetworkErrorIfOffline(context)) {
                return@DiagnosisRecordDetailInfoAdapter
            }
            if (userRecord.showCountIcon()) {
                changedListener?.onCountClick(pos, userRecord.tradingDay, userRecord.type)
            }
            // This is sent for every online row click, whether or not the row has a count icon,
            // with count passed as the click location.
            EventTracker.trackWithDefaults(
                context = context,
                staticsName = stockName,
                staticsContentName = userRecord.question,
                optionMap = getDiagnosisWithSelviRelEventMap(stockCode, stockName, "my_diagnosis_record_page", clickLocation = count)
            )
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewBinding.info.adapter = adapter
        // If update has never received records, the replayed update returns early, but expanded is
        // still flipped and the listener is still told.
        viewBinding.expand.setOnClickListener { v->
            expanded = !expanded
            // This reuses the stored records, count, stockCode and stockName.
            update(expanded, records, count, stockCode, stockName)
            changedListener?.onExpandChanged(expanded)
        }
    }


    fun update(expanded: Boolean, records: List<UserRecord>?, count: Int, stockCode: String? = null,
               stockName: String? = null) {
        // A null list is ignored, which keeps the previous state and adapter data.
        if (records == null) return
        this.expanded = expanded
        this.records = records
        this.count = count
        this.stockCode = stockCode
        this.stockName = stockName
        if (records.size <= 2) {
            viewBinding.expand.setGone()
            // 没超出两条 就不存在收起展开
            adapter.setNewData(records)
        } else {
            viewBinding.expand.setVisible()
            updateExpandLabel(expanded)
            // Example: with 5 records and expanded true, the adapter gets records 0 and 1 and the
            // label counts the remaining 3; with expanded false, all 5 are shown.
            if (expanded) {
                val subRecords = records.take(2)
                adapter.setNewData(subRecords)
            } else {
                adapter.setNewData(records)
            }
        }
    }


    /**
     * Reads the stored records, so it must follow update; through update it runs only when there
     * are more than two records, which keeps the size minus 2 positive.
     */
    fun updateExpandLabel(expanded:Boolean) {
        if (records.isNullOrEmpty()) {
            return
        }
        if (expanded) {
            viewBinding.shrinkText.text = "查看剩余${records!!.size - 2}条"
            viewBinding.shrink.setImageResource(R.mipmap.me_ic_expand)
        } else {
            viewBinding.shrinkText.text = "收起"
            viewBinding.shrink.setImageResource(R.mipmap.me_ic_fold)
        }
    }

    //刷新列表中指定位置的数据
    fun refreshAdapterItem(index: Int) {
        adapter.markRead(index)
    }

    fun setOnChangedListener(listener: OnChangedListener) {
        changedListener = listener
    }

    interface OnChangedListener {

        fun onExpandChanged(expanded: Boolean)

        fun onCountClick(index: Int, tradingDay: String?, type: String?)
    }
}

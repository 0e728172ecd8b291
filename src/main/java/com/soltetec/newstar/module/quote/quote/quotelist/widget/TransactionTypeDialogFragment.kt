/*
 * Shows a bottom dialog where the user toggles which abnormal-move types are selected, in up, down
 * and trade sections, then saves and broadcasts the result when the view is destroyed. show and
 * newInstance store the incoming StockAbnormalType and the skipSave flag. onViewCreated then runs
 * initViews, bindListeners and updateViews in that order, so the adapters exist before listeners
 * attach and before the real lists replace the empty defaults. Toggles change isSelected directly
 * on the AbnormalType objects held by stockAbnormalType. onDestroyView serialises that object with
 * Gson into KvStore unless skipSave is set, and posts it on EventBus whenever it is non-null.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.cache2.KvStore
import app.quote.state.StockAbnormalHolder
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.dialog.BaseBottomDialogFragment
import com.soltetec.jupiter.databinding.DialogFragmentTransactionTypeBinding
import com.soltetec.newstar.module.quote.quote.quotelist.AbnormalTypeAdapter
import com.sina.ggt.httpprovider.data.quote.AbnormalType
import com.sina.ggt.httpprovider.data.quote.StockAbnormalType
import org.greenrobot.eventbus.EventBus

/**
 * Description：显示异动类型的弹窗
 */
@NBSInstrumented
class TransactionTypeDialogFragment : BaseBottomDialogFragment() {

    /**
     * The adapters are created in initViews, so they stay null until the view exists.
     */
    private var upAdapter: AbnormalTypeAdapter? = null
    private var downAdapter: AbnormalTypeAdapter? = null
    private var tradeAdapter: AbnormalTypeAdapter? = null

    /**
     * Selection toggles edit this object in place, and onDestroyView caches and posts it; when it
     * is null the statistics block is hidden.
     */
    private var stockAbnormalType: StockAbnormalType? = null
    /**
     * These start empty, so initViews fills the adapters with empty lists until updateViews
     * assigns the real sections.
     */
    private var upList: List<AbnormalType?>? = ArrayList()
    private var downList: List<AbnormalType?>? = ArrayList()
    private var tradeList: List<AbnormalType?>? = ArrayList()

    /**
     * When true, onDestroyView skips the KvStore write but still posts the event.
     */
    private var skipSave = false

    companion object {
        /**
         * 显示弹窗
         * @param type 异动类型
         */
        fun show(fragmentManager: FragmentManager?, type: StockAbnormalType?, skipSave: Boolean): TransactionTypeDialogFragment? {
            // With no FragmentManager this returns null and shows nothing; the class simple name
            // is used as the fragment tag.
            return if (fragmentManager != null) {
                newInstance(type, skipSave).apply { show(fragmentManager, TransactionTypeDialogFragment::class.java.simpleName) }
            } else null
        }

        /**
         * The fields are set on this instance only and are not put into an arguments Bundle.
         */
        fun newInstance(type: StockAbnormalType?, skipSave: Boolean): TransactionTypeDialogFragment {
            val fragment = TransactionTypeDialogFragment()
            fragment.skipSave = skipSave
            fragment.stockAbnormalType = type
            return fragment
        }
    }

    private var binding: DialogFragmentTransactionTypeBinding? = null

    //设置流式布局
    fun getLayoutManager(): FlexboxLayoutManager {
        // Row direction plus wrap lets type chips flow left to right and break onto new lines;
        // each RecyclerView gets its own new instance.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        return layoutManager
    }

    fun initViews() {
        upAdapter = AbnormalTypeAdapter()
        downAdapter = AbnormalTypeAdapter()
        tradeAdapter = AbnormalTypeAdapter()
        upAdapter?.run {
            setNewData(selectAll(upList))
        }
        downAdapter?.run {
            setNewData(selectAll(downList))
        }
        tradeAdapter?.run {
            setNewData(selectAll(tradeList))
        }
        binding?.rvUp?.adapter = upAdapter
        binding?.rvDown?.adapter = downAdapter
        binding?.rvTrade?.adapter = tradeAdapter

        binding?.rvUp?.layoutManager = getLayoutManager()
        binding?.rvDown?.layoutManager = getLayoutManager()
        binding?.rvTrade?.layoutManager = getLayoutManager()
    }

    fun bindListeners() {
        upAdapter?.setOnItemChildClickListener { _ , _, position -> selectType(upAdapter, position)
        }
        downAdapter?.setOnItemChildClickListener { _, _, position -> selectType(downAdapter, position) }
        tradeAdapter?.setOnItemChildClickListener { _, _, position -> selectType(tradeAdapter, position) }
        binding?.ivClean?.setOnClickListener { reset() }

        //点击收起
        binding?.tvHeader?.setOnClickListener { dismissAllowingStateLoss() }
    }

    fun updateViews() {
        // Hide the block and stop when there is no type, leaving the sections with their empty
        // initial data.
        binding?.snowLayCombineStatistics?.setVisibleOrGone(stockAbnormalType != null)
        stockAbnormalType?:return
        upList = stockAbnormalType?.up
        downList = stockAbnormalType?.down
        tradeList = stockAbnormalType?.trade

        // A null or empty section hides its title and list; otherwise the items keep their current
        // selection states rather than being forced to selected.
        if (upList.isNullOrEmpty()) {
            binding?.tvUpTitle?.setGone()
            binding?.rvUp?.setGone()
        } else {
            binding?.tvUpTitle?.setVisible()
            binding?.rvUp?.setVisible()
            upAdapter?.setNewData(upList)
        }

        if (downList.isNullOrEmpty()) {
            binding?.tvDownTitle?.setGone()
            binding?.rvDown?.setGone()
        } else {
            binding?.tvDownTitle?.setVisible()
            binding?.rvDown?.setVisible()
            downAdapter?.setNewData(downList)
        }

        if (tradeList.isNullOrEmpty()) {
            binding?.tvTradeTitle?.setGone()
            binding?.rvTrade?.setGone()
        } else {
            binding?.tvTradeTitle?.setVisible()
            binding?.rvTrade?.setVisible()
            tradeAdapter?.setNewData(tradeList)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The super result is ignored and the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogFragmentTransactionTypeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here: adapters first, then listeners that need them, then the data.
        if (context != null) {
            initViews()
            bindListeners()
            updateViews()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any failure is only printed, so the binding is still cleared afterwards.
        try {
            //不跳过时保存数据
            if (skipSave.not() && stockAbnormalType != null){
                //缓存异动类型
                val json = Gson().toJson(stockAbnormalType)
                KvStore.putString3("individual_stock_filter_file_name_key", "individual_stock_filter_key", json)
            }
            //更新
            stockAbnormalType?.let {
                // Subscribers receive the same edited object, wrapped in StockAbnormalHolder.
                EventBus.getDefault().post(StockAbnormalHolder(it))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = null
    }

    //选中类型
    private fun selectType(adapter: AbnormalTypeAdapter?, position: Int) {
        adapter?.let {
            // Out-of-range positions are ignored; with 3 items, position 3 or -1 fails the check.
            if (position >= 0 && position < adapter.data.size){
                adapter.data[position].isSelected = !adapter.data[position].isSelected
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun selectAll(list: List<AbnormalType?>?): List<AbnormalType?>? {
        // A null or empty list yields a new empty list, so the adapter never receives null.
        // Otherwise items are flagged in place and the same list is returned, so [A(false),
        // B(true)] ends as both true.
        if (list.isNullOrEmpty()) return arrayListOf()
        for (item in list) {
            item?.isSelected = true
        }
        return list
    }

    /**
     * The clear button re-selects every item in all three sections, editing the objects in
     * stockAbnormalType, so this reset state is what gets saved on close.
     */
    private fun reset() {
        upAdapter?.run {
            setNewData(selectAll(upList))
        }
        downAdapter?.run {
            setNewData(selectAll(downList))
        }
        tradeAdapter?.run {
            setNewData(selectAll(tradeList))
        }
    }
}

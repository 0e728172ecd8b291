/*
 * Runs a bottom dialog where the user picks what to overlay on a stock's K-line chart: nothing,
 * the stock's index, its first industry plate, or a saved custom stock. showForCategory clears
 * cached plate and index data when the stock changes, restores the highlighted option from
 * OverlayKlineSettings, then requests whatever data is missing and writes the results into the
 * option labels on the main thread. A tap builds an OverlayKlineBean with a type code (0 none, 1
 * index, 2 plate, 3 custom) and passes it to the listener through selectView, which keeps one
 * option highlighted at a time. dismiss cancels requests still in flight.
 */
package com.nortevio.stock.chartmeta.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView

import com.nortevio.stock.chartmeta.databinding.SchartOverlayKlinePopWindowBinding
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.OverlayIndexForStockBean
import com.nortevio.stock.chartmeta.model.OverlayKlineBean
import com.nortevio.stock.chartmeta.model.OverlayPlateForStockBean
import com.nortevio.stock.chartmeta.model.OverlayPlateForStockItem
import com.nortevio.stock.chartmeta.model.Result
import com.nortevio.stock.chartmeta.util.OverlayKlineSettings
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

import rx.Observer
import rx.Subscription

import api.ApiClient

import rx.schedulers.Schedulers

@NBSInstrumented
class OverlayKlineBottomDialog(context: Context) : ChartBottomDialog(context) {
    private var listener: OverlayKlineListener? = null
    private var category: CategoryInfo? = null
    /**
     * Option currently highlighted; selectView clears its highlight when another option is chosen.
     */
    private var selectedView: AppCompatTextView? = null
    private var plateStock: OverlayPlateForStockItem? = null //板块信息
    private var indexStock: OverlayIndexForStockBean? = null //指数信息
    private var plateSubscription: Subscription? = null
    private var indexSubscription: Subscription? = null
    private var binding: SchartOverlayKlinePopWindowBinding? = null
    /**
     * Saved custom-stock choice, set only by refreshSelection; onStockClick needs it to be
     * non-null before it can offer the custom option.
     */
    private var selectedBean: OverlayKlineBean? = null

    interface OverlayKlineListener {
        fun onOverlaySelected(overlayKlineBean: OverlayKlineBean)
        fun onClearSelection()
        fun goBack()
    }

    fun setListener(listener: OverlayKlineListener) {
        this.listener = listener
    }

    /**
     * A tap on the option that is already highlighted returns early, so the listener hears nothing
     * twice. When no bean is passed, as from refreshSelection, only the highlight moves and the
     * listener is not called.
     */
    fun selectView(textView: AppCompatTextView?, overlayKlineBean: OverlayKlineBean? = null) {
        if (textView?.isSelected == true) {
            //已经选择的不再执行
            return
        }
        textView?.isSelected = true
        selectedView?.isSelected = false
        selectedView = textView
        overlayKlineBean?.let {
            listener?.onOverlaySelected(overlayKlineBean)
        }
    }

    fun showForCategory(category: CategoryInfo) {
        // A different code or market means the cached plate and index belong to another stock, so
        // they and their labels are cleared, and loadOverlayStocks requests them again.
        if (this.category?.code != category.code || this.category?.market != category.market) {
            plateStock = null
            indexStock = null
            binding?.tvOverlayIndustry?.text = ""
            binding?.tvOverlayIndex?.text = ""
        }
        this.category = category
        refreshSelection()
        //请求数据
        loadOverlayStocks()
        // On the first show the binding does not exist yet, so the selection and label updates
        // above do nothing; onCreate repeats both calls once the views are inflated.
        super.show()
    }

    /**
     * plateStock and indexStock are kept across dismissals, so a later show for the same stock
     * reuses them without new requests. selectedBean is cleared and is set again only by
     * refreshSelection.
     */
    override fun dismiss() {
        super.dismiss()
        selectedBean = null
        indexSubscription?.unsubscribe()
        plateSubscription?.unsubscribe()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A throwaway FrameLayout parent with attach set to false lets the root's layout params
        // resolve without attaching it anywhere.
        binding = SchartOverlayKlinePopWindowBinding.inflate(layoutInflater, FrameLayout(context), false)
        setContentView(binding!!.root)
        bindViews()
        setCanceledOnTouchOutside(true)
        refreshSelection()
        loadOverlayStocks()
    }

    /**
     * Only data that is still null is requested, and each new request cancels the earlier one of
     * the same kind. Errors are ignored, so the value stays null: the next call retries, and until
     * then taps on that option are ignored.
     */
    fun loadOverlayStocks() {
        if (plateStock == null) {
            //获取板块
            plateSubscription?.unsubscribe()
            plateSubscription = ApiClient.getCommonApi().queryOverlayPlate(category?.code, category?.market)
                    .subscribeOn(Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Result<OverlayPlateForStockBean>> {
                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable?) {

                        }

                        override fun onNext(result: Result<OverlayPlateForStockBean>?) {
                            // Only the first entry of hy is kept; a failed or empty result leaves
                            // plateStock null.
                            if (result?.isSuccess == true && result?.data?.hy?.isNotEmpty() == true) {
                                plateStock = result?.data?.hy?.get(0)
                                binding?.tvOverlayIndustry?.text = plateStock?.plateName ?: ""
                            }
                        }

                    })
        }
        if (indexStock == null) {
            //指数
            indexSubscription?.unsubscribe()
            indexSubscription = ApiClient.getCommonApi().queryOverlayIndexForStock(category?.code, category?.market)
                    .subscribeOn(Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Result<OverlayIndexForStockBean>> {
                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable?) {

                        }

                        override fun onNext(result: Result<OverlayIndexForStockBean>?) {
                            // A successful result with null data also leaves indexStock null, so
                            // it is requested again next time.
                            if (result?.isSuccess == true) {
                                indexStock = result?.data
                                binding?.tvOverlayIndex?.text = indexStock?.name ?: ""
                            }
                        }

                    })
        }
    }

    /**
     * Restores the saved choice for the current category without notifying the listener. Example:
     * a saved bean of type 3 highlights the custom option, shows its name, and keeps the bean for
     * onStockClick; type 7 or no saved bean highlights none.
     */
    fun refreshSelection() {
        val overlayKlineBean = OverlayKlineSettings.loadOverlayKlineBean(category)
        if (overlayKlineBean != null) {
            when (overlayKlineBean.type) {
                1 -> selectView(binding?.tvOverlayIndex)
                2 -> selectView(binding?.tvOverlayIndustry)
                3 -> {
                    selectedBean = overlayKlineBean
                    selectView(binding?.tvOverlayCustom)
                    binding?.tvOverlayStockName?.text = overlayKlineBean.name
                }
                else -> {
                    selectView(binding?.tvOverlayNone)
                }
            }
        } else {
            selectView(binding?.tvOverlayNone)
        }
    }

    fun bindViews() {
        binding?.apply {
            ivBack.setOnClickListener { onBackClick(it) }
            tvOverlayNone.setOnClickListener { onMarketClick(this, it) }
            tvOverlayIndex.setOnClickListener { onIndexClick(this, it) }
            tvOverlayIndustry.setOnClickListener { onPlateClick(this, it) }
            tvOverlayCustom.setOnClickListener { onStockClick(this, it) }
            // Fills the labels from data that was cached before the views existed.
            tvOverlayIndustry.text = plateStock?.plateName ?: ""
            tvOverlayIndex.text = indexStock?.name ?: ""
        }
    }

    private fun onStockClick(binding: SchartOverlayKlinePopWindowBinding, view: View) {
        // Reselecting custom sends a fresh copy of the saved bean. If custom is already
        // highlighted, or no custom stock was saved, onClearSelection is called instead.
        if (!binding.tvOverlayCustom.isSelected && selectedBean != null) {
            selectView(binding.tvOverlayCustom, OverlayKlineBean().apply {
                type = 3
                symbol = selectedBean?.symbol ?: ""
                market = selectedBean?.market ?: ""
                name = selectedBean?.name ?: ""
            })
        } else {
            listener?.onClearSelection()
        }
    }

    private fun onBackClick(view: View) {
        listener?.goBack()
        // The dialog closes 200 ms after goBack, through a callback posted on the tapped view.
        view.postDelayed({ dismissDelayed() }, 200)
    }

    private fun dismissDelayed() {
        dismiss()
    }

    private fun onMarketClick(binding: SchartOverlayKlinePopWindowBinding, view: View) {
        selectView(
                binding.tvOverlayNone,
                OverlayKlineBean().apply {
                    // Type 0 carries no symbol, market or name; it stands for having no overlay.
                    type = 0
                }
        )
    }

    private fun onIndexClick(binding: SchartOverlayKlinePopWindowBinding, view: View) {
        // Until the index request succeeds there is nothing to overlay, so the tap is ignored.
        if (indexStock == null) {
            //指数为空，不更新任何内容
            return
        }
        selectView(binding.tvOverlayIndex, OverlayKlineBean().apply {
            type = 1
            symbol = indexStock?.indexCode ?: ""
            market = indexStock?.market ?: ""
            name = indexStock?.name ?: ""
        })
    }

    private fun onPlateClick(binding: SchartOverlayKlinePopWindowBinding, view: View) {
        // Same guard as for the index: taps do nothing until a plate has been loaded.
        if (plateStock == null) return
        selectView(binding.tvOverlayIndustry, OverlayKlineBean().apply {
            type = 2
            symbol = plateStock?.plateCode ?: ""
            market = plateStock?.market ?: ""
            name = plateStock?.plateName ?: ""
        })
    }
}

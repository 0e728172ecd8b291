/*
 * Bottom-sheet dialog where the user picks what to overlay on a K-line chart for the stock in
 * category: nothing, its index, its industry plate, or a custom stock saved earlier. When the view
 * is created, it wires the click handlers, restores the saved choice from OverlayKlineSettings,
 * and fetches the index and the plate through ApiClient. These requests run on an IO thread and
 * deliver their results on the main thread into indexStock and plateStock. Each click builds an
 * OverlayKlineBean from those cached values and passes it to selectView, which keeps one option
 * highlighted and notifies OverlayKlineListener. Dismissal cancels both requests and forwards to
 * an optional dismiss listener, and the lifecycle overrides also report to the NBS fragment
 * session.
 */
package com.nortevio.stock.chartmeta.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import api.ApiClient
import app.navigation.requiredArgument
import com.nortevio.stock.chartmeta.databinding.SchartOverlayKlinePopWindowBinding
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.OverlayIndexForStockBean
import com.nortevio.stock.chartmeta.model.OverlayKlineBean
import com.nortevio.stock.chartmeta.model.OverlayPlateForStockBean
import com.nortevio.stock.chartmeta.model.OverlayPlateForStockItem
import com.nortevio.stock.chartmeta.model.Result
import com.nortevio.stock.chartmeta.util.OverlayKlineSettings
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@NBSInstrumented
class OverlayKlineBottomDialogFragment : ChartBottomDialogFragment() {

    companion object {}

    /**
     * The stock whose options are shown; its code and market key both API queries and the
     * saved-setting lookup.
     */
    private val category: CategoryInfo by requiredArgument<CategoryInfo>()

    /**
     * Pending plate and index requests are kept so a new load or a dismissal can cancel them
     * before their callbacks write into the views.
     */
    private var plateSubscription: Subscription? = null
    private var indexSubscription: Subscription? = null
    private var binding: SchartOverlayKlinePopWindowBinding? = null
    /**
     * The one option view that is currently highlighted; selectView swaps it, so at most one
     * option is selected at a time.
     */
    private var selectedView: AppCompatTextView? = null
    /**
     * Cached lookup results. While one is null, the matching option click does nothing and
     * loadData requests it again. They are not reset on dismiss, so reopening the same instance
     * skips any request that already succeeded.
     */
    private var indexStock: OverlayIndexForStockBean? = null
    private var plateStock: OverlayPlateForStockItem? = null
    /**
     * Custom stock restored from settings when the saved type is 3; it is cleared on dismiss and
     * read by onStockClick.
     */
    private var selectedBean: OverlayKlineBean? = null
    private var listener: OverlayKlineListener? = null
    private var onDismissListener: DialogInterface.OnDismissListener? = null

    override fun showGravity() = Gravity.BOTTOM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(OverlayKlineBottomDialogFragment::class.java.name, "com.nortevio.stock.chartmeta.widget.OverlayKlineBottomDialogFragment", container)
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates with the fragment's own context, and the returned root becomes the dialog
        // content.
        binding = SchartOverlayKlinePopWindowBinding.inflate(LayoutInflater.from(requireContext()))
        // The tracing end call sits in also, so it runs after the root is resolved and before the
        // view is returned.
        return binding?.root.also {
            NBSFragmentSession.fragmentOnCreateViewEnd(OverlayKlineBottomDialogFragment::class.java.name, "com.nortevio.stock.chartmeta.widget.OverlayKlineBottomDialogFragment")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        selectedBean = null
        // Unsubscribing here stops late responses from writing to a dismissed dialog; the outside
        // listener is called last, after local state is cleared.
        indexSubscription?.unsubscribe()
        plateSubscription?.unsubscribe()
        onDismissListener?.onDismiss(dialog)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here. bindViews sets the handlers and fills labels from any cached
        // results, refreshSelection highlights the saved option, and loadData then fetches only
        // what is still missing.
        bindViews()
        refreshSelection()
        loadData()
    }

    private fun loadData() {
        // 载入板块信息
        if (plateStock == null) {
            // Cancels any earlier plate request so two responses cannot race to set plateStock.
            plateSubscription?.unsubscribe()
            plateSubscription = ApiClient.getCommonApi().queryOverlayPlate(category.code, category.market)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Result<OverlayPlateForStockBean>>(){
                    override fun onNext(result: Result<OverlayPlateForStockBean>?) {
                        if (result?.isSuccess == true) {
                            // Only the first entry of hy is used. An empty or missing list leaves
                            // plateStock null, so the industry option stays inert and the next
                            // loadData tries again.
                            result.data?.hy?.let {
                                if (it.isNotEmpty()) {
                                    plateStock = it[0]
                                    binding?.tvOverlayIndustry?.text = plateStock?.plateName ?: ""
                                }
                            }
                        }
                    }

                    // Completion and errors are both ignored; on failure the label keeps its
                    // earlier text and the option stays inert.
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable?) {
                    }

                })
        }
        // 载入指数信息
        if (indexStock == null) {
            indexSubscription?.unsubscribe()
            indexSubscription = ApiClient.getCommonApi().queryOverlayIndexForStock(category.code, category.market)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Result<OverlayIndexForStockBean>>(){
                    override fun onNext(result: Result<OverlayIndexForStockBean>?) {
                        if (result?.isSuccess == true) {
                            // A success with null data still assigns null, which shows an empty
                            // label and keeps index clicks inert.
                            indexStock = result.data
                            binding?.tvOverlayIndex?.text = indexStock?.name ?: ""
                        }
                    }
                    override fun onCompleted() {
                    }
                    override fun onError(e: Throwable?) {
                    }
                })
        }
    }

    private fun refreshSelection() {
        // Restoring passes no bean to selectView, so the listener hears nothing about a saved
        // choice; only user clicks report selections. Example: a saved type-3 bean named X
        // highlights the custom option and shows X.
        val bean = OverlayKlineSettings.loadOverlayKlineBean(category)
        when {
            bean != null -> when (bean.type) {
                1 -> {
                    selectView(binding?.tvOverlayIndex)   // 指数
                }

                2 -> {
                    selectView(binding?.tvOverlayIndustry)   // 行业
                }

                3 -> {
                    // The stored bean is kept so a later tap on the custom option can re-send it.
                    selectedBean = bean
                    selectView(binding?.tvOverlayCustom)
                    binding?.tvOverlayStockName?.text = bean.name
                }

                else ->                              // none
                    selectView(binding?.tvOverlayNone)
            }
            else -> selectView(binding?.tvOverlayNone)
        }
    }

    private fun bindViews() {
        binding?.let {
            // Handlers receive the non-null binding as an argument, so they don't need to re-check
            // the nullable field.
            it.ivBack.setOnClickListener(this::onBackClick)
            it.tvOverlayNone.setOnClickListener { v -> onDefaultClick(it, v) }
            it.tvOverlayIndex.setOnClickListener { v -> onIndexClick(it, v) }
            it.tvOverlayIndustry.setOnClickListener { v -> onPlateClick(it, v) }
            it.tvOverlayCustom.setOnClickListener { v -> onStockClick(it, v) }
            // On first open both cached values are null, so these labels stay empty until loadData
            // answers.
            it.tvOverlayIndustry.text = plateStock?.plateName ?: ""
            it.tvOverlayIndex.text = indexStock?.name ?: ""
        }
    }

    /**
     * Returns early when the target is already selected, so tapping the current option twice
     * notifies the listener only once. The listener fires only when a bean is passed, which the
     * click handlers do and refreshSelection does not. With a null view the old selection is
     * cleared and nothing stays selected.
     */
    private fun selectView(view: AppCompatTextView?, bean: OverlayKlineBean? = null) {
        if (view?.isSelected == true) return
        view?.isSelected = true
        selectedView?.isSelected = false
        selectedView = view
        bean?.let { listener?.onOverlaySelected(it) }
    }

    fun setListener(listener: OverlayKlineListener) {
        this.listener = listener
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        onDismissListener = listener
    }

    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        listener?.goBack()
        // goBack is sent at once, while dismissal waits 200 ms on the view's message queue.
        view.postDelayed({ dismissDelayed() }, 200)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun dismissDelayed() {
        dismiss()
    }

    @SensorsDataInstrumented
    private fun onDefaultClick(binding: SchartOverlayKlinePopWindowBinding, view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        // Type 0 means no overlay; refreshSelection also maps any unknown saved type to the none
        // option.
        val bean = OverlayKlineBean().apply { type = 0 }
        selectView(binding.tvOverlayNone, bean)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onIndexClick(binding: SchartOverlayKlinePopWindowBinding, view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        // Ignored until the index lookup has succeeded; missing fields become empty strings in the
        // bean.
        if (indexStock != null) {
            val bean = OverlayKlineBean()
            bean.type = 1
            bean.symbol = indexStock?.indexCode ?: ""
            bean.market = indexStock?.market ?: ""
            bean.name = indexStock?.name ?: ""
            selectView(binding.tvOverlayIndex, bean)
        }
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onPlateClick(binding: SchartOverlayKlinePopWindowBinding, view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        // Ignored until a plate has been loaded; the plate code is used as the overlay symbol.
        if (plateStock != null) {
            val bean = OverlayKlineBean()
            bean.type = 2
            bean.symbol = plateStock?.plateCode ?: ""
            bean.market = plateStock?.market ?: ""
            bean.name = plateStock?.plateName ?: ""
            selectView(binding.tvOverlayIndustry, bean)
        }
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onStockClick(binding: SchartOverlayKlinePopWindowBinding, view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        // A second tap on the selected custom option, or a tap with no stored custom stock, asks
        // the listener to clear. Otherwise the stored stock is copied into a fresh type-3 bean and
        // selected.
        if (binding.tvOverlayCustom.isSelected || selectedBean == null) {
            listener?.onCustomCleared()
        } else {
            val bean = OverlayKlineBean()
            bean.type = 3
            bean.symbol = selectedBean?.symbol ?: ""
            bean.market = selectedBean?.market ?: ""
            bean.name = selectedBean?.name ?: ""
            selectView(binding.tvOverlayCustom, bean)
        }
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Callbacks to the chart host. Every call site is null-safe, so clicks reach no one until
     * setListener has been called.
     */
    interface OverlayKlineListener {
        fun onOverlaySelected(bean: OverlayKlineBean)
        // Custom entry clicked while already selected or with no stock chosen
        fun onCustomCleared()
        fun goBack()
    }

    /**
     * Uses reflection to set DialogFragment's private mDismissed and mShownByMe fields to false,
     * then adds the fragment with commitAllowingStateLoss. That commit does not throw when the
     * host state has already been saved. If either field can't be found or set, it falls back to
     * the normal show.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val dialogFragmentClass = Class.forName("androidx.fragment.app.DialogFragment")
            val mDismissed = dialogFragmentClass.getDeclaredField("mDismissed")
            mDismissed.isAccessible = true
            mDismissed.set(this, false)
            val mShownByMe = dialogFragmentClass.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe.set(this, false)
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            super.show(manager, tag)
        }
    }
    /** NBSInstrumented **/
    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing is started before the base call, so the measured span covers it.
        NBSTraceEngine.startTracingInFragment("com.nortevio.stock.chartmeta.widget.OverlayKlineBottomDialogFragment")
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd("com.nortevio.stock.chartmeta.widget.OverlayKlineBottomDialogFragment")
    }

    override fun onStart() {
        // Each lifecycle override below brackets its base call with NBS session begin and end
        // calls, keyed by the class name.
        NBSFragmentSession.getInstance().fragmentSessionStarted(OverlayKlineBottomDialogFragment::class.java.name, "com.nortevio.stock.chartmeta.widget.OverlayKlineBottomDialogFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(OverlayKlineBottomDialogFragment::class.java.name, "com.nortevio.stock.chartmeta.widget.OverlayKlineBottomDialogFragment")
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(OverlayKlineBottomDialogFragment::class.java.name, "com.nortevio.stock.chartmeta.widget.OverlayKlineBottomDialogFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(OverlayKlineBottomDialogFragment::class.java.name, "com.nortevio.stock.chartmeta.widget.OverlayKlineBottomDialogFragment")
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(OverlayKlineBottomDialogFragment::class.java.name, this)
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Reports the visibility change to the session before passing it to the base fragment.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, OverlayKlineBottomDialogFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}

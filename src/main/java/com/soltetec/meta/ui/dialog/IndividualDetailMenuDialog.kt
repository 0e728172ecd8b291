/*
 * Shows a bottom sheet holding a three-column grid of menu items for one stock, loaded from a
 * remote call that `showDialog` starts once it has stored the stock, lifecycle owner and selected
 * code. Until data arrives, `onCreate` fills six placeholder items, and tapping one retries the
 * load. Tapping a real item passes its reply and question to `itemClickCallback` and records new
 * items in `MmkvStore`. An unread item whose code passes `isCodeSelected` is marked read on the
 * server before the sheet closes; any other item closes it at once. `menuList` keeps the last
 * non-empty result, so a later network failure leaves that grid on screen and shows a toast
 * instead of the error view.
 */
package com.soltetec.meta.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.feature.ServiceLocator
import com.lorneza.data.Stock
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.dialog.BaseNewBottomSheetDialog
import com.soltetec.meta.R
import com.soltetec.meta.data.StockDetailMenuBean
import com.soltetec.meta.databinding.DialogIndividualDetailMenuViewBinding
import com.soltetec.meta.ui.dialog.adapter.IndividualDetailDialogAdapter
import com.sina.ggt.httpprovider.entity.Result
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.config.AppConfigHelper
import app.decoration.createGridDecoration
import binding.ViewBindingDelegate
import app.support.numbers.getColorCompat
import app.support.numbers.getStringById
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setInvisible
import app.support.numbers.setVisible
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import io.reactivex.android.schedulers.AndroidSchedulers
import resource.ui.CallbackObserver
import app.prefs2.MmkvStore
import util.ToastUtils
import extensions.getColorCompat
import extensions.toLongOrZero

/**
 * 个股详情弹窗提示框
 */
@NBSInstrumented
class IndividualDetailMenuDialog(context: Context) : BaseNewBottomSheetDialog(context) {

    override fun getPeekHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun isHideable() = false

    private val viewBinding by ViewBindingDelegate(DialogIndividualDetailMenuViewBinding::class.java)
    /**
     * Receives the tapped item view plus reply and question, each replaced by an empty string when
     * null.
     */
    var itemClickCallback: ((view: View, reply: String, question: String) -> Unit)? = null
    /**
     * Invoked only after the server reports success for `setBubbleRead`, with the bean that was
     * tapped.
     */
    var detailCallback: ((StockDetailMenuBean) -> Unit)? = null
    var stock: Stock? = null
        private set
    /**
     * Handed to the adapter with every `updateData` call, for the placeholders as well as for
     * loaded items.
     */
    private var selectedCode: String? = null
    var lifecycleOwner: LifecycleOwner? = null
        private set
    /**
     * Replaced only by a successful, non-empty load; `onCreate` and `onError` read it to decide
     * between placeholders, a kept grid or the error view.
     */
    val menuList = mutableListOf<StockDetailMenuBean>()

    private val adapter by lazy {
        IndividualDetailDialogAdapter().apply {
            setOnItemClickListener { _, itemView, position ->
                val bean = data[position] as StockDetailMenuBean
                // Placeholder beans built with `init = true` trigger a reload instead of any
                // callback.
                if (bean.init) {
                    loadMenu(lifecycleOwner)
                } else {
                    if (bean.isNew()) {
                        // Stores `true` under the item's code as a string before redrawing that
                        // position, so the flag is saved even if the sheet then closes.
                        MmkvStore.putBoolean2("com.soltetec.gliese", bean.code.toString(), true)
                        refreshNewTag(position)
                    }

                    itemClickCallback?.invoke(itemView, bean.reply.orEmpty(), bean.question.orEmpty())
                    // For an unread item that passes `isCodeSelected`, closing is left to
                    // `markBubbleRead`, which dismisses after its call ends, whether it succeeds
                    // or fails.
                    if (bean.isUnread() && isCodeSelected(bean.code)) {
                        markBubbleRead(lifecycleOwner, position, bean)
                    } else {
                        dismiss()
                    }
                }
            }
        }
    }

    fun showDialog(owner: LifecycleOwner, stock: Stock?, selectedCode: String?) {
        // On the first show, `show()` runs `onCreate` before the fields below are assigned, so the
        // placeholders get the previous (initially null) stock and selected code; `loadMenu` then
        // runs with the new values.
        super.show()
        this.stock = stock
        this.lifecycleOwner = owner
        this.selectedCode = selectedCode
        loadMenu(owner)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.run {
            rvVoicePlay.layoutManager = GridLayoutManager(context, 3)
            rvVoicePlay.addItemDecoration(
                createGridDecoration(context, 20, 4, R.color.transparent)
            )
            rvVoicePlay.adapter = adapter
            // 默认6个个股空数据
            if (menuList.isEmpty()) {
                val list = mutableListOf<StockDetailMenuBean>()
                for (i in 0 until 6) {
                    list.add(StockDetailMenuBean(init = true))
                }
                adapter.updateData(list, selectedCode, stock)
            }
            ivClose.setOnClickListener { dismiss() }
            // The error text starts hidden, but its styled hint is prepared now so it reads
            // correctly when `setEmptyState` shows it.
            tvLoadError.setClickListener { loadMenu(lifecycleOwner) }
            tvLoadError.setGone()
            showLoadErrorHint(viewBinding)
        }
    }

    private fun loadMenu(owner: LifecycleOwner?) {
        // Without an owner no request is made, since AutoDispose needs a lifecycle to bind the
        // subscription to.
        owner ?: return
        ServiceLocator.ai
            .getStockDetailMenu(
                AppConfigHelper.userUnionId,
                stock?.symbol ?: "",
                stock?.market?.lowercase().orEmpty()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe(object : CallbackObserver<Result<MutableList<StockDetailMenuBean>>>() {
                override fun onNext(result: Result<MutableList<StockDetailMenuBean>>) {
                    // Success with items fills the grid; success with null or an empty list shows
                    // the non-retryable empty hint; any other result shows the retryable error
                    // hint.
                    if (result.isNewSuccess) {
                        if (result.data == null || result.data!!.isEmpty()) {
                            setEmptyState(true)
                        } else {
                            viewBinding.tvLoadError.setGone()
                            viewBinding.rvVoicePlay.setVisible()
                            menuList.clear()
                            menuList.addAll(result.data!!)
                            adapter.updateData(result.data, selectedCode, stock)
                        }
                    } else {
                        setEmptyState()
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    // A failure after an earlier successful load keeps the old items visible
                    // rather than replacing them with the error view.
                    if (menuList.isNotEmpty()) {
                        viewBinding.tvLoadError.setGone()
                        viewBinding.rvVoicePlay.setVisible()
                        ToastUtils.showToastRes(context, R.string.network_load_error_toast)
                    } else {
                        setEmptyState()
                    }
                }
            })
    }

    /**
     * 状态设置
     *
     * @param empty true表示无数据
     */
    private fun setEmptyState(empty: Boolean = false) {
        viewBinding.run {
            tvLoadError.setVisible()
            // The grid is made invisible rather than gone, so it keeps its layout space.
            rvVoicePlay.setInvisible()
            if (empty) {
                tvLoadError.text = context.getStringById(R.string.diagnosis_menu_empty_hint)
            } else {
                showLoadErrorHint(this)
            }
            // The empty hint is disabled so tapping it does not retry, while the error hint stays
            // tappable and calls `loadMenu`.
            tvLoadError.isEnabled = !empty
        }
    }

    /**
     * 设置错误态文本属性
     *
     * @param binding 视图绑定
     */
    private fun showLoadErrorHint(binding: DialogIndividualDetailMenuViewBinding) {
        val source = context.getStringById(R.string.network_load_error_view_hint)
        val spannable = SpannableStringBuilder(source)
        // Colours and underlines only the last four characters of the hint; for a 12-character
        // string the spans cover indices 8 to 12. A string shorter than four characters would give
        // a negative start and make `setSpan` throw.
        val start = spannable.length - 4
        val underLine = UnderlineSpan()
        val foreground = ForegroundColorSpan(context.getColorCompat(R.color.color_ED3437))
        spannable.setSpan(foreground, start, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(underLine, start, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvLoadError.text = spannable
    }

    /**
     * 标记气泡为已读
     *
     * @param position 列表位置
     */
    private fun markBubbleRead(owner: LifecycleOwner?, position: Int, bean: StockDetailMenuBean?) {
        // Sends the item code and its trading day as a long, which becomes zero when the field is
        // missing; the sheet is dismissed on success, on failure and on error.
        owner ?: return
        ServiceLocator.ai
            .setBubbleRead(
                AppConfigHelper.userUnionId,
                stock?.symbol ?: "",
                bean?.code.orEmpty(),
                bean?.tradingDay.toLongOrZero()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe(object : CallbackObserver<Result<Any?>>() {
                override fun onError(t: Throwable) {
                    super.onError(t)
                    dismiss()
                }

                override fun onNext(result: Result<Any?>) {
                    if (result.isNewSuccess) {
                        // The lambda parameter shadows the nullable `bean`, so `detailCallback`
                        // receives it as non-null.
                        bean?.let { bean ->
                            detailCallback?.invoke(bean)
                        }
                        // The adapter marks the position read only after a successful server
                        // reply.
                        adapter.markRead(position)
                    }
                    dismiss()
                }
            })
    }

}

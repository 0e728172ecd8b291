/*
 * Shows a chat answer's full text in a bottom-anchored dialog, together with a like/dislike
 * control, a subscribe button and a list of related events. newInstance stores the arguments, and
 * onCreateView and onViewCreated read them to size the window and fill the views. The HTML content
 * is parsed on a worker thread, which also fetches any remote images through loadDrawable. The
 * result is posted back to the main thread, where async chats show it as plain text with an
 * animated cursor span through showContent. Streaming callers add text with appendContent, which
 * builds up in _content, and network results reach the views only through the nullable binding.
 */
package com.soltetec.meta.ui.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.soltetec.base.dialog.JupiterBaseDialog
import com.soltetec.meta.R
import com.soltetec.meta.data.EventClickEvent
import com.soltetec.meta.data.EventInfoBean
import com.soltetec.meta.data.EventRequestBean
import com.soltetec.meta.data.IntentChangeBean
import com.soltetec.meta.data.RelationEventAnalysis
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaFragmentCaptionViewAllBinding
import com.soltetec.meta.model.DiagnosisViewModel
import com.soltetec.meta.ui.adapter.EventAnalysisInfoAdapter
import com.soltetec.meta.ui.fragment.feedback.MetaFeedBackActivity
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.HttpApiFactory
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import app.service.ServiceHolder
import app.util.NotificationUtils
import app.util5.ToastUtils
import app.util5.getScreenWidthPx
import app.navigation.optionalArgument
import conversation.isAsyncChat
import likeaction.LikeAction
import likeaction.enterAllReplyMode
import likeaction.evaluateIntentReply
import ui.drawable.GradientBuilder
import gif.AnimatedGifDrawable
import gif.AnimatedImageSpan
import resource.ui.CallbackObserver

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.xml.sax.XMLReader
import app.support.numbers.setGone as gone
import app.support.numbers.setVisible as visible
import extensions.getColorCompat
import app.support.numbers.getColorCompat
import app.support.numbers.dpToPx as toPx
import resource.ui.onCallbackV2
import app.support.numbers.orZero
import app.support.numbers.setVisibleOrGone
import app.support.numbers.setClickListener
import app.support.numbers.setCompoundDrawables

class CaptionViewAllFragment : JupiterBaseDialog() {
    /**
     * Null before onCreateView and after the view is gone; asynchronous callbacks reach the views
     * only through safe calls on it.
     */
    private var binding: MetaFragmentCaptionViewAllBinding? = null
    /**
     * Holds the onResume timer so that onDestroy can dispose it, in addition to the AutoDispose
     * lifecycle binding.
     */
    private var resumeDisposable: Disposable? = null

    /**
     * A null height makes onCreateView fall back to 353 dp.
     */
    private var mHeight: Int? by optionalArgument()
    private var mTitle: String? by optionalArgument()
    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()
    /**
     * Null hides the subscribe button, while true and false choose its look; the observer in
     * initActions flips it only after the view model reports success.
     */
    private var mIsSubscribed: Boolean? by optionalArgument()
    private var mContent: String? by optionalArgument()
    /**
     * A plain field rather than a delegated argument; when true, async chats keep the parsed HTML
     * spans instead of the plain text with a cursor.
     */
    private var skipSpanStyling: Boolean = false

    private val diagnosisViewModel by lazy {
        ViewModelProvider(this).get(DiagnosisViewModel::class.java)
    }

    var dismissCallback: (() -> Unit)? = null

    private val colorGrey: Int by lazy { Color.parseColor("#FF666666") }
    private val colorRed: Int by lazy { Color.parseColor("#FFED3437") }

    // 0: none, 1: liked, 2: disliked
    private var likeState = 0
    /**
     * A tap on a row posts an EventClickEvent on the default EventBus, carrying the tapped item's
     * id and name, with null as the first argument.
     */
    private val eventAdapter by lazy {
        EventAnalysisInfoAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val data = data[position] as EventInfoBean
                EventBus.getDefault().post(EventClickEvent(RelationEventAnalysis(null, data.id, data.name)))
            }
        }
    }

    /**
     * Created only for async chats in onViewCreated, so it stays null otherwise.
     */
    private var cursorSpan: AnimatedImageSpan? = null
    private var _content: String = ""

    @SuppressLint("SetTextI18n")
    fun appendContent(content: String?) {
        // A null chunk adds nothing, and the whole accumulated text is rebuilt and shown on every
        // call.
        _content += content.orEmpty()
        showContent(_content)
    }

    private fun showContent(content: String) {
        // The trailing space gives the cursor span a one-character slot; for "abc" the text
        // becomes "abc " and the span covers index 3 to 4.
        val contentSpan = SpannableString("$content ")
        contentSpan.setSpan(cursorSpan, content.length, content.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.content?.text = contentSpan
    }

    /**
     * Setting the text directly drops the cursor span, and the "tips" view is hidden.
     */
    fun updateTitleAndContent(title: String?, content: String?) {
        binding?.content?.text = content
        binding?.title?.text = title
        binding?.tvTips?.gone()
    }

    override fun onDestroy() {
        super.onDestroy()
        resumeDisposable?.dispose()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal, whichever way the dialog was closed.
        dismissCallback?.invoke()
    }

    /**
     * Reads the stored like state for this intent: status 1 selects like, 2 selects dislike, and
     * any other value clears both; errors leave the control as it is.
     */
    private fun fetchIntentStatus() {
        HttpApiFactory.getFeatureNewQuoteRx2()
            .queryIntentChangeStatus(mZalriTiaChat?.intent, mZalriTiaChat?.getIntentMark())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : CallbackObserver<Result<IntentChangeBean>>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onNext(t: Result<IntentChangeBean>) {
                    if (t.isNewSuccess() && t.data != null) {
                        val status = t.data.status
                        binding?.metaZan?.setZanSelected(status == 1, false)
                        binding?.metaZan?.setCaiSelected(status == 2)
                    }
                }
            })
    }


    /**
     * Chooses the endpoint: a stock integral analysis uses its stock, and a hot-plate intent with
     * at least one plate uses the first plate; in every other case no request is made.
     */
    private fun loadEventRelations() {
        val observable = when {
            mZalriTiaChat?.stock != null && mZalriTiaChat?.isStockIntegralAnalysis() == true -> {
                val stock = mZalriTiaChat?.stock
                HttpApiFactory.getFeatureNewQuoteRx2().fetchStockRelationEventData(
                    EventRequestBean(stock!!.symbol, stock.market)
                )
            }

            mZalriTiaChat?.isHotPlateIntent() == true && mZalriTiaChat?.plate?.size.orZero() > 0 -> {
                val plate = mZalriTiaChat!!.plate!![0]
                HttpApiFactory.getFeatureNewQuoteRx2().fetchBkRelationEventData(
                    EventRequestBean(plate.code, plate.market)
                )
            }

            else -> null
        }
        if (observable == null) {
            binding?.eventList?.gone()
            return
        }
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : CallbackObserver<Result<List<EventInfoBean>>>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    binding?.eventList?.gone()
                }

                override fun onNext(t: Result<List<EventInfoBean>>) {
                    // The list is shown only for a successful response with a non-empty list;
                    // anything else hides it.
                    if (t.isNewSuccess() && t.data.isNullOrEmpty().not()) {
                        binding?.eventList?.visible()
                        eventAdapter.setNewData(t.data)
                    } else {
                        binding?.eventList?.gone()
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A full-screen style; the real window size is set in onCreateView.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The width comes from getWidth() and the height from the argument, or 353 dp when it is
        // absent.
        dialog?.window?.let { window ->
            window.setLayout(
                getWidth(), mHeight ?: 353.toPx()
            )
            clearDimBehind(window)
            dialog?.setCanceledOnTouchOutside(true)
        }
        binding = MetaFragmentCaptionViewAllBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // The exit animation is set only after a 500 ms delay, so it applies to a later dismissal.
        resumeDisposable = Observable.timer(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribeWith(object : CallbackObserver<Long>() {
                override fun onNext(t: Long) {
                    dialog?.window?.setWindowAnimations(R.style.BottomDialogExitAnimation)
                }
            })
    }

    /**
     * Only true is reported as "subscribed"; both null and false are reported as "unsubscribed". A
     * missing intent is sent as an empty string. The caller runs this after toggling, so the new
     * state is reported.
     */
    private fun trackSubscribeClick(isSubscribed: Boolean?) {
        ServiceHolder.getSensorService()?.trackEvent(
            "click_subscribe_button",
            "current_status",
            when (isSubscribed) {
                true -> {
                    "subscribed"
                }
                else -> {
                    "unsubscribed"
                }
            },
            "current_intention",
            mZalriTiaChat?.intent ?: ""
        )
    }

    /**
     * like is 0 for none, 1 for liked and 2 for disliked. On success the control is updated, a
     * liked state shows a toast, and a disliked state opens the feedback screen with the intent
     * and answerId, using empty strings for nulls. A failed call leaves the control unchanged.
     */
    private fun updateLike(like: Int) {
        HttpApiFactory.getFeatureNewQuoteRx2().intentChangeStatus(
            IntentChangeBean(
                mZalriTiaChat?.intent,
                mZalriTiaChat?.getIntentMark(),
                mZalriTiaChat?.primaryClassification,
                like
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : CallbackObserver<Result<String>>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onNext(t: Result<String>) {
                    if (t.isNewSuccess()) {
                        binding?.metaZan?.setZanSelected(like == 1, true)
                        binding?.metaZan?.setCaiSelected(like == 2)
                        if (like == 1) {
                            ToastUtils.show("感谢您的好评！")
                        }
                        if (like == 2) {
                            val activity = mZalriTiaChat
                            if (activity != null) {
                                requireActivity().startActivity(
                                    MetaFeedBackActivity.newIntent(
                                        requireActivity(),
                                        activity.intent ?: "", activity.answerId.orEmpty()
                                    )
                                )
                            }
                        }
                    }
                }
            })
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            if (mZalriTiaChat.isAsyncChat()) {
                // The bounds of one sample glyph give the text height, which sizes the cursor GIF;
                // the GIF's callback invalidates the content view so each frame is redrawn.
                val textPaint = content.paint
                val r = Rect()
                val text = "正"
                textPaint.getTextBounds(text, 0, text.length, r)
                val height = r.height()
                cursorSpan = AnimatedImageSpan(
                    AnimatedGifDrawable(
                        requireContext(),
                        requireContext().assets.open("meta_ic_cursor.gif"),
                        height
                    ) { content.postInvalidate() }
                )
            }
            eventList.layoutManager = LinearLayoutManager(requireContext())
            eventList.adapter = eventAdapter

            title.text = mTitle
            metaZan.setIntent(mZalriTiaChat?.intent)
            // Visible when the chat supports it, but in multi mode this is overridden so the
            // control shows only at the multi end.
            metaZan.setVisibleOrGone(mZalriTiaChat?.isSupport() == true)
            if (mZalriTiaChat?.isMultiMode() == true) {
                metaZan.setVisibleOrGone(mZalriTiaChat?.isMultiEnd() == true)
            }
            tvTips.setVisibleOrGone(mZalriTiaChat.isAsyncChat())
            val content = mContent
            if (content != null) {
                // Newlines become <br> because HTML parsing would collapse them; the converted
                // text is stored back into mContent.
                @Suppress("NAME_SHADOWING") val content = content.replace("\n", "<br>")
                mContent = content
                // Parsing runs off the main thread because the image getter opens each image URL
                // and reads it synchronously.
                object : Thread() {
                    override fun run() {
                        val spanned = Html.fromHtml(
                            content,
                            createImageGetter(),
                            Html.TagHandler { opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader? ->
                                if ("style" == tag || "section" == tag || "font" == tag || "p" == tag || "div" == tag || "em" == tag) {
                                    output?.setSpan(
                                        ForegroundColorSpan(Color.WHITE),
                                        0,
                                        output.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                                    )
                                    //加背景颜色
                                    output?.setSpan(
                                        BackgroundColorSpan(0),
                                        0,
                                        output.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                                    )
                                }
                            },
                        )
                        // View updates must run on the main looper, so the result is posted there.
                        Handler(Looper.getMainLooper()).post {
                            // Here the spans are discarded, and _content is replaced by the plain
                            // text and shown with the cursor; any text added earlier through
                            // appendContent is overwritten.
                            if (mZalriTiaChat.isAsyncChat() && !skipSpanStyling) {
                                _content = spanned.toString()
                                showContent(_content)
                            } else {
                                binding?.content?.text = spanned
                            }
                        }
                    }
                }.start()
            }
            ivClose.setClickListener {
                dismissAllowingStateLoss()
            }
            contentLayout.background = GradientBuilder(requireContext()).apply {
                setSolidColor(getColorCompat(requireContext(), R.color.color_80f4f4f4))
                setCornerRadiusDp(8)
            }.build()
            initActions()
            // When the callback flag is false the state becomes 1 and LIKE is reported; when it is
            // true the state becomes 0 and CANCEL_LIKE is reported. The server update follows
            // either way.
            metaZan.setSupportClick {
                likeState = if (it.not()) 1 else 0
                evaluateIntentReply(mZalriTiaChat?.intent, if (likeState == 1) LikeAction.LIKE else LikeAction.CANCEL_LIKE)
                updateLike(likeState)
            }
            metaZan.setCaiClick {
                // When the flag is true the state becomes 0 with CANCEL_DISLIKE; when it is false
                // the state becomes 2 with DISLIKE.
                likeState = if (it) 0 else 2
                evaluateIntentReply(mZalriTiaChat?.intent, if (likeState == 2) LikeAction.DISLIKE else LikeAction.CANCEL_DISLIKE)
                updateLike(likeState)
            }
        }

        // Both requests start after the view setup, so their callbacks find the binding and the
        // adapter ready.
        loadEventRelations()
        fetchIntentStatus()
    }

    private fun MetaFragmentCaptionViewAllBinding.initActions() {
        // On success the local flag is flipped and tracked. When the new state is subscribed and
        // notifications are enabled, a toast is shown, and the button is then redrawn. Error
        // results show their message as a toast.
        diagnosisViewModel.mClosingSubStatusResultRes.observe(this@CaptionViewAllFragment) { res ->
            when {
                res.isSuccess -> {
                    mIsSubscribed = mIsSubscribed != true
                    trackSubscribeClick(mIsSubscribed)
                    if (mIsSubscribed == true) {
                        if (NotificationUtils.isNotificationEnabled(context)) {
                            ToastUtils.show("订阅成功，将每日为您自动推送更新消息通知")
                        }
                    }
                    updateClosingSubStatus(this@initActions)
                }
            }
            res.onCallbackV2 {
                onError { ToastUtils.show(it) }
            }
        }
        // Draws the button once from the initial argument, before any result arrives.
        updateClosingSubStatus(this)
        // The click sends the current state to the view model, and the local state changes only in
        // the observer. When the user is not yet subscribed and notifications are disabled,
        // primaryService opens a page as well.
        subscribe.setOnClickListener {
            diagnosisViewModel.editClosingSubStatus(mIsSubscribed)
            if (mIsSubscribed != true) {
                if (!NotificationUtils.isNotificationEnabled(context)) {
                    val navigatorService = ServiceHolder.primaryService
                    navigatorService?.openSearchPage(context)
                }
            }
        }
    }

    /**
     * 更新闭盘推送订阅状态
     */
    private fun updateClosingSubStatus(
        binding: MetaFragmentCaptionViewAllBinding
    ) {
        // Null hides the button. True gives grey "subscribed" text with a grey border and no icon,
        // and false gives red text with the icon and a red border.
        with(binding.subscribe) {
            when (mIsSubscribed) {
                null -> gone()
                else -> visible()
            }
            text = if (mIsSubscribed == true) "已订阅" else "订阅"
            setTextColor(if (mIsSubscribed == true) colorGrey else colorRed)
            setCompoundDrawables(
                AppCompatResources.getDrawable(context, R.drawable.icon_subscribe)
                    .takeIf { mIsSubscribed != true }
            )
            setBackgroundResource(if (mIsSubscribed == true) R.drawable.bg_stroke_ff666_r_6 else R.drawable.bg_stroke_ed3437_r_6)
        }
    }

    override fun getGravity() = Gravity.BOTTOM

    override fun dimAmount() = 0f

    /**
     * Runs on the parsing worker thread. It scales the image to the content width, or to the
     * screen width when there is no binding, keeping the aspect ratio: a 400×200 image at width
     * 1000 gets bounds of 1000×500. Any exception gives null, and the stream is closed in every
     * case.
     */
    private fun loadDrawable(imageSource: String): Drawable? {
        var input: InputStream? = null
        return try {
            input = URL(imageSource).openStream()
            val drawable = Drawable.createFromStream(input, "")
            val width = binding?.content?.width ?: getScreenWidthPx()
            // scale to the text width, keeping the aspect ratio
            drawable.setBounds(0, 0, width, drawable.intrinsicHeight * width / drawable.intrinsicWidth)
            drawable
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            try {
                input?.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }
    }

    private fun createImageGetter() = Html.ImageGetter { source -> loadDrawable(source) }

    companion object {
        /**
         * Only the named arguments go through the delegated properties; skipSpanStyling is
         * assigned as a plain field.
         */
        fun newInstance(
            title: String?,
            content: String?,
            height: Int?,
            zalriTiaChat: ZalriTiaChat?,
            isSubscribed: Boolean?,
            skipSpanStyling: Boolean,
        ): CaptionViewAllFragment {
            return CaptionViewAllFragment().apply {
                this.mTitle = title
                this.mContent = content
                this.mHeight = height
                this.mZalriTiaChat = zalriTiaChat
                this.mIsSubscribed = isSubscribed
                this.skipSpanStyling = skipSpanStyling
            }
        }
    }

    fun scheduleTextRefresh() {
        // After 300 ms the content is replaced by plain _content, which drops the cursor span;
        // applyPendingText does nothing when _content is empty.
        binding?.content?.postDelayed({ applyPendingText() }, 300)
    }

    private fun applyPendingText() {
        if (!TextUtils.isEmpty(_content))
            binding?.content?.text = _content
    }


    override fun onPause() {
        // The session pause is reported before the base pause.
        NBSFragmentSession.getInstance().fragmentSessionPause(CaptionViewAllFragment::class.java.getName(), this)
        super.onPause()
    }

    override fun onStart() {
        // The session start is reported before the base onStart and its end after it.
        NBSFragmentSession.getInstance().fragmentSessionStarted(CaptionViewAllFragment::class.java.getName(), "com.soltetec.meta.ui.fragment.CaptionViewAllFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(CaptionViewAllFragment::class.java.getName(), "com.soltetec.meta.ui.fragment.CaptionViewAllFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, CaptionViewAllFragment::class.java.getName())
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // enterAllReplyMode is called with the chat's intent before the dialog is shown.
        enterAllReplyMode(mZalriTiaChat?.intent)
        super.show(manager, tag)
    }
}

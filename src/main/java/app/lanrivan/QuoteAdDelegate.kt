/*
 * Shows a one-line text ad on the stock quote page for marketCode, with the ads fetched from
 * DetailBannerRepository. onViewCreated binds the views, loads the banners and registers on
 * EventBus, and a login-change event loads them again. A single banner is shown as static text,
 * while several are rotated by an Rx interval that moves currentIndex. Clicks, close and click
 * tracking all read bannerList at that index. Closing hides the view and stores a timestamp per
 * marketCode, which keeps the ad hidden for the rest of that day.
 */
package app.lanrivan

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import resource.ui.ApiException
import app.base.ResultSubscriber
import app.cache2.KvStore
import app.event.StringFlagEvent
import app.lifecycle3.BasePage
import app.quote.state.QuoteAdLoadDataEvent as IndexBase
import app.repository.DetailBannerRepository
import app.sensors2.ExposureTracker
import kotlin.collections.firstOrNull
import com.nortevio.logutil.AppLog
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.base.banner.data.vaster.VasterBannerUtils
import com.soltetec.base.banner.sensor.TrackScrollListener
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import presenter.BasePresenter2
import navigation2.FlagHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import stock.format.DateFormatUtils
import java.util.concurrent.TimeUnit

/**
 * marketCode keys the stored close time, so closing the ad under one code leaves other codes
 * showing it.
 */
class QuoteAdDelegate(
    private val marketCode: String,
    extra1: String?,
    extra2: String?
) : BasePage<BasePresenter2<*, *>>() {

    private lateinit var tvAdClose: ImageView
    private lateinit var tvAdContent: TextView

    /**
     * Holds the latest non-empty list from the repository; it is null until the first successful
     * load, and an empty result leaves the previous list in place.
     */
    private var bannerList: List<VasterBannerData>? = null
    /**
     * Position in bannerList of the title on screen; clicks and click tracking use it, so it must
     * match what the rotation last showed.
     */
    private var currentIndex = 0
    /**
     * Exposure tracker for the first banner of the latest list only; it is replaced on each
     * successful non-empty load.
     */
    private var bannerController: ExposureTracker? = null
    /**
     * Handle of the rotation timer, kept so a new rotation or onDestroy can cancel it.
     */
    private var rotationSubscription: Subscription? = null

    /**
     * Shared by both clickable views and routed by view id; any other id is ignored.
     */
    private val onAdClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.tv_quote_ad_content -> onContentClick(v)
            R.id.iv_quote_ad_close -> onCloseClick(v)
            else -> {
            }
        }
    }

    /**
     * Must run before loadBanners, because the result callback writes to tvAdContent and reading a
     * lateinit before assignment would throw.
     */
    private fun initViews() {
        tvAdContent = rootView.findViewById(R.id.tv_quote_ad_content)
        tvAdClose = rootView.findViewById(R.id.iv_quote_ad_close)
        val llAdLayout = rootView.findViewById<LinearLayout>(R.id.llAdLayout)

        tvAdClose.setOnClickListener(onAdClickListener)
        tvAdContent.setOnClickListener(onAdClickListener)
    }

    private fun loadBanners() {
        // Close time stored under this prefix and marketCode; the default 0 means the ad was never
        // closed.
        val lastCloseTime = KvStore.getLong3(
            BANNER_QUOTE_CLOSE_PREFIX,
            marketCode,
            0L
        )

        // Stay hidden when the ad was closed on the same day
        if (lastCloseTime != 0L && DateFormatUtils.isSameDay(lastCloseTime, System.currentTimeMillis())) {
            // Returns before any request is made, so no IndexBase event is posted in this case.
            rootView.visibility = View.GONE
            return
        }

        val apiHttpClient = DetailBannerRepository()
        val observable: Observable<List<VasterBannerData>> = apiHttpClient.getBannerData()

        observable.subscribe(object : ResultSubscriber<List<VasterBannerData>>() {
            override fun onError(e: ApiException?) {
                super.onError(e)
                // The event is posted on error as well as in onNext.
                EventBus.getDefault().post(IndexBase())
            }

            override fun onNext(result: List<VasterBannerData>?) {
                // A null or empty list changes nothing: the previous list, index and visibility
                // stay as they were.
                if (result?.isNullOrEmpty() == false) {
                    // Reset so the new list starts from its first title and the index cannot point
                    // past a shorter list.
                    currentIndex = 0
                    bannerList = result

                    // Built from result.firstOrNull(), so exposure is reported for the first
                    // banner whatever title the rotation shows.
                    bannerController = ExposureTracker(result.firstOrNull())
                    bannerController?.start()

                    if (result.size == 1) {
                        tvAdContent.text = result[0].title
                        rootView.visibility = View.VISIBLE
                    } else {
                        // The first tick shows index 0, and each later tick advances the index
                        // before showing it. With 3 banners the titles go 0, 1, 2, 0…
                        startRotation()
                    }
                }

                // Posted after every onNext, including an empty result.
                EventBus.getDefault().post(IndexBase())
            }
        })
    }

    private fun onContentClick(v: View) {
        if (context == null) {
            return
        }
        bannerList?.let { bannerList ->
            if (bannerList.isNotEmpty()) {
                // Only reached if currentIndex lies past the end of the list; the click then
                // resets it to 0 and does nothing else, with no navigation and no tracking.
                if (currentIndex > bannerList.size - 1) {
                    currentIndex = 0

                    return
                }

                val banner = bannerList[currentIndex]
                // Navigates with the banner at currentIndex, whose title is the one currently
                // shown.
                VasterBannerUtils.handlerNavigation(banner, context, "ggxq_banner")

                // Tracking runs after navigation and reads the same index.
                trackBannerClick("click_textlink")
            }
        }
    }

    private fun onCloseClick(v: View) {
        // Hidden before the marketCode check, so with an empty code the ad still disappears for
        // now, but nothing is stored and it can show again on the next load.
        rootView.visibility = View.GONE

        if (TextUtils.isEmpty(marketCode)) {
            return
        }
        // Stores the close time that loadBanners compares with today; for example, if the ad is
        // closed at 09:00, a reload at 15:00 the same day stays hidden, while a reload the next
        // day fetches again.
        KvStore.putLong3(
            BANNER_QUOTE_CLOSE_PREFIX,
            marketCode,
            System.currentTimeMillis()
        )

        trackBannerClick("close_textlink")
    }

    // Shows the next banner title every ROTATION_TIME seconds
    private fun startRotation() {
        // Cancels any earlier timer so repeated loads do not stack several rotations.
        rotationSubscription?.unsubscribe()

        // The first value, 0, arrives at once and later values arrive every ROTATION_TIME seconds;
        // they are moved to the main thread before the views are touched.
        rotationSubscription = Observable.interval(0, ROTATION_TIME.toLong(), TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                bannerList?.let { bannerList->
                    if (bannerList.isNotEmpty()) {
                        if (it > 0) currentIndex += 1
                        val listSize = bannerList.size
                        // The modulo keeps the index inside the list, even after a reload has
                        // replaced bannerList with a shorter one.
                        currentIndex %= listSize

                        AppLog.debug(TAG, "listSize = $listSize currentIndex = $currentIndex")

                        val banner = bannerList[currentIndex]
                        tvAdContent.text = banner.title
                        rootView.visibility = View.VISIBLE
                    }
                }
            }, { it?.printStackTrace() })
    }

    private fun startTracking() {
        // Tracking only starts or stops when TrackScrollListener reports that at least half of the
        // root view is visible.
        if (TrackScrollListener.isHalfVisible(rootView)) {
            bannerController?.start()
        }
    }

    private fun pauseTracking() {
        if (TrackScrollListener.isHalfVisible(rootView)) {
            bannerController?.stop()
        }
    }

    /**
     * Sends a NativeAppClick event with the given element content and the link and title of the
     * banner at currentIndex.
     */
    private fun trackBannerClick(elementContent: String) {
        bannerList?.let { bannerList ->
            if (bannerList.isNotEmpty()) {
                val banner = bannerList[currentIndex]
                SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                    .withElementContent(elementContent)
                    .withParam("url", banner.link)
                    .withParam("title", banner.title)
                    .withParam("position", "stockpage")
                    .track()
            }
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_quote_ad_layout, container, false)
    }

    /**
     * Stops the rotation so its callback no longer writes to views of a destroyed page, then
     * unregisters the event handlers.
     */
    override fun onDestroy() {
        super.onDestroy()
        rotationSubscription?.unsubscribe()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        pauseTracking()
    }

    override fun onResume() {
        super.onResume()
        startTracking()
    }

    /**
     * Views are bound before loading, and registration comes last so the event handlers below can
     * reload or toggle tracking.
     */
    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        loadBanners()

        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChanged(event: StringFlagEvent) {
        // Reloading also checks the same-day close time again.
        loadBanners()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuoteAdVisible(event: FlagHolder) {
        // A true flag resumes exposure tracking and false pauses it; nothing happens until a
        // successful load has created bannerController.
        if (event.getFlag()) {
            bannerController?.start()
        } else {
            bannerController?.stop()
        }
    }

    companion object {
        /**
         * Seconds between rotated titles.
         */
        private const val ROTATION_TIME = 10
        private const val TAG = "QuoteAdDelegate"
        private const val BANNER_QUOTE_CLOSE_PREFIX = "ad_quote_close_stock"
    }
}

/*
 * Decides whether a popup advertisement dialog is shown, persists each shown banner as JSON under
 * its key in the key-value store, and reports exposure and dismissal as the hosting lifecycle
 * resumes and pauses. showAdvertisement is the entry point: it either takes the first-launch path
 * or loads the stored record, copies its counters onto the incoming data, picks a case from the
 * frequency code, then calls showDialog followed by saveBannerData. The current dialog is held in
 * a field shared with the lifecycle callbacks. Closing the dialog clears that field, runs the
 * caller's block and detaches this observer.
 */
package com.soltetec.newstar.module.home

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import advertisement.AdvertisementDialog
import app.ads.legacy.BannerRepository
import app.cache2.AppLaunchInfo
import app.cache2.KvStore
import app.format2.TimeUtils
import com.google.gson.Gson
import com.soltetec.base.banner.data.vaster.VasterBannerData

class AdvertisementObserver : DefaultLifecycleObserver{
    private var gson = Gson()


    private var dialog: AdvertisementDialog? = null


    /**
     * With nothing stored the empty default reaches Gson, which yields null, so callers treat that
     * as "never shown".
     */
    fun readBannerData(key: String): VasterBannerData? {
        val str = KvStore.getStringOr(BannerRepository.getStoreName(), key, "")
        return gson.fromJson(str, VasterBannerData::class.java)
    }


    /**
     * showTime is stamped before serializing, so later same-day checks compare against the moment
     * of this save.
     */
    fun saveBannerData(bannerData: VasterBannerData) {
        bannerData.showTime = System.currentTimeMillis()
        KvStore.putString3(
            BannerRepository.getStoreName(),
            bannerData.key,
            gson.toJson(bannerData)
        )
    }

    /**
     * block runs when the dialog closes or at once when it is skipped; a null data returns without
     * running it or clearing the first-pop flag.
     */
    fun showAdvertisement(context: Context, data: VasterBannerData?, block: (() -> Unit)?) {
        data ?: return
        if (AppLaunchInfo.isFirstShowPop()){
            if (data.showPopInFirst()){
                showDialog(context, data, block)
                saveBannerData(data)
            }else{
                block?.invoke()
            }
        }else{
            val key = data.key
            val cacheData = readBannerData(key)
            if (cacheData == null) {
                showDialog(context, data, block)
                saveBannerData(data)
            } else if (cacheData.key == data.key) {
                // Carries the stored daily count (reset on a new day) and last show time over, so
                // the next save keeps the running totals.
                data.currentCountInDay = if (TimeUtils.isSameDay(System.currentTimeMillis(), cacheData.showTime)) cacheData.currentCountInDay else 0
                data.showTime = cacheData.showTime
                // "1" shows only while no record exists; "2" once per calendar day; "3" every
                // call; "4" up to oneDayLimit per day, 0 meaning unlimited. With limit 3 and a
                // stored count of 2 today, the count becomes 3 and the dialog shows; the next call
                // finds 3, not below 3, and runs block. An unlisted code runs neither.
                when (data.popupFrequency) {
                    "1" -> {
                        block?.invoke()
                    }
                    "2" -> {
                        if (TimeUtils.isSameDay(System.currentTimeMillis(), cacheData.showTime)) {
                            block?.invoke()
                        } else {
                            showDialog(context, data, block)
                            saveBannerData(data)
                        }
                    }
                    "3" -> {
                        showDialog(context, data, block)
                        saveBannerData(data)
                    }
                    "4" -> {
                        if (data.oneDayLimit == 0
                            || data.currentCountInDay < data.oneDayLimit
                        ) {
                            data.currentCountInDay++
                            showDialog(context, data, block)
                            saveBannerData(data)
                        } else {
                            block?.invoke()
                        }
                    }
                }
            }
        }
        // Cleared after any non-null data, whichever branch ran.
        AppLaunchInfo.hideFirstPop()
    }

    fun showDialog(context: Context, data: VasterBannerData, block: (() -> Unit)?) {
        // The close callback clears the field first, so onResume and onPause stop tracking a
        // closed dialog.
        dialog = AdvertisementDialog(context) {
            block?.invoke()
            dialog = null
            if (context is LifecycleOwner) {
                kotlin.run {
                    context.lifecycle.removeObserver(this@AdvertisementObserver)
                }
            }
        }
        dialog?.setBannerData(data)
        dialog?.show()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Exposure is reported only while the dialog is actually visible.
        dialog?.takeIf { it.isShowing }?.let {
            it.trackExposure()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        dialog?.takeIf { it.isShowing }?.let {
            it.trackDismiss()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

    }
}

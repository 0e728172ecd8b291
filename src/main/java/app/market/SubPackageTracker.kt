/*
 * Reads install attribution fields from an app-store content provider and, when a trackId is
 * found, posts them to the backend along with device identifiers. scheduleTracking waits one
 * second and then runs reportInstallSource on an IO thread, so the query, the cursor close and the
 * report all happen off the caller's thread. Every path ends in initUserActiveLaunch: it runs
 * directly when no trackId is read, and otherwise from the report's error or completion callback.
 */
package app.market

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.Settings
import android.webkit.WebSettings
import app.ads.legacy.ApiServiceHolder
import app.config2.AppInfo
import com.soltetec.base.banner.data.vaster.initUserActiveLaunch
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Reads app-install attribution data from Huawei App Gallery content provider and reports to backend.
 */
class SubPackageTracker(val context: Context) {

    private val logTag = "Subpackage"
    private val trackingUri = "content://com.huawei.appmarket.commondata/item/5"

    /**
     * These are column positions in the provider's result row; column 0 is never read.
     */
    private val enterTimeColumn = 1
    private val installedTimeColumn = 2
    private val downloadTimeColumn = 3
    private val referrerColumn = 4
    private val referrerExColumn = 5

    fun scheduleTracking() {
        Observable.timer(1, TimeUnit.SECONDS)
            .observeOn(Schedulers.io())
            .subscribe { reportInstallSource() }
    }

    fun reportInstallSource() {
        val contentResolver = context.contentResolver
        println("$logTag=================>start-------- ")

        var enterAppGalleryTime: String? = null
        var installedTime: String? = null
        var downloadTime: String? = null
        var referrerEx: String? = null
        var trackId: String? = null
        var cursor: Cursor? = null

        try {
            val tracking = Uri.parse(trackingUri)
            // The app key is passed as the selection arguments with a null selection, so the
            // provider decides how to match it.
            cursor = contentResolver.query(
                tracking, null, null, arrayOf(AppInfo.getAppKey()), null
            )

            println("$logTag==============cursor===>${cursor == null}-------- ")

            cursor?.run {
                moveToFirst()
                // When the row has too few columns, every field stays null and the report below is
                // skipped.
                if (columnCount > referrerColumn) {
                    println("$logTag=================>AppGallery  support ")
                    enterAppGalleryTime = getString(enterTimeColumn)
                    installedTime = getString(installedTimeColumn)
                    downloadTime = getString(downloadTimeColumn)
                    trackId = getString(referrerColumn)
                    referrerEx = getString(referrerExColumn)
                    println(
                        "$logTag=============enterAppGalleryTime=>${enterAppGalleryTime}=====installedTime=>${installedTime}=====downloadTime=>${downloadTime}=====referrerEx=>${referrerEx}"
                    )
                } else {
                    println("$logTag=================>AppGallery not support")
                }
            }
        } catch (e: Exception) {
            // Any failure during the query or the reads is caught here. Fields assigned before the
            // failure keep their values, so a trackId read earlier still leads to a report.
            referrerEx = null
            println("$logTag=================>AppGallery  error =====>${e.message}")
        } finally {
            // Closing in finally releases the cursor even when a read throws.
            cursor?.close()
        }

        // Without a trackId there is nothing to report, but the launch step still runs before
        // returning.
        if (trackId.isNullOrEmpty()) {
            println("$logTag=================>end-------- empty trackId")
            initUserActiveLaunch(context)
            return
        }
        println("$logTag=========trackId========>${trackId}")

        LinkedHashMap<String, String>().apply {
            put("accountId", "YOUR_ACCOUNT_ID")
            put("channel", "HUA_WEI_APP_SUB_PACKAGE")
            put("notifyType", "HUA_WEI_APP_SUB_PACKAGE")
            // Null identifiers are sent as empty strings, so every key is present in the request
            // map.
            put("androidId", Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: "")
            put("appCode", AppInfo.getAppKey())
            put("imei", AppInfo.getDeviceIdentifier() ?: "")
            put("indexEnterAgTime", enterAppGalleryTime ?: "")
            put("indexInstalledFinishTime", installedTime ?: "")
            put("indexReferrerEx", referrerEx ?: "")
            put("indexStartDownloadTime", downloadTime ?: "")
            put("oaId", AppInfo.getSdkDeviceId() ?: "")
            put("trackId", trackId ?: "")
            put("ua", WebSettings.getDefaultUserAgent(context) ?: "")
        }.run {
            // onNext is ignored; initUserActiveLaunch runs after the report finishes, on either
            // error or completion.
            ApiServiceHolder.jupiterApi.getHuaweiSubpackageNotify(this)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {},
                    {
                        initUserActiveLaunch(context)
                        println("$logTag=================>end with error--------${it.message} ")
                    },
                    {
                        println("$logTag=================>end-------- ")
                        initUserActiveLaunch(context)
                    }
                )
        }
    }
}

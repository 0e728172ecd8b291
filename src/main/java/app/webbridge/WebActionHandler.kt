/*
 * Turns action requests from a web page into native behavior. handle switches on
 * actionInfo.actionType and passes the request to one companion helper per action. The helpers
 * read their input from actionInfo.data, either with Gson or with direct key lookups. They respond
 * by starting activities, posting EventBus events, writing preferences, calling back into the page
 * with callJsHandler when the host is a WebViewActivity, or updating the WebViewFragment. The
 * class keeps no state of its own. The only value shared between calls is the actionStatus
 * preference, which confirmRisk writes and onRiskConfirmExit reads. Many helpers catch and drop
 * exceptions, so a malformed payload for them has no effect.
 */
package app.webbridge

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.ads.legacy.BannerRepository
import app.base.ComplianceDialog
import app.cache2.AppPrefs
import app.common.ToastUtil
import app.event.EmptyHolderD
import app.event.IntValueEvent
import app.event.NoticeContent
import app.event.NullableStringEvent
import app.news2.NewsRouter
import app.news2.RouterServices
import app.nugget.navigation.NavigationRouter
import app.quote.util.ImageSaver
import com.lorneza.data.Stock
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltetec.base.data.ImageListInfo
import com.soltetec.base.data.PdfInfo
import com.soltetec.base.data.PrivacyInfo
import com.soltetec.base.dialog.PDFDownloadDialog
import com.soltetec.base.pdf.PdfFileDisplayActivity
import com.soltetec.base.routerservice.AppRouterService
import com.soltetec.base.routerservice.PreImageRouterService
import com.soltetec.base.webview.WebAction
import com.soltetec.base.webview.WebViewActivity
import com.soltetec.base.webview.WebViewFragment
import com.soltetec.base.webview.data.GoBrowserData
import com.soltetec.base.webview.data.H5TrackData
import com.soltetec.base.webview.data.IWebData
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import download.DownloadFileUtils
import org.greenrobot.eventbus.EventBus
import permission.FilePermissions
import java.io.File
import java.util.HashMap

/**
 * Everything lives on the companion, so callers use WebActionHandler.handle without creating an
 * instance.
 */
class WebActionHandler {
    companion object {
        /**
         * JvmStatic lets Java callers invoke handle as a plain static method.
         */
        @JvmStatic
        fun handle(
            actionInfo: ActionInfo,
            activity: Activity,
            webData: IWebData,
            fragment: WebViewFragment,
        ) {
            // Each branch handles one action type. Any type without a branch reaches the empty
            // else and is ignored.
            when (actionInfo.actionType) {
                WebAction.None -> onNone(activity)
                // The login request is not handled here. It is posted as a NullableStringEvent
                // carrying actionInfo.source for an EventBus subscriber to act on.
                WebAction.Login -> EventBus.getDefault().post(NullableStringEvent(actionInfo.source))
                WebAction.JumpNativeBrowser -> jumpNativeBrowser(activity, actionInfo)
                WebAction.NATIVE_LINK -> openNativeLink(activity, actionInfo)
                WebAction.TOKEN_EXPIRED -> onTokenExpired(activity)
                WebAction.MEDIA_PAUSE -> onMediaPause(activity, actionInfo)
                WebAction.NETWORK_TYPE -> reportNetworkType(activity, actionInfo)
                WebAction.CLOSE_FLOAT_WINDOW -> openTradePage(activity, actionInfo)
                WebAction.KEEP_IMAGE_IN_STORAGE -> keepImageInStorage(activity, actionInfo)
                WebAction.GET_PARAMETER -> sendParameters(activity, webData)
                WebAction.WEB_BACK -> onRiskConfirmExit(activity)
                WebAction.RISK_CONFIRM -> confirmRisk(activity, actionInfo)
                WebAction.COPY_EMAIL -> copyEmail(activity, actionInfo)
                WebAction.OPEN_PRIVACY -> openPrivacy(activity, actionInfo)
                WebAction.OPEN_PDF -> openPdf(activity, actionInfo)
                WebAction.OPEN_PRIVACY_CONTENT_HEIGHT -> updatePrivacyHeight(fragment, actionInfo)
                WebAction.PHOTO_BROWSER -> openPhotoBrowser(activity, actionInfo)
                WebAction.TO_A_STOCK -> openToAStock(activity, actionInfo)
                WebAction.PRIVACY_CONTENT_ERROR -> showPrivacyError(fragment)
                WebAction.VIRTUAL_QUESTION -> askVirtualQuestion(activity, actionInfo)
                WebAction.EXCHANGE_WELFARE -> exchangeWelfare(activity, actionInfo)
                WebAction.VIRTUAL_PERSON_QUESTION_OPERATION -> handleQuestionOperation(activity, actionInfo)
                WebAction.SHARE_ICON -> updateShareIcon(activity, actionInfo, fragment)
                WebAction.VOICE_PENDANT -> showVoicePendant(activity, actionInfo, fragment)
                WebAction.SHARE_INFO -> shareInfo(activity, actionInfo)
                WebAction.SHOW_PRIVACY_ALERT -> showPrivacyAlert(activity)
                WebAction.CLOSE_WEB_VIEW_PAGE -> closeActivity(activity)
                WebAction.UPDATE_APP -> notifyRefresh()
                WebAction.TO_TOAST -> showToast(actionInfo)
                else -> {}
            }
        }

        /**
         * finish only schedules the page to close, so the tracking below still runs. The stored
         * actionStatus, written by confirmRisk, is reported as a string, and it falls back to 0
         * when confirmRisk has never stored one.
         */
        fun onRiskConfirmExit(activity: Activity) {
            activity.finish()
            val state = AppPrefs.getPreferences().getInt("actionStatus", 0)
            SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("exit_risk_test")
                .withParam("if_accomplished", state.toString()).track()
        }

        /**
         * This has no effect when RouterServices.provider is null.
         */
        fun openTradePage(activity: Activity, action: ActionInfo) {
            RouterServices.provider?.showLogin(activity)
        }

        fun closeActivity(activity: Activity) {
            activity.finish()
        }

        /**
         * This replaces the current clipboard content with action.text as a labelled plain-text
         * clip, then shows a confirmation toast.
         */
        fun copyEmail(activity: Activity, action: ActionInfo) {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("邮箱", action.text)
            clipboard.setPrimaryClip(clip)
            ToastUtil.showToast("复制成功")
        }

        fun onNone(activity: Activity) {
        }

        /**
         * The network state is sent to the page as a number: 1 when there is no usable connection,
         * 2 for mobile, 3 for Wi-Fi. The value stays 0 when the network is connected but is
         * another type, or when the lookup throws. For example, a connected Wi-Fi network sends
         * {"netWorkType":3} under the handler name ytx:parameter.
         */
        fun reportNetworkType(activity: Activity, action: ActionInfo) {
            var type = 0
            try {
                val manager = activity.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val info = manager.activeNetworkInfo
                if (info != null && info.isAvailable && info.isConnected) {
                    when (info.type) {
                        ConnectivityManager.TYPE_MOBILE -> type = 2
                        ConnectivityManager.TYPE_WIFI -> type = 3
                    }
                } else {
                    type = 1
                }
            } catch (e: Exception) {
                StringBuilder().append(e.message)
            }

            // Only a WebViewActivity host can receive the result. For any other host the value is
            // computed and then dropped.
            if (activity is WebViewActivity) {
                val map = HashMap<String, Any>(1)
                map["netWorkType"] = type
                activity.callJsHandler(Gson().toJson(map), null, "ytx:parameter")
            }
        }

        /**
         * This wraps the parameter map from webData in H5TrackData and sends it as JSON under
         * ytx:nativeParams. Hosts that are not a WebViewActivity receive nothing.
         */
        fun sendParameters(activity: Activity, data: IWebData) {
            val map = data.parameterMap
            if (activity is WebViewActivity) {
                activity.callJsHandler(Gson().toJson(H5TrackData(map)), null, "ytx:nativeParams")
            }
        }

        /**
         * This posts the title and content as a NoticeContent event. If reading either key throws,
         * nothing is posted.
         */
        fun shareInfo(activity: Activity, action: ActionInfo) {
            try {
                val json = action.data
                val title = json.getString("title")
                val content = json.getString("content")
                EventBus.getDefault().post(NoticeContent(title, content))
            } catch (e: Exception) {
            }
        }

        /**
         * The payload is parsed into GoBrowserData through GoBrowserDataToken, and urlStr goes to
         * BrowserLauncher. Nothing is caught here, so a parse exception propagates to the caller
         * of handle.
         */
        fun jumpNativeBrowser(activity: Activity, action: ActionInfo) {
            val browserData = Gson().fromJson(action.data.toString(), GoBrowserDataToken().type) as GoBrowserData
            BrowserLauncher.openUrl(activity, browserData.urlStr)
        }

        /**
         * The save runs inside the callback passed to requestFilePermission, so it happens only
         * when the permission flow invokes that callback. The with block is what makes
         * requestFilePermission callable on activity. A null or empty url skips the save.
         */
        fun keepImageInStorage(activity: Activity, action: ActionInfo) {
            with(FilePermissions) {
                activity.requestFilePermission({
                    if (!TextUtils.isEmpty(action.url)) {
                        ImageSaver.saveImage(activity, action.url)
                    }
                })
            }
        }

        /**
         * Tourist visits return before anything is parsed. Otherwise the payload becomes a Stock,
         * and the quotation detail screen opens with the source "other". A missing appService or a
         * parse failure does nothing.
         */
        fun openToAStock(activity: Activity, action: ActionInfo) {
            if (PrivacyInfo.isTouristVisit) {
                return
            }
            try {
                val stock = Gson().fromJson(action.data.toString(), Stock::class.java)
                val router = RouterServices.appService
                router?.openQuotationDetailActivity(activity, stock, "other")
            } catch (e: Exception) {
            }
        }

        /**
         * The native route is opened with an empty title.
         */
        fun openNativeLink(activity: Activity, action: ActionInfo) {
            NavigationRouter.navigateWithTitle(activity, action.url, "")
        }

        /**
         * The path for a URL comes from DownloadFileUtils.getFilePath. If a file already exists
         * there, the PDF opens straight away; otherwise a PDFDownloadDialog is shown. An empty url
         * does nothing. If activity is not a FragmentActivity, the cast throws and the catch
         * swallows it, so no dialog appears.
         */
        fun openPdf(activity: Activity, action: ActionInfo) {
            val json = action.data
            val gson = Gson()
            try {
                val info = gson.fromJson(json.toString(), PdfInfo::class.java)
                if (info.url.length > 0) {
                    // 先判断是否下过
                    val file = DownloadFileUtils.getFilePath(activity, info.url)
                    if (File(file).exists()) {
                        PdfFileDisplayActivity.start(activity, info.url, "")
                    } else {
                        val dialog = PDFDownloadDialog()
                        dialog.url = info.url
                        dialog.show((activity as FragmentActivity).supportFragmentManager, "PDFDownloadDialog")
                    }
                }
            } catch (e: Exception) {
            }
        }

        /**
         * The preview opens only when the payload parses to a non-null ImageListInfo with a
         * non-empty imglist. The index from the payload is passed with it as the starting image.
         */
        fun openPhotoBrowser(activity: Activity, action: ActionInfo) {
            val gson = Gson()
            try {
                val info = gson.fromJson<ImageListInfo>(action.data.toString(), ImageListToken().type)
                if (info != null && (info.imglist?.isNotEmpty() == true)) {
                    val router = RouterServices.preImageService
                    router?.showPreviewImages(activity, info.imglist, info.index, true)
                }
            } catch (e: Exception) {
            }
        }

        fun openPrivacy(activity: Activity, action: ActionInfo) {
            val url = action.url
            activity.startActivity(WebViewActivityUtil.openWebUrl(activity, url))
        }

        /**
         * The height goes first to the fragment's errorListener and then, as an IntValueEvent, to
         * EventBus subscribers. If reading "height" throws, neither one is notified.
         */
        fun updatePrivacyHeight(fragment: WebViewFragment, action: ActionInfo) {
            try {
                val data = action.data
                val height = data.getInt("height")
                fragment.errorListener?.setHeight(height)
                EventBus.getDefault().post(IntValueEvent(height))
            } catch (e: Exception) {
            }
        }

        /**
         * The has checks supply defaults for missing keys instead of letting the lookups fail. For
         * example, {"dailyTime":5} calls updateShareState(true, 5), and an empty payload calls
         * updateShareState(true, 0).
         */
        fun updateShareIcon(
            activity: Activity, action: ActionInfo,
            fragment: WebViewFragment
        ) {
            try {
                val show = if (action.data.has("iconShow")) action.data.getBoolean("iconShow") else true
                val textStr = if (action.data.has("dailyTime")) action.data.getLong("dailyTime") else 0L
                fragment.updateShareState(show, textStr)
            } catch (e: Exception) {
            }
        }

        /**
         * Tourist visits return early. The question text and a map with page_title and page_source
         * set to "other" are passed positionally to logEventWithExtra. A missing provider or
         * missing question key does nothing.
         */
        fun askVirtualQuestion(activity: Activity, action: ActionInfo) {
            if (PrivacyInfo.isTouristVisit) {
                return
            }
            val json = action.data
            try {
                val question = json.getString("question")
                //发送提问
                val map: MutableMap<String, Any> = HashMap()
                map["page_title"] = "other"
                map["page_source"] = "other"

                if (RouterServices.provider != null) {
                    RouterServices.provider!!.logEventWithExtra(
                        activity,
                        "",
                        "",
                        "",
                        1,
                        "other",
                        question,
                        0,
                        false,
                        map
                    )
                }
            } catch (e: Exception) {
            }
        }

        /**
         * type is read first, so a payload without it aborts before the welfare flag is enabled.
         * Finishing after starting the welfare page takes the current page out of the back stack.
         */
        fun exchangeWelfare(activity: Activity, action: ActionInfo) {
            try {
                val type = action.data.getInt("type")
                BannerRepository.setWelfareEnabled(true)
                activity.startActivity(WebViewActivityUtil.openMyWelfare(activity, type))
                activity.finish()
            } catch (e: Exception) {
            }
        }

        /**
         * Only the values "cancel" and "submit" change the provider's enabled state. Any other
         * value, or a null one, leaves it as it is.
         */
        fun handleQuestionOperation(activity: Activity, action: ActionInfo) {
            try {
                val type = action.data?.getString("operationType")
                if (type == "cancel") {
                    RouterServices.provider?.setEnabled(false)
                } else if (type == "submit") {
                    RouterServices.provider?.setEnabled(true)
                }
            } catch (e: java.lang.Exception) {
            }
        }

        /**
         * The status is persisted for onRiskConfirmExit to report later, and it is also applied
         * through NewsRouter.setMode. For example, {"actionStatus":2} stores 2, and a later exit
         * tracks if_accomplished as "2". If getInt throws, neither step happens.
         */
        fun confirmRisk(activity: Activity, action: ActionInfo) {
            try {
                val status = action.data.getInt("actionStatus")
                AppPrefs.getPreferences().putInt("actionStatus", status)
                NewsRouter.setMode(status)
            } catch (e: Exception) {
            }
        }

        fun onMediaPause(activity: Activity, action: ActionInfo) {
        }

        /**
         * Each call builds and shows a new dialog. Repeated requests are not merged.
         */
        fun showPrivacyAlert(activity: Activity) {
            val dialog = ComplianceDialog(activity)
            dialog.show()
        }

        /**
         * This has no effect when the fragment has no errorListener.
         */
        fun showPrivacyError(fragment: WebViewFragment) {
            fragment.errorListener?.onError()
        }

        /**
         * A null or empty info value shows no toast.
         */
        fun showToast(action: ActionInfo) {
            try {
                val text = action.data.getString("info")
                if (!TextUtils.isEmpty(text)) {
                    ToastUtil.showToast(text)
                }
            } catch (e: Exception) {
            }
        }

        /**
         * The fragment, functionCode and topicId are passed to openArticle. This does nothing when
         * the provider is null.
         */
        fun showVoicePendant(
            activity: Activity, action: ActionInfo,
            fragment: WebViewFragment
        ) {
            val router = RouterServices.provider
            router?.openArticle(activity, fragment, action.functionCode, action.topicId)
        }

        fun onTokenExpired(activity: Activity) {
        }

        /**
         * The event carries no payload, so subscribers react to its type alone.
         */
        fun notifyRefresh() {
            EventBus.getDefault().post(EmptyHolderD())
        }

        /**
         * Subclassing TypeToken keeps the generic type available at runtime for Gson.
         * jumpNativeBrowser uses it.
         */
        class GoBrowserDataToken : TypeToken<GoBrowserData>()

        /**
         * openPhotoBrowser uses this token to parse the image list payload.
         */
        class ImageListToken : TypeToken<ImageListInfo>()
    }
}

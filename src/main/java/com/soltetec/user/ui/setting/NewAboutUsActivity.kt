/*
 * Shows an about page in a WebViewFragment and can download an app update. initListeners chooses
 * the update URL and page URL and places the web fragment in the container. onCreate registers a
 * download callback and an EventBus subscription, and onDestroy releases both. A posted
 * EmptyHolderD event starts the download if an update URL is present and the network is available;
 * otherwise it shows a toast. Launcher.start passes both URLs as intent extras.
 */
package com.soltetec.user.ui.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import app.cache2.AppPrefs
import app.common.ToastUtil
import app.download.DownloadApkManager
import app.event.EmptyHolderD
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import appupdate.ApkDownloader
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.base.webview.WebViewFragment
import com.soltetec.base.webview.data.IWebData
import com.soltetec.base.webview.data.WebDataType
import com.soltetec.base.webview.data.WebViewData
import com.soltetec.user.R
import com.soltetec.user.databinding.ActivityNewAboutUsBinding
import com.soltetec.utils.StatusBarUtil
import java.io.File
import fragments.FragmentUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.NetworkUtils

@Route(path = "/user/aboutus")
class NewAboutUsActivity : BaseMVVMActivity<LifecycleViewModel, ActivityNewAboutUsBinding>() {

    /**
     * Created lazily, on first use in onCreate when the download callback is registered.
     */
    private val updater: DownloadApkManager by lazy {
        DownloadApkManager(this)
    }
    /**
     * Null or empty means no update is offered, which affects both the update event and the page's
     * isUpdate query value.
     */
    private var downloadUrl: String? = null
    private var h5Url: String? = null

    private var webFragment: WebViewFragment? = null

    override fun initViewModel() {
    }

    override fun initListeners() {
        StatusBarUtil.setLightStatusBarMode(true, false, this)
        // The update URL comes from the intent when it is not empty, else from preferences; an
        // empty value means no update is offered.
        downloadUrl = intent.getStringExtra("downloadUrl").takeUnless { it.isNullOrEmpty() }
            ?: AppPrefs.instance.getPreferences().getString("download_url", "")
        h5Url = intent.getStringExtra("h5Url")

        loadAboutFragment()
        binding.titleBar.setLeftIconAction {
            finish()
        }
    }

    override fun observeData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both failure and a ready file call onUpdateComplete, and only failure shows the error
        // toast. The URL comes from the download call below, not from getUrl.
        updater.register(object : ApkDownloader {
            override fun getUrl(): String {
                return ""
            }

            override fun onFailure(msg: String?) {
                onUpdateComplete()
                ToastUtil.showToast(getString(R.string.update_error_hint))
            }

            override fun onFileReady(file: File) {
                onUpdateComplete()
            }

            override fun onCancel() {
            }

            override fun onProgress(progress: Int) {
            }

        })
        // Paired with unregisterSubscriber in onDestroy, so events are only received between these
        // two calls.
        registerSubscriber(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        updater.release()
        unregisterSubscriber(this)
    }

    /**
     * Runs on the main thread for each posted EmptyHolderD, since it shows toasts and starts the
     * download.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateAppEvent(event: EmptyHolderD) {
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtil.showToast(getString(R.string.update_is_new_hint))
            return
        }
        // 没有网络，提示升级失败
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtil.showToast(getString(R.string.update_error_hint))
            return
        }

        // downloadUrl cannot be null here, because TextUtils.isEmpty returns true for null and the
        // method has already returned in that case.
        updater.download(
            downloadUrl!!,
            true,
            R.mipmap.resources_ic_launcher
        )
    }

    private fun onUpdateComplete() {
    }

    private fun buildWebData(context: Context): IWebData {
        // With a page URL and a non-empty downloadUrl, the query gains
        // isUpdate=100&needUpdateBtn=1. With no update, it gains isUpdate= (empty) and
        // needUpdateBtn=1. A null h5Url gives a null URL.
        val data = WebViewData.Builder(
            WebDataType.LOAD_FROM_URL,
            h5Url?.let { Uri.parse(it) }?.buildUpon()
                ?.appendQueryParameter(
                    "isUpdate",
                    if (!TextUtils.isEmpty(downloadUrl)) "100" else ""
                )
                ?.appendQueryParameter("needUpdateBtn", "1")
                ?.build()
                ?.toString()
        )
            .title(context.getString(com.soltetec.base.R.string.setting_about_us))
            .withSensorsData(
                hashMapOf<String, Any>()
            )
            .canReload(false)
            .hasTheme(true)
            .build()
        return data
    }

    private fun loadAboutFragment() {
        val data = buildWebData(this)
        // The flag is set on the data before newInstance, so the fragment receives the H5 title
        // already hidden.
        data.isShowH5Title = false
        webFragment = WebViewFragment.newInstance(data)
        FragmentUtils.replace(supportFragmentManager, R.id.fragment_container, webFragment)
    }

    companion object Launcher {
        /**
         * downloadUrl may be null; the activity then falls back to the stored download_url
         * preference.
         */
        fun start(context: Context, downloadUrl: String?, h5Url: String) {
            val intent = Intent(context, NewAboutUsActivity::class.java)
            intent.putExtra("downloadUrl", downloadUrl)
            intent.putExtra("h5Url", h5Url)
            context.startActivity(intent)
        }
    }
}

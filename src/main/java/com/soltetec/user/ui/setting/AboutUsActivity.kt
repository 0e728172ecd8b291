/*
 * Shows an about page inside a web fragment, with an update button. A download URL read from
 * preferences decides the button's state: empty means already up to date, so the button is greyed
 * and a click only shows a toast. Otherwise a click starts an APK download through
 * DownloadApkManager, but only when the network is available. A listener registered in onCreate
 * shows progress on the button and resets its label on success or failure. The manager is released
 * in onDestroy.
 */
package com.soltetec.user.ui.setting

import android.os.Bundle
import android.text.TextUtils
import app.download.DownloadApkManager
import appupdate.ApkDownloader
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.base.webview.WebViewFragment
import com.soltetec.base.webview.data.IWebData
import com.soltetec.user.R
import com.soltetec.user.databinding.ActivityAboutUsBinding
import com.soltetec.utils.StatusBarUtil
import app.common.ToastUtil
import util.NetworkUtils
import java.io.File
import app.webbridge.WebViewActivityUtil
import fragments.FragmentUtils
import app.cache2.AppPrefs

//关于我们界面
@Route(path = "/user/aboutus")
class AboutUsActivity : BaseMVVMActivity<LifecycleViewModel, ActivityAboutUsBinding>() {

    companion object

    /**
     * Null until initListeners runs; it is an empty string when no URL is stored.
     */
    var downloadUrl: String? = null
    /**
     * Lazy, so the first access, the register call in onCreate, creates the manager.
     */
    private val updateManager: DownloadApkManager by lazy {
        DownloadApkManager(this)
    }

    override fun observeData() {
    }

    override fun initViewModel() {
    }

    override fun initListeners() {
        StatusBarUtil.setLightStatusBarMode(true, false, this)
        val sharedHelper = AppPrefs.getPreferences()

        // The default "" makes a missing key count as no update.
        downloadUrl = sharedHelper.getString("download_url", "")

        loadAboutFragment()
        binding.titleBar.setLeftIconAction {
            finish()
        }

        // 判断是否需要更新
        val isLatest = TextUtils.isEmpty(downloadUrl)

        val resID =
            if (isLatest) R.drawable.base_btn_bg_gradient_unavtivited else R.drawable.resources_btn_bg_gradient
        binding.tvUpdate.setBackgroundResource(resID)

        binding.tvUpdate.setOnClickListener {
            if (isLatest) {
                ToastUtil.showToast(getString(R.string.update_is_new_hint))
            } else {
                // 判断网络状态
                if (NetworkUtils.isNetworkAvailable(this)) {
                    // This is reached only when the URL read above was non-empty.
                    updateManager.download(downloadUrl!!, true, R.mipmap.resources_ic_launcher)
                } else {
                    ToastUtil.showToast(getString(R.string.update_error_hint))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and released in onDestroy, so the download callbacks last as long as the
        // activity does.
        updateManager.register(object : ApkDownloader {
            override fun onFileReady(file: File) {
                onUpdateFinished()
            }

            override fun onFailure(url: String?) {
                // The label is reset before the error toast, so the button does not keep showing
                // progress.
                onUpdateFinished()
                ToastUtil.showToast(getString(R.string.update_error_hint))
            }

            override fun onProgress(progress: Int) {
                // For example, progress 42 gives "更新中... (42%)".
                binding.tvUpdate.text = "更新中... (" + progress + "%)"
            }

            override fun onCancel() {}

            override fun getUrl(): String {
                return ""
            }
        })
    }

    private fun onUpdateFinished() {
        //重置更新按钮文字
        binding.tvUpdate.text = "更新"
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in onCreate.
        updateManager.release()
    }

    private fun loadAboutFragment() {
        val data: IWebData = WebViewActivityUtil.buildAboutUsData(this)
        // The page's own title is hidden because the activity has its own titleBar.
        data.isShowH5Title = false
        val webViewFragment = WebViewFragment.newInstance(data)
        FragmentUtils.loadFragment(supportFragmentManager, R.id.fragment_container, webViewFragment)
    }

}

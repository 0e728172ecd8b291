/*
 * Asks the update server for a newer app version and shows a download dialog if it passes the
 * declined-version check. checkUpdate registers a failure-toasting download listener before
 * starting the check. The dialog's action downloads through the same lazily created manager.
 * dismissCallback runs when the check is cancelled or the dialog closes.
 */
package update.check

import android.app.Activity
import app.cache2.KvStore
import app.common.ToastUtil
import common.getQuoteKey
import domain.ConfigKeys
import app.download.DownloadApkManager
import app.update2.compareVersions
import app.widget2.UpdateDialog
import appupdate.ApkDownloader
import appupdate.UpdateListener
import com.nortevio.downloadapk.data.UpdateVersionBean
import com.soltetec.domainconfig.ServiceDomain
import com.soltetec.jupiter.R
import java.io.File

/**
 * 应用更新检查器
 * 统一管理更新检查逻辑
 */
class UpdateChecker(
    val activity: Activity,
    val dismissCallback: (() -> Unit)?
) {
    private var versionBean: UpdateVersionBean? = null
    private val helper: DownloadApkManager by lazy { DownloadApkManager(activity) }
    /**
     * Cleared after the first found update, so later needsUpdate answers from this checker are
     * false.
     */
    private var updateEnabled = true

    /**
     * 检查更新
     * 会自动注册下载监听器并执行版本检查
     */
    fun checkUpdate() {
        registerDownloadListener()
        checkVersion()
    }

    /**
     * 注册下载监听器
     */
    private fun registerDownloadListener() {
        helper.register(object : ApkDownloader {
            override fun getUrl() = ""

            override fun onProgress(progress: Int) {}

            // Only failure reaches the user; progress, cancel and file-ready callbacks do nothing
            // here.
            override fun onFailure(message: String?) {
                val errorMsg = activity.getString(R.string.qb_px_update_loading_fail)
                ToastUtil.showToast(errorMsg)
            }

            override fun onCancel() {}

            override fun onFileReady(file: File) {}
        })
    }

    /**
     * 检查版本更新
     */
    private fun checkVersion() {
        helper.checkUpdate(
            ConfigKeys.getServerDomain(ServiceDomain.NEW_STOCK),
            getQuoteKey(),
            "2.26.0",
            object : UpdateListener {
                override fun needsUpdate(updateVersionBean: UpdateVersionBean): Boolean = updateEnabled

                override fun onUpdateFound(updateVersionBean: UpdateVersionBean) {
                    versionBean = updateVersionBean
                    // 只有新版本高于用户选择不更新的版本时才弹窗
                    val localVersion = KvStore.getString(
                        "UPDATE_NAME",
                        "key_no_update_version"
                    )
                    val mVersionName = updateVersionBean.version ?: ""
                    val compare = compareVersions(mVersionName, localVersion)
                    // Only a result of exactly 1 opens the dialog; any other result shows nothing.
                    if (compare == 1) {
                        showUpdateDialog(updateVersionBean)
                    }
                    // Set even when no dialog appears, so a skipped version still stops later
                    // prompts from this checker.
                    updateEnabled = false
                }

                override fun onUpdateCancelled() {
                    dismissCallback?.invoke()
                }
            }
        )
    }

    /**
     * 显示更新对话框
     */
    fun showUpdateDialog(updateVersionBean: UpdateVersionBean) {
        // The lambda runs when the dialog invokes its action; a null or empty URL shows a toast
        // instead of downloading.
        val dialog = UpdateDialog(activity, updateVersionBean) {
            val downloadUrl = updateVersionBean.downloadUrl
            if (downloadUrl.isNullOrEmpty()) {
                ToastUtil.showToast("下载失败")
            } else {
                helper.download(downloadUrl, true, R.string.qb_px_update_app)
            }
        }
        dialog.show()
        // Attached after show(); dismissCallback then runs on each close of this dialog.
        dialog.setOnDismissListener {
            dismissCallback?.invoke()
        }
    }

    /**
     * 释放资源
     */
    fun release() {
        // Accessing the lazy helper here creates the manager first if nothing has used it yet.
        helper.release()
    }
}

package app.update

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import common.getQuoteKey
import app.config2.AppInfo
import app.download.DownloadApkManager
import app.keys.ConfigKeys
import appupdate.UpdateListener
import com.nortevio.downloadapk.data.UpdateVersionBean
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.common.data.R
import com.soltetec.domainconfig.ServiceDomain
import com.soltetec.jupiter.databinding.DialogMetaUpdateAppBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import util.ToastUtils

/**
 * A non-cancelable dialog offering an app update. Tapping the close view runs closeListener and
 * then dismisses. Tapping the action view starts a version check through DownloadApkManager and
 * then calls updateListener. The check callbacks share isUpdatePending, so a found update is acted
 * on only once for each dialog instance.
 */
@NBSInstrumented
class UpdateDialog constructor(
    context: Context,
    private val closeListener: () -> Unit,
    private val updateListener: () -> Unit
) : Dialog(context, R.style.BaseDialog), View.OnClickListener {

    /**
     * Created on first use, the first time checkUpdate runs.
     */
    private val downloader: DownloadApkManager by lazy { DownloadApkManager(context) }
    /**
     * Becomes false after the first onUpdateFound, whether or not a download started.
     */
    private var isUpdatePending = true

    /**检查应用更新版本信息 */
    private fun checkUpdate() {
        // The check URL is looked up from the NEW_STOCK service domain, and the current
        // versionName is passed so the downloader can compare versions.
        val url = ConfigKeys.keyOf(ServiceDomain.NEW_STOCK)
        downloader.checkUpdate(url, getQuoteKey(), AppInfo.versionName, object : UpdateListener {
            override fun onUpdateCancelled() {}
            // Returns false once onUpdateFound has run, so repeat taps do not start a second
            // download.
            override fun needsUpdate(updateVersionBean: UpdateVersionBean): Boolean = isUpdatePending
            override fun onUpdateFound(updateVersionBean: UpdateVersionBean) {
                val downloadUrl = updateVersionBean.downloadUrl
                if (downloadUrl.isNullOrEmpty()) {
                    ToastUtils.showToast(context, "下载失败")
                } else {
                    downloader.download(downloadUrl, true, R.mipmap.resources_ic_launcher)
                }
                isUpdatePending = false
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must be called before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding: DialogMetaUpdateAppBinding = DialogMetaUpdateAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With both flags false, back presses and outside touches do not close the dialog; only
        // the close click dismisses it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding.iconImage.setOnClickListener(this)
        binding.actionText.setOnClickListener(this)
    }


    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v)
        when (v?.id) {
            R.id.iv_close -> {
                closeListener()
                dismiss()
            }
            R.id.action_text_4 -> {
                checkUpdate()
                // This is called as soon as checkUpdate returns and does not depend on the
                // UpdateListener callbacks.
                updateListener()
            }
        }
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

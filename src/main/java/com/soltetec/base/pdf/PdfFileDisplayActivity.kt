/*
 * Displays a file given by URL. start passes the URL and a name as extras, and onCreate calls
 * loadFileFromIntent, which maps the URL to a local path. An existing file goes straight to
 * openFileView. Otherwise DownloadFileUtils downloads it, updating a percentage label, and
 * openFileView runs on completion. openFileView calls initX5 with an InitCallback holding the
 * path, and when the core finishes, that callback hides the loading overlay and shows a
 * FileDisplayFragment. The overlay is also hidden on a download error or a display failure.
 */
package com.soltetec.base.pdf

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.common.ToastUtil
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible
import app.banner3.BasePresenter as ActivityPresenter
import com.nortevio.appframework.BaseActivity
import com.soltetec.base.databinding.ActivityFileDisplayBinding
import com.soltetec.utils.StatusBarUtil
import com.tencent.smtt.sdk.QbSdk
import download.DownloadCallback
import download.DownloadFileUtils
import download.FileOpener
import download.initX5
import java.io.File
import viewbinding.ActivityViewBindingProperty

/**
 * @description 文件展示Activity
 */
class PdfFileDisplayActivity : BaseActivity<ActivityPresenter<*, *>>() {

    /**
     * InitCallback reaches this private binding through its activity reference, which Kotlin
     * allows for a nested class.
     */
    private val viewBind: ActivityFileDisplayBinding by
        ActivityViewBindingProperty(ActivityFileDisplayBinding::class.java, this)

    /**
     * Filled from the intent extras in loadFileFromIntent; null if the extra is missing.
     */
    private var fileUrl: String? = ""
    private var fileName: String? = ""

    companion object {
        /**
         * 打开文件展示页
         *
         * @param context
         * @param fileUrl
         * @param fileName
         */
        fun start(context: Context, fileUrl: String, fileName: String) {
            val starter = Intent(context, PdfFileDisplayActivity::class.java)
            starter.putExtra("fileUrl", fileUrl)
            starter.putExtra("fileName", fileName)
            // A non-Activity context has no task to launch into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK or startActivity fails.
            if (context !is Activity) {
                starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(starter)
        }
    }

    /**
     * 初始化x5
     */
    private fun openFileView(context: Context, filePath: String) {
        // A new InitCallback is created per call; the file appears only after that callback's
        // onCoreInitFinished runs.
        initX5(this, InitCallback(filePath, this, context))
    }

    /**
     * 展示文件内容
     *
     * @param context
     * @param filePath
     */
    fun showFileFragment(context: Context, filePath: String) {
        //加载内容前先隐藏进度条
        viewBind.rlLoading.setGone()
        // The fragment gets the path through its arguments, not from this activity's fields.
        val ft = FileDisplayFragment.newInstance(filePath)
        showFragment(ft)
        // The right icon hands the file at filePath to another app.
        viewBind.titleBar.setRightIconAction {
            //使用其他应用打开
            FileOpener.open(File(filePath), context as Activity)
        }
    }

    /**
     * 加载文件
     */
    private fun loadFileFromIntent() {
        val intent = intent
        // 没有数据，打开失败
        if (intent == null) {
            ToastUtil.showToast("未找到文件信息")
            finish()
            return
        }
        // getStringExtra returns null for a missing extra, which the emptiness check below
        // catches.
        fileUrl = intent.getStringExtra("fileUrl")
        fileName = intent.getStringExtra("fileName")

        //作为标题
        viewBind.apply {
            //返回键
            titleBar.apply {
                tvTitle.ellipsize = TextUtils.TruncateAt.MIDDLE
                // A missing name gives an empty title rather than "null".
                tvTitle.text = fileName ?: ""
                setLeftIconAction {
                    finish()
                }
            }
            //显示进度条
            rlLoading.setVisible()
            //判断下载地址是否为空
            if (TextUtils.isEmpty(fileUrl)) {
                // TextUtils.isEmpty is true for both null and "", so fileUrl is non-null past this
                // check, which the !! calls below rely on.
                ToastUtil.showToast("文件路径为空！！")
                finish()
                return
            }
            //先从本地获取文件
            val filePath = DownloadFileUtils.getFilePath(this@PdfFileDisplayActivity, fileUrl!!)
            // This existence check decides between opening the cached file directly and
            // downloading it first.
            val fileExists = File(filePath).exists()
            if (fileExists) {
                openFileView(this@PdfFileDisplayActivity, filePath)
            } else {
                //下载文件
                DownloadFileUtils.download(this@PdfFileDisplayActivity, fileUrl!!, object : DownloadCallback {
                    override fun onComplete(context: Context, filePath: String) {
                        // Uses the context and path handed back by the download, not the
                        // activity's own values.
                        openFileView(context, filePath)
                    }

                    override fun onProgress(progress: Int, status: String) {
                        // For example, progress 42 shows "42%".
                        viewBind.tvProgress.text = "$progress%"
                    }

                    override fun onError(code: Int, error: String) {
                        // The error code and text are not shown; the overlay is hidden and the
                        // page stays open with no retry.
                        viewBind.rlLoading.setGone()
                        ToastUtil.showToast("网络异常，请检查后重新加载")
                    }
                })
            }
        }
    }
    /**
     * Holds the path and both references until X5 reports the core is ready, then shows the file
     * through the activity.
     */
    private class InitCallback(private val filePath: String,
                               private val activity :PdfFileDisplayActivity,
                               private val context :Context
                               ):QbSdk.PreInitCallback  {


        override fun onCoreInitFinished() {

            //当x5初始化成功后,使用x5加载内容
            if (!TextUtils.isEmpty(filePath)) {
                try {
                    activity.showFileFragment(context, filePath)
                } catch (e: Exception) {
                    activity.viewBind.rlLoading.setGone()
                    ToastUtil.showToast("文件打开失败")
                }
            }

        }

        /**
         * Nothing happens here whatever isX5Core is; display depends only on onCoreInitFinished.
         */
        override fun onViewInitFinished(isX5Core: Boolean) {

        }
    }
    @SuppressLint("AutoDispose", "CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightStatusBarMode(true, false, this)
        DownloadFileUtils.showDownloadManager(this)

        // The empty path means this InitCallback never shows anything; the real file is opened by
        // the later openFileView calls.
        openFileView(this, "")
        // Runs after the call above, so the intent is read only once that empty-path
        // initialisation has been requested.
        loadFileFromIntent()
    }

}

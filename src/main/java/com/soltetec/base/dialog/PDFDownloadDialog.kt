/*
 * Downloads the file at url while showing the percentage, then opens it in PdfFileDisplayActivity
 * and closes itself. The caller sets url before showing the dialog. onCreateView centres and dims
 * the window and inflates the layout, and onViewCreated starts the download with a callback. That
 * callback writes progress, shows a failure message and dismisses after a pause, or opens the file
 * on completion. The error and completion paths check isAdded and context first, because they may
 * arrive after the dialog has gone.
 */
package com.soltetec.base.dialog

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import app.config2.AppInfo

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.databinding.BaseDialogPdfDownloadBinding
import com.soltetec.base.pdf.PdfFileDisplayActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import download.DownloadCallback
import download.DownloadFileUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

@NBSInstrumented
class PDFDownloadDialog : DialogFragment() {

    private var binding: BaseDialogPdfDownloadBinding? = null
    /**
     * Read only when the view is created, so it must be set before the dialog is shown.
     */
    var url: String? = null

    /**
     * The window keeps its default size. This only removes padding, centres the window, clears the
     * background and dims what is behind it by 0.55.
     */
    private fun configureWindow() {
        dialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window!!.run {
                decorView.setPadding(0, 0, 0, 0)
                attributes = attributes.also { it.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL }
                setBackgroundDrawable(ColorDrawable())
                setDimAmount(0.55f)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        configureWindow()
        binding = BaseDialogPdfDownloadBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding
        // Draws the progress text in a font loaded from the app assets.
        binding?.progress?.typeface = Typeface.createFromAsset(context?.assets, "fonts/DIN-Bold.otf")
        DownloadFileUtils.showDownloadManager(requireActivity())

        DownloadFileUtils.download(AppInfo.getContext(), url ?: "", object : DownloadCallback {
            override fun onProgress(progress: Int, status: String) {
                val binding = this@PDFDownloadDialog.binding
                // A progress of 42 shows as "42%".
                binding?.progress?.text = "${progress}%"
            }

            override fun onError(s: Int, errorMessage: String) {
                if (isAdded && context != null) {
                    val binding = this@PDFDownloadDialog.binding
                    binding?.progressStatus?.text = "下载失败，请稍后再试"
                    // Close the dialog shortly after showing the failure message
                    Observable
                        .just("")
                        .delay(1500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .`as`(AutoDispose.autoDisposable<String>(AndroidLifecycleScopeProvider.from(this@PDFDownloadDialog)))
                        .subscribe {
                            if (isAdded && context != null) {
                                dismiss()
                            }
                        }
                }
            }

            override fun onComplete(context: Context, filePath: String) {
                if (isAdded && this@PDFDownloadDialog.context != null) {
                    // Starts the viewer from this dialog's url and then dismisses. Nothing happens
                    // if the dialog is no longer attached.
                    PdfFileDisplayActivity.start(requireContext(), url ?: "", "")
                    dismiss()
                }
            }
        })
    }
}

/*
 * Shows one local file inside this fragment's container. newInstance stores the path in the
 * arguments, and onViewCreated reads it back and passes it to displayFile. displayFile builds a
 * full-size TbsReaderView in the container and opens the file there when preOpen accepts it.
 * Otherwise it hands the path to QbSdk's file reader, which finishes the host activity once that
 * reader reports it closed. The reader view is kept in a field so onDestroyView can stop it.
 */
package com.soltetec.base.pdf

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.nortevio.appframework.BaseFragment
import com.soltetec.base.R
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsReaderView
import app.common.ToastUtil
import download.DownloadFileUtils
import app.banner3.BasePresenter
import stock.format.isFinishedOrDestroyed

/**
 *@des 文件显示页
 */
class FileDisplayFragment : BaseFragment<BasePresenter<*, *>>() {

    private var container: LinearLayout? = null
    private var readerView: TbsReaderView? = null

    companion object {
        /**
         * The path goes under "filePath", the same key onViewCreated reads, so the two keys must
         * stay identical.
         */
        fun newInstance(filePath: String): FileDisplayFragment {
            val fragment = FileDisplayFragment()
            val bundle = Bundle()
            bundle.putString("filePath", filePath)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The container must be found before displayFile runs, because displayFile attaches the
        // reader view to it; a null container leaves the view unattached.
        container = view.findViewById(R.id.ll_container)
        if (arguments != null) {
            // Relies on the fragment being built through newInstance so the key is present.
            val filePath = arguments!!.getString("filePath")
            displayFile(filePath!!)
        }
    }
    /**
     * 获取布局文件
     */
    override fun getLayoutResource(): Int {
        return R.layout.fragment_file_display
    }
    /**
     * 展示文件内容
     *
     * @param filePath
     */
    fun displayFile(filePath: String) {
        // Each call creates a fresh reader view and overwrites the field, so only the latest one
        // is stopped in onDestroyView.
        readerView = TbsReaderView(context, null)
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        container?.addView(readerView, layoutParams)
        val bundle = Bundle()
        bundle.putString("filePath", filePath)
        bundle.putString("tempPath", filePath)
        // If preOpen returns true the file opens in the embedded view; if false the code falls
        // back to the QB reader below.
        if (readerView!!.preOpen(DownloadFileUtils.getFileType(filePath), false)) {
            readerView!!.openFile(bundle)
        } else {
            // Returning here skips the fallback and leaves the empty reader view in place.
            if (isFinishedOrDestroyed(activity)) {
                return
            }
            //如果没有加载x5,那么使用QB打开
            try {
                QbSdk.openFileReader(activity, filePath, null) {
                    // Only the "fileReaderClosed" value finishes the activity; any other value is
                    // ignored.
                    if ("fileReaderClosed" == it) {
                        activity?.finish()
                    }
                }
            } catch (e: Exception) {
                // A failure to launch the reader only shows a toast; the activity stays open.
                ToastUtil.showToast("文件打开失败")
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        readerView?.onStop()
    }
}

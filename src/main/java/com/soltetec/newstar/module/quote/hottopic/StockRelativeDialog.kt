/*
 * A dialog that shows a title and a description for related stocks and closes through its close
 * icon, not by outside taps. Callers set both texts with setTitle and setContent and then call
 * show, which fills the two text views once the layout exists.
 */
package com.soltetec.newstar.module.quote.hottopic

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlinx.android.synthetic.main.dialog_stock_relative.*

@NBSInstrumented
class StockRelativeDialog(context: Context) : AppCompatDialog(context, com.soltetec.common.data.R.style.BaseDialog) {

    // Neither has a default. show reads both, so calling show before setTitle and setContent
    // throws UninitializedPropertyAccessException.
    private lateinit var title: String
    private lateinit var content: String

    fun setupListeners() {
        iv_close.setOnClickListener {
            onCloseClick(it)
        }
    }

    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        // dismiss runs between the enter and exit monitoring calls, and the click is reported to
        // analytics after the dialog closes.
        NBSActionInstrumentation.onClickEventEnter(view)
        dismiss()
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 设置相关股票tips描述字段
     */
    fun setContent(desc: String) {
        this.content = desc
    }

    /**
     * 设置相关股票tips标题字段
     */
    fun setTitle(title: String) {
        this.title = title
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Runs on the first show, and the close listener can only be attached after setContentView
        // creates iv_close.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_stock_relative)
        setupListeners()
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        super.show()
        // The texts are set after super.show because the first show runs onCreate, which inflates
        // tv_title and tv_content. Setting them on every show also picks up any new title or
        // content.
        tv_title?.text = title
        tv_content?.text = content
    }
}

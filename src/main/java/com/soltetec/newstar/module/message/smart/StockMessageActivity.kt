/*
 * Hosts the smart-review message list. onCreate inflates the layout, then setupContent wires the
 * title bar and attaches a single StockMessageFragment to the container. The right title action
 * records a click event and opens the message settings screen. The left icon records an exit event
 * and closes the activity.
 */
package com.soltetec.newstar.module.message.smart

import android.os.Bundle
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.common.data.R
import com.soltetec.jupiter.R as JupiterR
import com.soltetec.newstar.module.message.setting.MessageSettingActivity
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import kotlinx.android.synthetic.main.activity_smart.*
import app.navigation.Bundles as IntentHelper
import app.result.BasePresenter

/**
 * @description 股市盘面智解消息
 */
@NBSInstrumented
class StockMessageActivity : NBBaseActivity<BasePresenter<*, *>>() {

    private var stockMessageFragment: StockMessageFragment? = null

    /**
     * The title-bar brand color resolves to the theme's white color.
     */
    override fun getBrandColor(): Int {
        return getThemeColor(R.color.white)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing is started before super.onCreate, so the base class setup also runs inside the
        // traced span.
        NBSTraceEngine.startTracing(StockMessageActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // The layout must be set before setupContent, because title_bar and the container are
        // looked up from it.
        setContentView(JupiterR.layout.activity_smart)
        setupContent()
    }

    private fun setupContent() {
        title_bar.setRightTextAction {
            SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                    .withElementContent("click_smart_kanpan_set")
                    .track()
            // No extra arguments are passed to createIntent for the settings screen.
            startActivity(IntentHelper.createIntent(this, MessageSettingActivity::class.java, arrayOf()))
        }
        title_bar.setLeftIconAction {
            SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                    .withElementContent("exit_smart_kanpan")
                    .track()
            finish()
        }
        // The held or restored instance is reused. If it is already attached it is only shown, so this
        // instance never adds a second copy to the container.
        stockMessageFragment = stockMessageFragment
                ?: (supportFragmentManager.findFragmentById(JupiterR.id.container) as? StockMessageFragment)
                ?: StockMessageFragment()
        // After the elvis chain the field is never null here; let only unwraps it for the
        // show-or-add choice.
        stockMessageFragment?.let {
            if (it.isAdded) {
                supportFragmentManager.beginTransaction()
                        .show(it)
                        .commit()
            } else {
                supportFragmentManager.beginTransaction()
                        .add(JupiterR.id.container, it)
                        .commit()
            }
        }
    }

}

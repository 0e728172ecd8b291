/*
 * Opens the detail view of one plate. It reads the plate identifier, type, order and sort values
 * and titles from the intent extras, sends an entry event, then adds the fragment built by
 * StockCloudDetailFactory into the content area. Missing string extras become empty strings and
 * missing int extras become 0. Without any extras, only the layout and status bar are set up.
 */
package com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.detail

import android.os.Bundle
import app.banner3.BasePresenter
import app.util3.StatusBarHelper
import com.soltetec.common.data.R
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import fragments.FragmentUtils
import module.stockcloud.StockCloudDetailFactory

class StockCloudDetailActivity : NBBaseActivity<BasePresenter<*, *>>() {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.soltetec.jupiter.R.layout.activity_stock_cloud_detail)
        StatusBarHelper.setStatusBarColor(this, R.color.white)
        intent.extras?.also { bundle ->
            val plateEi: String = bundle.getString("key_plat_ei") ?: ""
            // Type and code are used only for tracking and are not passed to the fragment; an
            // absent type reads as 0 and is tracked as "other".
            val type: Int = bundle.getInt("bk_type")
            val orderMode: Int = bundle.getInt("key_qry_tm")
            val sortDirection: Int = bundle.getInt("key_lmt")
            val titleName: String = bundle.getString("key_title_name") ?: ""
            val code: String = bundle.getString("key_code") ?: ""
            trackEnterPlate(type, titleName, code)
            FragmentUtils.addFragment(supportFragmentManager, android.R.id.content, StockCloudDetailFactory.newInstance(plateEi, orderMode, sortDirection, titleName), "", false)
        }
    }

    private fun trackEnterPlate(type: Int, title: String, code: String) {
        // For example, type 2 is reported as "concept", and 0 or 4 as "other".
        val sensorsType = when {
            (type == 1) -> "industry"
            (type == 2) -> "concept"
            (type == 3) -> "region"
            else -> "other"
        }
        // The source parameter is always "cloudchart", whatever screen started this activity.
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("enter_specific_platetab")
                .withParam("type", sensorsType)
                .withParam("title", title)
                .withParam("code", code)
                .withParam("source", "cloudchart")
                .track()
    }

}

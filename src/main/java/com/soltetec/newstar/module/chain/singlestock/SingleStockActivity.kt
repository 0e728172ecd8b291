/*
 * Hosts the single-stock screen. It reads a Stock parcelable from the intent extra and shows a
 * SingleStockFragment built from that stock. If the extra is missing or parses to null, no
 * fragment is shown and stock stays null.
 */
package com.soltetec.newstar.module.chain.singlestock

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.result.BasePresenter
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.soltetec.newstar.provider.framework.NBBaseActivity

class SingleStockActivity: NBBaseActivity<BasePresenter<*, *>>() {

    companion object {

        // Activity传参KEY值
        private const val KEY_STOCK_DATA = "key_stock_data"
    }

    /**
     * The view model is created lazily and scoped to this activity.
     */
    val viewModel by lazy { ViewModelProvider(this).get(SingleStockViewModel::class.java) }

    private var stock: Stock? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_stock)
        if (intent.hasExtra(KEY_STOCK_DATA)) {
            stock = intent.getParcelableExtra<Stock>(KEY_STOCK_DATA)?.apply {
                showFragment(SingleStockFragment.newInstance(this), false)
            }
        }
    }

}

/*
 * Hosts a rise-and-fall ranking for either a plate's constituent stocks or a hot topic's related
 * stocks. initBeforeView copies the stock and topic id from intent extras. initListeners then puts
 * a MinoLiaFragment built from them and the type into the container, and sets a header text chosen
 * by the type. No view model work is done, because initViewModel and observeData are empty.
 */
package com.soltetec.jupiter.module.minolia.ui.activity

import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ActivityPlateStockComareBinding
import com.soltetec.jupiter.module.minolia.ui.fragment.MinoLiaFragment
import com.soltetec.views.StandardTitleBar
import fragments.showFragment
import app.tracking4.trackEnterComparePage

/**
 * Description: 板块列表和个股对比页面
 */
class PlateMinoLiaActivity : BaseMVVMActivity<LifecycleViewModel, ActivityPlateStockComareBinding>() {

    private var stock: Stock? = null

    private var topicId: String? = null

    private var source: String? = "other"
    /**
     * Reads the "type" extra only once, on first use; a missing extra becomes an empty string.
     */
    private val typeLazy = lazy {
        intent.getStringExtra("type") ?: ""
    }
    override fun initViewModel() {
    }

    /**
     * The stock and topicId set here are read by initListeners when it builds the fragment.
     */
    override fun initBeforeView() {
        intent.apply {
            this@PlateMinoLiaActivity.stock = this.getParcelableExtra("symbol")
            this.getStringExtra("topic_title")
            this@PlateMinoLiaActivity.topicId = this.getStringExtra("topic_id")
        }
    }

    override fun afterCreate() {
        super.afterCreate()
        trackEnterComparePage(getSource())
    }

    override fun initListeners() {
        binding.titleBar.setListener(this::handleTitleBarAction)
        // The fragment is passed "other" as its source, and an empty string when topic_id is
        // absent.
        supportFragmentManager.showFragment(
            R.id.container,
            MinoLiaFragment.newInstance(this.stock, "other", topicId ?: "", getType())
        )
        // "bk" puts the stock name before the fixed suffix, "hot_topic" uses a fixed sentence, and
        // any other type leaves the header empty.
        binding.textView.text = when (getType()) {
            "bk" -> stock?.name.plus("板块成分股涨跌排行")
            "hot_topic" -> "该话题关联个股涨跌排行"
            else -> ""
        }
    }

    override fun observeData() {

    }

    private fun handleTitleBarAction(type: StandardTitleBar.TitleBarItemType, action: Int) {
        if (type == StandardTitleBar.TitleBarItemType.TYPE_LEFT_ICON) {
            //点击了左侧按钮
            finish()
        }
    }

    fun getSource(): String {
        // Reads the extra again on every call, falling back to "other".
        source = intent.getStringExtra("source") ?: "other"
        return source!!
    }

    fun getType(): String {
        // Returns the value cached by typeLazy.
        return typeLazy.value
    }

    companion object

}

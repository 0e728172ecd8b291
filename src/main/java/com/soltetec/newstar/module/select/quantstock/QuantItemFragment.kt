/*
 * Hosts one page of the quant list. The factory packs up to two models, the page position and two
 * source tags into arguments, and these are unpacked into a ShapeStockItemView once the view
 * exists. Visibility drives live quotes: becoming visible registers for event-bus stock events and
 * subscribes the view's quotes, and becoming invisible undoes both, so pushes reach the view only
 * while the page is shown.
 */
package com.soltetec.newstar.module.select.quantstock

import android.os.Bundle
import android.view.View

import com.nortevio.appframework.LazyFragment
import com.lorneza.data.event.StockEvent
import com.soltetec.jupiter.R
import com.sina.ggt.httpprovider.data.patternselect.QuantDataModel
import com.sina.ggt.httpprovider.data.patternselect.ShapeStockData

import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import presenter.BasePresenter2

class QuantItemFragment : LazyFragment<BasePresenter2<*, *>>() {

    private var stockItemView: ShapeStockItemView? = null

    override fun getLayoutResource(): Int {
        return R.layout.fragment_quant_item
    }

    companion object Factory {
        fun newInstance(firstModel: QuantDataModel?, secondModel: QuantDataModel?, pos: Int, patternSource: String, quoteSource: String): QuantItemFragment {
            val args = Bundle()
            args.putParcelable("source_1", firstModel)
            args.putParcelable("source_2", secondModel)
            args.putInt("position", pos)
            args.putString("pattern_source", patternSource)
            args.putString("quote_source", quoteSource)
            return QuantItemFragment().also {
                it.arguments = args
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stockItemView = view.findViewById(R.id.quantItemContainer)
        applyArguments()
    }

    private fun applyArguments() {
        // A fragment created without arguments binds nothing.
        val args = arguments ?: return
        stockItemView?.setData(
            ShapeStockData(
                args.getParcelable("source_1"),
                args.getParcelable("source_2"),
                args.getInt("position"),
                args.getString("pattern_source", "other"),
                args.getString("quote_source", "other")
            )
        )
    }

    /**
     * Delivered on the main thread, so the view can update its text directly; it does nothing
     * before the view is found.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        stockItemView?.updateStockQuote(event)
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        unregisterSubscriber(this)
        // 暂停当前订阅的行情链接
        stockItemView?.unsubscribeQuotes()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Registration happens before quotes resume, so the first pushed updates have a receiver.
        registerSubscriber(this)
        // 继续当前订阅的行情链接
        stockItemView?.subscribeQuotes()
    }
}

/*
 * Binds each classical pattern card: its name, update time, introduction, background image and a
 * nested list of at most two stocks built from the item's selectStack. Tapping a nested stock
 * first goes through login. It then either opens the quote detail screen with that row's stocks or
 * shows a single, lazily created permission dialog, which leads to activation or a QR code. After
 * activation or a live quote update, rows are re-notified with payload 1, and convertPayloads
 * sends that to bindStockList to refresh the stocks from stockListFd. savePermissionState and
 * restorePermissionState let the host keep the dialog's state while it is showing.
 */
package com.soltetec.newstar.module.select.quantstock.patternselect.adapter

import android.app.Activity
import android.app.Instrumentation
import android.os.Parcelable
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import app.format2.DateFormats
import app.format2.ToastHelper
import app.login.LoginCallback
import app.login.LoginHelper
import app.mapper.stripMarketPrefixes
import app.patternselect.toShapeTypeCode
import app.repository.QrCodeRepository
import app.share3.UserHelper
import app.support.numbers.dpToPx as dp2px
import app.support.numbers.getDrawableCompat
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.widget.divider.GridItemDecoration
import com.sina.ggt.httpprovider.data.patternselect.ClassicalPatternItem
import image2.loadImage
import org.joda.time.DateTime
import pattern.PatternPermissionDialog
import pattern.checkPermission
import pattern.hasPermission
import unnamed.toStocksFromSelectStacks

class ClassicalPatternAdapter : BaseQuickAdapter<ClassicalPatternItem, BaseViewHolder>(R.layout.quant_stock_classical_pattern_item) {

    /**
     * Created on the first tap made without permission and reused after that; until then it is
     * null, so the save and restore calls do nothing.
     */
    var permissionDialog: PatternPermissionDialog? = null

    /**
     * Persists only while the dialog is visible; restorePermissionState is the matching call.
     */
    fun savePermissionState() {
        permissionDialog?.apply {
            if (isShowing) {
                persistState()
            }
        }
    }

    fun restorePermissionState() {
        permissionDialog?.apply {
            if (isShowing) {
                restoreState()
            }
        }
    }

    override fun convert(helper: BaseViewHolder, bean: ClassicalPatternItem) {
        // Hides the "view more" block on every row except the last; with 3 items, only position 2
        // shows it.
        helper.setGone(R.id.cl_view_more_classical_pattern, helper.adapterPosition != data.size - 1)
        // Registered as a child click, so the arrow tap goes to the host's item-child click
        // listener rather than being handled here.
        helper.addOnClickListener(R.id.img_arrow)
        helper.setText(R.id.tv_name_classical_pattern, bean.shapeName)
        helper.setText(R.id.tv_time_classical_pattern, DateFormats.formatSmart(DateTime(bean.shapeTime())) + "更新")
        helper.setText(R.id.tv_introduction_classical_pattern, bean.introduction)
        loadImage(helper.getView<ImageView>(R.id.img_classical), bean.background, true, R.drawable.bg_classical_pattern_default, false)
        // 变换pattern名称为type类型
        if (bean.selectStack?.isNotEmpty() == true) {
            // The shape code becomes a type string (second argument 0), which is later handed to
            // the detail screen along with the row's stocks.
            bindStocks(helper, toStocksFromSelectStacks(bean.selectStack), toShapeTypeCode(bean.shapeCode, 0))
        }
    }

    override fun convertPayloads(helper: BaseViewHolder, item: ClassicalPatternItem?, payloads: List<Any>) {
        // Only the first payload is read, and only the value 1 is handled; the stocks come from
        // stockListFd, the list that updateStockInfo fills with live quotes.
        if (payloads[0] == 1 && item?.stockListFd?.isNotEmpty() == true) {
            bindStockList(helper, item.stockListFd)
        }
    }

    /**
     * 申请权限， tips, 再刷新界面
     * */
    private fun activatePattern() {
        // On success, every row is rebound with payload 1 so the nested rows re-evaluate
        // permission-dependent name masking; on failure, only a toast is shown.
        checkPermission(
            {
                notifyAllItemsChanged()
                ToastHelper.showStyledToast(mContext, "激活成功", mContext.getDrawableCompat(com.soltetec.common.data.R.drawable.custom_toast_bg))
            },
            {
                ToastHelper.showStyledToast(mContext, "激活失败", mContext.getDrawableCompat(com.soltetec.common.data.R.drawable.custom_toast_bg))
            }
        )
    }

    private fun openStockDetail(stock: Stock, type: String, adapter: PatternStockAdapter) {
        // The callback runs after the login flow; the permission check happens only on success.
        LoginHelper.loginForResult(mContext, "", object : LoginCallback() {
            override fun onSuccess(result: Instrumentation.ActivityResult) {
                if (hasPermission()) {
                    // Passes the nested adapter's whole list, at most two stocks, so the detail
                    // screen can page through this row's stocks; the tapped stock has its market
                    // prefixes stripped.
                    val intent = QuotationDetailActivity.createIntentWithList(mContext, stock.stripMarketPrefixes(), adapter.data as List<Parcelable>, type)
                    mContext.startActivity(intent)
                } else {
                    // The dialog is built once. When its flag is true and the user is
                    // stock-permitted, the pattern is activated; otherwise a QR code of type 37
                    // with a source tag is shown.
                    if (permissionDialog == null) {
                        permissionDialog = PatternPermissionDialog(mContext) {
                            if (it && UserHelper.getInstance().isStockPermitted()) {
                                activatePattern()
                            } else {
                                QrCodeRepository.showQrCodeByType(mContext, 37, "shape_xuangu_mainpage")
                            }
                        }
                    }
                    permissionDialog?.show()
                }
            }

            override fun onFailed() {

            }
        })
    }

    private fun createDecoration(
        context: Activity,
        hSpacing: Float,
        vSpacing: Float,
        @ColorRes colorRes: Int,
        includeEdge: Boolean
    ): GridItemDecoration {
        val builder = GridItemDecoration.Builder(context)
            .horizontalSpace(hSpacing)
            .verticalSpace(vSpacing)
            .color(colorRes)
            .includeEdge(includeEdge)
        return builder.build()
    }

    /**
     * Reuses an existing nested adapter so that only its data changes; the decoration and listener
     * set by bindStocks stay in place.
     */
    private fun bindStockList(helper: BaseViewHolder, stocks: List<Stock>) {
        val stockListRv = helper.getView<RecyclerView?>(R.id.rv_stock_list_classical_pattern_item)
        if (stockListRv != null) {
            if (stockListRv.adapter == null) {
                val stockAdapter = PatternStockAdapter()
                // Caps the nested list at two stocks; a list of 5 shows only the first 2.
                stockAdapter.setNewData(stocks.take(2))
                stockListRv.adapter = stockAdapter
            } else {
                val stockAdapter = stockListRv.adapter as PatternStockAdapter
                stockAdapter.setNewData(stocks.take(2))
            }
        }
    }

    private fun bindStocks(helper: BaseViewHolder, stocks: List<Stock>?, type: String) {
        val stockListRv = helper.getView<RecyclerView>(R.id.rv_stock_list_classical_pattern_item)
        if (stocks.isNullOrEmpty()) {
            stockListRv.setGone()
        } else {
            stockListRv.setVisible()
            // A fresh nested adapter is made on every full bind, replacing any adapter a recycled
            // holder carried.
            val adapter = PatternStockAdapter()
            // Gives a 25dp vertical gap, no horizontal gap, white color and no edge spacing;
            // mContext must be an Activity, or the cast throws.
            val decoration = createDecoration(mContext as Activity, 0f, 25.dp2px().toFloat(), com.soltetec.common.data.R.color.white, false)
            // 复用的视图已有分割线时不再重复添加
            if (stockListRv.itemDecorationCount == 0) {
                stockListRv.addItemDecoration(decoration)
            }
            stockListRv.adapter = adapter
            adapter.setNewData(stocks.take(2))
            // The listener captures this row's type and adapter, so each tap opens detail with the
            // matching list.
            adapter.onTagClickListener = { stock: Stock -> openStockDetail(stock, type, adapter) }
        }
    }

    /**
     * Sends payload 1 for every index, which rebinds the nested stock lists without a full
     * convert; with an empty list it returns at once.
     */
    private fun notifyAllItemsChanged() {
        if (data.isEmpty()) return
        data.forEachIndexed { index, _ ->
            notifyItemChanged(index, 1)
        }
    }

    /**
     * For each given row, copies statistics and dynaQuotation into every stockListFd entry whose
     * marketCode matches, ignoring case. The row is then rebound with payload 1 whenever that list
     * is non-empty, even if nothing matched. An index outside data throws from get.
     */
    fun updateStockInfo(indexes: List<Int>, stock: Stock) {
        indexes.forEach {
            val bean = data.get(it)
            if (bean.stockListFd?.isNotEmpty() == true) {
                bean.stockListFd.forEach { stockEntity ->
                    if (stockEntity.marketCode.equals(stock.marketCode, true)) {
                        stockEntity.statistics = stock.statistics
                        stockEntity.dynaQuotation = stock.dynaQuotation
                    }
                }
                notifyItemChanged(it, 1)
            }
        }
    }
}

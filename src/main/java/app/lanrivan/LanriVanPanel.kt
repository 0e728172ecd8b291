/*
 * setData groups values into rows of columnCount for the inline list. setLanrivanData, setStock
 * and extraList hold what showPanel passes to the dialog. The dialog is built on the first
 * showPanel call and reused after that.
 */
package app.lanrivan

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.detail.lanrivan.PKAdapter
import com.sina.ggt.httpprovider.data.quote.LanriVanData
import com.sina.ggt.httpprovider.data.quote.LanriVanDialogItemData
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import stock.format.ClickThrottle

/**
 * Binds the pan kou list inside rootView and opens a LanriVanDialog on click. init() runs from the
 * init block, so it sees the primary-constructor values.
 */
class LanriVanPanel(
    val fragmentManager: FragmentManager?,
    val rootView: ViewGroup,
    var columnCount: Int? = 3,
    var showOnCreate: Boolean,
    var anchorView: View? = null
) {
    var recyclerView: RecyclerView? = null

    var adapter: BaseQuickAdapter<LanriVanDialogItemData, BaseViewHolder>? = null

    private var stock: Stock? = null

    var dialog: LanriVanDialog? = null

    var lanrivanList: List<LanriVanData>? = null
    var extraList: List<LanriVanData>? = null

    /**
     * This block must stay below the property declarations. Their "= null" initializers run in
     * declaration order, so if they came after init() they would wipe the recyclerView, adapter
     * and dialog it sets.
     */
    init {
        init()
    }

    constructor(
        fragmentManager: FragmentManager?,
        rootView: ViewGroup,
        columnCount: Int?,
        anchorView: View?
    ) : this(fragmentManager, rootView, columnCount, false, anchorView)

    @SuppressLint("ClickableViewAccessibility")
    private fun init() {
        recyclerView = rootView.findViewById(R.id.rv_pan_kou_data)

        adapter = PKAdapter(layoutForStyle(columnCount), columnCount).apply {
            onItemChildClickListener = null
        }
        recyclerView?.adapter = adapter

        // Returning rootView's onTouchEvent result lets a tap on the list reach rootView's click
        // handling, so the click listener below fires.
        recyclerView?.setOnTouchListener { _, motionEvent ->
            // 触摸事件交给根布局处理
            rootView.onTouchEvent(motionEvent)
        }

        // During construction lanrivanList and stock are still null. This silent show therefore
        // opens the dialog with empty lists and no stock, and setStock forwards the stock later.
        if (showOnCreate) {
            showPanel(silent = true)
        }

        rootView.setOnClickListener {
            if (ClickThrottle.isFastClick()) {
                return@setOnClickListener
            }
            showPanel()
        }
    }

    fun showPanel(silent: Boolean = false) {
        lanrivanList = lanrivanList ?: ArrayList()
        extraList = extraList ?: ArrayList()

        // A user click with no data does nothing. A silent call goes on and tracks the analytics
        // event even when the list is empty.
        if (lanrivanList!!.size == 0
            && !silent
        ) {
            return
        }

        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("click_pankoudetail")
            .track()

        // The dialog is built once. Later shows refresh only lanrivanList, not extraList.
        if (dialog == null) {
            val context = rootView.context
            // Both casts need java.util.ArrayList instances at runtime. A list of another class,
            // assigned through setLanrivanData or extraList, makes them throw ClassCastException.
            dialog =
                LanriVanDialog(
                    context,
                    rootView,
                    anchorView,
                    lanrivanList as ArrayList<LanriVanData>,
                    extraList as ArrayList<LanriVanData>
                )
        } else {
            dialog?.updateHq(lanrivanList as ArrayList<LanriVanData>)
        }

        stock?.let { dialog?.setStock(it) }

        // The fragmentManager is only checked here and is never passed to the dialog.
        if (fragmentManager != null) {
            dialog?.show()
        }
    }

    /**
     * Null, and any count other than 2 or 4, use the three-column layout.
     */
    private fun layoutForStyle(columnCount: Int?): Int {
        return when (columnCount) {
            2 -> R.layout.item_pan_kou_two
            4 -> R.layout.item_pan_kou_four
            else -> R.layout.item_pan_kou_three
        }
    }

    /**
     * Otherwise the stock is applied at the next showPanel. It is forwarded at once only in
     * showOnCreate mode, where the dialog may already exist.
     */
    fun setStock(stock: Stock) {
        this.stock = stock
        if (showOnCreate) {
            dialog?.setStock(stock)
        }
    }

    fun setData(dataList: List<LanriVanData>) {
        val data = groupIntoRows(dataList, columnCount ?: 3)
        adapter?.setNewData(data)
    }

    fun setLanrivanData(list: List<LanriVanData>) {
        lanrivanList = list
        dialog?.updateHq(list as ArrayList<LanriVanData>)
    }

    private fun groupIntoRows(dataList: List<LanriVanData>?, itemCount: Int)
            : List<LanriVanDialogItemData> {
        val result = mutableListOf<LanriVanDialogItemData>()
        // A list no longer than itemCount gives no rows; for example, three items with three
        // columns give an empty result.
        if (dataList.isNullOrEmpty() || itemCount < 0 || itemCount >= dataList.size) {
            return result
        }

        // Walks in steps of itemCount. With seven items and three columns the rows hold items 0-2,
        // 3-5 and 6, and the last row fills only lanriVanBean1.
        var i = 0
        while (i < dataList.size) {
            val item = LanriVanDialogItemData()
            for (j in 0 until minOf(itemCount, dataList.size - i)) {
                if (j == 0) item.lanriVanBean1 = dataList[i + j]
                if (j == 1) item.lanriVanBean2 = dataList[i + j]
                if (j == 2) item.lanriVanBean3 = dataList[i + j]
                if (j == 3) item.lanriVanBean4 = dataList[i + j]
            }

            result.add(item)
            i += itemCount
        }

        return result
    }
}

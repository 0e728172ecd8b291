/*
 * Popup for picking radar categories from a three-column grid in which title rows span the full
 * width. Tapping a label toggles its shapeInfo.selectable flag in place, refreshes that row
 * through a payload and recolors the reset button. Reset clears every flag, and confirm sends the
 * selected entries to the listener as RadarCategoryInfo and then dismisses. The listener's loading
 * indicator is hidden while the popup shows and shown again when it closes.
 */
package com.soltetec.jupiter.module.home.stockradar

import com.soltetec.jupiter.R
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.GridLayoutManager
import app.common2.createGradient
import app.common2.createSolidDrawable
import app.radar.RadarCallback
import app.radar.RadarTypeItem
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.setClickListener
import support.setClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.jupiter.databinding.ViewRadarTypePopWindowBinding
import com.soltetec.jupiter.module.home.data.RadarCategoryInfo
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class RadarTypePopWindow(context: Context, val listener: RadarCallback?) :
    BasePopupWindow(context) {

    val binding = ViewRadarTypePopWindowBinding.inflate(LayoutInflater.from(context))

    private val adapter: RadarTypeAdapter by lazy {
        RadarTypeAdapter().apply {
            // The click handler lives on the lazily built adapter, so it exists once the grid
            // first reads the adapter during initRecyclerView.
            setOnItemClickListener { quickAdapter: BaseQuickAdapter<*, *>, _: View?, position: Int ->
                val item =
                    quickAdapter.data[position] as RadarTypeItem
                // Title rows ignore taps; for labels a null or false flag becomes true and true
                // becomes false.
                if (item.labelType == 1) {
                    item.shapeInfo?.apply {
                        selectable = selectable != true
                    }
                    // The payload sends the update through convertPayloads, which only rebinds the
                    // selected state instead of the whole row.
                    notifyItemChanged(position, "payload_item")
                    // The adapter's own list is passed in, so the reset color reflects the flags
                    // that were just toggled.
                    updateConfirmButton(quickAdapter.data as MutableList<RadarTypeItem>)
                }
            }
        }
    }

    /**
     * Replaces the grid contents and syncs the reset button color with any entries that arrive
     * already selected.
     */
    fun updateList(list: List<RadarTypeItem>) {
        adapter.setNewData(list)
        updateConfirmButton(list)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_TOP)
            .toDismiss()
    }

    private fun initBottomButtons() {
        //重置
        binding.firstText.setClickListener {
            adapter.data.forEachIndexed { index, item ->
                if (item.shapeInfo?.selectable == true) {
                    item.shapeInfo?.selectable = false
                    // Only rows that actually changed are refreshed.
                    adapter.notifyItemChanged(index, "payload_item")
                }
            }
            // After the loop no entry is selected, so an empty list gives the same unselected
            // color without scanning again.
            updateConfirmButton(mutableListOf())
        }
        //确认
       binding.secondText.apply {
           background =
               createGradient(8f, intArrayOf(context.getColorCompat(R.color.radar_confirm_gradient_start), context.getColorCompat(R.color.radar_confirm_gradient_end)))
           setClickListener {
               // The listener is called even when nothing is selected, and then receives an empty
               // list.
               listener?.showCategories(
                   adapter.data
                       .filter { it.shapeInfo?.selectable == true }
                       .map {
                           RadarCategoryInfo().apply {
                               category = it.shapeInfo?.category
                               code = it.shapeInfo?.code
                           }
                       }
                       .toMutableList()
               )
               dismiss()
           }
       }


    }

    //配置PopupWindow的基本设置
    private fun initPopupConfig() {
        setPopupGravity(
            BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR,
            Gravity.BOTTOM
        )
        // Touching outside does not close the popup.
        setOutSideDismiss(false)
        setBackgroundColor(0)
        setOnPopupWindowShowListener {
            listener?.hideLoading()
        }
        setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                listener?.showLoading()
            }
        })
    }

    //初始化RecyclerView
    private fun initRecyclerView() {
        binding.recyclerView.apply {
            val layoutManager = GridLayoutManager(context,3)
            // Rows with labelType 0 take all 3 spans and others take 1. For example, a title
            // followed by four labels lays out as a title row, then a row of three labels, then a
            // row of one.
            layoutManager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup(){
               override fun getSpanSize(position: Int): Int {
                   return if (this@RadarTypePopWindow.adapter.data[position].labelType == 0){
                       layoutManager.spanCount
                   }else{
                       1
                   }
               }
            }
            setLayoutManager(layoutManager)
            setAdapter(this@RadarTypePopWindow.adapter)
        }
    }
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_TOP)
            .toShow()
    }

    /**
     * The reset button uses radar_reset_unselected when the list is null, empty or has nothing
     * selected, and text_disabled_gray as soon as any entry is selected.
     */
    private fun updateConfirmButton(list: List<RadarTypeItem>?) {
        binding.firstText.background = createSolidDrawable(getContext(), 8,
            getContext().getColorCompat(if (list.isNullOrEmpty() || list.none { it.shapeInfo?.selectable==true }) R.color.radar_reset_unselected else R.color.text_disabled_gray))
    }

    /**
     * Declared after the binding property, so binding is already initialized when these steps run;
     * moved above that declaration, they would touch a binding that is not set yet.
     */
    init {
        setContentView(binding.root)
        initPopupConfig()
        initRecyclerView()
        initBottomButtons()
    }
}

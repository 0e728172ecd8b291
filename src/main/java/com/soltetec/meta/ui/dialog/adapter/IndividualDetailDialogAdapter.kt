package com.soltetec.meta.ui.dialog.adapter

import android.view.View
import app.prefs2.MmkvStore
import app.stock.display.createBuilder
import app.support.numbers.getColorCompat
import app.support.numbers.setVisibleOrGone
import app.view.GradientDrawables
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.meta.R
import com.soltetec.meta.data.StockDetailMenuBean
import com.soltetec.meta.databinding.MetaIndividualDetailMenuItemBinding
import image.loader.loadImage

class IndividualDetailDialogAdapter : BaseQuickAdapter<StockDetailMenuBean, BaseViewHolder>(R.layout.meta_individual_detail_menu_item) {

    var selectedCode: String? = null

    companion object {
        const val REFRESH_READ = 1 // 刷新read
        const val REFRESH_NEW = 2 // 刷新new
    }

    override fun convert(holder: BaseViewHolder, item: StockDetailMenuBean) {
        MetaIndividualDetailMenuItemBinding.bind(holder.itemView).run {
            tvContent.text = item.reply
            ivIcon.loadImage(item.image)
            viewUnRead.background = GradientDrawables.createCircleWithStroke(1f, mContext.getColorCompat(R.color.white), mContext.getColorCompat(R.color.color_ED3437))
            viewUnRead.setVisibleOrGone(item.isUnread() && item.code == selectedCode)
            llRoot.background = createBuilder(mContext).color(R.color.color_ECECEC).strokeWidth(0.5f).radius(2f).build()
            if (item.isNew()) {
                val key = "${item.code}"
                val iSVisible = !MmkvStore.getBooleanWithDefault("com.soltetec.gliese", key, false)
                holder.setVisible(R.id.iv_new_tag, iSVisible)
            } else holder.setVisible(R.id.iv_new_tag, false)
        }
    }

    override fun convertPayloads(helper: BaseViewHolder, bean: StockDetailMenuBean?, payloads: MutableList<Any>) {
        super.convertPayloads(helper, bean, payloads)
        val type = payloads[0]
        if (type == REFRESH_READ) helper.getView<View>(R.id.viewUnRead).setVisibleOrGone(bean?.unread == 1)
        else if (type == REFRESH_NEW) {
            if (bean != null && bean.isNew()) {
                val iSVisible = !MmkvStore.getBooleanWithDefault("com.soltetec.gliese", "${bean.code}", false)
                helper.setVisible(R.id.iv_new_tag, iSVisible)
            } else helper.setVisible(R.id.iv_new_tag, false)
        }
    }

    fun isCodeSelected(code: String?): Boolean = selectedCode != null && selectedCode == code

    fun refreshNewTag(position: Int) {
        notifyItemChanged(position, REFRESH_NEW)
    }

    fun markRead(position: Int) {
        selectedCode = null
        data.getOrNull(position)?.unread = 0
        notifyItemChanged(position, REFRESH_READ)
    }

    fun updateData(menuList: List<StockDetailMenuBean>?, code: String?, stock: Stock?) {
        selectedCode = code
        super.setNewData(menuList)
    }

}

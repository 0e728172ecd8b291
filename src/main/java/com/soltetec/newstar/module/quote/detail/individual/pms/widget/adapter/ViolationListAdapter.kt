/*
 * Shows violation records as a vertical timeline of rows and opens a linked announcement page when
 * a row's announcement button is tapped. convert fills in the date, title and tags, and hides the
 * timeline ends at the first and last positions. It also registers tv_announcement for child
 * clicks, which the listener set in init handles by passing the item's AnnouncementInfo and title
 * to openAnnouncement. That method builds a web page URL from a configured template and starts
 * WebViewActivity.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.widget.adapter

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.base.webview.WebViewActivity
import com.soltetec.base.webview.data.RightAction
import com.soltetec.base.webview.data.Share
import com.soltetec.base.webview.data.WebDataType
import com.soltetec.base.webview.data.WebViewData
import com.soltetec.common.data.R
import com.soltetec.domainconfig.PageType
import com.sina.ggt.httpprovider.stockpms.AnnouncementInfo
import com.sina.ggt.httpprovider.stockpms.ViolationItem
import com.zhy.view.flowlayout.TagFlowLayout
import app.util3.DateUtil
import config.ConfigKeys
import tag.flow.TagFlowAdapter

class ViolationListAdapter : BaseQuickAdapter<ViolationItem, BaseViewHolder> (R.layout.item_violation_record_layout){

    init {
        // Fires only for child views registered with addOnClickListener in convert. Only
        // tv_announcement is acted on, and items without announcementInfo are ignored.
        setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (view.id == R.id.tv_announcement) {
                if(adapter.data[position]!=null && adapter.data[position] is ViolationItem){
                    val violationItem =  adapter.data[position] as ViolationItem
                    if(violationItem.announcementInfo!=null){
                        openAnnouncement(violationItem.announcementInfo!!,violationItem.title)
                    }
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: ViolationItem) {

        // endDate is scaled by 1000 before formatting, and a null date shows "--".
        helper.setText(R.id.tv_date, item.endDate?.let { DateUtil.formatDateOnly(it * 1000L) } ?: "--")
        helper.setText(R.id.tv_title, item.title ?: "--")

        val tagFlowLayout = helper.getView<TagFlowLayout>(R.id.tag_flow_layout)
        // A new tag adapter is set only when tags exist. A null or empty list hides the tag
        // layout.
        if (item.tags != null && item.tags!!.isNotEmpty()) {
            val flowAdapter = TagFlowAdapter(item.tags!!)
            tagFlowLayout.adapter = flowAdapter
            tagFlowLayout.visibility = View.VISIBLE
        } else {
            tagFlowLayout.visibility = View.GONE
        }

        // With three rows, row 0 hides its top line and row 2 hides its bottom line. INVISIBLE
        // keeps the space of the top line, while GONE removes the bottom line entirely.
        helper.getView<View>(R.id.timeline_top).visibility = if (isFirstPosition(helper.adapterPosition)) View.INVISIBLE else View.VISIBLE
        helper.getView<View>(R.id.timeline_bottom).visibility = if (isLastPosition(helper.adapterPosition)) View.GONE else View.VISIBLE
        // The detail label and the announcement block both appear only when the item carries
        // announcementInfo.
        helper.getView<View>(R.id.tv_detail).visibility = if (item.announcementInfo == null) View.GONE else View.VISIBLE
        helper.getView<View>(R.id.layout_announcement).visibility= if (item.announcementInfo != null) View.VISIBLE else View.GONE
        helper.addOnClickListener(R.id.tv_announcement)
    }



    fun isFirstPosition(position: Int): Boolean {
        return position == 0
    }

    fun isLastPosition(position: Int): Boolean {
        // True only for the final item, for example position 2 when data holds 3 items.
        return position == data.size - 1
    }

    /**
     * Fills the configured page template in this order: two empty arguments, then name, market,
     * symbol, event id, event name and event date, then an empty page source and tab title. The
     * same URL is used as the share link.
     */
    fun openAnnouncement(violationItem: AnnouncementInfo,title:String?) {
        violationItem.let {
            val webUrl = String.format(
                ConfigKeys.getPageDomain(PageType.QUOTE_REPORT),
                "",
                "",
                violationItem.name, violationItem.market, violationItem.symbol,
                violationItem.eventId, violationItem.eventName,
                violationItem.eventDate, "", "")
            // The page title is the announcement name plus a fixed suffix. Sharing uses the app
            // name with a suffix, the record title and the same URL.
            val webViewData = WebViewData
                .Builder(WebDataType.LOAD_FROM_URL, webUrl)
                .title("${violationItem.name}-${"公告"}")
                .canReload(false)
                .hasTheme(true)
                .rightAction(RightAction.TEXT_RESIZE.value)
                .share(Share(mContext.getString(com.xiaomi.R.string.app_name) + "公告",title, webUrl))
                .setWhiteTitle(true)
                .build()
            val intent = Intent(mContext, WebViewActivity::class.java)
            intent.putExtra("web_data", webViewData)
            // Needed because startActivity is called on mContext, which may not be an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mContext.startActivity(intent)
        }
    }
}

/*
 * Shows one event label that can be bound from an EventItemBean or an EventBean. A tap does not
 * call a listener; it posts an EventClickEvent wrapping a RelationEventAnalysis to the default
 * EventBus. setBgSelected alone drives the selected look. bindBean calls it itself, but bindItem
 * leaves the selection state to the caller.
 */
package com.soltetec.meta.widget.event

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.support.numbers.setClickListener
import app.support.numbers.setVisibleOrGone
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.soltetec.meta.data.EventBean
import com.soltetec.meta.data.EventClickEvent
import com.soltetec.meta.data.EventItemBean
import com.soltetec.meta.data.RelationEventAnalysis
import com.soltetec.meta.databinding.MetaWidgetEventContentViewBinding
import org.greenrobot.eventbus.EventBus
import binding.ViewBindingProperty

class MetaEventContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    private val mViewBinding by ViewBindingProperty(MetaWidgetEventContentViewBinding::class.java)

    /**
     * Read when the click fires, so a tap reports the id from the most recent bindItem call.
     */
    private var eventId: String? = null

    private var initialized = false

    /**
     * Set before the Glide request starts, so the GIF is requested at most once per view. Later
     * selections only make ivPlay visible again with whatever it already holds.
     */
    private var playGifLoaded = false

    /**
     * 绑定数据
     */
    fun bindItem(eventItemBean : EventItemBean, parentEventId: String?) {
        eventId = eventItemBean.id
        mViewBinding.tvName.text = eventItemBean.name ?: ""

        // 绑定事件
        mViewBinding.rootContainer.setClickListener {
            // A null query is sent as an empty string, while parentEventId is passed as given and
            // may be null.
            EventBus.getDefault().post(
                EventClickEvent(
                    RelationEventAnalysis(
                        parentEventId,
                        eventId,
                        eventItemBean.query ?: ""
                    )
                )
            )
        }
    }

    /**
     * 绑定数据
     */
    fun bindBean(eventBean : EventBean?, isSelected : Boolean) {
        mViewBinding.tvName.text = eventBean?.name ?: ""
        setBgSelected(isSelected)

        // 绑定事件
        mViewBinding.rootContainer.setClickListener {
            // A null bean still posts an event with an empty id and name. The name goes where
            // bindItem passes the query.
            EventBus.getDefault().post(
                EventClickEvent(
                    RelationEventAnalysis(
                        null,
                        eventBean?.id ?: "",
                        eventBean?.name ?: "")
                )
            )
        }
    }

    /**
     * 设置背景选择状态
     */
    fun setBgSelected(isSelected : Boolean) {
        // Runs when the requested state differs from this view's own isSelected or while
        // initialized is false. The flags set below are on child views, not on this view.
        if (this.isSelected != isSelected || !initialized) {
            mViewBinding.rootContainer.isSelected = isSelected
            mViewBinding.tvName.isSelected = isSelected
            mViewBinding.ivPlay.setVisibleOrGone(isSelected)

            if (isSelected) {
                if (!playGifLoaded) {
                    playGifLoaded = true
                    // The memory cache is skipped and DATA keeps only the source bytes on disk, so
                    // each load decodes the asset again.
                    Glide.with(context)
                        .asGif()
                        .load("file:///android_asset/virtual_event_white.gif")
                        .apply(
                            RequestOptions()
                                .fitCenter()
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                        )
                        .into(mViewBinding.ivPlay)
                }
            }
        }
    }
}

/*
 * Shows recommendation summaries in a flipping marquee. setNewData caches the list and hands it to
 * the factory adapter. setViewVisible uses the cached list to decide between showing the view and
 * flipping, or hiding it and stopping. Item clicks travel from the factory through the widget's
 * current listener.
 */
package com.soltetec.meta.ui.fragment.keyboard.inputhint

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.meta.inputhint.InputHintSpeakAdapter
import app.support.numbers.setGone
import app.support.numbers.setVisible
import binding.ViewBindingProperty
import com.nortevio.marquee.MarqueeView
import com.soltetec.meta.data.RecommendSummaryList
import com.soltetec.meta.databinding.MetaViewIntputHintSpeakBinding

class MetaInputHintSpeakWidget : ConstraintLayout {

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

  val mContext: Context = context
  private var recommendList: MutableList<RecommendSummaryList>? = null
  private val viewBinding: MetaViewIntputHintSpeakBinding by ViewBindingProperty(MetaViewIntputHintSpeakBinding::class.java)
  private var itemClickListener: ((View, RecommendSummaryList) -> Unit)? = null

  /**
   * Lazy, but the init block reads it, so it is built during construction with an empty item list.
   */
  private val mFactory: InputHintSpeakAdapter by lazy {
    InputHintSpeakAdapter(mContext).apply {
      items = emptyList()
      // The listener field is read at click time, so a listener set later through
      // setItemClickListener still takes effect.
      clickListener = { view, bean -> itemClickListener?.invoke(view, bean) }
    }
  }
  private var marqueeView : MarqueeView<RelativeLayout, RecommendSummaryList>? = null

  init {
    // 显式声明 `marqueeView` 为泛型类型
    marqueeView = viewBinding.marqueeView as MarqueeView<RelativeLayout, RecommendSummaryList>
    // The cast above types the marquee so this RecommendSummaryList factory can be attached to it.
    marqueeView?.setMarqueeFactory(mFactory)
  }

  fun setItemClickListener(listener: ((View, RecommendSummaryList) -> Unit)?) {
    itemClickListener = listener
  }

  fun setNewData(newData: MutableList<RecommendSummaryList>?) {
    recommendList = newData
    mFactory.setItems2(newData)
  }

  fun setViewVisible(shouldVisible: Boolean) {
    // The widget shows only when both requested and the cached list is non-null and non-empty.
    // Calling setNewData alone never changes visibility, so setViewVisible must be called again
    // afterwards.
    if (shouldVisible && !recommendList.isNullOrEmpty()) {
      this.setVisible()
      marqueeView?.startFlipping()
    } else {
      this.setGone()
      marqueeView?.stopFlipping()
    }
  }
}

/*
 * Shows AlriVanBean items as cards in two columns, each with a title, a time, an optional author
 * avatar and a cover sized to the column width. editMode switches each card between showing the
 * time and showing a collect toggle. replaceCourses and appendCourses set editMode before changing
 * the data, because a full bind reads it. setCollected and setUncollected update the bean and send
 * a payload, so convertPayloads redraws only the toggle. Clicks report header-adjusted positions
 * to the two constructor callbacks.
 */
package com.soltetec.alrivan.ui.adapter

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.quote.util.TimeFormatUtils
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getScreenWidth
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.data.AlriVanBean
import com.soltetec.alrivan.ui.widget.CollectView
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveItemAlriVanListBinding
import extensions.getScreenWidth
import extensions.toLongOrZero

@NBSInstrumented
class AlriVanListAdapter(
  private val callBack: (View, AlriVanListAdapter, Int) -> Unit,
  private val collectStateListener: (View, AlriVanBean, Int) -> Unit
) : ViewBindingAdapter<AlriVanBean, BaseViewHolder, LiveItemAlriVanListBinding>(R.layout.live_item_micro_course_list) {

  // Two columns, 32dp of horizontal spacing in total
  val itemWidth: Int by lazy { (mContext.getScreenWidth() - dpToPx(32)) / 2 }
  var editMode = false

  /**
   * Handles the partial rebinds sent by setCollected (payload 1) and setUncollected (payload 2);
   * only the first payload is checked, and any other value leaves the row unchanged.
   */
  override fun convertPayloads(helper: BaseViewHolder, item: AlriVanBean?, payloads: MutableList<Any>) {
    if (payloads.isNotEmpty() && item != null) {
      val payload = payloads[0]
      if (payload == 1 || payload == 2) {
        helper.getView<CollectView>(R.id.cv_collect)
          .setCollectStatusView(item.isCollect)
      }
    }
  }

  override fun convertBinding(holder: BaseViewHolder, item: AlriVanBean, binding: LiveItemAlriVanListBinding) {
    // Read once at bind time and captured by both click listeners below, which subtract
    // headerLayoutCount to give a data index; with one header, adapter position 3 is reported as
    // 2.
    val position = holder.adapterPosition
    binding.tvVideoName.text = item.title ?: ""
    binding.tvVideoTime.text = TimeFormatUtils.format(item.showTime.toLongOrZero())
    binding.tvVideoTime.setVisibleOrGone(!editMode)
    item.author?.let {
      if (TextUtils.isEmpty(it.logo) || item.isAi) {
        binding.tvTeacherName.setGone()
        binding.rivHeadImage.setGone()
      } else {
        binding.tvTeacherName.setVisible()
        binding.rivHeadImage.setVisible()
        //老师信息
        binding.tvTeacherName.text = it.name
        val headerDefault = R.mipmap.ic_header_gray_default
        Glide.with(binding.rivHeadImage.context).load(it.logo)
          .placeholder(headerDefault)
          .error(headerDefault)
          .into(binding.rivHeadImage)
      }
    }
    // The block above runs only when there is an author, so this hides the author views when there
    // is none; a recycled row would otherwise keep the previous author.
    if (item.author == null) {
      binding.tvTeacherName.setGone()
      binding.rivHeadImage.setGone()
    }
    //封面
    binding.ivCoverImage.apply {
      val params = layoutParams as ConstraintLayout.LayoutParams
      params.width = itemWidth
      // Landscape covers are 16:9 of the column width and all others are 9:16, using integer
      // division; a 492px column gives 276px or 874px.
      params.height = if (item.isLandVideo) params.width * 9 / 16 else params.width * 16 / 9
      layoutParams = params
    }
    val bgCover = R.drawable.resources_bg_gray_top_r8
    Glide.with(binding.ivCoverImage.context).load(item.homeImageUrl)
      .placeholder(bgCover)
      .error(bgCover)
      .into(binding.ivCoverImage)
    binding.cvCollect.setVisibleOrGone(editMode)
    if (editMode) {
      binding.cvCollect.setCollectStatusView(item.isCollect)
    }
    //编辑模式右边留点位置
    binding.tvTeacherName.layoutParams = (binding.tvTeacherName.layoutParams as ConstraintLayout.LayoutParams).apply { marginEnd = dpToPx(if (editMode) 30 else 10) }
    //收藏点击
    binding.cvCollect.setOnClickListener { view -> collectStateListener(view, item, position - headerLayoutCount) }
    //条目点击
    binding.root.setOnClickListener { callBack(it, this, position - headerLayoutCount) }
  }

  override fun inflateBinding(helper: BaseViewHolder, item: AlriVanBean): LiveItemAlriVanListBinding = LiveItemAlriVanListBinding.bind(helper.itemView)

  fun setUncollected(position: Int) {
    // A -1 position is ignored; any other value indexes data directly and must be in range.
    if (position == -1) return
    data[position].collectionStatus = 0
    notifyItemChanged(position, 2)
  }

  fun setCollected(position: Int) {
    if (position == -1) return
    data[position].collectionStatus = 1
    notifyItemChanged(position, 1)
  }

  fun replaceCourses(newCourses: List<AlriVanBean>, editMode: Boolean) {
    this.editMode = editMode
    setNewData(newCourses)
  }

  fun appendCourses(newCourses: List<AlriVanBean>, editMode: Boolean) {
    this.editMode = editMode
    addData(newCourses)
  }
}

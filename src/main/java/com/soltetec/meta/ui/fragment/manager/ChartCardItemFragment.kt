/*
 * A chart card fragment that hosts a content fragment in its container, sizes that container, and
 * posts ChartConfig events on EventBus when the expandable text toggles. setContentFragment has to
 * be called before the view is created, because onCreateView inserts the fragment only then. The
 * public methods return early when the fragment is not added, since they read viewBinding.
 */
package com.soltetec.meta.ui.fragment.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.live.ChartConfig
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setVisibleOrGone
import com.soltetec.meta.R
import com.soltetec.meta.databinding.ChartCardItemLayoutBinding
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.soltetec.meta.ui.fragment.card.ChartCardTitleViewModel
import likeaction.clickExpandButton
import org.greenrobot.eventbus.EventBus

class ChartCardItemFragment : ChartCardTitleFragment<ChartCardTitleViewModel, ChartCardItemLayoutBinding>() {

  private var contentFragment: Fragment? = null

  /**
   * Both pixel values are fixed at construction: 242dp is the normal card height, and 30dp is
   * removed when the expanded text is shown or the card is full screen.
   */
  private val fullHeight = dpToPx(242)
  private val expandOffset = dpToPx(30)

  fun setContentFragment(fragment: Fragment) {
    contentFragment = fragment
  }

  fun applyCardHeight(event: ChartConfig, isFullScreen: Boolean, heightPx: Int) {
    if (!isAdded) return
    val binding = viewBinding
    // Full screen leaves room for the expand text. For example, heightPx 800 with an offset of
    // 90px (30dp at density 3) gives 710.
    val targetHeight = if (isFullScreen) heightPx - expandOffset else heightPx
    // A top card, or an enabled card at position 0 or below, wraps its content and ignores
    // heightPx.
    val finalHeight = if (event.isTop || (event.position <= 0 && event.isEnabled)) {
      ViewGroup.LayoutParams.WRAP_CONTENT
    } else {
      targetHeight
    }
    val params = binding.cardFragmentContainer.layoutParams
    params.height = finalHeight
    binding.cardFragmentContainer.layoutParams = params
  }

  fun updateExpandState(isTextExpand: Boolean, isFullScreenV2: Boolean) {
    if (!isAdded) {
      return
    }
    val binding = viewBinding
    binding.expandedText.setVisibleOrGone(isTextExpand)
    // The V2 full-screen layout lets the container wrap its content and posts holdMode 0.
    // Otherwise the container gets a fixed height.
    if (isFullScreenV2) {
      (binding.cardFragmentContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
        width = ConstraintLayout.LayoutParams.MATCH_PARENT
        height = ConstraintLayout.LayoutParams.WRAP_CONTENT
      }.run(binding.cardFragmentContainer::setLayoutParams)
      binding.expandedText.setOnExpandStatusChange {
        // The expand state is posted as isEnabled (expanded), which the card manager and the host read.
        postChartCardEvent(holdMode = 0, chartCode = chartCode, enqueuePosition = it)
        clickExpandButton(it, chartCode)
      }
    } else {
      // At density 3 this gives 726 - 90 = 636px with the text expanded, and 726px otherwise.
      val cardHeightPx = fullHeight - if (isTextExpand) expandOffset else 0
      binding.cardFragmentContainer.layoutParams.apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = cardHeightPx
      }.run(binding.cardFragmentContainer::setLayoutParams)
      binding.expandedText.setOnExpandStatusChange {
        // Unlike the full-screen branch, this posts the fixed card height as holdMode.
        postChartCardEvent(holdMode = cardHeightPx, chartCode = chartCode, enqueuePosition = it)
        clickExpandButton(it, chartCode)
      }
    }
  }

  fun postChartCardEvent(holdMode: Int, chartCode: String, enqueuePosition: Boolean = false, isTop: Boolean = false) {
    if (!isAdded) return
    val binding = viewBinding
    // Events for a chart code other than this card's view model code are dropped.
    if (viewModel.chartCode != chartCode) {
      return
    }
    // enqueuePosition is carried as the event's enabled flag.
    val event = ChartConfig(isTop = isTop, chartCode = chartCode, enabled = enqueuePosition)

    EventBus.getDefault().post(event)
  }


  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = super.onCreateView(inflater, container, savedInstanceState)
    // replace keeps a single content fragment in the container. It goes through
    // childFragmentManager, so the content follows this fragment's lifecycle. With no content
    // fragment set, the container stays empty.
    contentFragment?.let {
      childFragmentManager.beginTransaction()
        .replace(R.id.cardFragmentContainer, it)
        .commit()
    }
    return view
  }

}

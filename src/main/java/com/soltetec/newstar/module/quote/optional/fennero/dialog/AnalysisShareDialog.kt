/*
 * A bottom sheet dialog that pages through share items in a ViewPager with a dot indicator, and
 * offers three share buttons. Each button passes the current page view and a channel index to the
 * registered listener, then closes the dialog. showShareDialog stores the items before showing,
 * because onViewCreated reads them once to build the adapter and the dots. Closing always runs the
 * exit animation first. The real dismissal is posted 250 ms later through a weakly referenced
 * handler.
 */
package com.soltetec.newstar.module.quote.optional.fennero.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.DialogFenneRoShareBinding
import com.soltetec.newstar.module.quote.optional.fennero.adapter.AnalysisSharePageAdapter
import com.soltetec.user.data.track.clickShareTrack
import com.soltetec.widget.viewpager.transformer.LoopTransformer
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setInvisible as invisible
import app.support.numbers.setClickListener
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import app.support.numbers.setVisible as visible
import app.common2.WeakRefHandler
import binding.FragmentViewBindingDelegate

/**
 * @desc: 分享弹窗
 */
class AnalysisShareDialog : DialogFragment() {

    /**
     * View binding for this fragment, used by every view-touching method below.
     */
    private val mViewBinding: DialogFenneRoShareBinding by FragmentViewBindingDelegate(
        DialogFenneRoShareBinding::class.java,
        this
    )

    /**
     * Set only by showShareDialog; null gives the adapter nothing and leaves the indicator empty.
     */
    private var shareItems: List<Any>? = null

    /**
     * Receives the current page view and a channel index: 0, 1 or 2, matching the three share
     * buttons.
     */
    private var shareClickListener: ((View, Int) -> Unit)? = null

    /**
     *关闭弹框
     */
    fun dismissIfAdded() {
        // Calls super.dismiss so it skips the animated override below; calling dismiss here would
        // restart the exit animation and post another delayed call.
        if (isDetached) return
        if (isAdded) {
            super.dismiss()
        }
    }

    /**
     *弹框退出动画
     */
    override fun dismiss() {
        // The exit animations last 200 ms, so the real dismissal 250 ms later lets them finish
        // first.
        animateExit()
        // the delayed task only holds the dialog through the handler's weak reference
        val shareFragmentWeakHandler = WeakRefHandler(this)
        shareFragmentWeakHandler.postDelayed({
            if (shareFragmentWeakHandler.mReference.get() != null) {
                shareFragmentWeakHandler.mReference.get()!!.dismissIfAdded()
            }
        }, 250)
    }

    override fun getTheme(): Int {
        return R.style.user_BottomDialog
    }

    /**
     * The window is sized here because the dialog window exists by onStart; it is pinned to the
     * bottom at full width and content height.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Back goes through the animated dismiss; returning true consumes the key so the default
        // cancel does not close the dialog at once.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.dialog_optional_analysis_share, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.apply {
            // Tapping the content layout or the cancel text also uses the animated dismiss.
            contentLayout.setOnClickListener {
                dismiss()
            }
            cancelText.setOnClickListener {
                dismiss()
            }
            // The adapter takes the items once, so changing shareItems after this point does not
            // reach it.
            val adapter = AnalysisSharePageAdapter(requireContext(), mViewBinding.viewPager).apply {
                setItems(shareItems)
            }
            // Runs before the adapter is attached, when currentItem is 0, so the first dot starts
            // enabled.
            updateIndicator(mViewBinding.viewPager.currentItem)
            viewPager.setPageTransformer(false, LoopTransformer())
            viewPager.pageMargin = 24.dpToPx()
            // Keeps up to three pages on each side of the current one alive.
            viewPager.offscreenPageLimit = 3
            viewPager.adapter = adapter
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    updateIndicator(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            // The share is dispatched before dismissing, so the current page view is read while
            // the pager is still intact.
            rlWechatShare.setClickListener {
                dispatchShareClick(adapter, 0)
                dismiss()
            }
            rlWechatFriendShare.setClickListener {
                dispatchShareClick(adapter, 1)
                dismiss()
            }
            rlSinaShare.setClickListener {
                dispatchShareClick(adapter, 2)
                dismiss()
            }
        }
        initAnimation()
    }

    private fun initAnimation() {
        // The enter animation waits for the dialog to be shown, not just for its view to be
        // created.
        dialog?.setOnShowListener {
            animateEnterOnShow()
        }
    }

    private fun animateEnterOnShow() {
        // fillAfter keeps the end state of each 200 ms animation once it stops.
        val anim = AnimationUtils.loadAnimation(requireContext(), com.soltetec.common.data.R.anim.bottom_to_top).apply {
            duration = 200
            fillAfter = true
        }
        mViewBinding.apply {
            firstLayout.startAnimation(anim)
            val viewPagerAnim =
                AnimationUtils.loadAnimation(requireContext(), R.anim.analysis_index_share_page_enter).apply {
                    duration = 200
                    fillAfter = true
                }
            viewPager.startAnimation(viewPagerAnim)
            llIndicator.visible()
        }
    }

    private fun animateExit() {
        val anim = AnimationUtils.loadAnimation(requireContext(), com.soltetec.common.data.R.anim.top_to_bottom).apply {
            duration = 200
            fillAfter = true
        }
        mViewBinding.apply {
            firstLayout.startAnimation(anim)
            val viewPageAnim =
                AnimationUtils.loadAnimation(requireContext(), R.anim.analysis_index_share_page_exist).apply {
                    duration = 200
                    fillAfter = true
                }
            viewPager.startAnimation(viewPageAnim)
            // Invisible rather than gone, so the indicator keeps its space while the exit
            // animation plays.
            llIndicator.invisible()
        }
    }

    /**
     * Rebuilds every dot on each call. With 3 items and position 1, three dots are added, the
     * second and third get a 6 dp left margin, and only the second is enabled. A null list counts
     * as size 0, so any position returns early.
     */
    private fun updateIndicator(position: Int) {
        if (position >= shareItems?.size.toIntOrZero()) return
        mViewBinding.llIndicator.removeAllViews()
        shareItems?.forEachIndexed { index, _ ->
            val indicator = ImageView(requireContext()).apply {
                setImageResource(R.drawable.jupiter_ic_index_share_indicator)
                val layoutParms = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                if (index != 0) layoutParms.leftMargin = 6.dpToPx()
                isEnabled = false
                layoutParams = layoutParms
            }
            mViewBinding.llIndicator.addView(indicator)
        }
        mViewBinding.llIndicator.getChildAt(position).isEnabled = true
        // A single page shows no dots, while its space is kept.
        mViewBinding.llIndicator.visibility = if (shareItems?.size.toIntOrZero() > 1) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    fun setShareClickListener(listener: ((View, Int) -> Unit)?) {
        shareClickListener = listener
    }

    /**
     * If the adapter finds no current view, the listener is not called.
     */
    private fun dispatchShareClick(adapter: AnalysisSharePageAdapter, shareIndex: Int) {
        adapter.getCurrentView(mViewBinding.viewPager)?.let { shareView ->
            shareClickListener?.invoke(shareView, shareIndex)
        }
    }

    /**
     * The data is stored before show, and show commits the fragment later, so onViewCreated sees
     * it. When flag is null, the elvis return skips tracking after the dialog has already been
     * shown.
     */
    fun showShareDialog(manager: FragmentManager, data: List<Any>?, flag: String?) {
        shareItems = data
        show(manager, AnalysisShareDialog::class.java.simpleName)
        val bundle = mutableMapOf<String, String>()
        bundle.put("page_title", flag ?: return)
        clickShareTrack(bundle)
    }
}

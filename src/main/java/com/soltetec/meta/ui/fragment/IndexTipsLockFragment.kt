/*
 * Shows a bottom-anchored dialog that lists tips, each marked as learned or not, with a
 * description the user can tap to expand or collapse. newInstance stores the list and an optional
 * height, which onCreateView uses to size the window. onViewCreated then builds an inline adapter
 * over that list and styles the panel. The expanded state is kept in each ReadIntendResult's
 * isOpen flag, so it lasts as long as the same list objects are reused.
 */
package com.soltetec.meta.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.base.dialog.JupiterBaseDialog
import com.soltetec.meta.R
import com.soltetec.meta.data.ReadIntendResult
import com.soltetec.meta.databinding.MetaFragmentTipIndexAllBinding
import com.soltetec.meta.databinding.MetaTipIndexItemBinding
import ui.drawable.GradientBuilder
import utils.ResourceUtils as ColorResolver
import common.DensityUtil as DimensionUtils
import v8.ViewClickBinder
import delegate.ArgumentDelegates

class IndexTipsLockFragment : JupiterBaseDialog() {
    var binding: MetaFragmentTipIndexAllBinding? = null

    private var mHeight: Int? by ArgumentDelegates.argument()
    private var mContent: List<ReadIntendResult>? by ArgumentDelegates.argument()

    companion object {
        fun newInstance(content: List<ReadIntendResult>?, height: Int?): IndexTipsLockFragment {
            return IndexTipsLockFragment().apply {
                mContent = content
                mHeight = height
            }
        }
    }

    override fun dimAmount(): Float {
        // A zero dim amount leaves the screen behind the dialog fully visible.
        return 0f
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // With no height given, the window is 323dp tall; the width comes from the base dialog's
        // getWidth.
        dialog?.window?.setLayout(getWidth(), mHeight ?: DimensionUtils.dp2px(323))
        val mBinding = MetaFragmentTipIndexAllBinding.inflate(inflater, container, false)
        this.binding = mBinding
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // Rows are bound inline, and each row reads its state from its data item and writes it
            // back there.
            contentList.adapter = object : BaseQuickAdapter<ReadIntendResult, BaseViewHolder>(R.layout.meta_tip_index_item, mContent) {
                override fun convert(holder: BaseViewHolder, data: ReadIntendResult) {
                    val itemBinding = MetaTipIndexItemBinding.bind(holder.itemView)
                    // isLock() true means learned: full opacity and the learned label. Otherwise
                    // the label and icon are dimmed to 30%.
                    if (data.isLock()) {
                        itemBinding.tvLockState.alpha = 1f
                        itemBinding.ivTipIcon.alpha = 1f
                        itemBinding.tvLockState.text = "已习得"
                    } else {
                        itemBinding.tvLockState.alpha = 0.3f
                        itemBinding.ivTipIcon.alpha = 0.3f
                        itemBinding.tvLockState.text = "未习得"
                    }
                    itemBinding.tvTitle.text = data.title?.trim() ?:""
                    // The content width is the screen width less 108dp; for example, a 1080px
                    // screen at density 3 gives 1080 − 324 = 756px.
                    itemBinding.tvTipInfo.setContentWidth(resources.displayMetrics.widthPixels - DimensionUtils.dp2px(108))
                    // Recycled rows rebind from isOpen, so an expanded item stays expanded after
                    // scrolling.
                    if (data.isOpen) {
                        itemBinding.tvTipInfo.showExpanded(data.description?.trim() ?:"")
                    } else {
                        itemBinding.tvTipInfo.showCollapsed(data.description?.trim() ?:"")
                    }

                    // The listener captures this row's data. It shows the opposite state first and
                    // then flips isOpen, so the next tap and the next rebind agree.
                    itemBinding.tvTipInfo.setOnClickListener {
                        if (data.isOpen) {
                            itemBinding.tvTipInfo.showCollapsed(data.description?.trim() ?:"")
                        } else {
                            itemBinding.tvTipInfo.showExpanded(data.description?.trim() ?:"")
                        }
                        data.isOpen = !data.isOpen
                    }
                }
            }
            ViewClickBinder.onClick(ivClose) {
                // dismissAllowingStateLoss does not throw if the host state was already saved.
                dismissAllowingStateLoss()
            }
            // Only the top corners are rounded, by 8, because the panel sits against the bottom
            // edge.
            root.background = GradientBuilder(requireContext()).run {
                setTopLeftRadius(8)
                setTopRightRadius(8)
                setBottomLeftRadius(0)
                setBottomRightRadius(0)
                setGradientColors(270, Color.parseColor("#FF3E3A6A"), Color.parseColor("#FF22204E"))
                setStrokeColor(ColorResolver.getColor(requireContext(), R.color.white_15))
                setStrokeWidth(0.6f)
                build()
            }
        }
    }


}

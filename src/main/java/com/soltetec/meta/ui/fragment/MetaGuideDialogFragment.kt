/*
 * Shows a full-screen dialog that steps through four guide images. The user cannot dismiss it by
 * back press or by touching outside it. Each tap on the image moves one page forward. A tap on the
 * last page closes the dialog, stores in GuidePrefs that the guide should no longer show, and runs
 * the finish callback. The click handler and showNextPage share the currentPage counter. The
 * binding is created in onCreateView and must exist before setupViews runs.
 */
package com.soltetec.meta.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.soltetec.meta.R
import com.soltetec.meta.databinding.FragmentMetaGuideDialogBinding

import prefs.GuidePrefs

class MetaGuideDialogFragment : DialogFragment() {

    private var binding: FragmentMetaGuideDialogBinding? = null

    // 图片资源列表
    private val imageArray = arrayListOf(
        R.mipmap.ic_meta_guide_01,
        R.mipmap.ic_meta_guide_02,
        R.mipmap.ic_meta_guide_03,
        R.mipmap.ic_meta_guide_04,
    )

    /**
     * Index into imageArray of the image on screen; it starts at 0 and is only ever incremented.
     */
    private var currentPage = 0

    // 完成回调
    private var finishCallback: (() -> Unit)? = null

    companion object {
        fun newInstance(): MetaGuideDialogFragment {
            return MetaGuideDialogFragment()
        }
    }

    /**
     * Only one callback is kept; a later call replaces the earlier one, and null clears it.
     */
    fun setFinishCallback(callback: (() -> Unit)?) {
        this.finishCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)

        // Stretch the dialog window to fill the screen in both directions.
        val window = dialog?.window
        val layoutParams = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams

        binding = FragmentMetaGuideDialogBinding.inflate(layoutInflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        setupViews()
    }

    fun setupViews() {
        val binding = this.binding ?: return

        // 加载第一页图片
        Glide.with(requireActivity()).load(imageArray[0])
            .into(binding.guideImage)

        // 图片点击
        binding.guideImage.setOnClickListener {
            // A tap on page 0 shows page 1. A tap on page 1 shows page 2, and the check below then
            // queues one more step, so page 2 stays for 600 ms before page 3 appears.
            if (currentPage < imageArray.size - 1) {
                showNextPage()

                // 第3页显示600ms后自动跳转下一页
                if (currentPage == 2) {
                    binding.guideImage.postDelayed({ this.showNextPage() }, 600)
                }
            } else {
                // Once the last page is reached, the next tap closes the dialog and then runs the
                // finish callback.
                dismissAllowingStateLoss()
                GuidePrefs.setShowMetaGuide(false)
                finishCallback?.invoke()
            }
        }
    }

    // 显示下一页
    fun showNextPage() {
        val binding = this.binding ?: return
        // The isAdded check stops the delayed step from loading an image after the dialog is gone.
        currentPage++
        if (currentPage < imageArray.size && isAdded) {
            // 加载下一页图片
            Glide.with(requireContext())
                .load(imageArray[currentPage])
                .placeholder(imageArray[currentPage])
                .into(binding.guideImage)
        }
    }
}

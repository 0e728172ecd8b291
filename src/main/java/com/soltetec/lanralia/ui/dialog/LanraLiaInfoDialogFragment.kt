/*
 * Shows a bottom dialog about a big live room, with its station name, introduction, cover image
 * and a list of templates, plus a button that opens LanraLiaMainActivity. The caller puts the room
 * info, the template list and a landscape flag into the arguments under the companion keys.
 * onCreateView reads these and inflates either the landscape or the portrait binding; in landscape
 * it turns the window into a full-height panel on the right edge. onViewCreated then fills
 * whichever binding was chosen, so both methods rely on the same landscape value. show is
 * overridden to add the fragment through a transaction that tolerates already-saved state.
 */
package com.soltetec.lanralia.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import image.loadImageWithOptions
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible

import com.soltetec.base.dialog.BaseBottomDialogFragment
import com.soltetec.lanralia.data.LanraLiaInfo
import com.soltetec.lanralia.data.Template
import com.soltetec.lanralia.ui.LanraLiaMainActivity
import com.soltetec.lanralia.ui.adapter.LanraLiaDialogTemplateAdapter
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.DialogLanraLiaInfoFragmentBinding
import com.soltetec.newstar.liveroom.databinding.DialogLanraLiaInfoLandFragmentBinding

/**
 * description:大直播信息弹窗
 */
class LanraLiaInfoDialogFragment : BaseBottomDialogFragment() {

    /**
     * Typed as the common ViewBinding because it holds one of two generated binding classes; it is
     * null before the view is created and after it is destroyed.
     */
    var binding: ViewBinding? = null
    private var listener: DismissListener? = null
    /**
     * Created once per fragment instance and attached to the list of each newly created view.
     */
    private val templateAdapter by lazy {
        LanraLiaDialogTemplateAdapter()
    }

    var lanraLiaInfo: LanraLiaInfo? = null
    /**
     * Replaced in onCreateView by the list read from the arguments.
     */
    var templates: MutableList<Template> = mutableListOf()
    var landscape = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        lanraLiaInfo = arguments?.getParcelable<LanraLiaInfo>(KEY_BIG_LIVE_ROOM)
        // Precondition: the arguments must contain a template ArrayList under
        // KEY_BIG_LIVE_TEMPLATE, otherwise the !! throws.
        templates = this.arguments?.getParcelableArrayList<Template>(KEY_BIG_LIVE_TEMPLATE)!!
        // Comparing with true makes missing arguments or a missing key mean portrait.
        landscape = this.arguments?.getBoolean(KEY_LIVE_LAND) == true
        binding = if (landscape) {
            DialogLanraLiaInfoLandFragmentBinding.inflate(inflater, container, false)
        } else {
            DialogLanraLiaInfoFragmentBinding.inflate(inflater, container, false)
        }
        if (landscape) {
            val dialog = dialog!!
            dialog.window?.apply {
                val lp = this.attributes
                // Landscape layout: as wide as its content, full height and docked to the right.
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT
                lp.height = WindowManager.LayoutParams.MATCH_PARENT
                lp.gravity = Gravity.RIGHT
                attributes = lp
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                attributes.windowAnimations = R.style.PushFromRightDialogAnimation
            }
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clears the reference so the destroyed view hierarchy is not kept alive by the fragment.
        binding = null
    }

    override fun onStop() {
        super.onStop()
        // Sets the window's decor view back to VISIBLE whenever the fragment stops.
        dialog?.window?.decorView?.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (landscape) {
            // This cast holds only because onCreateView inflated the landscape binding under the
            // same landscape value.
            val binding = binding as DialogLanraLiaInfoLandFragmentBinding
            binding.headerTeacherList.adapter = templateAdapter
            binding.tvName.text = lanraLiaInfo?.programStation
            binding.tvDes.text = lanraLiaInfo?.introduction
            binding.ivAvatar.loadImageWithOptions(
                lanraLiaInfo?.miniLiveCoverLink,
                0,
                R.mipmap.live_head_image_placeholder,
                R.mipmap.live_head_image_placeholder
            )
            // Hands the adapter the same list instance that the emptiness check below reads.
            templateAdapter.setNewData(templates)
            binding.tvBtn.setOnClickListener {
                // Order matters: the listener is notified before the activity starts, and the
                // dialog is dismissed last.
                listener?.onDismiss()
                requireContext().startActivity(
                    Intent(
                        requireContext(),
                        LanraLiaMainActivity::class.java
                    )
                )
                this.dismiss()
            }
            // With no templates, the header label, its brackets and the list are all removed from
            // layout; otherwise all three are shown.
            if (templates.isEmpty()) {
                binding.headerLiveText.setGone()
                binding.headerLiveBrackets.setGone()
                binding.headerTeacherList.setGone()
            } else {
                binding.headerLiveText.setVisible()
                binding.headerLiveBrackets.setVisible()
                binding.headerTeacherList.setVisible()
            }
        } else {
            // The portrait branch mirrors the landscape one field for field, so any change must be
            // made in both branches.
            val binding = binding as DialogLanraLiaInfoFragmentBinding
            binding.headerTeacherList.adapter = templateAdapter
            binding.tvName.text = lanraLiaInfo?.programStation
            binding.tvDes.text = lanraLiaInfo?.introduction
            binding.ivAvatar.loadImageWithOptions(
                lanraLiaInfo?.miniLiveCoverLink,
                0,
                R.mipmap.live_head_image_placeholder,
                R.mipmap.live_head_image_placeholder
            )
            templateAdapter.setNewData(templates)
            binding.tvBtn.setOnClickListener {
                listener?.onDismiss()
                requireContext().startActivity(
                    Intent(
                        requireContext(),
                        LanraLiaMainActivity::class.java
                    )
                )
                this.dismiss()
            }
            if (templates.isEmpty()) {
                binding.headerLiveText.setGone()
                binding.headerLiveBrackets.setGone()
                binding.headerTeacherList.setGone()
            } else {
                binding.headerLiveText.setVisible()
                binding.headerLiveBrackets.setVisible()
                binding.headerTeacherList.setVisible()
            }
        }
    }

    /**
     * The listener lives only in this field and is not stored in the arguments.
     */
    fun setListener(listener: DismissListener) {
        this.listener = listener
    }

    // Adds the dialog with commitAllowingStateLoss; falls back to the default show on failure
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val dialogFragmentClass = Class.forName("androidx.fragment.app.DialogFragment")
            val dialogFragment = this

            // Uses reflection to set the private DialogFragment flags mDismissed and mShownByMe to
            // false before adding the fragment directly.
            var dismissed = dialogFragmentClass.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed.set(dialogFragment, false)
            var shown = dialogFragmentClass.getDeclaredField("mShownByMe")
            shown.isAccessible = true
            shown.set(dialogFragment, false)

            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()

        } catch (e: Exception) {
            // Any exception, including a failed field lookup, falls back to the framework's show.
            super.show(manager, tag)

        }
    }

    /**
     * Only called from the button that opens LanraLiaMainActivity, not on every dismissal.
     */
    interface DismissListener {
        fun onDismiss()
    }

    companion object {
        /**
         * Argument key for the LanraLiaInfo parcelable; the next two keys hold the template
         * ArrayList and the landscape boolean.
         */
        const val KEY_BIG_LIVE_ROOM = "big_live_room"
        const val KEY_BIG_LIVE_TEMPLATE = "big_live_template"
        const val KEY_LIVE_LAND = "live_land"
    }
}

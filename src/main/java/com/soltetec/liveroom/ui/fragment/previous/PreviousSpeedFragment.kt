/*
 * Bottom dialog for choosing the playback speed of previous broadcasts, shown as either a portrait
 * sheet or a right-hand landscape panel. The orientation flag passed in decides which binding is
 * inflated. The same flag later decides which binding type the speed list is attached to, so the
 * two must agree. The current speed is read from and saved to LiveCacheStore, and the chosen value
 * goes to speedListener before the dialog closes.
 */
package com.soltetec.liveroom.ui.fragment.previous

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.live.video.LiveCacheStore
import app.speed.SpeedBean
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.dialog.BaseBottomDialogFragment
import com.soltetec.liveroom.ui.adapter.PreviousSpeedAdapter
import com.soltetec.newstar.liveroom.databinding.LivePreviousSpeedFragmentBinding
import com.soltetec.newstar.liveroom.databinding.LivePreviousSpeedLandFragmentBinding

/**
 * 详情 - 回看 倍速选择
 */
@NBSInstrumented
class PreviousSpeedFragment(private var isLandscape: Boolean, private val speedListener: (Double) -> Unit) :
    BaseBottomDialogFragment() {

    /**
     * Typed as plain ViewBinding because either of two generated bindings is stored here. It is
     * cleared in onDestroyView so no view is held after the view is destroyed.
     */
    private var binding: ViewBinding? = null

    private var speedAdapter: PreviousSpeedAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = if (isLandscape) {
            LivePreviousSpeedLandFragmentBinding.inflate(inflater, container, false)
        } else {
            LivePreviousSpeedFragmentBinding.inflate(inflater, container, false)
        }

        // In landscape, the window becomes a full-height panel of content width pinned to the
        // right edge, with fullscreen UI and a slide-in animation.
        if (isLandscape) {
            var window = dialog!!.window
            window?.let {
                var lp = window.attributes
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                lp.gravity = Gravity.RIGHT
                window.attributes = lp
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                window.attributes.windowAnimations = com.soltetec.newstar.liveroom.R.style.PushFromRightDialogAnimation
            }
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStop() {
        super.onStop()
        dialog?.window?.decorView?.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val speeds = arrayListOf<SpeedBean>()
        speeds.add(SpeedBean(1.0))
        speeds.add(SpeedBean(1.25))
        speeds.add(SpeedBean(1.5))
        speeds.add(SpeedBean(2.0))

        val speed = LiveCacheStore.getPlaybackSpeed()
        speeds.forEach {
            // Matching uses exact Double equality, so a stored 1.5 selects only the third entry. A
            // stored value outside these four leaves no entry selected.
            it.selected = it.speed == speed
        }
        speedAdapter = PreviousSpeedAdapter(isLandscape)

        speedAdapter?.setOnItemClickListener { adapter, _, position ->
            // 更新选中状态
            for (i in 0 until adapter.data.size) {
                val data = adapter.data[i] as SpeedBean
                data.selected = i == position
            }

            // 保存选中内容
            val data = adapter.data[position] as SpeedBean
            // The speed is saved before the listener is called, so a listener reading
            // LiveCacheStore sees the new value.
            LiveCacheStore.savePlaybackSpeed(data.speed)
            speedListener(data.speed)

            dismiss()
        }

        // The cast relies on isLandscape still holding the value used in onCreateView.
        if (isLandscape) {
            (binding as LivePreviousSpeedLandFragmentBinding).rvSpeedList.adapter = speedAdapter
        } else {
            (binding as LivePreviousSpeedFragmentBinding).rvSpeedList.adapter = speedAdapter
        }
        speedAdapter?.setNewData(speeds)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Resets DialogFragment's private mDismissed and mShownByMe flags through reflection.
            // It then adds the fragment with commitAllowingStateLoss, so showing after the state
            // is saved does not throw.
            val dfClass: Class<*> = Class.forName("androidx.fragment.app.DialogFragment")
            val mDismissed = dfClass.getDeclaredField("mDismissed")
            mDismissed.isAccessible = true
            mDismissed[this] = false
            val mShownByMe = dfClass.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe[this] = false

            // 调用 FragmentTransaction 的常规方法展示 DialogFragment
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            // If the reflection step fails, for example because a field is absent, the standard
            // show is used.
            super.show(manager, tag)
        }
    }
}

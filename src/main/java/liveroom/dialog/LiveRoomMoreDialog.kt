/*
 * Full-screen side dialog listing more live rooms or more replays, where a tap on an entry hands
 * its room and period numbers to itemClickListener. The window is set up once at construction.
 * initView configures the layout and runs at construction and again in onCreate, so a replay flag
 * set by showReplay before the first show changes the padding and the title. Because show clears
 * the progress view, showLoading takes effect only when called after show; setData then swaps the
 * progress view for the list or an empty state.
 */
package liveroom.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.numbers.dpToPx
import com.soltetec.liveroom.data.LiveRoomInfo
import com.soltetec.liveroom.data.PreviousMoreBean
import com.soltetec.liveroom.ui.adapter.LiveRoomMoreDialogAdapter
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveDialogLiveRoomMoreBinding
import com.soltetec.utils.StatusBarUtil
import binding.ViewBindingDelegate as DialogBindingDelegate

class LiveRoomMoreDialog(context: Context) : Dialog(context, R.style.BaseDialog) {
    private val viewBinding: LiveDialogLiveRoomMoreBinding by DialogBindingDelegate(LiveDialogLiveRoomMoreBinding::class.java)

    /**
     * Receives the tapped view with the room and period numbers; a missing number arrives as an
     * empty string.
     */
    var itemClickListener: ((view: View, roomId: String, periodId: String) -> Unit)? = null

    private val adapter by lazy {
        LiveRoomMoreDialogAdapter().apply {
            // Only LiveRoomInfo and PreviousMoreBean entries reach the listener; an entry of any
            // other type is ignored.
            setOnItemClickListener { ad, view, position ->
                when (val data = this.data[position]) {
                    is LiveRoomInfo -> {
                        itemClickListener?.invoke(
                            view,
                            data.roomNo ?: "",
                            data.periodNo ?: ""
                        )
                    }
                    is PreviousMoreBean -> {
                        itemClickListener?.invoke(
                            view,
                            data.roomNo ?: "",
                            data.periodNo ?: "",

                            )
                    }
                }

            }
        }
    }

    init {
        window?.let {
            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            val params = it.attributes
            // Cutout mode exists from API 28 on; short-edges lets the window extend into a display
            // cutout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            it.attributes = params
            it.statusBarColor = Color.TRANSPARENT
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Content is laid out under the transparent status bar, which is why initView adds the
            // status bar height to the title's top margin.
            it.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            it.decorView.setPadding(0, 0, 0, 0)
            it.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes.height = WindowManager.LayoutParams.MATCH_PARENT
            // Assigning the attributes back is what applies the changed width and height to the
            // window.
            it.attributes = it.attributes
            it.setBackgroundDrawable(ColorDrawable())
            it.setDimAmount(0.55f)
            it.attributes?.windowAnimations = R.style.RightDialogAnimation
        }
        initView()
    }

    private fun initView() {
        setCancelable(true)
        viewBinding.run {
            // The left inset is 209dp in replay mode and 140dp otherwise.
            containerLayout.setPadding(if (isReplay) 209.dpToPx() else 140.dpToPx(), 0, 0, 0)
            titleText.layoutParams = (titleText.layoutParams as LinearLayoutCompat.LayoutParams)
                .also { layoutParams ->
                    layoutParams.topMargin =
                        15.dpToPx() + StatusBarUtil.getStatusBarHeight(context)
                }
            // The title reads "more replays" when isReplay is set and "more live" otherwise.
            titleText.text = if (isReplay) "更多回放" else "更多直播"
            // A tap on the container that no child consumes dismisses the dialog.
            containerLayout.setOnClickListener {
                dismiss()
            }
            liveRecyclerView.layoutManager = LinearLayoutManager(context)
            liveRecyclerView.adapter = adapter
        }
    }

    /**
     * 设置数据
     * @param list [LiveRoomInfo]:[PreviousMoreBean]
     */
    fun setData(list: List<Any>?) {
        viewBinding.run {
            // A null list and an empty list both show the empty state and leave the adapter's
            // earlier data in place.
            if (list.isNullOrEmpty()) {
                progressContent.showEmpty()
            } else {
                progressContent.showContent()
                // The new list replaces any earlier data, and only its LiveRoomInfo and
                // PreviousMoreBean items respond to taps.
                adapter.setNewData(list)
            }
        }
    }

    fun showReplay() {
        // The flag must be set before show, because onCreate's initView reads it on the first
        // show. Nothing in this class resets it to false.
        this.isReplay = true
        show()
    }

    private var isReplay: Boolean = false

    fun showLoading() {
        viewBinding.progressContent.showProgress()
    }

    private fun hideLoading() {
        viewBinding.progressContent.hideProgress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs initView again so the layout reflects isReplay as it stands when the dialog is
        // first shown.
        initView()
    }

    override fun show() {
        // A call while the dialog is already visible does nothing, so the progress view is not
        // hidden again.
        if (isShowing) {
            return
        }
        super.show()
        // Clears any progress shown by an earlier showLoading.
        hideLoading()
    }
}

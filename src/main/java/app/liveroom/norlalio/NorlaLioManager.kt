/*
 * Manages one lazily created floating player window made of a draggable card, a player view, a
 * cover image and a title text. Player callbacks send completion and errors to showTip, which
 * posts to the handler to show a blurred cover with a message. A touch listener moves the window
 * with the finger and snaps it to a screen edge on release, then reports the new position. release
 * copies the window geometry into the player's global float rect, completes or pauses playback,
 * removes the view and clears the view and context fields. EventBus subscriptions pause or resume
 * playback and stop the window when login is lost.
 */
package app.liveroom.norlalio

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.RectF
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.common2.LayoutChangeAware
import app.common2.LayoutChangeListener
import app.common2.LayoutChangeRegistry
import app.event.StatusHolder
import app.event.LoginStatusEvent
import app.event.DownloadStatus
import app.live.video.LiveCacheStore
import app.navigation.unregisterSubscriber
import app.support.numbers.dpToPx
import app.support.numbers.getScreenWidth
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.data.course.ICourse
import com.soltetec.base.data.event.FloatLivingStatusEvent
import com.soltetec.liveroom.support.DragableCardView
import com.soltetec.liveroom.support.widget.float_.FloatLiveRoomNetChangeView
import com.soltetec.newstar.liveroom.R
import com.soltetec.widget.drawable.RoundedImageView
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig
import com.tencent.liteav.demo.play.SuperPlayerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.NetworkUtils
import app.player.listener.SuperPlayerEventAdapter
import kotlin.math.sqrt

//构造方法私有化
@NBSInstrumented
@SuppressLint("StaticFieldLeak")
class NorlaLioManager private constructor() : LayoutChangeAware {

	companion object {
		@Volatile
		private var instance: NorlaLioManager? = null

		/**
		 * Double-checked locking: the volatile field is read without a lock, and only when it is
		 * null is it checked again and filled under the class lock, so concurrent callers get one
		 * instance.
		 */
		fun obtain(): NorlaLioManager? = instance ?: synchronized(NorlaLioManager::class.java) {
			instance ?: NorlaLioManager().also { instance = it }
		}
	}

	/**
	 * showTip posts through this handler. release sets it to null, so later tips do nothing.
	 */
	private var handler: Handler? = null

	private var floatView: DragableCardView? = null
	private var playerView: SuperPlayerView? = null
	private var coverImage: RoundedImageView? = null
	private var titleText: TextView? = null

	private var course: ICourse? = null

	private var coverUrl: String? = null
	private var coverVisible: Boolean = false

	private var windowManager: WindowManager? = null
	private var layoutParams: WindowManager.LayoutParams? = null

	private var context: Context? = null

	private var layoutChangeListener: LayoutChangeListener? = null

	/**
	 * A single instance is kept so that resetTouchState can zero its drag anchors.
	 */
	private val touchListener: DragTouchListener = DragTouchListener()

	/**
	 * True while floatView is added to windowManager. release removes the view only when this is
	 * set, then clears it, so a repeated release does not remove the view twice.
	 */
	private var attached: Boolean = false

	private val eventListener = object : SuperPlayerEventAdapter() {
		override fun onCompletion(player: SuperPlayerView, hasDefinition: Boolean) {
			super.onCompletion(player, hasDefinition)
			// Only completions reported with hasDefinition true end playback here.
			if (hasDefinition) {
				onPlayComplete()
			}
		}

		override fun onProgressChanged(player: SuperPlayerView, position: Int, duration: Int) {
			super.onProgressChanged(player, position, duration)
			course?.let {}
		}

		override fun onError(player: SuperPlayerView, errorCode: Int) {
			super.onError(player, errorCode)
			// The player is released before the tip appears. showTip only posts, so the cover
			// shows on the handler's next pass.
			setError(true)
			playerView?.release()
			showPlayError()
		}

		override fun onShowNetChangeTipView(player: SuperPlayerView) {
			super.onShowNetChangeTipView(player)

			playerView?.getTipsView()?.netChangeView?.let { view ->
				view.let { netChangeView ->
					netChangeView as FloatLiveRoomNetChangeView
					// With no cover URL, the view's background becomes the bundled live image,
					// blurred at half size and decoded as RGB_565. Otherwise the URL goes to the
					// view.
					if (coverUrl.isNullOrEmpty()) {
						netChangeView.netChangeBg?.let { bgImageView ->
							Glide.with(bgImageView.context.applicationContext)
									.load(R.mipmap.bg_live)
									.placeholder(R.mipmap.bg_live)
									.error(R.mipmap.bg_live)
									.format(DecodeFormat.PREFER_RGB_565)
									.transform(BlurTransformation(1F, 25, 2))
									.into(bgImageView)
						}
					} else {
						netChangeView.setNetChangeBg(coverUrl)
					}
				}
			}
		}
	}

	private fun onPlayComplete() {
		// Completes playback and shows either the live-ended tip or the replay-ended tip,
		// depending on course.isLiving(). It then posts a COMPLETE status. With no course, the tip
		// step is skipped.
		playerView?.completePlay()
		course?.let {
			if (it.isLiving()) {
				showLiveEndedTip()
			} else {
				showReplayEnded()
			}
		}
		EventBus.getDefault().post(StatusHolder(DownloadStatus.COMPLETE))
	}

	fun setError(isError: Boolean) {

	}

	fun setLoading(isLoading: Boolean) {

	}

	fun showLiveEndedTip() {

		showTip("直播已结束")
	}

	fun showPlayError() {
		// Which message appears depends on connectivity at the moment of the error.
		if (NetworkUtils.isNetworkAvailable(context)) {
			showTip("播放遇到点小问题，请稍候重试～")
		} else {
			showTip("网络异常，无法播放")
		}
	}

	/**
	 * Network hook for the player screens. A lost network shows the float window's play error tip;
	 * a restored one leaves the window as it is.
	 */
	fun onNetworkChanged(available: Boolean) {
		if (!available) showPlayError()
	}

	private fun showReplayEnded() {
		showTip("回放已结束")
	}

	// Shows the blurred cover with the given hint on the handler's thread
	private fun showTip(tip: String) {
		// release removes pending posts before it clears context and coverImage, which this block
		// asserts are non-null.
		handler?.post {
			coverVisible = true
			coverImage?.visibility = View.VISIBLE
			titleText?.visibility = View.VISIBLE
			// release pauses Glide requests, so they must be resumed here for the cover to load.
			Glide.with(context?.applicationContext!!).resumeRequests()
			Glide.with(context?.applicationContext!!)
					.load(coverUrl)
					.placeholder(R.mipmap.bg_live)
					.transform(BlurTransformation(1F, 25, 2))
					.into(coverImage!!)
			titleText?.text = tip
		}
	}

	@Subscribe
	fun onFloatLivingStatusEvent(event: FloatLivingStatusEvent) {
		if (event.isPlay) {
			playerView?.resume()
		} else {
			playerView?.pause()
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onLoginStatesChangedEvent(event: LoginStatusEvent?) {
		// A null event, or any loginState other than true, stops the window.
		if (event?.loginState != true) {
			stop()
		}
	}

	private inner class DragTouchListener : View.OnTouchListener {
		/**
		 * A value of 0 means no anchor has been recorded yet. resetTouchState sets both back to 0.
		 */
		var lastX: Int = 0
		var lastY: Int = 0
		var moved: Boolean = false

		@SuppressLint("ClickableViewAccessibility")
		override fun onTouch(v: View, event: MotionEvent): Boolean {
			when (event.action) {
				MotionEvent.ACTION_DOWN -> {
					lastX = event.rawX.toInt()
					lastY = event.rawY.toInt()
					moved = false
				}

				MotionEvent.ACTION_MOVE -> {
					var x = event.rawX.toInt()
					var y = event.rawY.toInt()

					// A zero anchor is treated as unset, so the first move after a reset gives dx
					// and dy of 0 instead of a jump.
					if (lastX == 0) lastX = x

					if (lastY == 0) lastY = y

					var dx = x - lastX
					var dy = y - lastY

					lastX = x
					lastY = y

					// Moving stays true until the next down once the total distance reaches 2 px.
					// A move of dx=1, dy=1 (about 1.41) does not count, while dx=2, dy=0 does. The
					// returned flag consumes the gesture as a drag.
					if (!moved) {
						moved = sqrt(((dx * dx) + (dy * dy)).toDouble()) >= 2 || moved
					}

					layoutParams?.let {
						it.x += dx
					}

					layoutParams?.let {
						it.y += dy
					}

					windowManager?.updateViewLayout(v, layoutParams)
				}

				MotionEvent.ACTION_UP -> {
					// Snapping uses the last raw X against the screen middle. On a 1080 px screen,
					// a release at 500 puts the window 15dp from the left edge. A release at 600
					// sets x to 1080 minus the float rect width minus 15dp. Only x changes.
					val screenWidth = context?.getScreenWidth() ?: 0
					val sparseWidth = screenWidth / 2
					if (lastX < sparseWidth) {
						layoutParams?.let {
							it.x = 15.dpToPx()
						}
					} else {
						val width = screenWidth - SuperPlayerGlobalConfig.getInstance().floatViewRect.width - 15.dpToPx()
						layoutParams?.let {
							it.x = width
						}
					}
					windowManager?.updateViewLayout(v, layoutParams)
					layoutChangeListener?.onLayoutChange(getFloatViewRect().left.toInt(), getFloatViewRect().top.toInt())
				}
			}

			return moved
		}
	}

	override fun resetTouchState() {
		LayoutChangeRegistry.unregisterView(this)
		touchListener.lastX = 0
		touchListener.lastY = 0
	}

	private fun release(pausePlayer: Boolean, force: Boolean) {
		// Pending posts are dropped and the handler cleared before the fields below are set to
		// null.
		handler?.removeCallbacksAndMessages(null)
		handler = null
		// 恢复SuperPlayer的播放窗口位置参数
		val floatViewRect = SuperPlayerGlobalConfig.getInstance().floatViewRect
		layoutParams?.let {
			floatViewRect.x = it.x
		}
		layoutParams?.let {
			floatViewRect.y = it.y
		}
		layoutParams?.let {
			floatViewRect.width = it.width
		}
		layoutParams?.let {
			floatViewRect.height = it.height
		}

		resetTouchState()

		// Without a player, only the handler, the geometry and the touch state are reset, and the
		// views and context are kept.
		if (playerView == null) return

		// Finished or forced playback is completed. Otherwise pausePlayer decides whether to
		// pause.
		if (playerView!!.isComplete() || force) {
			playerView?.completePlay()
		} else if (pausePlayer) {
			playerView?.pause()
		}

		if (attached) {
			windowManager?.removeView(floatView)
			attached = false
		}

		playerView?.release(false)
		// Pauses requests for the application context, which showTip resumes. context must still
		// be non-null here.
		Glide.with(context?.applicationContext!!).pauseRequests()
		unregisterSubscriber()
		context = null
		floatView = null
		playerView = null
		coverImage = null
		titleText = null
	}

	fun stop() {
		// Forces completion rather than a pause, then calls LiveCacheStore.saveDraft.
		release(false, true)
		LiveCacheStore.saveDraft("")
	}

	override fun getFloatViewRect(): RectF {
		// If there is no view, the location stays 0,0 and the size 0, giving an empty rect.
		val location = IntArray(2)
		floatView?.getLocationOnScreen(location)
		return RectF(
				location[0].toFloat(),
				location[1].toFloat(),
				(location[0] + (floatView?.width ?: 0)).toFloat(),
				(location[1] + (floatView?.height ?: 0)).toFloat()
		)
	}

	override fun setLayoutChangeListener(listener: LayoutChangeListener) {
		layoutChangeListener = listener
	}

}

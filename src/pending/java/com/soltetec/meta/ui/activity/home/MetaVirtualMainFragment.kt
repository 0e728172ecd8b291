package com.soltetec.meta.ui.activity.home

import android.os.Handler
import android.os.Looper
import ktx.setGone
import ktx.setVisible
import ktx.toIntOrZero
import com.nortevio.logutil.YtxLog
import com.soltetec.basemeta.framework.Resource
import com.soltetec.meta.MetaApplication
import com.soltetec.meta.data.MetaInfo
import com.soltetec.meta.data.MetaSendResult
import com.soltetec.meta.data.MetaSendResultTask
import com.soltetec.meta.data.event.NoPermissionEvent
import com.soltetec.meta.databinding.MetaActivityVirtualBinding
import com.soltetec.meta.ui.activity.home.discover.model.StockInfoData
import com.soltetec.meta.ui.pop.MetaSettingPop
import com.soltetec.meta.widget.FloatWindowManager
import com.soltetec.base.data.VirtualConfigInfo
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import java.io.IOException
import java.util.concurrent.TimeUnit
import resource.ui.ProgressResourceCallback
import observer.onCallbackV2
import observer.resultCallback

public class MetaVirtualMainFragment() : BindingFragment<MetaActivityVirtualBinding>(MetaActivityVirtualBinding::class) {
  public companion object {

  }

  private object DefaultBackgroundUrl : () -> String {
    public override fun invoke(): String {
      val temp = "https://upload.example/background.png"
      return temp
    }
  }

  private class ConfigInfoHandler(
    fragment: MetaVirtualMainFragment,
  ) : (VirtualConfigInfo) -> Unit {
    private val fragment: MetaVirtualMainFragment

    init {
      this.fragment = fragment
    }

    public override fun invoke(param1: VirtualConfigInfo) {
      val configInfo: VirtualConfigInfo = param1
      fragment.setConfigInfo(configInfo)
      // The config is stored before the change hook runs, so the hook sees the new value.
      fragment.onConfigChanged()
    }
  }

  private class SpeedTestCallback(
    startTime: Long,
    fragment: MetaVirtualMainFragment,
  ) : Callback {
    private val startTime: Long

    private val fragment: MetaVirtualMainFragment

    init {
      this.startTime = startTime
      this.fragment = fragment
    }

    /**
     * A failed request shows no speed but still ends the test.
     */
    public override fun onFailure(call: Call, e: IOException) {
      fragment.onSpeedTestFinished()
    }

    public override fun onResponse(call: Call, response: Response) {
      val endTime: Long = System.nanoTime()
      // Elapsed time is measured from the start time captured when the callback was built, so it
      // includes connection setup as well as the body transfer.
      val durationMs: Long = TimeUnit.NANOSECONDS.toMillis(endTime-startTime)
      val contentLength: Int = response.body()?.contentLength()?.toInt().toIntOrZero()
      // A missing body gives 0 and an unknown length gives -1, and a zero duration would divide by
      // zero, so all three skip the speed update.
      if (durationMs > 0L && contentLength > 0) {
        // bytes over milliseconds, reported in Mbit/s
        val speedMbps: Double = contentLength * 8.0/(durationMs * 1000.0)
        val formattedSpeed: String = String.format("%.2f", speedMbps)
        fragment.setPageIndex(formattedSpeed)
      }
      // Runs on both the success and the failure path, so the test always reaches its finished
      // state whether or not a speed was shown.
      fragment.onSpeedTestFinished()
    }
  }

  private class SendResultHandler(
    fragment: MetaVirtualMainFragment,
  ) : (Resource<MetaSendResult>) -> Unit {
    private val fragment: MetaVirtualMainFragment

    init {
      this.fragment = fragment
    }

    public override fun invoke(param1: Resource<MetaSendResult>) {
      val resource: Resource<MetaSendResult> = param1
      resource.resultCallback(SendResultAction(resource, fragment))
    }

    private class SendResultAction(
      resource: Resource<MetaSendResult>,
      fragment: MetaVirtualMainFragment,
    ) : () -> Unit {
      private val resource: Resource<MetaSendResult>

      private val fragment: MetaVirtualMainFragment

      init {
        this.resource = resource
        this.fragment = fragment
      }

      public override fun invoke() {
        // The task list is replaced only when the result carries task ids, and the first id
        // becomes the background source. An empty result keeps the previous tasks.
        if (!resource.data.taskIds.isNullOrEmpty()) {
          fragment.taskList.clear()
          fragment.taskList.addAll(resource.data.taskIds)
          fragment.setBackgroundUrl(resource.data.taskIds[0].taskId)
        }
        fragment.chatHelper.onSendResult(resource.data)
        // After the result reaches the chat helper, sending is cleared and the float window is
        // hidden. The float data then stores the title and the result.
        setSending(false)
        val session = FloatWindowManager.InstanceHolder.getInstance()
        session.setShowing(false)
        val sendRequest = FloatWindowManager.InstanceHolder.getInstance().requireHelper()
        val floatPool = sendRequest.getFloatData()
        floatPool.setAuthId(fragment.getTitle())
        floatPool.setSendResult(resource.data)
      }
    }
  }

  private class SettingPopListener(
    fragment: MetaVirtualMainFragment,
  ) : MetaSettingPop.OnSettingClickListener {
    private val fragment: MetaVirtualMainFragment

    init {
      this.fragment = fragment
    }

    public override fun onTeacherClick() {
      fragment.showTeacherSetting()
    }

    public override fun onDialectClick() {
      fragment.showDialectSetting()
    }

    public override fun onShareClick() {
      fragment.share()
    }
  }

  private object MainHandlerProvider : () -> Handler {
    public override fun invoke(): Handler {
      // Each call creates a new handler on the main looper.
      var temp: Handler = Handler(Looper.getMainLooper())
      return temp
    }
  }

  private class CloseMetaAction(
    fragment: MetaVirtualMainFragment,
    callback: (() -> Unit)?,
  ) : () -> Unit {
    private val fragment: MetaVirtualMainFragment

    private val callback: (() -> Unit)?

    init {
      this.fragment = fragment
      this.callback = callback
    }

    public override fun invoke() {
      // Config is refreshed before any view reset, so the reset uses the current config.
      fragment.setConfigInfo(MetaApplication.getConfigInfo())
      // In view state 2 the view is reset locally with no close request. Otherwise the loading
      // view stays up until the close request completes.
      if (fragment.getViewState() == 2) {
        fragment.resetMetaView()
        fragment.getViewBinding().lottieLoading.setGone()
      } else {
        fragment.getViewModel().closeMeta(fragment.getTitle(), CloseMetaAction.HideLoadingAction(fragment))
      }
      // Paused is cleared and the callback runs right away, without waiting for the close request
      // to complete.
      fragment.setPaused(false)
      if (callback != null) {
        callback!!()
      }
    }

    private class HideLoadingAction(
      fragment: MetaVirtualMainFragment,
    ) : () -> Unit {
      private val fragment: MetaVirtualMainFragment

      init {
        this.fragment = fragment
      }

      /**
       * Runs only after the close request completes. The player is released before the view is
       * reset.
       */
      public override fun invoke() {
        fragment.releasePlayer()
        fragment.getViewBinding().lottieLoading.setGone()
        fragment.resetMetaView()
      }
    }
  }

  private class TaskResultHandler(
    fragment: MetaVirtualMainFragment,
  ) : (Resource<MetaSendResult>) -> Unit {
    private val fragment: MetaVirtualMainFragment

    init {
      this.fragment = fragment
    }

    public override fun invoke(param1: Resource<MetaSendResult>) {
      val resource: Resource<MetaSendResult> = param1
      resource.resultCallback(TaskIdUpdateAction(fragment, resource))
    }

    private class TaskIdUpdateAction(
      fragment: MetaVirtualMainFragment,
      resource: Resource<MetaSendResult>,
    ) : () -> Unit {
      private val fragment: MetaVirtualMainFragment

      private val resource: Resource<MetaSendResult>

      init {
        this.fragment = fragment
        this.resource = resource
      }

      public override fun invoke() {
        var taskId: String?
        if (resource.data == null) {
          taskId = null
        } else {
          val taskIds: List<MetaSendResultTask>? = resource.data.taskIds
          if (taskIds == null) {
            taskId = null
          } else {
            // Any missing link in the chain (no data, no task list, empty list) ends in "" instead
            // of null.
            val firstTask: MetaSendResultTask? = taskIds.firstOrNull()
            if (firstTask == null) {
              taskId = null
            } else {
              taskId = firstTask.taskId
            }
          }
        }
        fragment.setBackgroundUrl(taskId ?: "")
      }
    }
  }

  private class StockResultHandler(
    fragment: MetaVirtualMainFragment,
  ) : (Resource<List<StockInfoData>>) -> Unit {
    private val fragment: MetaVirtualMainFragment

    init {
      this.fragment = fragment
    }

    public override fun invoke(param1: Resource<List<StockInfoData>>) {
      val resource: Resource<List<StockInfoData>> = param1
      resource.onCallbackV2(StockResultHandler.StockCallbackConfig(fragment))
    }

    private class StockCallbackConfig(
      fragment: MetaVirtualMainFragment,
    ) : (ProgressResourceCallback<List<StockInfoData>>) -> Unit {
      private val fragment: MetaVirtualMainFragment

      init {
        this.fragment = fragment
      }

      public override fun invoke(param1: ProgressResourceCallback<List<StockInfoData>>) {
        val callbacks: ProgressResourceCallback<List<StockInfoData>> = param1
        // The list handler is registered as the start callback. Error and cancel both hide the
        // stock strip.
        callbacks.setStartCallback(StockCallbackConfig.SubStockListAction(fragment))
        callbacks.setErrorCallback(StockCallbackConfig.SubStockErrorAction(fragment))
        callbacks.setCancelCallback(StockCallbackConfig.SubStockEmptyAction(fragment))
      }

      private class SubStockListAction(
        fragment: MetaVirtualMainFragment,
      ) : (List<StockInfoData>) -> Unit {
        private val fragment: MetaVirtualMainFragment

        init {
          this.fragment = fragment
        }

        public override fun invoke(param1: List<StockInfoData>) {
          val stockList: List<StockInfoData> = param1
          // An empty list hides the strip instead of showing an empty marquee.
          if (stockList.isNotEmpty()) {
            fragment.getViewBinding().llSubStockLayout.setVisible()
            fragment.setStockInfoList(stockList)
            fragment.virtualBinder.update(stockList)
            // The marquee flips only when there is more than one entry to cycle through.
            if (stockList.size > 1) {
              fragment.getViewBinding().marquee.startFlipping()
            }
          } else {
            fragment.getViewBinding().llSubStockLayout.setGone()
          }
        }
      }

      private class SubStockErrorAction(
        fragment: MetaVirtualMainFragment,
      ) : (String?) -> Unit {
        private val fragment: MetaVirtualMainFragment

        init {
          this.fragment = fragment
        }

        public override fun invoke(param1: String?) {
          fragment.getViewBinding().llSubStockLayout.setGone()
        }
      }

      private class SubStockEmptyAction(
        fragment: MetaVirtualMainFragment,
      ) : (String?) -> Unit {
        private val fragment: MetaVirtualMainFragment

        init {
          this.fragment = fragment
        }

        public override fun invoke(param1: String?) {
          fragment.getViewBinding().llSubStockLayout.setGone()
        }
      }
    }
  }

  private object DefaultAppId : () -> String {
    public override fun invoke(): String {
      val temp = "110321001"
      return temp
    }
  }

  private object DefaultChannelName : () -> String {
    public override fun invoke(): String {
      val temp = "x4_chaoge"
      return temp
    }
  }

  private class MetaInfoHandler(
    fragment: MetaVirtualMainFragment,
  ) : (Resource<MetaInfo>) -> Unit {
    private val fragment: MetaVirtualMainFragment

    init {
      this.fragment = fragment
    }

    public override fun invoke(param1: Resource<MetaInfo>) {
      val resource: Resource<MetaInfo> = param1
      // This code posts a no-permission event and stops, so no room is joined and the view is not
      // reset.
      if (resource.code == -400000) {
        EventBus.getDefault().post(NoPermissionEvent())
        return
      }
      val metaInfo: MetaInfo? = resource.data
      val taskId: String? = metaInfo?.pushUrl
      // With no push url there is no room to join, so the view is reset instead.
      if (taskId == null || taskId.length == 0) {
        fragment.resetMetaView()
        return
      }
      YtxLog.error("virtual", "virtual initMeta joinVirtualDiagnosisRoom  " + System.currentTimeMillis())
      // The time is recorded just before joining the room.
      fragment.setNetChangeTime(System.currentTimeMillis())
      // Non-null here, because the check above already returned on a null or empty url.
      val pushUrl: String = resource.data?.pushUrl!!
      fragment.joinVirtualDiagnosisRoom(pushUrl)
    }

    private class RetryLoadAction(
      fragment: MetaVirtualMainFragment,
    ) : () -> Unit {
      private val fragment: MetaVirtualMainFragment

      init {
        this.fragment = fragment
      }

      public override fun invoke() {
        fragment.resetMetaView()
      }
    }
  }

  private object OtherLabelProvider : () -> String {
    public override fun invoke(): String {
      val temp = "其他"
      return temp
    }
  }

  private class CallbackRunner(
    callback: (() -> Unit)?,
  ) : () -> Unit {
    private val callback: (() -> Unit)?

    init {
      this.callback = callback
    }

    public override fun invoke() {
      // A null callback does nothing.
      if (this.callback != null) {
        callback!!()
      }
    }
  }
}

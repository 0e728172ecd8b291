/*
 * Holds the state of one floating-window playback session: the first-floor player kept by
 * PlayerManager, the auth id, and the RxJava subscriptions for its heartbeat. startPolling sends a
 * heartbeat for authId at once and then every 5 seconds on the main thread. Each heartbeat
 * disposes the previous one, so at most one heartbeat request is outstanding. release disposes the
 * timer and heartbeat and unsubscribes playerHolder, while sendAuthId closes the id through a
 * MetaRepository that is only created on first use.
 */
package app.norlalio

import android.text.TextUtils
import app.feature.ServiceLocator
import app.meta.repository.MetaRepository
import com.soltetec.meta.data.MetaSendResult
import com.soltetec.meta.data.MqttVirtual
import com.soltetec.meta.widget.FloatWindowManager
import com.sina.ggt.httpprovider.entity.Result
import com.tencent.liteav.demo.play.SuperPlayerView
import com.tencent.liteav.demo.play.transition.PlayerManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import live.connection.Subscription
import resource.ui.CallbackObserver

/**
 * 浮窗播放的会话管理
 */
class NorlaLioSession {

    /**
     * The repository is built on the first read of service, so a session that never closes an id
     * never creates one.
     */
    private val serviceLazy = lazy { MetaRepository() }
    val service by serviceLazy

    private var playerHolder: Subscription? = null
    private var pollTimer: Disposable? = null
    private var authSubscription: Disposable? = null

    var mqttVirtual: MqttVirtual? = null
        private set
    var stockCode: String? = null
    var authId: String? = null
    var sendResult: MetaSendResult? = null
    var isShowing: Boolean = false
        private set

    /** 第一层浮窗的播放器 */
    fun getNorlaLioView(): SuperPlayerView? {
        return PlayerManager.getFirstFloor()
    }

    /** 设置第一层浮窗的播放器 */
    fun setNorlaLioView(player: SuperPlayerView?) {
        // Both PlayerManager and the float window's player window get the same view, so the two
        // stay in step.
        PlayerManager.setFirstFloor(player)
        FloatWindowManager.instance.requireHelper().playerWindow().setPlayerView(player)
    }

    /** 关闭 authId */
    fun sendAuthId() {
        // A null authId makes this a no-op, but an empty string is still sent.
        val id = authId ?: return
        service.closeMeta(id)
    }

    /** 释放所有播放器 */
    fun releasePlayers() {
        PlayerManager.releaseAll()
    }

    // ── 订阅/轮询 ──

    fun subscribeAuthId(authid: String) {
        // Disposing first drops a heartbeat still in flight, so a slow reply cannot overlap the
        // next tick's request.
        authSubscription?.dispose()
        authSubscription = ServiceLocator.virtual
            .sendHeartbeat(authid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackObserver<Result<Any>>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onNext(t: Result<Any>) {
                    super.onNext(t)
                }
            })
    }

    /** 启动轮询 */
    fun startPolling() {
        // isEmpty treats both null and "" as missing, which is what makes the !! below hold at
        // start.
        if (TextUtils.isEmpty(authId)) return
        subscribeAuthId(authId!!)
        pollTimer?.dispose()
        // interval first emits only after 5 seconds, which is why a heartbeat is sent directly
        // above before the timer starts.
        pollTimer = Observable.interval(5, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackObserver<Long>() {
                override fun onNext(l: Long) {
                    super.onNext(l)
                    // authId is read again on each tick, so a changed id is used from the next
                    // heartbeat on.
                    subscribeAuthId(authId!!)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    /**
     * Only subscriptions are dropped here; the fields keep their values and the players stay alive
     * until releasePlayers is called.
     */
    fun release() {
        playerHolder?.unsubscribe()
        pollTimer?.dispose()
        authSubscription?.dispose()
    }
}

/*
 * Hosts video playback. launch and launchFromFragment pack intent extras, and initListeners reads
 * them back and passes them into a new AlriVanPlayFragment shown in fragment_container. The two
 * launchers fill different extras: launch sets symbol and market, and launchFromFragment sets
 * stock_market_code. Any extra that is never put reads back as null, false or 0L. Back key presses
 * go to onBackKey first, and then the default handling still runs.
 */
package com.soltetec.alrivan.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.base.data.AlriVanBean
import com.soltetec.alrivan.ui.fragment.AlriVanPlayFragment
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.ActivityAlriVanPlayBinding
import com.tencent.liteav.demo.play.transition.ViewAttr
import app.navigation.Bundles
import fragments.FragmentUtils
import framework.StatusBarTintManager

/**
 * @description:视频播放的页面
 */
@Route(path = "/live/micro_course_play_activity")
class AlriVanPlayActivity :
    BaseMVVMActivity<LifecycleViewModel, ActivityAlriVanPlayBinding>() {

    /**
     * Holds the play fragment created in initListeners. It is null until then.
     */
    private var fragment: AlriVanPlayFragment? = null
    /**
     * True when the caller marked the video as live. See how launch and launchFromFragment each
     * set "type".
     */
    private var typeFlag = false
    private var symbol: String? = null
    private var market: String? = null

    override fun afterCreate() {

        super.afterCreate()
    }

    override fun initListeners() {

        StatusBarTintManager(this, true)
        val microBean = intent.getParcelableExtra<AlriVanBean>("live_micro_bean")
        val newsId = intent.getStringExtra("live_micro_newsId")
        symbol = intent.getStringExtra("symbol")
        market = intent.getStringExtra("market")
        val viewAttr = intent.getParcelableExtra<ViewAttr>("live_micro_view_attr")
        // A missing extra gives 0L. So does a null timeStamp from either launcher, because Intent
        // returns the default when the stored value is null.
        val timeStamp = intent.getLongExtra("live_micro_time_stamp", 0L)
        typeFlag = intent.getBooleanExtra("type", false)
        val stockMarketCode = intent.getStringExtra("stock_market_code")
        fragment = AlriVanPlayFragment.newInstance(
            timeStamp,
            typeFlag,
            newsId,
            symbol,
            market,
            stockMarketCode
        )
        // The !! cannot fail here, because fragment was assigned on the line above.
        FragmentUtils.loadFragment(
            supportFragmentManager,
            R.id.fragment_container,
            fragment!!
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键
            onBackKey()
        }
        // super is always called, so the key event is never consumed here. Back still closes the
        // screen after onBackKey.
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 后退键逻辑
     */
    fun onBackKey() {
    }


    override fun initViewModel() {

    }

    override fun observeData() {

    }

    companion object {

        /**
         * Starts playback from any Context. A non-Activity context gets FLAG_ACTIVITY_NEW_TASK,
         * which Android needs when starting an activity outside an activity task.
         */
        fun launch(
            context: Context,
            timeStamp: Long? = null,
            newsId: String? = null,
            symbol: String? = null,
            market: String? = null,
            type: String = "mico"
        ) {
            val intent = Bundles.createIntent(context, AlriVanPlayActivity::class.java, emptyArray())
            intent.putExtra("live_micro_time_stamp", timeStamp)
            intent.putExtra("live_micro_newsId", newsId)
            intent.putExtra("symbol", symbol)
            intent.putExtra("market", market)
            // The string is turned into the boolean flag. The default "mico" gives false, and any
            // other value, such as "live", gives true.
            intent.putExtra("type", type != "mico")
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * Starts playback so the result comes back to the given fragment through request code 101.
         * A null fragment makes this a no-op.
         */
        fun launchFromFragment(
            fragment: Fragment?,
            timeStamp: Long?,
            view: View?,
            isLive: Boolean,
            stockMarketCode: String?
        ) {
            fragment?.let {
                val intent = Bundles.createIntent(
                    it.requireContext(),
                    AlriVanPlayActivity::class.java,
                    emptyArray()
                )
                intent.putExtra("live_micro_time_stamp", timeStamp)
                // The news id is always set to an empty string here, and symbol and market are not
                // set, so the play fragment gets null for them.
                intent.putExtra("live_micro_newsId", "")
                intent.putExtra("type", isLive)
                intent.putExtra("stock_market_code", stockMarketCode)
                it.startActivityForResult(intent, 101)
            }
        }
    }
}

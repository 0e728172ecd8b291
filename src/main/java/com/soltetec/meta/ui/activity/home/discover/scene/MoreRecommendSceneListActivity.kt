/*
 * Shows a list of recommended scenes fetched through VirtualDiscoverViewModel and passes the
 * user's pick back to another screen. The fetch starts in initListeners. Results arrive through
 * discoverCardMetricListData, switch the progressContent state view and fill the adapter. Tapping
 * an item posts a TabItem2 on the default EventBus and closes this screen, so only subscribers
 * registered for that event receive the choice.
 */
package com.soltetec.meta.ui.activity.home.discover.scene

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.Bundles
import app.support.numbers.setClickListener
import support.setClickListener
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.meta.databinding.ActivityMoreRecommendSceneListBinding
import com.soltetec.meta.ui.activity.home.discover.scene.adapter.MetaRecommendSceneAdapter
import com.soltetec.meta.ui.activity.home.discover.viewmodel.VirtualDiscoverViewModel
import likeaction.clickMoreHints
import model.TabItem2
import org.greenrobot.eventbus.EventBus
import resource.ui.onCallbackV2

/**
 * @Description: 更多推荐使用场景列表
 */
@NBSInstrumented
class MoreRecommendSceneListActivity : BaseMVVMActivity<VirtualDiscoverViewModel, ActivityMoreRecommendSceneListBinding>() {
    companion object {
        fun start(context: Context) {
            val intent = Bundles.createIntent(context, MoreRecommendSceneListActivity::class.java)
            // A non-Activity context, such as an application context, has no task to launch into,
            // so the intent needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val adapter: MetaRecommendSceneAdapter by lazy {
        MetaRecommendSceneAdapter {
            // A null metric or type becomes an empty string. The event is posted before finish, so
            // it goes out while this screen still exists.
            EventBus.getDefault().post(TabItem2(it.metric.orEmpty(), it.type.orEmpty(), "互动页", "查看更多"))
            finish()
        }
    }

    override fun initListeners() {
        viewModel!!.fetchRecommendSceneList()
    }

    override fun afterInit() {
        super.afterInit()
        clickMoreHints()
    }

    override fun initViewModel() {
        viewModel?.discoverCardMetricListData?.observe(this) {
            it.onCallbackV2 {
                successCallback { list ->
                    if (list.isEmpty()) {
                        // An empty success result shows the empty state and does not clear data
                        // already in the adapter.
                        viewBinding.progressContent.showEmpty()
                    } else {
                        viewBinding.progressContent.showContent()
                        adapter.setNewData(list)
                    }
                }
                progressCallback {
                    viewBinding.progressContent.showEmpty()
                }
                errorCallback {
                    viewBinding.progressContent.showError()
                }
            }
        }
    }

    override fun observeData() {
        viewBinding.let {
            it.ivBack.setClickListener {
                finish()
            }
            it.rvList.layoutManager = LinearLayoutManager(this)
            it.rvList.adapter = adapter
            // Tapping the progress view calls initListeners again, which repeats the fetch.
            it.progressContent.setProgressItemClickListener {
                initListeners()
            }
        }
    }
}

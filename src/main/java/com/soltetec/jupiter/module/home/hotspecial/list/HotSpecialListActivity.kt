/*
 * Shows one list fragment under a title bar and logs a page-entry analytics event tagged with
 * where the user came from. The companion's start puts that source into the launch intent, and
 * initBeforeView reads it back. That must happen before afterCreate reads the lateinit pageSource,
 * or the read throws.
 */
package com.soltetec.jupiter.module.home.hotspecial.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.navigation.Bundles
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.ActivityHotSpecialListBinding
import com.soltetec.views.StandardTitleBar
import com.sina.ggt.sensorsdata.SensorsBaseEvent

class HotSpecialListActivity : BaseMVVMActivity<LifecycleViewModel, ActivityHotSpecialListBinding>() {

    private lateinit var pageSource: String

    override fun afterCreate() {
        super.afterCreate()
        SensorsBaseEvent.onEvent("enter_special_topic_list_page",
            hashMapOf<String, Any>("page_title" to "special_topic_list_page", "page_source" to pageSource)) //专题页
    }

    override fun initBeforeView() {
        super.initBeforeView()
        // A missing extra becomes an empty string, so the event always gets a non-null page
        // source.
        pageSource = intent.getStringExtra(SOURCE) ?: ""
    }

    override fun initViewModel() {
    }

    override fun initListeners() {
        with(binding) {
            // commitNow attaches the fragment synchronously, replacing whatever the container
            // already holds.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, HotSpecialListFragment.newInstance())
                .commitNow()

            titleBar.setListener { type, _ ->
                if (type == StandardTitleBar.TitleBarItemType.TYPE_LEFT_ICON) {
                    finish()
                }
            }
        }
    }

    override fun observeData() {
    }

    companion object {

        private const val SOURCE = "source"

        /**
         * A null source is read back by the activity as an empty page source.
         */
        fun start(context: Context, source: String?) {
            val intent = Bundles.createIntent(
                    context, HotSpecialListActivity::class.java,
                    SOURCE to source
            )
            // Starting from a non-activity context requires a new task
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}

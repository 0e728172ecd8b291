/*
 * Hosts the collection screen: a title bar whose left icon closes the activity, light status bar
 * mode, and a fragment obtained by route path with KEY_MICRO_COURSE_IS_COLLECTION set to true.
 */
package com.soltetec.user.ui.collection

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.appframework.widget.TitleBar
import com.soltetec.user.R
import com.soltetec.utils.StatusBarUtil
import router.ArouterHelper
import router.toFragment

@Route(path = "/user/collection")
class MyCollectionListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_collection_list)
        findViewById<TitleBar>(R.id.title_bar).setLeftIconAction {
            finish()
        }
        StatusBarUtil.setLightStatusBarMode(true, false, this)
        // The fragment is found by route path, so this activity depends only on the path and the
        // argument key, not on the fragment class.
        val fragment = ArouterHelper.build2("/live/micro_course_list_fragment")
            .withBoolean(KEY_MICRO_COURSE_IS_COLLECTION, true)
            .toFragment()
        // commitAllowingStateLoss does not throw when state is already saved. savedInstanceState
        // is not checked, so every creation, including recreation, puts a new fragment into the
        // container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment)
            .commitAllowingStateLoss()
    }

    companion object {
        /**
         * Key under which true is passed to the routed fragment.
         */
        const val KEY_MICRO_COURSE_IS_COLLECTION = "short_video_is_collection"
    }
}

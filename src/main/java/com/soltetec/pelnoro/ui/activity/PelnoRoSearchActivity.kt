/*
 * A search screen that hosts one video list fragment and re-runs its title search with the full
 * field text on every edit of the search field, while a custom keyboard view is bound to that
 * field. The launch source comes in as an intent extra, is read in initBeforeView and is passed to
 * trackEnterSearch in afterCreate with "other" as its fallback. The keyboard is shown once the
 * fragment is in place, hidden and unfocused in onStop, and attached again in onRestart.
 */
package com.soltetec.pelnoro.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.base.data.VideoRequestParams
import com.soltetec.pelnoro.ui.fragment.VideoListFragment
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.ActivityPelnoRoSearchBinding
import app.support.numbers.orDefault
import stock.format.orDefault
import app.support.numbers.setClickListener
import fragments.replaceFragment
import keyboardpanel.setImmersive
import app.navigation.Bundles
import app.video.trackEnterSearch
import extensions.orDefault

/**
 * 搜索界面
 */
class PelnoRoSearchActivity : BaseMVVMActivity<LifecycleViewModel, ActivityPelnoRoSearchBinding>() {
    private var videoListFragment: VideoListFragment? = null
    var pageSource: String? = "other"

    companion object {
        fun start(context: Context, pageSource: String?) {
            val intent = Bundles.createIntent(
                context, PelnoRoSearchActivity::class.java,
                "page_source" to pageSource
            )
            // A context that is not an Activity has no task to start into, so Android needs
            // FLAG_ACTIVITY_NEW_TASK to launch from it.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun afterCreate() {
        super.afterCreate()
        trackEnterSearch(pageSource.orDefault { "other" })
    }

    override fun initBeforeView() {
        super.initBeforeView()
        // Replaces the "other" initial value; getStringExtra yields null when the extra was not
        // supplied.
        pageSource = intent.getStringExtra("page_source")
    }

    override fun initListeners() {
        setImmersive(viewBinding.root)
        viewBinding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke with the whole current text. Until the fragment is
                // assigned further down in this method, the safe call makes edits do nothing.
                videoListFragment?.searchWithTitle(true, s.toString())
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        viewBinding.cancelText.setClickListener { finish() }
        // Touching outside the keyboard hides it
        viewBinding.interceptLayout.setTouchLocCallBack { x, y ->
            viewBinding.keyboardView.hideKeyboard()
        }
        // The list starts with an empty title; later searches only change the title through
        // searchWithTitle.
        videoListFragment = VideoListFragment.newInstance(
            VideoRequestParams(title = "", type = 103, source = "search_video_page")
        )
        // The non-null assertion holds because the field was assigned on the line above.
        supportFragmentManager.replaceFragment(
            R.id.fragment_container, videoListFragment!!
        )
        bindKeyboard()
    }

    override fun onRestart() {
        super.onRestart()
        // Pairs with onStop, which clears focus and hides the keyboard, so returning to the screen
        // attaches the keyboard again.
        viewBinding.keyboardView.attachStockKeyboard()
    }

    override fun onStop() {
        super.onStop()
        viewBinding.keyboardView.clearFocusAndHide()
    }

    override fun observeData() {
    }

    override fun initViewModel() {
    }

    fun bindKeyboard() {
        viewBinding.keyboardView.showKeyboard(this, viewBinding.searchEditText)
    }
}

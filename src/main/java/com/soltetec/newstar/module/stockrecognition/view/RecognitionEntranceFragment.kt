/*
 * A fragment that shows a fixed list of sample stocks and a text area which, once tapped and
 * granted storage permission, asks the activity-scoped StockRecognitionViewModel to open the photo
 * album. onViewCreated sets up the view model, builds the views and records a page-entry event, in
 * that order. After the first layout pass, the text area's top margin is doubled when enough
 * screen space is left below it.
 */
package com.soltetec.newstar.module.stockrecognition.view

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.databinding.FragmentRecognitionEntranceBinding
import com.soltetec.newstar.base.framework.BaseMVPViewBindingFragment
import com.soltetec.newstar.module.stockrecognition.adapter.ExampleStockListAdapter
import com.soltetec.newstar.module.stockrecognition.model.StockRecognitionViewModel
import com.sina.ggt.sensorsdata.track
import app.common2.PermissionHelper
import app.optional.track.trackOptionalButtonClick
import app.stock.ExampleBean as StockInfo2
import app.support.numbers.dpToPx
import extensions.dpToPx
import display.ActivityStatus
import presenter.BasePresenter2

@NBSInstrumented
class RecognitionEntranceFragment :
    BaseMVPViewBindingFragment<BasePresenter2<*, *>, FragmentRecognitionEntranceBinding>() {
    /**
     * Scoped to the host activity, so it is shared with anything else using that activity's
     * provider. It stays null if there is no activity, and then the album tap does nothing.
     */
    private var viewModel: StockRecognitionViewModel? = null
    override fun createBinding(): FragmentRecognitionEntranceBinding {
        return FragmentRecognitionEntranceBinding.inflate(layoutInflater)
    }

    fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        val adapter = ExampleStockListAdapter()
        // Sample data only: the list is set once here and never updated.
        adapter.setNewData(
            listOf(
                StockInfo2("亿纬锂能", "601696.SZ", "107.75", "+6.67%", "+0.85"),
                StockInfo2("太平洋", "601099.SZ", "3.26", "+0.35%", "+1.47"),
                StockInfo2("紫光国微", "002049.SH", "103.64", "+9.98%", "+0.28"),
                StockInfo2("京粮控股", "000505.SZ", "7.63", "+7.45%", "+6.67"),
                StockInfo2("蓝帆医疗", "002382.SH", "19.33", "+1.99%", "+3.28")
            )
        )
        binding.recyclerView.adapter = adapter

        binding.contentText.run {
            setOnClickListener {
                activity?.let {
                    // Tracking and opening the album run only inside the callback passed to the
                    // permission helper.
                    PermissionHelper.requestStoragePermissions(it) {
                        trackOptionalButtonClick("ocr_page", "album")
                        track("click_identification_picture_page_photos")
                        viewModel?.openAlbum(this@RecognitionEntranceFragment)
                    }
                }
            }

            // Posted so that bottom holds the laid-out position. For example, with a 2000px
            // screen, bottom at 1500px and 150dp equal to 450px, the 500px left over is more than
            // 450px, so the margin doubles.
            post {
                val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                //下方剩余空间足够时加大上边距
                activity?.run {
                    if (ActivityStatus.getScreenHeight(this@run) - bottom > 150f.dpToPx()) {
                        layoutParams.topMargin *= 2
                    }
                }

                // Reassigning layoutParams requests a new layout so the changed margin is applied.
                this.layoutParams = layoutParams
            }

        }
    }

    fun initViewModel() {
        activity?.run {
            viewModel = ViewModelProvider(this).get(StockRecognitionViewModel::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initViews so viewModel is already set when the click listener is attached.
        initViewModel()
        initViews()
        track("enter_identification_picture_page")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): RecognitionEntranceFragment {
            return RecognitionEntranceFragment()
        }
    }
}

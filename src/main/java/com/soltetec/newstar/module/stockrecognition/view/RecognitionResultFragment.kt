/*
 * Shows the stocks recognized from a picture as a checkable list and imports the chosen ones into
 * the user's optional groups. It shares a StockRecognitionViewModel scoped to the host activity:
 * pageStatus picks one of four panels, and stockList fills the adapter, the count hint and the
 * import button, with every row pre-checked. Row taps and the select-all layout flip checked flags
 * in the adapter, and each change recomputes the header checkbox and the button label. Import
 * filters the checked stocks, adds them to a group chosen by login state, then closes the activity
 * and may navigate on. initViews must run before observeViewModel so the adapter exists when
 * LiveData delivers its current value.
 */
package com.soltetec.newstar.module.stockrecognition.view

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.FragmentRecognitionResultBinding
import com.soltetec.newstar.base.framework.BaseMVPViewBindingFragment
import com.soltetec.newstar.module.quote.optional.widget.AddOptionalGroupDialog
import com.soltetec.newstar.module.stockrecognition.adapter.StockListAdapter
import com.soltetec.newstar.module.stockrecognition.model.StockRecognitionViewModel
import com.sina.ggt.sensorsdata.track
import app.navigation.requiredArgument
import app.market.MarketCodeRepository
import app.banner3.BasePresenter
import app.optional.OptionalStockManager
import app.common2.PermissionHelper
import app.webbridge.NavigationInfo
import app.webbridge.Navigator
import app.common.ToastUtil
import app.share3.UserHelper
import stock.format.ClickThrottle
import stock.format.StockMarketUtils

class RecognitionResultFragment : BaseMVPViewBindingFragment<BasePresenter<*, *>, FragmentRecognitionResultBinding>() {
    override fun createBinding(): FragmentRecognitionResultBinding =
        FragmentRecognitionResultBinding.inflate(layoutInflater)

    private var optionalGroupDialog: AddOptionalGroupDialog? = null
    /**
     * Stays null until observeViewModel; it comes from the activity's ViewModelProvider, so it is
     * shared with whatever else uses that activity's StockRecognitionViewModel.
     */
    private var viewModel: StockRecognitionViewModel? = null
    private var stockListAdapter: StockListAdapter? = null
    /**
     * Set through newInstance; finishAndNavigate reads it to decide whether to open the optional
     * list after closing.
     */
    private var mIsBackOption by requiredArgument<Boolean>()

    private fun initViews() {
        activity?.let { act ->
            stockListAdapter = StockListAdapter().apply {
                // The row's checkbox and the row itself (the ids the adapter registers) both toggle the row.
                setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == com.soltetec.jupiter.R.id.cb_select || view.id == com.soltetec.jupiter.R.id.cl_stock_item) {
                        // Checkbox and row both go through the same toggle, so the header state
                        // and button count stay in step either way.
                        toggleItemChecked(position)
                    }
                }
            }
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(act)
                adapter = stockListAdapter
            }
            // Storage permission is requested first; tracking and the album call only run inside
            // its callback.
            binding.secondText.setOnClickListener {
                with(act) {
                    PermissionHelper.requestStoragePermissions(this) {
                        track("click_identification_picture_page_result_page_upload")
                        viewModel?.openAlbum(this@RecognitionResultFragment)
                    }
                }
            }

            binding.fourthText.setOnClickListener {
                with(act) {
                    PermissionHelper.requestStoragePermissions(this) {
                        track("click_identification_picture_page_result_page_reidentification")
                        viewModel?.openCrop(this)
                    }
                }
            }

            // Behaves exactly like fourthText: same tracking event and same crop call.
            binding.thirdText.setOnClickListener {
                with(act) {
                    PermissionHelper.requestStoragePermissions(this) {
                        track("click_identification_picture_page_result_page_reidentification")
                        viewModel?.openCrop(this)
                    }
                }
            }

            binding.firstText.setOnClickListener m@{
                // Rapid repeated taps are ignored so the same stocks are not added twice.
                if (ClickThrottle.isFastClick()) {
                    return@m
                }
                val selectedStocks = stockListAdapter?.getCheckedStocks()
                // With nothing checked the tap does nothing and the screen stays open.
                if (selectedStocks.isNullOrEmpty()) {
                    return@m
                }

                val stocks = selectedStocks.filter { !StockMarketUtils.isExcludedStock(it) }.toList()
                // If every checked stock is excluded, the activity closes without adding anything
                // and without the success toast.
                if (stocks.isEmpty()) {
                    finishAndNavigate()
                    return@m
                }

                // Logged-in users get the stocks in the "全部" group and a list sync; otherwise they
                // go to the default group with no sync.
                if (UserHelper.getInstance().isLoggedIn()) {
                    val isWrapped = false
                    // 导入全部自选
                    OptionalStockManager.addStocksToGroup(
                        stocks,
                        "全部",
                        isWrapped,
                        "ocr_page",
                        "other"
                    )
                    viewModel?.syncStockList()
                    showImportSuccessToast()
                    finishAndNavigate()
                } else {
                    OptionalStockManager.addStocksToDefaultGroup(// 增加默认分组的股票
                        stocks,
                        false,
                        "ocr_page",
                        ""
                    )
                    showImportSuccessToast()
                    finishAndNavigate()
                }
            }

            binding.firstLayout.setOnClickListener {
                binding.checkBox.isChecked = !binding.checkBox.isChecked
                stockListAdapter?.let {
                    // Checks all rows unless all are already checked, in which case it clears
                    // them: 3 of 5 checked gives 5 and "导入(5)", 5 of 5 gives 0 and "导入(0)".
                    it.setAllChecked(it.getCheckedStocks().size != it.itemCount)
                    updateImportButton(it.getCheckedStocks().size)
                }
            }
            binding.firstFrame.setOnClickListener {
                // firstFrame is the panel shown for status 3, so tapping it retries the request.
                viewModel?.requestStockList()
            }
        }
    }

    /**
     * Flips the flag on the stored item and redraws only that row, then rebuilds the header and
     * button from the adapter.
     */
    private fun toggleItemChecked(position: Int) {
        val stock = stockListAdapter?.getItem(position)
        stock?.let {
            stock.checked = !stock.checked
            stockListAdapter?.notifyItemChanged(position)
        }
        refreshSelectionState()
    }

    private fun refreshSelectionState() {
        stockListAdapter?.let {
            // The non-zero check keeps the header unchecked for an empty list, where 0 checked
            // would otherwise equal 0 items.
            val allChecked = it.getCheckedStocks().size == it.itemCount && it.getCheckedStocks().size != 0
            binding.checkBox.isChecked = allChecked
            updateImportButton(it.getCheckedStocks().size)
        }
    }

    /**
     * The label shows the checked count, and the color switches to the first resource only when
     * the count is zero.
     */
    fun updateImportButton(size: Int) {
        binding.firstText.text = "导入(${size})"
        context?.let {
            binding.firstText.setTextColor(if (size == 0) ContextCompat.getColor(it, R.color.color_999999) else ContextCompat.getColor(it, R.color.color_ED3437))
        }
    }

    /**
     * This and the next three helpers each leave exactly one of the four panels visible.
     */
    private fun showLoadingState() {
        binding.firstFrame.visibility = View.GONE
        binding.secondLayout.visibility = View.VISIBLE
        binding.secondFrame.visibility = View.GONE
        binding.thirdLayout.visibility = View.GONE
    }


    private fun showRetryState() {
        binding.firstFrame.visibility = View.VISIBLE
        binding.secondLayout.visibility = View.GONE
        binding.secondFrame.visibility = View.GONE
        binding.thirdLayout.visibility = View.GONE
    }


    private fun showEmptyState() {
        binding.firstFrame.visibility = View.GONE
        binding.secondLayout.visibility = View.GONE
        binding.secondFrame.visibility = View.VISIBLE
        binding.thirdLayout.visibility = View.GONE
    }

    private fun showContentState() {
        binding.firstFrame.visibility = View.GONE
        binding.secondLayout.visibility = View.GONE
        binding.secondFrame.visibility = View.GONE
        binding.thirdLayout.visibility = View.VISIBLE
    }

    private fun observeViewModel() {
        activity?.let { activity ->
            viewModel = ViewModelProvider(activity).get(StockRecognitionViewModel::class.java)
        }

        // Status 1 is loading, 3 retry, 2 empty and 0 content; any other value leaves the panels
        // as they were.
        viewModel?.pageStatus?.observe(viewLifecycleOwner) { status ->
            when (status) {
                1 -> {
                    showLoadingState()
                }
                3 -> {
                    showRetryState()
                }
                2 -> {
                    showEmptyState()
                }
                0 -> {
                    showContentState()
                }
            }
        }

        viewModel?.stockList?.observe(viewLifecycleOwner) { stocks ->
            val marketStocks = stocks.filter { !StockMarketUtils.isExcludedStock(it) && (MarketCodeRepository.isInMarketCodeList(it.marketCode))  }

            // An empty result leaves the adapter's previous rows and hint unchanged; only
            // pageStatus changes the panels.
            if (marketStocks.isEmpty()) {
                return@observe
            }
            stockListAdapter?.setNewData(marketStocks)
            binding.hintText.text = "共识别出${marketStocks.size}只股票，若识别有误，请点击"
            updateImportButton(marketStocks.size)
            // A new list starts fully checked: 4 kept stocks give "导入(4)" and a checked header.
            binding.checkBox.isChecked = true
            stockListAdapter?.setAllChecked(true)
        }
    }

    /**
     * The activity is finished first; the optional-list navigation then runs with that same
     * activity as context, only when mIsBackOption is true.
     */
    private fun finishAndNavigate() {
        activity?.let {
            it.finish()
            if (mIsBackOption) {
                val navigationInfo = NavigationInfo.parse("""{"schema":"ytx://com.nortevio.silver/optional_list?source="}""")
                Navigator.navigate(navigationInfo, it)
            }
        }
    }

    fun showImportSuccessToast() {
        ToastUtil.showToast("导入成功")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps a dialog from outliving the fragment's view.
        optionalGroupDialog?.dismiss()
        optionalGroupDialog = null
    }

    companion object {
        /**
         * The flag is stored through the requiredArgument delegate before the fragment is
         * attached.
         */
        fun newInstance(isBackOption: Boolean): RecognitionResultFragment {
            return RecognitionResultFragment().apply {
                mIsBackOption = isBackOption
            }
        }
    }
}

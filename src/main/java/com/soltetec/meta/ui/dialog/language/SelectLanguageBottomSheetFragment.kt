/*
 * A bottom sheet that lists languages and lets the user pick either their own language or the
 * digital human's language, depending on showMyLanguage. A ViewModel scoped to this fragment loads
 * the list and the current selection, while the shared LanguageViewModel from findInstance
 * receives the change request when an item is clicked and reports whether the save worked. A click
 * only records selectedPosition; the highlight moves and the sheet closes only when the shared
 * result LiveData reports success, and the result is then cleared through the shared model. Event
 * bus registration runs from onCreateView to onDestroy, and a network-disconnect event closes a
 * visible sheet.
 */
package com.soltetec.meta.ui.dialog.language

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.event.NetDisconnectedEvent
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.support.numbers.dpToPx
import app.support.numbers.setClickListener
import app.ui.helper.ProgressErrorHelper
import app.util5.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltetec.meta.R
import com.soltetec.meta.databinding.FragmentInputLanguageSelectBinding
import likeaction.switchDigitalHumanLanguage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Settings come in as constructor arguments; a null initialHeight falls back to defaultHeight.
 */
class SelectLanguageBottomSheetFragment(
    private val initialHeight: Int? = null,
    // 默认显示我的语言，为false则显示数字人语言
    private val showMyLanguage: Boolean = true,
    // dialog close后的callback
    private val onDismissCallback: (() -> Unit)? = null
) : BottomSheetDialogFragment() {
    // 默认高度316
    private val defaultHeight: Int by lazy {
        // Converted from dp to pixels on first access and read only when initialHeight is null.
        316.dpToPx()
    }

    private val viewModel: LanguageViewModel by lazy {
        // Scoped to this fragment, so it only feeds this sheet's list, selection and loading
        // state.
        ViewModelProvider(this).get(LanguageViewModel::class.java)
    }

    private val sharedViewModel: LanguageViewModel? by lazy {
        // May be null; every use goes through ?., so clicks and save results are ignored when
        // findInstance returns nothing.
        LanguageViewModel.findInstance()
    }

    /**
     * Stays null until an item is clicked, so a success result that arrives before any click
     * changes nothing.
     */
    private var selectedPosition: Int? = null

    private val adapter: LanguageListAdapter by lazy {
        LanguageListAdapter().apply {
            // The click sets showToast and forwards the language; the highlight itself is moved
            // later by the result observer.
            setOnItemClickListener { adapter, view,  position ->
                selectedPosition = position
                val language = data[position]
                if (showMyLanguage) {
                    sharedViewModel?.let { viewModel ->
                        language?.showToast = true
                        viewModel.changeInputLanguage(language)
                    }
                } else {
                    sharedViewModel?.let { viewModel ->
                        language?.showToast = true
                        viewModel.changeOutputLanguage(language)
                    }
                }
            }
        }
    }
    private lateinit var binding: FragmentInputLanguageSelectBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInputLanguageSelectBinding.inflate(inflater)
        // Paired with unregisterSubscriber in onDestroy.
        registerSubscriber(this)
        return binding.root
    }

    override fun onDestroy() {
        unregisterSubscriber(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetDisConnected(event: NetDisconnectedEvent) {
        // Dismisses only while the dialog is actually showing.
        if (dialog?.isShowing == true) {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        // A null list means the fetch failed and shows the retry view; a non-empty list shows
        // content; an empty list shows the empty state.
        viewModel.languageListLiveData.observe(this) { languageList ->
            when {
                languageList == null -> {
                    showError()
                }
                languageList.isNotEmpty() -> {
                    showContent()
                    var selectedLanguage = if (showMyLanguage) {
                        viewModel.userLanguageLiveData.value?.language
                    } else {
                        viewModel.virtualLanguageLiveData.value?.language
                    }
                    // 普通话时改用共享ViewModel中的语言
                    if (selectedLanguage == "普通话") {
                        selectedLanguage = if (showMyLanguage) {
                            sharedViewModel?.userLanguageLiveData?.value?.language
                        } else {
                            sharedViewModel?.virtualLanguageLiveData?.value?.language
                        }
                    }
                    adapter.selectedLanguage = selectedLanguage
                    adapter.setNewData(languageList)
                    // If selectedLanguage is null or not in the list the index is -1 and nothing
                    // scrolls; with a match at index 5, row 5 is scrolled to the top with offset
                    // 0.
                    val selectedIndex = languageList.indexOfFirst {
                        it.language.equals(selectedLanguage)
                    }
                    if (selectedIndex >= 0) {
                        (binding.rvList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            selectedIndex,
                            0
                        )
                    }
                }
                else -> {
                    showLoading()
                }
            }
        }
        // 监听 我的语言 或 数字人语言的保存结果
        val resultLiveData = if (showMyLanguage) sharedViewModel?.inputResultLiveData else sharedViewModel?.outputResultLiveData
        resultLiveData?.observe(this) {
            it?.let { result ->
                if (result.isSuccess) {
                    // Found before selectedLanguage is overwritten, so the previously highlighted
                    // row can still be redrawn.
                    var oldSelectedIndex = adapter.data.indexOfFirst { language ->
                        language?.language.equals(adapter.selectedLanguage)
                    }
                    // 点击了条目 并且保存 成功，就认为选择成功了
                    selectedPosition?.let { newSelectedIndex ->
                        val selectedLanguage = adapter.data[newSelectedIndex]
                        adapter.selectedLanguage = selectedLanguage?.language
                        if (oldSelectedIndex != -1) {
                            adapter.notifyItemChanged(oldSelectedIndex)
                        }
                        // Both rows are redrawn; for example, old index 2 and new index 4 give
                        // notifyItemChanged(2) and notifyItemChanged(4).
                        adapter.notifyItemChanged(newSelectedIndex)
                        if (!showMyLanguage) {
                            // Only the digital human mode also switches the digital human's
                            // language.
                            switchDigitalHumanLanguage(selectedLanguage?.language)
                        }
                        dismiss()
                    }
                } else {
                    // On failure the sheet stays open so the user can pick again.
                    ToastUtils.show("修改失败")
                }
                // Cleared after both success and failure, so the same result is not handled again
                // by this observer.
                if (showMyLanguage)
                    sharedViewModel?.clearInputResult()
                else
                    sharedViewModel?.clearOutputResult()
            }
        }
        // Starts the first fetch after both observers are registered.
        finishLoading()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips show when the fragment is already added, so a repeated call does not add it twice.
        if (!this.isAdded) {
            super.show(manager, tag)
        }
    }

    private fun initDialog() {
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        // 我的语言不加遮罩，数字人语言窗口区域外加暗色遮罩
        if (showMyLanguage) {
            window.setDimAmount(0f)
        } else {
            window.setDimAmount(0.6f)
        }
        // design_bottom_sheet is the Material sheet container; it is made non-hideable so it
        // cannot be swiped away, and transparent so the layout's own background shows.
        val sheetContainer = window.findViewById<View>(R.id.design_bottom_sheet)
        val btmSheetBehavior = BottomSheetBehavior.from(sheetContainer)
        btmSheetBehavior.isHideable = false
        sheetContainer.setBackgroundColor(Color.TRANSPARENT)
        // set fixed fragment height
        val layoutParams = sheetContainer.layoutParams
        layoutParams.height = initialHeight ?: defaultHeight
        sheetContainer.layoutParams = layoutParams
    }

    private fun initViews() {
        initDialog()
        binding.tvTitle.text = if (showMyLanguage) "我的语言" else "数字人语言"
        binding.llClose.setClickListener {
            dismiss()
        }
        binding.rvList.apply {
            adapter = this@SelectLanguageBottomSheetFragment.adapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        // Retrying from the error view runs the same fetch again.
        binding.progressContent.setProgressItemClickListener {
            finishLoading()
        }
    }

    /**
     * Shows the progress state and then requests the language settings; observeViewModel and the
     * retry handler both call it.
     */
    private fun finishLoading() {
        binding.progressContent.showProgress()
        viewModel.fetchLanguageSetting()
    }

    private fun showError() {
        val progressContent = binding.progressContent
        progressContent.showError()
        ProgressErrorHelper.highlightRetryText(progressContent)
    }

    private fun showLoading() {
        // The empty state is what an empty, non-null list shows.
        binding.progressContent.showEmpty()
    }

    private fun showContent() {
        binding.progressContent.showContent()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback runs after the base class has handled the dismissal.
        onDismissCallback?.invoke()
    }
}

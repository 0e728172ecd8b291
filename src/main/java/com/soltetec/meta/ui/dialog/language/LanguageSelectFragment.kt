/*
 * Shows a list of languages and lets the user pick one, either for the user's input side or for
 * the output side, depending on the isUserLanguagePage argument. A click only records the row and
 * sends a change request to the shared LanguageViewModel. The highlight moves only when that
 * side's result LiveData reports success. Separate observers keep the list and the highlighted
 * language in sync with the view model.
 */
package com.soltetec.meta.ui.dialog.language

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.meta.data.LanguageData
import com.soltetec.meta.databinding.FragmentLanguageSelectBinding
import likeaction.switchDigitalHumanLanguage
import app.navigation.optionalArgument
import app.navigation.requiredArgument
import app.util5.ToastUtils

class LanguageSelectFragment : BaseMVVMFragment<LifecycleViewModel, FragmentLanguageSelectBinding>() {


    private var mSource: String? by requiredArgument()

    private var isUserLanguagePage: Boolean by optionalArgument()

    private var mList: List<LanguageData> by optionalArgument()

    /**
     * Index of the last clicked row, kept until a result arrives; while it is null, a success
     * result moves no highlight and shows no toast.
     */
    private var selectedPosition: Int? = null


    /**
     * May be null, in which case every safe call below is skipped and clicks send nothing.
     */
    private val viewModel2: LanguageViewModel? by lazy { LanguageViewModel.findInstance() }

    /**
     * Default language name, also used as the last fallback in setCurrentLanguage.
     */
    private var currentLanguage = "普通话"



    private val adapter: LanguageAdapter by lazy {
        LanguageAdapter(currentLanguage).apply {
            // The highlight is not changed here; it waits for the result observed in
            // initViewModel.
            setOnItemClickListener { _, _, position ->
                selectedPosition = position
                val dataItem = data[position]
                if (isUserLanguagePage) {
                    viewModel2?.changeInputLanguage(dataItem)
                } else {
                    viewModel2?.changeOutputLanguage(dataItem)
                }
            }
        }
    }

    override fun initViews() {
        if (isAdded) {
            with(viewBinding) {
                listCopy.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                listCopy.adapter = adapter
                adapter.setNewData(mList)
            }
        }

    }

    override fun initViewModel() {

        val dataLiveData = if (isUserLanguagePage) {
            viewModel2?.inputResultLiveData
        } else {
            viewModel2?.outputResultLiveData
        }
        dataLiveData?.observe(this) { result ->
            result?.let { resource ->
                if (resource.isSuccess()) {
                    // Looked up before selectedLanguage is replaced so both rows redraw, e.g. old
                    // row 2 and clicked row 5 both get notifyItemChanged; -1 means the old
                    // language is not in the list.
                    val oldPosition = adapter.data.indexOfFirst { languageData ->
                        languageData?.language.equals(adapter.selectedLanguage)
                    }
                    selectedPosition?.let {
                        val data = adapter.data[it]
                        adapter.selectedLanguage = data?.language
                        if (oldPosition != -1) {
                            adapter.notifyItemChanged(oldPosition)
                        }
                        adapter.notifyItemChanged(it)
                        // Only the output side also switches the digital human's language.
                        if (!isUserLanguagePage) {
                            switchDigitalHumanLanguage(data?.language)
                        }
                        ToastUtils.instance.show("已更改为${data?.language.orEmpty()}，将在下一次问答中切换")
                    }
                } else {
                    ToastUtils.instance.show("修改失败")
                }
                // The result is cleared after each handling, on success and on failure alike.
                if (isUserLanguagePage) {
                    viewModel2?.clearInputResult()
                } else {
                    viewModel2?.clearOutputResult()
                }
            }
        }

        // Without a view model, the list and current-language observers are not registered.
        if (viewModel2 == null) return

        // The view model's list replaces the one passed in the arguments.
        viewModel2?.languageListLiveData?.observe(viewLifecycleOwner) {
            adapter.setNewData(it)
        }

        val languageLiveData = if (isUserLanguagePage) {
            viewModel2?.userLanguageLiveData
        } else {
            viewModel2?.virtualLanguageLiveData
        }
        languageLiveData?.observe(viewLifecycleOwner) {
            setCurrentLanguage(it.language)
            adapter.selectedLanguage = currentLanguage
        }
    }

    // Falls back to the view model's current language when none or the default one is given
    private fun setCurrentLanguage(language: String?) {
        // For example, a null or default name takes the current value of the same side's LiveData,
        // and if that is also null the default name is used.
        currentLanguage =
            if (language == "普通话" || language.isNullOrEmpty()) {
                if (isUserLanguagePage) {
                    viewModel2?.userLanguageLiveData?.value?.language
                } else {
                    viewModel2?.virtualLanguageLiveData?.value?.language
                }
            } else {
                language
            } ?: "普通话"
    }



    companion object {
        /**
         * Sets the fragment arguments; isInput false builds the output-language page.
         */
        fun create(
            data: List<LanguageData>,
            source: String? = "other",
            isInput : Boolean = false,
        ): LanguageSelectFragment = LanguageSelectFragment().apply {
            this.mList = data
            this.isUserLanguagePage = isInput
            this.mSource = source
        }
    }
}

/*
 * A search title bar with an input field, a dimming background, a result list and a cancel button.
 * searchActive marks the open state. expandSearch sets it and saves the current text in
 * previousText, and collapseSearch clears it. restorePreviousText uses previousText to undo edits.
 * While the bar is open, every text change goes to listener.onSubmit, so calling setText before or
 * after collapseSearch decides whether the listener hears it. Clicking a result, pressing the IME
 * search key or tapping cancel each collapse the bar and report to the listener through its own
 * callback.
 */
package com.soltetec.alrivan.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import app.common3.slideIn
import app.common3.slideOut
import app.common3.StockHistoryCache
import binding.ViewBindingProperty
import app.quote.util2.KeyboardUtils
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toIntOrZero
import com.lorneza.data.Stock
import com.soltetec.newstar.liveroom.databinding.LiveViewHeadSearchBinding
import listener.StockItemListener

/**
 * describe:搜索组件
 *
 */
@SuppressLint("ClickableViewAccessibility")
class MicroSearchTitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val viewBinding by ViewBindingProperty(LiveViewHeadSearchBinding::class.java)
    private val saveHistoryUtils by lazy {
        StockHistoryCache()
    }
    /**
     * True only between expandSearch and collapseSearch. Both check it, so repeated calls do not
     * rerun the slide animations or overwrite previousText.
     */
    private var searchActive = false

    var listener: StockItemListener? = null

    /**
     * The input text captured when the search opened, used by restorePreviousText.
     */
    private var previousText = ""

    /**
     * collapseSearch does nothing here because searchActive starts false, so the result list is
     * hidden separately below.
     */
    init {
        viewBinding.viewBg.setGone()
        collapseSearch()
        viewBinding.llCancel.setGone()

        // 点击组成布局
        viewBinding.viewBg.setOnClickListener {
            // Tapping the dimmed area outside the results reverts the input and closes the search.
            restorePreviousText()
        }

        viewBinding.llSearchResult.run {
            setGone()
            // fillInput runs before collapseSearch, so searchActive is still true and the text
            // watcher also sends the stock name to onSubmit.
            stockItemClickListener = { _, view, stock, pos ->
                fillInput(stock.name ?: "")
                collapseSearch()
                //点击后收起键盘
                KeyboardUtils.hideKeyboard(viewBinding.etSearch)
                listener?.onItemClick(view, stock, pos)
            }
            // Asks the listener for more results, using the current input as the query.
            loadMorStockList = {
                listener?.onChange(viewBinding.etSearch.text.toString())
            }
        }
        viewBinding.etSearch.run {
            // key，监听返回键
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK &&
                    event.action == KeyEvent.ACTION_UP
                ) {
                    // On release, back reverts the input but leaves the keyboard alone.
                    restorePreviousText(false)
                    return@setOnKeyListener true
                }
                // Back presses are also consumed, so only the release acts. Other keys return
                // false and reach the field normally.
                return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
            }
            setOnEditorActionListener { v, actionId, event ->
                if ((actionId == EditorInfo.IME_ACTION_SEARCH ||
                            event != null && KeyEvent.KEYCODE_ENTER == event.keyCode &&
                            event.action == KeyEvent.ACTION_DOWN)
                ) {

                    // The first result is read before collapsing, so the search key submits
                    // whatever the list shows first.
                    val searchHead = viewBinding.llSearchResult.getSearchFirst()
                    KeyboardUtils.hideKeyboard(viewBinding.etSearch)
                    // Collapsing first makes searchActive false, so replacing the text with the
                    // stock name below does not trigger onSubmit.
                    collapseSearch()
                    // With an empty input the cancel button is hidden, but the first result is
                    // still reported, with empty text.
                    if (TextUtils.isEmpty(viewBinding.etSearch.text.toString())) {
                        viewBinding.llCancel.setGone()
                        listener?.onStockAction(searchHead, viewBinding.etSearch.text.toString())
                    } else {
                        // Only a result with a non-empty marketCode replaces the typed text and is
                        // added to history. Otherwise the typed text is reported as it is.
                        if (null != searchHead && !TextUtils.isEmpty(searchHead.marketCode)) {
                            viewBinding.etSearch.setText(searchHead.name ?: "")
                            saveHistoryUtils.addToHistory(context, searchHead)
                        }
                        listener?.onStockAction(searchHead, viewBinding.etSearch.text.toString())
                    }

                }
                // Returning false leaves the editor action unconsumed, so the default handling
                // still runs.
                return@setOnEditorActionListener false
            }
            // Returning false lets the EditText handle the touch itself, placing the cursor and
            // opening the keyboard.
            setOnTouchListener { view, event ->
                if (MotionEvent.ACTION_UP == event.action) {
                    viewBinding.etSearch.isFocusable = true
                    expandSearch()
                }
                return@setOnTouchListener false
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // While the search is closed, changes such as restoring or filling text reach the
                // watcher but are not forwarded.
                override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {
                    // 策略有待提高
                    if (searchActive) {
                        listener?.onSubmit(query?.toString())
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
            // fillInput("") runs while the search may still be open, so onSubmit("") can fire
            // before onCancel.
            viewBinding.llCancel.setClickListener {
                it.setGone()
                fillInput("")
                collapseSearch()
                KeyboardUtils.hideKeyboard(viewBinding.etSearch)
                listener?.onCancel()
            }
        }

    }

    /**
     * 还原搜索前的数据
     */
    fun restorePreviousText(hideKeyboard: Boolean = true) {
        // The cancel button stays visible only if the text being restored is non-empty. setText
        // runs before collapseSearch, so an open search forwards previousText to onSubmit.
        viewBinding.llCancel.setVisibleOrGone(!TextUtils.isEmpty(previousText))
        viewBinding.etSearch.setText(previousText)
        collapseSearch()
        if (hideKeyboard) KeyboardUtils.hideKeyboard(viewBinding.etSearch)
    }

    /**
     * 填充到搜索框
     */
    fun fillInput(string: String) {
        // Focus is cleared before the text changes, so the field does not keep editing focus after
        // it is filled.
        viewBinding.etSearch.clearFocus()
        viewBinding.etSearch.setText(string)
    }

    /**
     * 收起搜索
     */
    fun collapseSearch() {
        if (searchActive) {
            searchActive = false
            slideOut(viewBinding.llSearchResult)
            viewBinding.viewBg.setGone()
            viewBinding.etSearch.clearFocus()
        }
    }

    /**
     * Unlike restorePreviousText, this does nothing when the search is already closed.
     */
    fun cancelSearch() {
        if (searchActive) {
            restorePreviousText()
        }
    }

    fun requestFocusIfActive() {
        if (searchActive) {
            requestInputFocus()
        }
    }

    fun updateCancelVisibility() {
        viewBinding.llCancel.setVisibleOrGone(!TextUtils.isEmpty(viewBinding.etSearch.text.toString()))
    }

    fun requestInputFocus() {
        viewBinding.etSearch.run {
            // Setting focusableInTouchMode is needed for requestFocus to succeed while the device
            // is in touch mode.
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
    }

    /**
     * The current input goes along with the results as their query context.
     */
    fun updateSearchResults(searchRef: Boolean, searchQuotaList: List<Stock>?) {
        viewBinding.llSearchResult.updateSearchResult(
            searchRef, searchQuotaList, viewBinding.etSearch.text.toString()
        )
    }

    fun setText(text: String?) {
        viewBinding.etSearch.run {
            requestInputFocus()
            setText(text ?: "")
            // Puts the cursor after the last character. This does not expand the search, so
            // onSubmit fires only if it was already open.
            setSelection(this.text?.length.toIntOrZero())
        }
    }

    /**
     * 展开搜索
     */
    fun expandSearch() {
        if (!searchActive) {
            searchActive = true
            previousText = viewBinding.etSearch.text.toString()
            viewBinding.viewBg.setVisible()
            viewBinding.llCancel.setVisible()
            viewBinding.llSearchResult.setVisible()
            val firstStock = viewBinding.llSearchResult.getSearchFirst()
            // searchVisible is true when the saved text is empty.
            val searchVisible = TextUtils.isEmpty(previousText)
            // Example: text "60" with a first result shows the search section. Empty text with a
            // result hides it and shows history instead. Empty text with no result hides it and
            // shows nothing extra.
            viewBinding.llSearchResult.setSearchVisible(searchVisible == false && null != firstStock)
            if (searchVisible && null != firstStock) {
                viewBinding.llSearchResult.showHistory()
            }
            slideIn(viewBinding.llSearchResult)
        }
    }

}

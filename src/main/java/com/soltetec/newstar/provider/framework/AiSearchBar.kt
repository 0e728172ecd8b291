/*
 * A vertical header bar that inflates its own layout and wraps a search text field with a clear
 * button. The constructor inflates the layout and then wires the bar in as the field's text
 * watcher, focus listener and editor action listener. Each edit toggles the clear button and
 * passes the text to the one registered AiSearchListener. A keyboard submit action drops focus and
 * hides the soft keyboard. Child views are looked up by id once and then served from a cache.
 */
package com.soltetec.newstar.provider.framework

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.soltetec.jupiter.R
import app.support.numbers.setClickListener as click
import support.setVisible as visible

/**
 * AI选股公共头部
 */
class AiSearchBar : LinearLayout, TextWatcher , View.OnFocusChangeListener, TextView.OnEditorActionListener{


    /**
     * View缓存
     */
    private val viewCache = mutableMapOf<Int, View>()

    private var searchListener : AiSearchListener? = null

    /**
     * Inflation must come before initViews, because the lookups there expect the inflated
     * children; a missing child fails at the !! assertions.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = LinearLayout.VERTICAL
        LayoutInflater.from(context).inflate(R.layout.header_ai_search_bar, this)
        initViews()
    }

    private fun initViews() {
        addEditListeners()
        setupClearButton()
    }

    private fun setupClearButton() {
        findCachedView<ImageView>(R.id.search_edit_clear)!!.click {
            findCachedView<EditText>(R.id.search_edit_text)!!.setText("")
        }
    }

    private fun addEditListeners() {
        findCachedView<EditText>(R.id.search_edit_text)!!.addTextChangedListener(this)
        findCachedView<EditText>(R.id.search_edit_text)!!.onFocusChangeListener = this
        /** 控制软键盘点击搜索事件事件  */
        findCachedView<EditText>(R.id.search_edit_text)!!.setOnEditorActionListener(this)
    }

    fun setHint(string : String){
        // The fixed hint is replaced at once by the argument, so only `string` stays visible.
        findCachedView<EditText>(R.id.search_edit_text)!!.setHint("股票代码/名称/首字母")
        findCachedView<EditText>(R.id.search_edit_text)!!.setHint(string)
    }

    override fun afterTextChanged(editable: Editable?) {
        // This also fires when the clear button sets "", so the listener then gets an empty
        // string. With no listener set, nothing is sent.
        searchListener?.onTextChange(editable.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The clear button shows only while there is text. Typing "6" shows it, and deleting back
        // to empty hides it.
        findCachedView<ImageView>(R.id.search_edit_clear)!!.visible(!TextUtils.isEmpty(s))
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {

    }

    val editText: EditText
        get() = findCachedView<EditText>(R.id.search_edit_text)!!

    /**
     * 查找View
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findCachedView(id: Int): T? {
        // A found view is stored for reuse. A missing id returns null from the whole method
        // without caching, so later calls search again. The safe cast yields null if the cached
        // view is not a T.
        return viewCache.getOrPut(id) {
            findViewById(id) ?: return null
        } as? T
    }

    fun showKeyboard() {
        val edtSearch = findCachedView<EditText>(R.id.search_edit_text) ?: return
        val input = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        input.showSoftInput(edtSearch, InputMethodManager.SHOW_FORCED)
    }

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The four IME actions or an Enter key-down all count as submit. Because && binds tighter
        // than ||, the two event checks only group with each other.
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_GO || event != null
                && KeyEvent.KEYCODE_ENTER == event.keyCode && KeyEvent.ACTION_DOWN == event.action) {

            clearSearchFocus()
            //隐藏软键盘
            hideKeyboard()
            // Returning true consumes the action. Other actions return false and keep their
            // default handling.
            return true
        }
        return false
    }

    /**
     * 清除搜索的焦点
     */
    fun clearSearchFocus() {
        val edtSearch = findCachedView<EditText>(R.id.search_edit_text)
        edtSearch!!.clearFocus()
    }

    /**
     * 隐藏软键盘
     */
    fun hideKeyboard() {
        val edtSearch = findCachedView<EditText>(R.id.search_edit_text) ?: return
        val input = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        input.hideSoftInputFromWindow(edtSearch.windowToken, 0)
    }

    /**
     * 获取焦点
     */
    fun requestSearchFocus() {
        val edtSearch = findCachedView<EditText>(R.id.search_edit_text)
        edtSearch!!.requestFocus()
    }


    /**
     * Only one listener is held, and each call replaces the previous one.
     */
    fun setAiSearchListener(listener : AiSearchListener){
        this.searchListener = listener
    }

    interface  AiSearchListener{
        fun onTextChange(text : String)
    }


}

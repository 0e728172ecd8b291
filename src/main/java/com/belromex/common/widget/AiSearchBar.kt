/*
 * Vertical search bar that inflates its own layout and wires the edit text and the clear button
 * during construction. Child views are found by id through a cache. Text changes toggle the clear
 * button and are forwarded to an optional AiSearchListener. An accepted editor action or Enter
 * press drops focus and hides the soft keyboard. The layout must contain search_edit_text and
 * search_edit_clear, because the binding code dereferences both with !!.
 */
package com.belromex.common.widget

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
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.belromex.common.R
import support.getStringById
import support.setVisibleOrGone

@NBSInstrumented
class AiSearchBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), TextWatcher, View.OnFocusChangeListener, TextView.OnEditorActionListener {
    private var listener: AiSearchListener? = null
    /**
     * Cache of child views keyed by id, filled on first lookup. A missing view is never stored,
     * because the null return leaves before getOrPut inserts, so later calls search again.
     */
    private val views: MutableMap<Int, View> = linkedMapOf()

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.jfcommon_widget_ai_search_bar, this)
        // Must follow inflation, since binding looks up the inflated children and would fail on an
        // empty layout.
        initListeners()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Shows the clear button only while the text is non-empty, for example after typing "a",
        // and hides it again when the text becomes "".
        setVisibleOrGone(findCachedView(R.id.search_edit_clear) as ImageView, !TextUtils.isEmpty(s))
    }

    override fun afterTextChanged(editable: Editable?) {
        listener?.let {
            it.onSearchTextChanged(editable.toString())
        }
    }

    override fun onFocusChange(view: View?, isFocus: Boolean) {

    }

    fun hideKeyboard() {
        if (findCachedView(R.id.search_edit_text) == null) {
            return
        }
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(findCachedView(R.id.search_edit_text)?.windowToken, 0)
    }

    fun setAiSearchListener(listener: AiSearchListener) {
        this.listener = listener
    }

    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Accepts send, next, done and go actions, or a hardware Enter key-down event. Any other
        // action, such as search without an Enter event, returns false and falls through to
        // default handling. Returning true consumes the event.
        if (actionId == EditorInfo.IME_ACTION_SEND ||
            actionId == EditorInfo.IME_ACTION_NEXT ||
            actionId == EditorInfo.IME_ACTION_DONE ||
            actionId == EditorInfo.IME_ACTION_GO ||
            event?.run {
                keyCode == KeyEvent.KEYCODE_ENTER && action == KeyEvent.ACTION_DOWN
            } == true
        ) {
            // Clearing focus before hiding the keyboard leaves the field unfocused, so the cursor
            // is not kept after submission.
            findCachedView(R.id.search_edit_text)!!.clearFocus()
            hideKeyboard()
            return true
        }
        return false
    }

    /**
     * Throws if search_edit_text is missing or is not an EditText.
     */
    fun getEditText(): EditText {
        return findCachedView(R.id.search_edit_text) as EditText
    }

    private fun initListeners() {
        bindTextListeners()
        bindClearButton()
    }

    fun setHint(string: String) {
        findCachedView(R.id.search_edit_text)!!.run {
            (this as EditText).hint = getStringById(this@AiSearchBar.context, R.string.lib_search_bar_hint)
        }
        findCachedView(R.id.search_edit_text)!!.run {
            (this as EditText).hint = string
        }
    }

    private fun bindTextListeners() {
        findCachedView(R.id.search_edit_text)!!.run {
            (this as EditText).addTextChangedListener(this@AiSearchBar)
        }
        findCachedView(R.id.search_edit_text)!!.run {
            (this as EditText).onFocusChangeListener = this@AiSearchBar
        }
        findCachedView(R.id.search_edit_text)!!.run {
            (this as EditText).setOnEditorActionListener(this@AiSearchBar)
        }
    }

    private fun bindClearButton() {
        // Setting empty text goes through the text watcher, which hides this button and reports ""
        // to the listener.
        findCachedView(R.id.search_edit_clear)!!.setOnClickListener {
            (findCachedView(R.id.search_edit_text) as EditText).setText("")
        }
    }

    // Looks a view up once and keeps it for later calls
    private fun findCachedView(id: Int): View? = this.views.getOrPut(id) { findViewById(id) ?: return null }

    /**
     * Receives the full current text after every change, including text set in code such as the
     * clear button's reset.
     */
    interface AiSearchListener {
        fun onSearchTextChanged(text: String)
    }
}

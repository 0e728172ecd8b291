/*
 * Edits a phone number as digits grouped 3-4-4 with spaces, capped at 13 characters. onTextChanged
 * records how much an edit grew the text; afterTextChanged, for growth only, rebuilds digitsBuffer
 * from the non-space characters, replaces the field text and shifts the cursor by what
 * calcCursorOffset finds. The replacing setText re-enters the watcher, where the equality check
 * ends it. getPhoneCode returns the text with spaces removed.
 */
package com.soltetec.widget.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.soltetec.widget.R;

public class SeparatorPhoneEditView extends AppCompatEditText implements TextWatcher {

    /**
     * Formatted copy built during the last insertion, compared with the field text to stop
     * re-entry.
     */
    public StringBuilder digitsBuffer = new StringBuilder();

    public boolean showKeyboard;
    public TypedArray typedArray;

    /**
     * Characters added minus characters removed by the last change; positive means insertion.
     */
    public int textDelta;

    /**
     * Reads spe_show_keyboard, default true, before init uses it.
     */
    public SeparatorPhoneEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.SeparatorPhoneEditView);
        showKeyboard = typedArray.getBoolean(R.styleable.SeparatorPhoneEditView_spe_show_keyboard, true);
        typedArray.recycle();
        init();
    }

    public SeparatorPhoneEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.SeparatorPhoneEditView);
        showKeyboard = typedArray.getBoolean(R.styleable.SeparatorPhoneEditView_spe_show_keyboard, true);
        typedArray.recycle();
        init();
    }

    /**
     * 在第3位和第8位之后添加空格
     */
    public final boolean isSeparatorPosition(int c) {
        // Example: 13812345678 becomes 138 1234 5678; a space is appended as soon as the buffer
        // reaches 3 or 8 characters, even with no digit after it yet.
        return c == 3 || c == 8;
    }

    /**
     * 计算光标位置
     * 光标所在位置的偏移量移动量
     */
    public final int calcCursorOffset(Editable s, int currentCursorPos) {
        // 输入后和正在输入的对比，得出 光标偏移量
        int calcCursorOffset = 0;
        // 便利对比的长度，选择s 和digitsBuffer里面长度最短的一个，虽然一般上肯定是s的字符串更长，但是也有s被删除到比后输入面的字符串长度还短
        int compareCount = (s.length() > digitsBuffer.length()) ? digitsBuffer.length() : s.length();
        // Only positions left of the cursor count: each surplus space in the typed text moves the
        // cursor back, each added separator moves it forward. Example: typed 1234 with cursor 4
        // against 123 4 gives +1, so the cursor goes to 5.
        for (int i = 0; i < compareCount; i++) {
            // 当前光标所在位置的左边位置，已经遍历完成不需要继续比较了
            if (i > currentCursorPos - 1) {
                break;
            }
            char bc = s.charAt(i);
            char dc = digitsBuffer.charAt(i);
            // 当前输入框中的字符串中空格比正确的字符串要多
            if (bc == ' ' && dc != ' ') {
                calcCursorOffset--;
                // 当前输入框中的字符串中空格比正确的字符串要少
            } else if (bc != ' ' && dc == ' ') {
                calcCursorOffset++;
            }
        }
        return calcCursorOffset;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        textDelta = count - before;
    }

    @Override
    public void afterTextChanged(Editable s) {


        // Deletions leave the text as typed; only insertions are reformatted.
        if (textDelta > 0) {

            if (!TextUtils.equals(s, digitsBuffer.toString())) {
                digitsBuffer.delete(0, digitsBuffer.length());
                // 获取当前光标的位置
                int currentCursorPos = getSelectionStart();
                int c;
                // Spaces in s are dropped and rebuilt, so separators always follow the 3rd and 7th
                // digits however the user placed them.
                for (int i = 0, count = s.length(); i < count; i++) {
                    c = s.charAt(i);// 当前字符
                    if (c != ' ') {
                        digitsBuffer.append((char) c);
                    }
                    if (isSeparatorPosition(digitsBuffer.length())) {
                        digitsBuffer.append(' ');
                    }
                }

                // 长度限制
                if (digitsBuffer.length() > 13) {
                    // 13 is 11 digits plus the two separators.
                    digitsBuffer.delete(13, digitsBuffer.length());
                }


                // 计算光标位置
                int calcCursorOffset = calcCursorOffset(s, currentCursorPos);

                // This re-enters the watcher; the next afterTextChanged finds the text equal to
                // digitsBuffer and stops.
                setText(digitsBuffer.toString());

                // 设置新的光标
                setSelection(Math.min(currentCursorPos + calcCursorOffset, digitsBuffer.length()));

            }
        }
        new StringBuilder().append("getPhoneCode:").append(getPhoneCode());
    }

    /**
     * Sets numeric input and a 13-character length filter, and adds the watcher last.
     */
    public final void init() {
        // 请求焦点
        if (showKeyboard) {
            requestFocus();
        }
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(13)
        });
        addTextChangedListener(this);
    }

    /**
     * Returns null when there is no editable, otherwise the text with every space removed.
     */
    public String getPhoneCode() {
        Editable editable = getText();
        if (editable == null) {
            return null;
        }
        return editable.toString().replace(String.valueOf(' '), "");
    }
}

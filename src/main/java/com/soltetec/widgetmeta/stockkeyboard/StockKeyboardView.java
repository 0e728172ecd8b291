/*
 * Draws a soft keyboard with two layouts, a number keyboard and a word keyboard loaded from XML,
 * and feeds its keys into a bound EditText. bindEditText installs a key listener that edits the
 * text at the selection for ordinary codes and turns control codes into KeyboardActionListener
 * callbacks. It also routes input-method and hardware Enter actions through handleEditorAction,
 * and bindInput adapts those callbacks to KeyboardActionHandler. After the base KeyboardView
 * draws, onDraw repaints every key: drawKey picks a background by code, drawKeyContent centres the
 * label and scales an icon if one is given, and drawKeyIcon paints it.
 */
package com.soltetec.widgetmeta.stockkeyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.keyboard.panel.ErrorCodeMapper;

import com.soltetec.meta.R;

import java.lang.reflect.Field;

public class StockKeyboardView extends KeyboardView {

    /**
     * Set after initKeyboards in each constructor, and read later when drawing backgrounds and
     * converting icon sizes.
     */
    public final Context context;

    //删除按钮
    public Drawable delDrawable;

    //数字键盘
    public Keyboard numberKeyboard;
    //字母键盘
    public Keyboard wordKeyboard;

    /**
     * Callbacks that bindEditText fires for the control key codes; onDelete runs before the text
     * is edited, and onEnter and onConfirm also come from handleEditorAction.
     */
    public interface KeyboardActionListener {
        /**
         * 确定
         */
        void onConfirm();

        /**
         * 删除
         */
        void onDelete();

        /**
         * 换键盘
         */
        void onSwitch();

        /**
         * 关闭键盘
         */
        void onHide();

        /**
         * 回车
         */
        void onEnter();
    }


    public StockKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initKeyboards uses the constructor argument because the context field is assigned only
        // on the next line.
        initKeyboards(context);
        this.context = context;
    }

    public StockKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initKeyboards(context);
        this.context = context;
    }

    public final void initKeyboards(Context context) {

        delDrawable = ContextCompat.getDrawable(context, R.drawable.icon_del);

        //数字与字母键盘
        numberKeyboard = new Keyboard(context, R.xml.stock_number_keyboard);
        wordKeyboard = new Keyboard(context, R.xml.stock_word_keyboard);
        // The number keyboard stays shown until showWordKeyboard is called.
        setKeyboard(numberKeyboard);
    }


    /**
     * 绑定EditText
     */
    public void bindEditText(EditText editText, KeyboardActionListener listener) {
        // Binding again replaces both this key listener and the editor action listener set below.
        setOnKeyboardActionListener(new OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                try {
                    Editable editable = editText.getText();
                    // Start and end are the selection bounds; they are equal when there is only a
                    // cursor, which decides between a single-character delete and a range delete
                    // or replace below.
                    int start = editText.getSelectionStart();
                    int end = editText.getSelectionEnd();
                    // Codes are matched as strings; the negative values listed are control keys,
                    // and any other value falls to the default branch.
                    switch (String.valueOf(primaryCode)) {
                        case "-1004":
                            listener.onHide();
                            break;
                        case "-1005":
                            listener.onSwitch();
                            break;
                        case "-1001":
                            listener.onEnter();
                            break;
                        case "-5":
                            listener.onDelete();
                            // With a collapsed cursor, the one character before it is removed,
                            // e.g. cursor 3 in "12345" leaves "1245"; a selection is removed
                            // whole. A cursor at 0 makes delete(-1, 0) throw, which the catch
                            // below prints without editing.
                            if (editable != null && editable.length() > 0) {
                                if (start == end) {
                                    editable.delete(start - 1, start);
                                } else {
                                    editable.delete(start, end);
                                }
                            }
                            break;
                        case "-1003":
                            listener.onConfirm();
                            break;
                        case "-1002":
                            // Clearing empties the whole text regardless of the selection and
                            // fires no callback.
                            if (editable != null)
                                editable.clear();
                            break;
                        default:
                            if (editable == null)
                                break;
                            // Mapped codes insert the mapped message; any other code is
                            // inserted as one char, e.g. 65 gives "A". The cast keeps only the low
                            // 16 bits.
                            if (ErrorCodeMapper.hasErrorMessage(String.valueOf(primaryCode))) {
                                String errorMessage = ErrorCodeMapper.lookupMessage(String.valueOf(primaryCode));
                                editable.replace(start, end, errorMessage);
                            } else {
                                char code = (char) primaryCode;
                                editable.replace(start, end, Character.toString(code));
                            }
                    }
                } catch (Exception e) {
                    // Any exception from the listener or the edit, including out-of-range indexes,
                    // is printed and that key press is dropped.
                    e.printStackTrace();
                }
            }

            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onText(CharSequence text) {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });

        // Enter and done actions from the system input method or a hardware key reach the same
        // listener as the on-screen keys.
        editText.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(listener, v, actionId, event));
    }

    /**
     * The widget screens' form of {@link #bindEditText}: -1004 reaches onHide, -1005
     * onSwitchToNumber, -1001 and a pressed hardware key onSwitchToWord, -1003 and IME done
     * onEnter; delete only edits the text. With CustomKeyBoardView's handler a key does what it
     * does on the meta screens (-1004 the number tab, -1005 the system tab, -1001 hides), as both
     * read the same keyboard files.
     */
    public void bindInput(EditText editText, KeyboardActionHandler handler) {
        bindEditText(editText, new KeyboardActionListener() {
            @Override
            public void onConfirm() {
                handler.onEnter();
            }

            // Left empty because the delete key's edit is done in onKey after this callback, so
            // the handler sees no delete event.
            @Override
            public void onDelete() {
            }

            @Override
            public void onSwitch() {
                handler.onSwitchToNumber();
            }

            @Override
            public void onHide() {
                handler.onHide();
            }

            @Override
            public void onEnter() {
                handler.onSwitchToWord();
            }
        });
    }

    @Override
    public void setKeyboard(Keyboard keyboard) {
        super.setKeyboard(keyboard);
    }

    /**
     * 显示数字键盘
     */
    public void showNumberKeyboard() {
        setKeyboard(numberKeyboard);
    }

    /**
     * 显示字母键盘
     */
    public void showWordKeyboard() {
        setKeyboard(wordKeyboard);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The base view draws first, then every key is painted over it, so the custom backgrounds
        // and labels are what shows.
        super.onDraw(canvas);
        try {
            for (Keyboard.Key keyItem : getKeyboard().getKeys()) {
                drawKey(canvas, keyItem);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绘制按键背景和内容
     */
    public final void drawKey(Canvas canvas, Keyboard.Key key) {
        //background
        String code = String.valueOf(key.codes[0]);
        // codes[0] is the key's primary code; session-expired keys get the highlighted background
        // and the delete icon, retryable or mapped keys get the highlighted background alone, and
        // all other keys get the normal one.
        if (ErrorCodeMapper.isSessionExpired(code)) {
            drawKeyBackground(R.drawable.keyboard_change, canvas, key);
            drawKeyContent(canvas, key, delDrawable, Color.BLACK);
        } else {
            if (ErrorCodeMapper.isRetryableCode(code) || ErrorCodeMapper.hasErrorMessage(code)) {
                drawKeyBackground(R.drawable.keyboard_change, canvas, key);
                drawKeyContent(canvas, key, null, Color.BLACK);
            } else {
                drawKeyBackground(R.drawable.keyboard_normal, canvas, key);
                drawKeyContent(canvas, key, null, Color.BLACK);
            }
        }
    }

    public final void drawKeyBackground(int resId, Canvas canvas, Keyboard.Key key) {
        // Loaded through the context field on each call; the constructors set that field before
        // any draw can happen.
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable != null) {
            int[] drawableState = key.getCurrentDrawableState();
            // Keys whose primary code is 0 keep the drawable's default state, so they show no
            // pressed feedback.
            if (key.codes[0] != 0) drawable.setState(drawableState);
            drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
            drawable.draw(canvas);
        }
    }

    /**
     * 绘制键盘内容
     *
     * @param canvas      画布
     * @param key         一个按键
     * @param iconDrawabl 按键的icon
     * @param textColor   字体颜色
     */
    public final void drawKeyContent(Canvas canvas, Keyboard.Key key, @Nullable Drawable iconDrawabl, int textColor) {
        try {
            Rect textBounds = new Rect();
            Paint textPaint = new Paint();
            // 设置文字居中
            textPaint.setTextAlign(Paint.Align.CENTER);
            //设置抗锯齿
            textPaint.setAntiAlias(true);
            //设置文字颜色
            textPaint.setColor(textColor);
            //设置文字填充并描边
            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            //描边宽度
            textPaint.setStrokeWidth(0.9f);
            //绘制文本
            if (key.label != null) {
                if (key.label.toString().length() > 1 && key.codes.length < 2) {
                    int labelTextSize = 0;
                    try {
                        // The label size is read reflectively from a KeyboardView field named by a
                        // string resource; if that lookup fails, labelTextSize stays 0.
                        Field field = KeyboardView.class.getDeclaredField(getContext().getString(R.string.mLabelTextSize));
                        field.setAccessible(true);
                        labelTextSize = (int) field.get(this);
                    } catch (NoSuchFieldException | IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    textPaint.setTextSize(labelTextSize);
                    textPaint.setTypeface(Typeface.DEFAULT);
                } else {
                    int labelTextSize = 0;
                    try {
                        Field field = KeyboardView.class.getDeclaredField(getContext().getString(R.string.mLabelTextSize));
                        field.setAccessible(true);
                        labelTextSize = (int) field.get(this);
                    } catch (NoSuchFieldException | IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    textPaint.setTextSize(labelTextSize);
                    textPaint.setTypeface(Typeface.DEFAULT);
                }
                // The text bounds give the label's height, so the baseline can sit half that
                // height below the key's centre; e.g. a key at y 0 with height 100 and 20-pixel
                // text has its baseline at 60.
                textPaint.getTextBounds(key.label.toString(), 0, key.label.toString().length(), textBounds);
                canvas.drawText(key.label.toString(),
                        key.x + (key.width * 1.0f / 2),
                        key.y + (key.height * 1.0f / 2) + (textBounds.height() * 1.0f / 2),
                        textPaint);
            }

            // Only keys passed an icon continue, which are the session-expired keys drawn with
            // delDrawable.
            if (iconDrawabl == null) return;

            // The icon is attached to the key only for drawKeyIcon, which clears it again
            // afterwards.
            key.icon = iconDrawabl;
            // 获取图标宽高
            int iconHeight = dipToPx(context, iconDrawabl.getIntrinsicHeight());
            int iconWidth = dipToPx(context, key.icon.getIntrinsicWidth());
            // 如果按键宽或高小于图标的两倍则按比例缩放
            if (key.width < (iconWidth * 2) || key.height < (iconHeight * 2)) {
                double over = iconWidth * 1.0 / key.width;
                int newHeight = (int) (iconHeight / over);
                // If scaling to the key's width would overflow its height, the icon is fitted to
                // the height instead, and then both sides are halved.
                if (newHeight > key.height) {
                    double overH = iconHeight * 1.0 / key.height;
                    iconWidth = (int) (iconWidth / overH) / 2;
                    iconHeight = key.height / 2;
                } else {
                    iconWidth = key.width / 2;
                    iconHeight = newHeight / 2;
                }
            }
            // draw icon
            drawKeyIcon(canvas, key, iconWidth, iconHeight);
        } catch (Exception e) {
            // A drawing error is printed and the rest of this key's content is skipped; onDraw
            // goes on to the next key.
            e.printStackTrace();
        }
    }

    /**
     * 绘制icon
     *
     * @param canvas     画布
     * @param key        按键
     * @param iconWidth  图标宽度
     * @param iconHeight 图标高度
     */
    public final void drawKeyIcon(Canvas canvas, Keyboard.Key key, int iconWidth, int iconHeight) {
        // The icon rectangle is centred in the key, with each edge half the free space in from the
        // key's edge; e.g. key x 0, width 100 and icon width 50 give left 25 and right 75.
        int iconleft = key.x + ((key.width - iconWidth) / 2);
        int icontop = key.y + ((key.height - iconHeight) / 2);
        int iconright = key.x + ((key.width + iconWidth) / 2);
        int iconbottom = key.y + ((key.height + iconHeight) / 2);
        key.icon.setBounds(iconleft, icontop, iconright, iconbottom);
        key.icon.draw(canvas);
        // Clearing the icon after drawing means the base KeyboardView pass finds no icon on the
        // key next time.
        key.icon = null;
    }

    /**
     * 按屏幕密度换算尺寸（除以density）
     */
    public static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest integer, e.g. 50 at
        // density 3 gives 16.67 and then 17.
        return (int) (dpValue / scale + 0.5f);
    }

    public void setDelDrawable(Drawable delDrawable) {
        this.delDrawable = delDrawable;
    }

    /**
     * 处理键盘输入关联的editText
     *
     * @param listener 键盘事件回调
     * @param v        当前editText
     * @param actionId 输入法动作
     * @param event    手机输入法的按键事件
     * @return 是否已处理
     */
    public static boolean handleEditorAction(KeyboardActionListener listener, TextView v, int actionId, KeyEvent event) {
        // A non-null event in its down phase always reports onEnter, whatever the action id, so on
        // that phase a hardware Enter press never reaches the done check below.
        if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) { //监听手机回车键的按下事件
            listener.onEnter();
            return true;
        }
        // Reached for the input-method done action, or an Enter key event that is not a down
        // event; returning false lets the EditText apply its default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) { //监听手机确认键的松开事件
            listener.onConfirm();
            return true;
        }
        return false;
    }

    /**
     * Callbacks that bindInput fires for the keyboard's control keys (the widget screens' form of
     * {@link KeyboardActionListener}).
     */
    public interface KeyboardActionHandler {
        void onHide();

        void onSwitchToNumber();

        void onSwitchToWord();

        void onEnter();
    }
}

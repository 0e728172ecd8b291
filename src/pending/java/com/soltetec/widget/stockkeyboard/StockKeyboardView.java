/*
 * Stock-code keyboard built on the framework KeyboardView that switches between a number layout
 * and a word layout and types into an EditText. onDraw lets the framework draw first and then
 * repaints every key. drawKey picks a background by classifying the key's first code through
 * MarketCode, drawKeyLabelAndIcon centres the label and an optional icon, and drawKeyIcon places
 * that icon. bindInput sends key presses and editor actions either into the EditText's text or to
 * a KeyboardActionHandler for hiding, layout switching and enter.
 */
package com.soltetec.widget.stockkeyboard;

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

import com.soltetec.widget.R;

import java.lang.reflect.Field;
import java.util.List;

import keyboardpanel.MarketCode;

public class StockKeyboardView extends KeyboardView {

    public Keyboard numberKeyboard;
    public Keyboard wordKeyboard;

    /**
     * Icon drawn on keys whose code MarketCode reports as invalid. setDelDrawable replaces it, and
     * the change shows on the next draw.
     */
    public Drawable delDrawable;
    public final Context context;

    public StockKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initKeyboards runs before the context field is assigned, so it uses its parameter.
        // drawKeyDrawable reads the field and depends on this assignment.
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
        numberKeyboard = new Keyboard(context, R.xml.stock_number_keyboard);
        wordKeyboard = new Keyboard(context, R.xml.stock_word_keyboard);
        // The number layout is shown first.
        setKeyboard(numberKeyboard);
    }


    /**
     * Keys with an invalid code get the alternate background plus the delete icon, mapped or error
     * codes get the alternate background with the label only, and all other keys get the normal
     * background. Codes are compared as decimal strings.
     */
    public final void drawKey(Canvas canvas, Keyboard.Key key) {
        String codeStr = String.valueOf(key.codes[0]);
        if (MarketCode.isInvalidCode(codeStr)) {
            drawKeyDrawable(R.drawable.keyboard_change, canvas, key);
            drawKeyLabelAndIcon(canvas, key, delDrawable, Color.BLACK);
        } else if (MarketCode.isMappedCode(codeStr) || MarketCode.isErrorCode(codeStr)) {
            drawKeyDrawable(R.drawable.keyboard_change, canvas, key);
            drawKeyLabelAndIcon(canvas, key, null, Color.BLACK);
        } else {
            drawKeyDrawable(R.drawable.keyboard_normal, canvas, key);
            drawKeyLabelAndIcon(canvas, key, null, Color.BLACK);
        }
    }

    public final void drawKeyDrawable(int ico, Canvas canvas, Keyboard.Key key) {
        // The drawable is fetched on every key draw. If the resource yields null, the key gets no
        // background but the caller still draws its label.
        Drawable drawable = ContextCompat.getDrawable(context, ico);
        if (drawable == null) {
            return;
        }
        final int[] state = key.getCurrentDrawableState();
        // Pressed or checked state is applied only when the first code is nonzero, so a key with
        // code zero shows the drawable's default state.
        if (key.codes[0] != 0) {
            drawable.setState(state);
        }
        drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
        drawable.draw(canvas);
    }

    /**
     * 绘制text和icon
     **/
    public final void drawKeyLabelAndIcon(Canvas canvas, Keyboard.Key key, @Nullable Drawable drawable, int textColor) {
        // The label is drawn at the key's horizontal centre, with its baseline half the text
        // height below the vertical centre, which roughly centres it vertically. The text size is
        // read by reflection from a KeyboardView field whose name comes from a string resource,
        // and if the lookup fails the size stays 0.
        try {
            Rect rect = new Rect();
            Paint paint = new Paint();
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setAntiAlias(true);
            paint.setColor(textColor);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(0.9f);
            if (key.label != null) {
                int labelSize = 0;
                if (key.label.toString().length() > 1 && key.codes.length < 2) {
                    try {
                        Field labelTextSizeField = KeyboardView.class.getDeclaredField(getContext().getString(R.string.mLabelTextSize));
                        labelTextSizeField.setAccessible(true);
                        labelSize = (Integer) labelTextSizeField.get(this);
                    } catch (NoSuchFieldException | IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    paint.setTextSize(labelSize);
                    paint.setTypeface(Typeface.DEFAULT);
                } else {
                    try {
                        Field labelTextSizeField = KeyboardView.class.getDeclaredField(getContext().getString(R.string.mLabelTextSize));
                        labelTextSizeField.setAccessible(true);
                        labelSize = (Integer) labelTextSizeField.get(this);
                    } catch (NoSuchFieldException | IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    paint.setTextSize(labelSize);
                    paint.setTypeface(Typeface.DEFAULT);
                }
                paint.getTextBounds(key.label.toString(), 0, key.label.toString().length(), rect);
                canvas.drawText(key.label.toString(), (key.x + (key.width * 1.0f / 2)), key.y + (key.height * 1.0f / 2) + (rect.height() * 1.0f / 2), paint);
            }
            if (drawable == null)
                return;
            // The icon sits on key.icon only for drawKeyIcon, which clears it again after drawing.
            key.icon = drawable;
            int intrinsicHeight = dpToPx(context, key.icon.getIntrinsicHeight());
            int intrinsicWidth = dpToPx(context, key.icon.getIntrinsicWidth());
            // When the key is smaller than twice the icon in either direction, the icon is
            // rescaled to half the key width, or to half the key height if the height fitted to
            // that width would not fit. Example: icon 40x20 and key 60x50, where 60 < 80 and y =
            // 20 / (40 / 60) = 30 fits in 50, giving 30x15.
            if (key.width < intrinsicWidth * 2 || key.height < intrinsicHeight * 2) {
                int y = (int) (intrinsicHeight / (intrinsicWidth * 1.0 / key.width));
                if (y <= key.height) {
                    intrinsicHeight = y / 2;
                    intrinsicWidth = key.width / 2;
                } else {
                    intrinsicWidth = (int) (intrinsicWidth / (intrinsicHeight * 1.0 / key.height)) / 2;
                    intrinsicHeight = key.height / 2;
                }
            }
            drawKeyIcon(canvas, key, intrinsicWidth, intrinsicHeight);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void drawKeyIcon(Canvas canvas, Keyboard.Key key, int iconWidth, int iconHeight) {
        // The bounds centre the icon in the key rectangle, and iconWidth and iconHeight are its
        // full drawn size.
        key.icon.setBounds(key.x + (key.width - iconWidth) / 2,
                key.y + (key.height - iconHeight) / 2,
                key.x + (key.width + iconWidth) / 2,
                key.y + (key.height + iconHeight) / 2);
        key.icon.draw(canvas);
        key.icon = null;
    }

    /**
     * Replaces this view's action listener and editText's editor action listener. Keys write into
     * editText at its current selection.
     */
    public void bindInput(EditText editText, KeyboardActionHandler handler) {
        setOnKeyboardActionListener(new OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                try {
                    //获取当前编辑框
                    final Editable editable = editText.getText();
                    //获取光标
                    int start = editText.getSelectionStart();
                    int end = editText.getSelectionEnd();
                    // Primary codes are matched as strings: -1004 hides, -1005 and -1001 switch
                    // layouts, -5 deletes, -1002 clears, -1003 is enter, and any other code
                    // inserts text.
                    switch (String.valueOf(primaryCode)) {
                        case "-1004":
                            handler.onHide();
                            break;
                        case "-1005":
                            handler.onSwitchToWord();
                            break;
                        case "-1001":
                            handler.onSwitchToNumber();
                            break;
                        case "-5":
                            if (editable != null && editable.length() > 0)
                                if (start == end) {
                                    // With no selection the character before the cursor is
                                    // removed; otherwise the selected range is removed.
                                    editable.delete(start - 1, start);
                                } else {
                                    editable.delete(start, end);
                                }
                            break;
                        case "-1002": // 清空
                            if (editable != null) {
                                editable.clear();
                            }
                            break;
                        case "-1003":
                            handler.onEnter();
                            break;
                        default:
                            if (editable != null) {
                                String key = String.valueOf(primaryCode);
                                if (MarketCode.isMappedCode(key)) {
                                    // Mapped codes put the market name string in place of the
                                    // selection, and other codes put the single character whose
                                    // value is the code.
                                    editable.replace(start, end, MarketCode.getMarketName(key));
                                } else {
                                    editable.replace(start, end, Character.toString((char) primaryCode));
                                }
                                //插入字符 通过key值获取对应的字符
                            }
                            break;
                    }
                } catch (Exception e) {
                    // Any exception from editing is printed and that key press is dropped.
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

        editText.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(handler, v, actionId, event));
    }

    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Divides by display density and rounds half up. For example, 40 at density 2 gives 40 / 2
        // + 0.5 = 20.5, truncated to 20.
        return (int) (dpValue / scale + 0.5f);
    }

    public void showNumberKeyboard() {
        setKeyboard(numberKeyboard);
    }

    public void showWordKeyboard() {
        setKeyboard(wordKeyboard);
    }

    /**
     * 绘制key
     */
    @Override
    public void onDraw(Canvas canvas) {
        // The framework draws first so that the custom backgrounds, labels and icons paint over
        // it. A failure stops the loop at that key.
        super.onDraw(canvas);
        final List<Keyboard.Key> keyList;
        try {
            keyList = getKeyboard().getKeys();
            for (Keyboard.Key key : keyList) {
                drawKey(canvas, key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDelDrawable(Drawable drawable) {
        delDrawable = drawable;
    }

    @Override
    public void setKeyboard(Keyboard keyboard) {
        super.setKeyboard(keyboard);
    }

    public static boolean handleEditorAction(KeyboardActionHandler handler, TextView v, int actionId, KeyEvent event) {
        // Any key-down event is checked first and taken as a switch to the number layout, so an
        // Enter key-down never reaches onEnter. onEnter fires for IME_ACTION_DONE without a down
        // event, or for an Enter event with another action such as up.
        if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            handler.onSwitchToNumber();
            return true;
        } else if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            handler.onEnter();
            return true;
        }
        return false;
    }

    /**
     * Callbacks invoked from onKey and handleEditorAction. Implementations define what hiding,
     * switching and enter do for the host.
     */
    public interface KeyboardActionHandler {
        void onHide();

        void onSwitchToNumber();

        void onSwitchToWord();

        void onEnter();
    }
}

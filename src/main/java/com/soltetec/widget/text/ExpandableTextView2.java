/*
 * Shows text cut to a set number of lines with a clickable expand label at the end of the last
 * visible line, and, once expanded, the full text with a clickable shrink label after it. setText
 * keeps the raw text in originalText and resets layoutWidth, and onMeasure later supplies the
 * content width and calls updateText, which rebuilds the shown text through getReplaceText. The
 * view draws its own StaticLayout, cached in cachedLayout, rather than the TextView layout.
 * ExpandLinkMovementMethod finds label taps in that same cached layout and sets clickHandled, so
 * performClick skips the normal click.
 */
package com.soltetec.widget.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.widget.TextViewCompat;

import com.soltetec.widget.R;

/**
 * 可折叠的ExpandableTextView2,增加onMeasure,onDraw;
 */
@SuppressLint("AppCompatCustomView")
public class ExpandableTextView2 extends TextView {

    /**
     * 展开按钮的字符串内容
     */
    public String expandText = " 展开";
    /**
     * 剩余部分字符串，默认...来填充
     */
    public String ellipsis = "...";
    /**
     * 回车的标记
     */
    public String carriageReturn = "\r";
    /**
     * 换行的标记
     */
    public String newline = "\n";
    /**
     * 省略展开的布局之后文字的宽度
     */
    public float ellipsisWidth;

    /**
     * 收起时显示的行数
     */
    public int collapsedLines;
    /**
     * 替换后文本类型
     */
    public BufferType bufferType;
    /**
     * 原文本内容
     */
    public CharSequence originalText;
    /**
     * 缓存的Layout
     */
    public Layout cachedLayout;

    /**
     * colors[0] paints the expand label built in buildEllipsizedText and colors[1] paints the
     * shrink label built in buildShrinkText; a color attribute of 0 keeps these defaults.
     */
    public int[] colors = {0xff4e5d7a, 0xff4e5d7a};

    /**
     * Set to getPaint() in initAttributes and used by buildEllipsizedText to measure text widths
     * against ellipsisWidth.
     */
    public TextPaint textPaint;
    /**
     * 是否响应展开/收起事件
     */
    public boolean expandClickable = true;
    /**
     * 是否已经完成了一次点击事件
     */
    public boolean clickHandled;
    /**
     * 展开状态0展开，1收起
     */
    public int expandState = 1;
    /**
     * 布局宽度
     */
    public int layoutWidth;
    /**
     * 是否可展开
     */
    public boolean expandEnabled = true;
    /**
     * 展开时显示内容行间距
     */
    public float lineSpacingMultiplier = 1.0f;
    /**
     * Read from attributes in pixels and applied only to the drawn layout in obtainLayout, not to
     * the layout that counts lines in getReplaceText.
     */
    public float lineSpacingExtra = 0.0f;
    /**
     * 是否添加空格进行布局适配
     */
    public boolean spanRight = true;
    /**
     * 是否将展开放在右侧
     */
    public boolean expandTextRight = true;

    /**
     * When true, initAttributes appends expandText to ellipsis; when false with the label on the
     * right, the collapsed text ends in a plain ellipsis with no clickable span.
     */
    public boolean expandable = true;
    /**
     * When false, the expanded text gets no shrink label, so the view cannot collapse again by
     * tapping.
     */
    public boolean shrinkable = true;

    /**
     * Notified after the state flips and before the text is rebuilt, from both label click
     * handlers.
     */
    public OnExpandStateChangeListener expandStateListener = null;

    public ExpandableTextView2(Context context) {
        this(context, null);
    }

    public ExpandableTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // With expansion disabled the text goes straight to TextView with no cutting or labels.
        if (!expandEnabled) {
            setTextInternal(text, type);
            return;
        }
        //文本变化时恢复为收起状态
        if (originalText != null && !originalText.equals(text)) {
            expandState = 1;
        }
        originalText = text;
        bufferType = type;
        // A width of 0 makes getReplaceText return the raw text until onMeasure supplies the real
        // width and rebuilds it.
        layoutWidth = 0;
        if (collapsedLines > 0) {
            setMaxLines(collapsedLines);
        }
        updateText();
    }

    @Override
    public void setTextColor(@ColorInt int color) {
        super.setTextColor(color);
        if (expandEnabled) {
            // Keeps the shared paint in step with the color, since the view measures and draws its
            // own layouts with getPaint().
            getPaint().setColor(color);
        }
    }

    /**
     * Gives a way around the collapse logic of the overridden setText, used when expansion is
     * switched off.
     */
    public final void setTextInternal(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    public final void updateText() {
        super.setText(getReplaceText(), bufferType);
        // The rebuilt text can be shorter than before, so a leftover scroll offset could leave the
        // view showing blank space.
        if (getScrollY() != 0) {
            scrollTo(0, 0);
        }
    }

    /**
     * 获取替换之后的文本
     */
    private CharSequence getReplaceText() {
        if (originalText == null) {
            return null;
        }
        if (layoutWidth <= 0) {
            return originalText;
        }

        int maxLine = TextViewCompat.getMaxLines(this);
        // With no collapsed line count set yet, the current maxLines becomes the limit and stays
        // fixed in collapsedLines from then on.
        if (collapsedLines <= 0) {
            collapsedLines = maxLine;
        }
        // Line spacing does not affect how text wraps, so this layout counts lines with plain
        // spacing; text that fits within collapsedLines is returned unchanged.
        Layout layout = new StaticLayout(originalText, getPaint(), layoutWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        int lineCount = layout.getLineCount();
        if (layoutWidth > 0 && lineCount > collapsedLines) {
            if (expandState == 0) {//展开状态
                // collapsedLines is passed so that tapping the shrink label restores the collapsed
                // line limit.
                return buildShrinkText(collapsedLines, layout);
            } else {
                return buildEllipsizedText(layout);
            }
        } else {
            return originalText;
        }
    }

    @NonNull
    public final CharSequence buildShrinkText(int maxLine, Layout layout) {
        // The shrink label is added to the whole original text, so the expanded view shows every
        // line.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(originalText);
        //添加换行
        appendLineBreak(spannableStringBuilder, layout);
        if (!shrinkable) {
            return spannableStringBuilder;
        }
        // The label is three characters long, a space and two characters, which matches the span
        // range of length minus 3 set below.
        spannableStringBuilder.append(" 收起");
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Restores the collapsed line limit before the rebuild, so updateText cuts the
                // text again to collapsedLines.
                setMaxLines(maxLine);
                expandState = 1;
                if (expandStateListener != null) {
                    expandStateListener.onShrink(ExpandableTextView2.this);
                }
                updateText();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(colors[1]);
                ds.setUnderlineText(false);
            }
        }, spannableStringBuilder.length() - 3, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * 初始化
     *
     * @param context 上下文
     * @param attrs   属性
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView2);
        // The expand text is read before the ellipsis is built below, because a custom label must
        // be appended to the ellipsis and counted in ellipsisWidth.
        String expandText = typedArray.getString(R.styleable.ExpandableTextView2_expand_text);
        if (!TextUtils.isEmpty(expandText)) {
            this.expandText = expandText;
        }
        int shrinkTextColor = typedArray.getColor(R.styleable.ExpandableTextView2_expand_text_color_shrink, 0);
        if (shrinkTextColor != 0) {
            colors[0] = shrinkTextColor;
        }
        int expandTextColor = typedArray.getColor(R.styleable.ExpandableTextView2_expand_text_color_expand, 0);
        if (expandTextColor != 0) {
            colors[1] = expandTextColor;
        }
        expandTextRight = typedArray.getBoolean(R.styleable.ExpandableTextView2_expand_text_isRight, true);
        expandable = typedArray.getBoolean(R.styleable.ExpandableTextView2_expand_text_able, true);
        if (expandable) {
            ellipsis += this.expandText;
        }

        lineSpacingMultiplier = typedArray.getFloat(R.styleable.ExpandableTextView2_expand_text_lineSpacingMultiplier, lineSpacingMultiplier);
        lineSpacingExtra = typedArray.getDimensionPixelSize(R.styleable.ExpandableTextView2_expand_text_lineSpacingExtra, 0);
        expandClickable = typedArray.getBoolean(R.styleable.ExpandableTextView2_expand_text_clickable, expandClickable);
        shrinkable = typedArray.getBoolean(R.styleable.ExpandableTextView2_expand_text_shrink, true);
        typedArray.recycle();
        textPaint = getPaint();
        // Measured after ellipsis has its label appended, so the width covers both the dots and
        // the expand text.
        ellipsisWidth = textPaint.measureText(ellipsis);
        // Installing the custom movement method lets the label spans receive taps and hit-test
        // against cachedLayout.
        setMovementMethod(ExpandLinkMovementMethod.getInstance());
        originalText = getText();
    }

    /**
     * 构建最后一行可以展开的文本内容:在最后一行的原有文本后面添加》》展开的可点击的文字;
     */
    @NonNull
    public final CharSequence buildEllipsizedText(Layout layout) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(originalText);
        try {
            // With the label on the left the suffix always carries expandText, even when
            // expandable is false; ellipsisWidth is still measured from ellipsis.
            String ellipsisTmp = ellipsis;
            if (!expandTextRight) {
                ellipsisTmp = "..." + expandText;
            }
            //收起时最后一行的起止位置
            int lineStart = layout.getLineStart(collapsedLines - 1);
            int lineEnd = layout.getLineEnd(collapsedLines - 1);
            //确保最后一行包括末尾的符号不会超过当前宽度
            if (spannableStringBuilder.subSequence(lineStart, lineEnd).toString().contains(newline)) {
                lineEnd = lineEnd - newline.length();
            }
            if (spannableStringBuilder.subSequence(lineStart, lineEnd).toString().contains(carriageReturn)) {
                lineEnd = lineEnd - carriageReturn.length();
            }
            // Room left for text on the last line, e.g. layout width 600 and ellipsis width 120
            // leave 480.
            float maxWidth = layoutWidth - ellipsisWidth;
            // Characters are removed one at a time from the end until the rest fits; for example
            // 30 characters measuring 530 against a limit of 480 shrink until they measure 480 or
            // less.
            if (textPaint.measureText(originalText, lineStart, lineEnd) > maxWidth) {

                while (true) {
                    boolean beyond = textPaint.measureText(originalText, lineStart, lineEnd) > maxWidth;
                    if (!beyond) {
                        break;
                    }
                    lineEnd = lineEnd - 1;
                }
                // If the cut-off tail is narrower than the ellipsis, one more character is removed
                // as extra room for the suffix.
                boolean beyond2 = ellipsisWidth > textPaint.measureText(originalText, lineEnd, layout.getLineEnd(collapsedLines - 1));
                if (beyond2) {
                    lineEnd = lineEnd - 1;
                }
            }

            // Everything after the cut point, including all later lines, is replaced by the
            // suffix, so the label is always the last text in the buffer.
            spannableStringBuilder.replace(lineEnd, spannableStringBuilder.length(), ellipsisTmp);
            if (!expandable && expandTextRight) {
                return spannableStringBuilder;
            }

            if (spanRight) {
                //空格布局
                padWithSpaces(spannableStringBuilder, lineStart);
            }
            //符号展开
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (expandClickable) {
                        // Lifting the line limit lets the rebuilt text, which getReplaceText now
                        // builds with the shrink label, show in full.
                        setMaxLines(Integer.MAX_VALUE);
                        expandState = 0;
                        if (expandStateListener != null) {
                            expandStateListener.onExpand(ExpandableTextView2.this);
                        }
                        updateText();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(colors[0]);
                    ds.setUnderlineText(false);
                }
            }, spannableStringBuilder.length() - expandText.length(), spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } catch (Exception e) {
        }
        return spannableStringBuilder;
    }

    /**
     * 添加换行符
     */
    public final void appendLineBreak(SpannableStringBuilder spannableStringBuilder, Layout layout) {
        try {
            //计算收起宽度
            String extendStr = " 收起";
            // Widths are rounded to whole pixels by adding 0.5 before the cast.
            int extendWidth = (int) (getPaint().measureText(extendStr) + 0.5f);
            //获取当前内容最后一行
            int start = layout.getLineStart(layout.getLineCount() - 1);
            CharSequence subSequence = spannableStringBuilder.subSequence(start, spannableStringBuilder.length());
            String lastInfo = subSequence.toString();
            //最后一行文字的宽度
            int lastContentWidth = (int) (getPaint().measureText(lastInfo) + 0.5f);
            if (lastContentWidth > layoutWidth - extendWidth) {
                spannableStringBuilder.append("\n");
            }
        } catch (Exception e) {
        }
    }

    /**
     * 空格布局
     */
    public final void padWithSpaces(SpannableStringBuilder spannableStringBuilder, int lineStart) {
        try {
            //计算一个空格的宽度
            int emptySpaceInt = (int) (getPaint().measureText(" ") + 0.5f);
            //重新计算拼接后的字符长度
            float lastInfoMaxWidth = getPaint().measureText(spannableStringBuilder, lineStart, spannableStringBuilder.length());
            int lastContentWidth = (int) (lastInfoMaxWidth + 0.5f);
            //如果添加一个空格后，此时的字符宽度如果小于当前能承载的最大宽度，则进一步添加空格
            while (true) {
                // Spaces keep being added while more than one space of room is left; for example
                // width 600, space 10 and a last line of 540 take spaces until the gap is 10 or
                // less.
                boolean flag = layoutWidth - lastContentWidth > emptySpaceInt;
                if (!flag) {
                    break;
                }
                // Each space is inserted just before the label so the label stays the last text
                // and its span range at the end still holds.
                spannableStringBuilder.insert(spannableStringBuilder.length() - expandText.length(), " ");
                float lastInfoMaxWidth2 = getPaint().measureText(spannableStringBuilder, lineStart, spannableStringBuilder.length());
                lastContentWidth = (int) (lastInfoMaxWidth2 + 0.5f);
            }
        } catch (Exception e) {
        }
    }

    public final Layout obtainLayout(CharSequence replaceText) {
        // A positive measured content width replaces layoutWidth; otherwise the width from the
        // last measure is kept.
        int w = getMeasuredWidth() - getTotalPaddingLeft() - getTotalPaddingRight();
        if (w > 0) {
            layoutWidth = w;
        }
        // onDraw runs often, so a new StaticLayout is built only when the displayed text or width
        // changes.
        if (cachedLayout != null && cachedLayout.getWidth() == layoutWidth) {
            CharSequence text = cachedLayout.getText();
            if (text != null && text.equals(replaceText)) {
                return cachedLayout;
            }
        }
        TextPaint textPaint = getPaint();
        int currentTextColor = getCurrentTextColor();
        // The paint takes the current text color because the layout draws with it directly instead
        // of going through TextView drawing.
        textPaint.setColor(currentTextColor);
        cachedLayout = new StaticLayout(replaceText, textPaint, layoutWidth, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, false);
        return cachedLayout;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!expandEnabled) {
            super.onDraw(canvas);
            return;
        }
        // getText() returns the text already cut by updateText, not originalText.
        CharSequence replaceText = getText();
        if (replaceText == null) {
            return;
        }
        if (replaceText.length() == 0) {
            return;
        }
        Layout layout = obtainLayout(replaceText);
        canvas.save();
        // The layout has its own origin, so the canvas is moved past the compound padding to line
        // it up with the text area.
        canvas.translate(getTotalPaddingLeft(), getTotalPaddingTop());
        layout.draw(canvas);
        canvas.restore();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // layoutWidth is recalculated on every measure and the text is rebuilt whenever the width
        // is positive.
        if (layoutWidth >= 0) {
            layoutWidth = Math.max(0, getMeasuredWidth() - getTotalPaddingLeft() - getTotalPaddingRight());
            if (expandEnabled && layoutWidth > 0) {
                updateText();
            }
        }
        // The drawn layout uses the attribute line spacing, so the measured height is raised when
        // that layout is taller than TextView measured.
        if (expandEnabled && getMeasuredHeight() > 0 && getMeasuredWidth() > 0) {
            int contentHeight = getContentHeight();
            if (contentHeight > getMeasuredHeight()) {
                setMeasuredDimension(getMeasuredWidth(), contentHeight);
            }
        }
    }

    public final int getContentHeight() {
        // The height is the layout height plus top and bottom compound padding, never less than
        // the suggested minimum height.
        return Math.max(obtainLayout(getText()).getHeight() + getCompoundPaddingTop() + getCompoundPaddingBottom(), getSuggestedMinimumHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!expandClickable) {
            return super.onTouchEvent(event);
        }
        // Cleared before each touch event so only a label hit in this gesture can set it again
        // through ExpandLinkMovementMethod.
        clickHandled = false;
        // The movement method is set again on each touch so label spans keep getting taps even if
        // another method was set in between.
        setMovementMethod(ExpandLinkMovementMethod.getInstance());
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        // When a label tap has been handled, the normal click handling is skipped and the click
        // still counts as consumed.
        if (clickHandled && expandClickable) {
            return true;
        }
        return super.performClick();
    }

    /**
     * 设置是否可展开，false的时候将一直保持展开状态
     */
    public void setEnableExpand(boolean enable) {
        // When disabled, the full original text is shown right away; when enabled, the text is
        // rebuilt on the next setText or measure.
        this.expandEnabled = enable;
        if (!enable) {
            setMaxLines(Integer.MAX_VALUE);
            setTextInternal(originalText, bufferType);
        }
    }

    public void setNeedExpanedClick(boolean click) {
        this.expandClickable = click;
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.expandStateListener = listener;
    }

    public void setSpanRight(boolean spanRight) {
        this.spanRight = spanRight;
    }

    public interface OnExpandStateChangeListener {
        /**
         * 展开时
         */
        void onExpand(ExpandableTextView2 view);

        /**
         * 收起时
         */
        void onShrink(ExpandableTextView2 view);
    }

    public static class ExpandLinkMovementMethod extends LinkMovementMethod {
        public static ExpandLinkMovementMethod instance;

        /**
         * One shared instance is created on first use and given to every view that asks.
         */
        public static LinkMovementMethod getInstance() {
            if (instance == null) {
                instance = new ExpandLinkMovementMethod();
            }
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP ||
                    action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Touch coordinates are turned into layout coordinates by removing padding and
                // adding scroll.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                //获取触摸点所在的行
                Layout layout = null;
                boolean isExpandableTextView = widget instanceof ExpandableTextView2;
                if (isExpandableTextView) {
                    ExpandableTextView2 expandableTextView = (ExpandableTextView2) widget;
                    // The view draws cachedLayout, so hit testing uses it to match what is on
                    // screen, with the TextView layout used only when no cached layout exists yet.
                    layout = expandableTextView.cachedLayout;
                }
                if (layout == null) {
                    layout = widget.getLayout();
                }
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                // Only a ClickableSpan at the touched offset counts as a label hit; for other
                // touches the selection is cleared and normal link handling runs.
                ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
                if (links.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        // The click runs on release; press selects the span range and a move
                        // clears that selection, and each case adds a fully transparent background
                        // span over the label.
                        links[0].onClick(widget);
                        buffer.setSpan(new BackgroundColorSpan(0x00000000), buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Selection.removeSelection(buffer);
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        buffer.setSpan(new BackgroundColorSpan(0x00000000), buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));
                    } else if (action == MotionEvent.ACTION_MOVE) {
                        buffer.setSpan(new BackgroundColorSpan(0x00000000), buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Selection.removeSelection(buffer);
                    }
                    // Marks the gesture as handled so the view's performClick returns without its
                    // normal click.
                    if (isExpandableTextView) {
                        ((ExpandableTextView2) widget).clickHandled = true;
                    }
                    return true;
                } else {
                    Selection.removeSelection(buffer);
                }
            }
            return super.onTouchEvent(widget, buffer, event);
        }
    }
}

/*
 * Shows text either cut to a line limit with a trailing ellipsis and expand label, or in full
 * followed by a shrink label, optionally with an inline image after the label. setText stores the
 * raw text in original and calls updateText, which displays what getReplaceText returns.
 * getReplaceText measures original with a StaticLayout at layoutWidth and picks buildShrinkText or
 * buildExpandText by status (0 expanded, 1 collapsed). onMeasure supplies layoutWidth and rebuilds
 * the text, and onDraw paints the cached layout that the nested movement method also hit-tests.
 * Label taps go through ClickableSpans, while taps elsewhere reach the view's toggle listener
 * unless a span already consumed the touch.
 */
package com.soltetec.widget.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.widget.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dalnodex.CenterAlignDrawableSpan;

@SuppressLint("AppCompatCustomView")
public class ExpandableTextViewWithImage extends TextView {

    /**
     * 处理可点击文字触摸事件的MovementMethod
     */
    public static class ExpandableLinkMovementMethod extends LinkMovementMethod {

        public static ExpandableLinkMovementMethod instance;

        /**
         * Lazily creates one shared instance, so every view gets the same object; per-view data is
         * read only from the widget argument.
         */
        public static LinkMovementMethod getInstance() {
            if (instance == null) {
                instance = new ExpandableLinkMovementMethod();
            }
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            // Only up, down and move are handled here; any other action, such as cancel, goes
            // straight to LinkMovementMethod.
            int action = event.getAction();
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE)
                return super.onTouchEvent(widget, buffer, event);
            // Touch coordinates become layout coordinates by removing the padding and adding the
            // scroll, matching the translate done in onDraw.
            int x = (int) event.getX();
            int y = (int) event.getY();
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = null;
            // The view's own layout is preferred because onDraw paints that one rather than
            // TextView's, so hit offsets match what is on screen.
            if (widget instanceof ExpandableTextViewWithImage) {
                layout = ((ExpandableTextViewWithImage) widget).layout;
            }
            if (layout == null) {
                layout = widget.getLayout();
            }
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            // A zero-length range at the touched offset returns the spans covering that character
            // position.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            if (link.length != 0) {
                // On up the first span is clicked, then a transparent background span is laid over
                // it to cancel the gray highlight set on down.
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                    buffer.setSpan(new BackgroundColorSpan(0), buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]), 33);
                    Selection.removeSelection(buffer);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    buffer.setSpan(new BackgroundColorSpan(Color.GRAY), buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]), 33);
                    Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
                } else if (action == MotionEvent.ACTION_MOVE) {
                    // Moving over a link also clears the highlight and selection, so a drag does
                    // not leave the link gray.
                    buffer.setSpan(new BackgroundColorSpan(0), buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]), 33);
                    Selection.removeSelection(buffer);
                }
                // The flag lets performClick skip the view's toggle listener, so tapping a label
                // does not also expand or collapse the whole view.
                if (widget instanceof ExpandableTextViewWithImage) {
                    ((ExpandableTextViewWithImage) widget).touchConsumed = true;
                }
                return true;
            } else {
                // A touch off any link drops a selection left by an earlier press before normal
                // handling.
                Selection.removeSelection(buffer);
            }

            return super.onTouchEvent(widget, buffer, event);
        }
    }

    // 原始内容
    public CharSequence original;
    // 排版对象
    public Layout layout;
    // 控件的宽度
    public int layoutWidth;
    // 最大显示行数
    public int maxShowLines;
    /**
     * Label shown after the truncated text; initAttributes also appends it to ellipsisText.
     */
    public String expandText = "";
    public String shrinkText = "";
    /**
     * Truncation suffix; after initAttributes it ends with expandText, which the expand span and
     * padWithSpaces locate by counting back from the end.
     */
    public String ellipsisText = "...   ";
    // 展开后字体颜色和收起后字体颜色
    public int[] textColors = new int[]{0xff4e5d7a, 0xff4e5d7a};
    /**
     * When false, the expand label does nothing, whole-view taps neither expand nor collapse, and
     * performClick stops treating a link touch as handled.
     */
    public boolean expandClickable = true;
    // 是否能展开
    public boolean enableExpand = true;
    /**
     * Kept from setText so rebuilt text is set with the caller's buffer type.
     */
    public BufferType bufferType;
    /**
     * getReplaceText builds the expanded form for 0 and the truncated form for any other value.
     */
    public int status = 1;//0展开  1关闭
    /**
     * Set by the movement method when a touch hit a link, and cleared at the start of each
     * onTouchEvent.
     */
    public boolean touchConsumed;
    public float lineSpacingMultiplier = 1.0f;
    public ContentClickListener contentClickListener;
    /**
     * Stays -1 until initAttributes reads the attribute or its mipmap default.
     */
    public int expandImageRes = -1;
    public int shrinkImageRes = -1;
    public boolean imageShow = false;
    public Drawable shrinkDrawable = null;
    public Drawable expandDrawable = null;
    // 图片宽度
    public int mImageWidth = 0;

    public ExpandableTextViewWithImage(Context context) {
        this(context, null);
    }

    public ExpandableTextViewWithImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * If maxShowLines is 0 or less it adopts the view's current maxLines. When the width is not
     * yet known or the text fits, original comes back unchanged, copied into a
     * SpannableStringBuilder if images are on; otherwise the expanded or truncated form is built
     * from the fresh layout. Example: maxShowLines 3, a 5-line layout and status 1 lead to
     * buildShrinkText.
     */
    private CharSequence getReplaceText() {
        if (original == null) return null;
        int maxLines = TextViewCompat.getMaxLines(this);
        if (maxShowLines <= 0) {
            maxShowLines = maxLines;
        }

        Layout layout = new StaticLayout(original, getPaint(), layoutWidth, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, 0F, false);
        int lineCount = layout.getLineCount();

        if (layoutWidth <= 0 || lineCount <= maxShowLines) {
            if (imageShow && original.length() > 0) {
                return new SpannableStringBuilder(original);
            }
            return original;
        }

        // maxShowLines is passed along so that collapsing restores the collapsed line limit.
        return status == 0 ? buildExpandText(maxShowLines, layout) : buildShrinkText(layout);
    }

    public final void appendNewlineIfNeeded(SpannableStringBuilder spb, Layout layout) {
        try {
            final int width = (int) (getPaint().measureText(shrinkText) + 0.5f);
            final int start = layout.getLineStart(layout.getLineCount() - 1);
            final int end = spb.length();
            final int last = (int) (getPaint().measureText(spb.subSequence(start, end).toString()) + 0.5f);
            if (last > layoutWidth - width) {
                spb.append("\n");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Height the current text needs through obtainLayout plus compound padding, never below the
     * suggested minimum; onMeasure grows the view to it.
     */
    public final int getContentHeight() {
        return Math.max(obtainLayout(getText()).getHeight() + getCompoundPaddingTop() + getCompoundPaddingBottom(), getSuggestedMinimumHeight());
    }

    /**
     * Inserts spaces just before the trailing expandText until the run from lineStart to the end
     * is within one space width of layoutWidth, pushing the label to the right edge. Example:
     * layoutWidth 300, a 5 px space and a 280 px run: spaces go in until the gap is 5 px or less.
     * Any exception stops padding.
     */
    public final void padWithSpaces(SpannableStringBuilder spb, final int lineStart) {
        try {
            final int width = (int) (getPaint().measureText(" ") + 0.5f);
            float length = getPaint().measureText(spb, lineStart, spb.length());
            while (layoutWidth - (int) (length + 0.5f) > width) {
                spb.insert(spb.length() - expandText.length(), " ");
                length = getPaint().measureText(spb, lineStart, spb.length());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the full text followed by shrinkText; maxLines is captured so the shrink click
     * restores the collapsed limit before setting status to 1 and rebuilding.
     */
    @NonNull
    public final CharSequence buildExpandText(final int maxLines, Layout layout) {
        SpannableStringBuilder spb = new SpannableStringBuilder(original);
        appendNewlineIfNeeded(spb, layout);
        spb.append(shrinkText);
        // The span covers only shrinkText and draws it in textColors[1] without underline.
        spb.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                // Enter and exit instrumentation hooks wrap the click; the collapse itself is the
                // three calls between them.
                NBSActionInstrumentation.onClickEventEnter(widget);
                setMaxLines(maxLines);
                status = 1;
                updateText();
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(textColors[1]);
                ds.setUnderlineText(false);
            }
        }, spb.length() - shrinkText.length(), spb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // With images on, a trailing space after the label carries a CenterAlignDrawableSpan
        // holding expandDrawable.
        if (imageShow) {
            spb.append(" ");
            CenterAlignDrawableSpan span = new CenterAlignDrawableSpan(expandDrawable);
            spb.setSpan(span, spb.length() - 1, spb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spb;
    }

    /**
     * Cuts original on the last allowed line so that line plus ellipsisText and the image width
     * fit in layoutWidth, then makes the trailing expandText clickable. An exception returns spb
     * as far as it had been edited.
     */
    @NonNull
    public final CharSequence buildShrinkText(Layout layout) {
        SpannableStringBuilder spb = new SpannableStringBuilder(original);

        try {
            String ellipsis = ellipsisText;
            // maxShowLines - 1 is the index of the last visible line; its start anchors both the
            // trim and the padding.
            int lineStart = layout.getLineStart(maxShowLines - 1);
            int lineEnd = layout.getLineEnd(maxShowLines - 1);
            // A trailing newline is dropped so the ellipsis lands on that line rather than after
            // the break.
            if (lineEnd > lineStart && original.charAt(lineEnd - 1) == '\n') {
                lineEnd--;
            }
            TextPaint paint = getPaint();
            float ellipsisWidth = paint.measureText(ellipsis);
            // Example: layoutWidth 300, a 60 px ellipsis and a 20 px image leave 220 px for the
            // line's own text.
            float availableWidth = layoutWidth - ellipsisWidth - mImageWidth;
            float originalWidth = paint.measureText(original, lineStart, lineEnd);
            if (originalWidth > availableWidth) {
                // Steps back one character at a time until the prefix fits; if the removed tail is
                // narrower than the ellipsis, one more character is dropped.
                int offset = lineEnd;
                while (paint.measureText(original, lineStart, offset) > availableWidth) {
                    offset--;
                }
                if (ellipsisWidth > paint.measureText(original, offset, lineEnd)) {
                    lineEnd = offset - 1;
                } else {
                    lineEnd = offset;
                }
            }
            // Everything after the cut is replaced by the ellipsis, whose final characters are
            // expandText.
            spb.replace(lineEnd, spb.length(), ellipsis);
            padWithSpaces(spb, lineStart);
            // The span starts expandText.length() characters from the end; its click acts only
            // when expandClickable, lifting the line limit and setting status to 0.
            spb.setSpan(new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View widget) {
                    NBSActionInstrumentation.onClickEventEnter(widget);
                    if (expandClickable) {
                        setMaxLines(Integer.MAX_VALUE);
                        status = 0;
                        updateText();
                    }
                    NBSActionInstrumentation.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(textColors[0]);
                    ds.setUnderlineText(false);
                }
            }, spb.length() - expandText.length(), spb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The shrink image span covers the last six characters of the builder.
            if (imageShow) {
                CenterAlignDrawableSpan span = new CenterAlignDrawableSpan(shrinkDrawable);
                spb.setSpan(span, spb.length() - 6, spb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
        }

        return spb;
    }

    /**
     * Reuses the cached layout while its text and width still match. Otherwise it rebuilds it at
     * the current measured width.
     */
    public final Layout obtainLayout(CharSequence text) {
        Layout layout = this.layout;
        final int width = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // A non-positive width, as before the first measure, keeps the previous layoutWidth.
        if (width > 0) {
            layoutWidth = width;
        }

        // A cache hit needs the same width and text equal by equals.
        if (layout != null && layout.getWidth() == layoutWidth) {
            CharSequence layoutText = layout.getText();
            if (layoutText != null && layoutText.equals(text)) {
                return this.layout;
            }
        }

        this.layout = new StaticLayout(text, getPaint(), layoutWidth, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, 0F, false);

        return this.layout;
    }

    /**
     * Reads the styleable attributes, loads the images, installs the movement method and sets the
     * whole-view toggle listener.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextViewWithImage);
        String attrStr;
        attrStr = ta.getString(R.styleable.ExpandableTextViewWithImage_ex_text);
        final String expandStr = attrStr;
        attrStr = ta.getString(R.styleable.ExpandableTextViewWithImage_shrink_text);
        final String shrinkStr = attrStr;

        // Empty or missing attribute strings keep the defaults.
        if (!TextUtils.isEmpty(expandStr)) {
            expandText = expandStr;
        }

        if (!TextUtils.isEmpty(shrinkStr)) {
            shrinkText = shrinkStr;
        }

        int attrColor = 0;
        attrColor = ta.getColor(R.styleable.ExpandableTextViewWithImage_ex_text_color_shrink, attrColor);

        // A color of 0 is treated as absent, so the default stays.
        if (attrColor != 0) {
            textColors[0] = attrColor;
        }

        attrColor = ta.getColor(R.styleable.ExpandableTextViewWithImage_ex_text_color_expand, 0);


        if (attrColor != 0) {
            textColors[1] = attrColor;
        }

        // Must run after expandText is read, so the ellipsis ends with the expand label that
        // buildShrinkText and padWithSpaces find by its length.
        ellipsisText = ellipsisText + expandText;
        lineSpacingMultiplier = ta.getFloat(R.styleable.ExpandableTextViewWithImage_ex_text_lineSpacingMultiplier, 1.0f);
        shrinkImageRes = ta.getResourceId(R.styleable.ExpandableTextViewWithImage_ex_text_image_shrink, R.mipmap.icon_tv_pic);
        expandImageRes = ta.getResourceId(R.styleable.ExpandableTextViewWithImage_ex_text_image_expand, R.mipmap.icon_tv_pic);
        imageShow = ta.getBoolean(R.styleable.ExpandableTextViewWithImage_ex_text_image_show, false);

        // updateImages reads imageShow and both resource ids, so it runs after they are set.
        updateImages();

        ta.recycle();

        setMovementMethod(ExpandableLinkMovementMethod.getInstance());

        // Captures the text TextView holds after construction as the source for later rebuilds.
        original = getText();

        // Whole-view taps toggle the state only when expandClickable; onExpand fires before
        // expanding and onCollapse after collapsing, and expanding also sets a 1.1 line-spacing
        // multiplier.
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (expandClickable && status == 1) {
                    if (contentClickListener != null) {
                        contentClickListener.onExpand();
                    }
                    expand();
                    setLineSpacing(0, 1.1f);
                } else if (expandClickable && status == 0) {
                    collapse();
                    if (contentClickListener != null) {
                        contentClickListener.onCollapse();
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * With expanding enabled, the view paints its own cached layout at the total padding offset in
     * the current text color; empty text draws nothing.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (!enableExpand) {
            super.onDraw(canvas);
            return;
        }

        CharSequence text = getText();
        if (text == null || text.length() == 0) return;

        this.layout = obtainLayout(text);

        getPaint().setColor(getCurrentTextColor());
        canvas.save();
        canvas.translate(getTotalPaddingLeft(), getTotalPaddingTop());
        layout.draw(canvas);
        canvas.restore();
    }

    /**
     * After the normal measure, layoutWidth becomes the inner width and the text is rebuilt for
     * it; if the rebuilt content is taller than measured, the height is raised to fit.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (layoutWidth >= 0) {
            layoutWidth = Math.max(0, getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight());

            if (enableExpand && layoutWidth > 0) {
                updateText();
            }
        }

        if (enableExpand && getMeasuredHeight() > 0 && getMeasuredWidth() > 0) {
            int contentHeight = getContentHeight();
            if (contentHeight > getMeasuredHeight())
                setMeasuredDimension(getMeasuredWidth(), contentHeight);
        }
    }


    /**
     * Clears the flag from the previous touch and reinstalls the shared movement method before
     * TextView dispatches to it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchConsumed = false;
        setMovementMethod(ExpandableLinkMovementMethod.getInstance());
        return super.onTouchEvent(event);
    }

    /**
     * Calls TextView's setText directly so original and bufferType stay untouched, then scrolls
     * back to the top.
     */
    public final void updateText() {
        super.setText(getReplaceText(), bufferType);
        if (getScrollY() != 0) scrollTo(0, 0);
    }

    /**
     * A touch the movement method already used on a link counts as handled without running the
     * click listener, but only while expandClickable.
     */
    @Override
    public boolean performClick() {
        return (touchConsumed && expandClickable) || super.performClick();
    }

    /**
     * Sets status to expanded and rebuilds; the line limit is re-applied at its current value.
     */
    public void expand() {
        setMaxLines(TextViewCompat.getMaxLines(this));
        status = 0;
        updateText();
    }

    public void collapse() {
        setMaxLines(TextViewCompat.getMaxLines(this));
        status = 1;
        updateText();
    }

    /**
     * Both drawables get the shrink drawable's minimum width, which buildShrinkText also reserves;
     * with images off the reserved width drops to 0.
     */
    public final void updateImages() {
        if (imageShow) {
            shrinkDrawable = ContextCompat.getDrawable(getContext(), shrinkImageRes);
            expandDrawable = ContextCompat.getDrawable(getContext(), expandImageRes);
            mImageWidth = shrinkDrawable.getMinimumWidth();
            shrinkDrawable.setBounds(0, 0, mImageWidth, shrinkDrawable.getMinimumHeight());
            expandDrawable.setBounds(0, 0, mImageWidth, expandDrawable.getMinimumHeight());
        } else {
            shrinkDrawable = null;
            mImageWidth = 0;
        }
    }

    public interface ContentClickListener {
        void onExpand();

        void onCollapse();
    }

    public void setContentClickListener(ContentClickListener listener) {
        this.contentClickListener = listener;
    }

    /**
     * Disabling shows original in full with no line limit, and later setText calls skip the
     * rebuild.
     */
    public void setEnableExpand(boolean enable) {
        this.enableExpand = enable;
        if (!enable) {
            setMaxLines(Integer.MAX_VALUE);
            setTextInternal(original, bufferType);
        }
    }

    /**
     * Reloads or clears images; the shown text changes only at the next updateText.
     */
    public void setImageShow(boolean imageShow) {
        this.imageShow = imageShow;
        updateImages();
    }

    public void setNeedExpanedClick(boolean needExpandedClick) {
        this.expandClickable = needExpandedClick;
    }

    /**
     * Stores the raw text and type, then rebuilds. layoutWidth is reset to 0 so getReplaceText
     * returns the text as is until onMeasure supplies a width; maxShowLines, when set, is
     * re-applied as the line limit.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!enableExpand) {
            setTextInternal(text, type);
            return;
        }

        original = text;
        bufferType = type;

        layoutWidth = 0;

        if (maxShowLines > 0) {
            setMaxLines(maxShowLines);
        }

        updateText();
    }

    @Override
    public void setTextColor(@ColorInt int color) {
        // The color is stored in TextView and applied to the paint. onDraw draws the StaticLayout built with this paint.
        super.setTextColor(color);
        getPaint().setColor(color);
    }

    /**
     * Changes status without rebuilding; it takes effect at the next updateText, such as from
     * onMeasure or setText.
     */
    public void setmStatus(int status) {
        this.status = status;
    }

    /**
     * Sets text through TextView, skipping the expandable handling.
     */
    public final void setTextInternal(CharSequence text, BufferType type) {
        super.setText(text, type);
    }
}

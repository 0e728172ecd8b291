/*
 * Shows text cut to a set number of lines with an appended expand label, or the full text with a
 * shrink label, and handles taps on those labels itself. Callers set the full text through
 * updateDisplayText or setOriginalText, which puts the whole text in place and posts applyCollapse
 * to rebuild the display from the laid-out lines. setCollapsed flips the state and forces the same
 * rebuild. onTouchEvent finds the tapped span with getTouchedSpan, tracks it across the gesture in
 * pressedSpan, and clicks it on release; the spans report to allSpanClickListener.
 */
package com.soltetec.newstar.module.setctor.showalltextview;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import app.ui.span.CollapsibleSpan;
import app.ui.span.ExpandSpan;
import app.ui.span.SpanToggleListener;
import app.ui.span.TextMeasureUtil;

public class CollapseTextView extends TextView{

    /**
     * Line limit for the collapsed view; zero or less turns collapsing off, and applyCollapse then
     * shows the full text.
     */
    public int maxShowLines = 0;

    /**
     * Current state; starts collapsed, and applyCollapse forces it back to true while expandEnable
     * is false.
     */
    public boolean collapsed = true;
    public boolean expandEnable = true;
    /**
     * Full text kept aside so applyCollapse can rebuild from it after the view's own text has been
     * cut and extended.
     */
    public CharSequence originalText;
    public String textExpand = "全文";
    public String textShrink = "收起";
    /**
     * Span under the finger from ACTION_DOWN until the finger moves off it or lifts; null
     * otherwise.
     */
    public ClickableSpan pressedSpan = null;
    /**
     * Whether the last ACTION_DOWN landed on a span; onTouchEvent returns it, so the view claims
     * the gesture only then.
     */
    public boolean initialized = false;


    public SpanToggleListener allSpanClickListener;

    public CollapseTextView(Context context) {
        super(context);
    }

    public CollapseTextView(Context context, AttributeSet paramAttributeSet) {
        super(context, paramAttributeSet);
    }

    public final void applyCollapse() {
        // Line count of the text currently laid out, which is the full text just set by
        // updateDisplayText.
        final int tempLine = getLineCount();

        if (!expandEnable) {
            collapsed = true;
        }

        // Full text is shown when expanded, when no limit is set, or when the text already fits.
        // For example, with maxShowLines 3 and 5 laid-out lines while collapsed, the else branch
        // cuts; with 3 lines it shows everything.
        if (!collapsed || maxShowLines <= 0 || maxShowLines >= tempLine) {
            setText(originalText);

            // The shrink label is appended only when the full text runs past the limit, so short
            // text gets no label.
            if(getLineCount() > maxShowLines) {
                SpannableString sp = new SpannableString(textShrink);
                sp.setSpan(new CollapsibleSpan(getContext(), allSpanClickListener), 0, sp.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                append(sp);
            }
        } else {
            // Any exception, such as a null layout before the first measure, shows the full text
            // instead.
            try {
                // Width of the suffix to add; if the end of the last kept line plus this width
                // reaches the layout width, characters are trimmed from that line so the suffix
                // fits on it.
                int elseSpan = TextMeasureUtil.measureTextWidth(getPaint(), "..." + textExpand);
                if (getLayout().getLineRight(maxShowLines - 1) + elseSpan >= getLayout().getWidth()) {
                    // Cuts five characters before the end of the last kept line, then measures
                    // that line again.
                    setText(getText().subSequence(0,
                            getLayout().getLineEnd(maxShowLines - 1) - 5));
                    if (getLayout().getLineRight(maxShowLines - 1) + elseSpan
                            >= getLayout().getWidth()) {
                        setText(getText().subSequence(0,
                                getLayout().getLineEnd(maxShowLines - 1) - 4));
                    }

                } else {
                    // Otherwise keeps everything up to the end of the last kept line, which is
                    // line index 2 when maxShowLines is 3.
                    setText(getText().subSequence(0, getLayout().getLineEnd(maxShowLines - 1)));
                }
                // A kept line can end in its newline; dropping it keeps the ellipsis and label on
                // that line instead of starting a new one.
                if (getText().toString().endsWith("\n") && getText().length() >= 1) {
                    setText(getText().subSequence(0, getText().length() - 1));
                }
                append("...");
                SpannableString sp = new SpannableString(textExpand);
                sp.setSpan(new ExpandSpan(getContext(), allSpanClickListener), 0, sp.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                append(sp);
            } catch (Exception e) {
                setText(originalText);
            }
        }
        // Both branches, including the exception fallback, end here, so the view is made visible
        // whatever the outcome.
        setVisibility(View.VISIBLE);
    }

    /**
     * Moves the event point into text coordinates by removing the total padding and adding the
     * scroll offset, then maps it to a line and a character offset. Returns the first
     * CollapsibleSpan covering that offset, or null.
     */
    public final ClickableSpan getTouchedSpan(TextView widget, Spannable buffer, MotionEvent event) {

        int x = (int) event.getX();
        int y = (int) event.getY();

        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();

        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        CollapsibleSpan[] link =
                buffer.getSpans(off, off, CollapsibleSpan.class);

        return link != null && link.length > 0 ? link[0] : null;
    }

    public boolean isExpandEnable() {
        return expandEnable;
    }

    /**
     * Returns early when not forced and the text equals the current one. Otherwise shows the full
     * text at once and posts applyCollapse, so the cut is worked out from a layout of the new
     * text; a missing layout is caught inside applyCollapse.
     */
    public void updateDisplayText(final CharSequence originalText, boolean forceUpdate) {
        // 非强制刷新时，文本未变化则不处理
        if (!forceUpdate && this.originalText != null && this.originalText
                .equals(originalText)) {
            return;
        }

        this.originalText = originalText;
        super.setText(originalText);

        this.post(new Runnable() {
            public transient NBSRunnableInspect inspect = new NBSRunnableInspect();

            @Override
            public void run() {
                if (inspect != null) {
                    inspect.preRunMethod();
                }
                applyCollapse();
                if (inspect != null) {
                    inspect.sufRunMethod();
                }
            }
        });
    }

    public int getMaxShowLines() {
        return maxShowLines;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Spans are read from a Spannable wrapped around the current text. super.onTouchEvent is
        // never called, so ordinary TextView touch handling does not run.
        CharSequence buff = super.getText();

        Spannable span = Spannable.Factory.getInstance().newSpannable(buff);

        int action = event.getAction();
        ClickableSpan touchedSpan;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchedSpan = getTouchedSpan(this, span, event);
                // Remembers the touched span, highlights it if it is a CollapsibleSpan and selects
                // its range.
                pressedSpan = touchedSpan;
                if (pressedSpan != null) {
                    if (pressedSpan instanceof CollapsibleSpan) {
                        ((CollapsibleSpan) pressedSpan).setHighlighted(true);
                    }

                    Selection.setSelection(span,
                            span.getSpanStart(pressedSpan),
                            span.getSpanEnd(pressedSpan));
                    initialized = true;
                } else {
                    initialized = false;
                }

                break;
            case MotionEvent.ACTION_MOVE:
                touchedSpan = getTouchedSpan(this, span, event);

                // Leaving the pressed span cancels the press: highlight off, selection removed, so
                // ACTION_UP will not click it.
                if (pressedSpan != null && pressedSpan != touchedSpan) {
                    if (pressedSpan instanceof CollapsibleSpan) {
                        ((CollapsibleSpan) pressedSpan).setHighlighted(false);
                    }
                    pressedSpan = null;
                    Selection.removeSelection(span);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pressedSpan != null) {
                    if (pressedSpan instanceof CollapsibleSpan) {
                        ((CollapsibleSpan) pressedSpan).setHighlighted(false);
                    }
                    // The click fires on release only if the press survived every move.
                    pressedSpan.onClick(this);
                }

                pressedSpan = null;
                Selection.removeSelection(span);
                break;
            default:
                break;

        }

        // Reflects the last ACTION_DOWN only, so every later event of a gesture that began on a
        // span is consumed too.
        return initialized;
    }

    public void setCollapsed(boolean collapsed) {
        // Ignored while expanding is disabled or when the state is unchanged. Forcing the update
        // matters because originalText is the same, and the equality check would otherwise skip
        // the rebuild.
        if (isExpandEnable() && this.collapsed != collapsed) {
            this.collapsed = collapsed;
            updateDisplayText(originalText, true);
        }
    }

    public void setExpandEnable(boolean expandEnable) {
        this.expandEnable = expandEnable;
    }

    public void setMaxShowLines(int maxShowLines) {
        this.maxShowLines = maxShowLines;
    }

    public void setOnAllSpanClickListener(SpanToggleListener allSpanClickListener) {
        this.allSpanClickListener = allSpanClickListener;
    }

    public void setOriginalText(CharSequence originalText) {
        updateDisplayText(originalText, false);
    }

    /**
     * Loads the resource text and takes the same unforced path, so an equal text is not rebuilt.
     */
    public void setOriginalText(int resId) {
        CharSequence text = getContext().getResources().getText(resId);
        setOriginalText(text);
    }


    public void setTextExpand(String cp) {
        textExpand = cp;
    }

    public void setTextShrink(String cp) {
        textShrink = cp;
    }

}

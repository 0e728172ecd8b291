/*
 * A clickable text span that collapses a CollapseTextView when tapped and tells an optional
 * listener, while drawing its text in the brand red with no underline. The highlighted flag
 * switches the background between dark gray and transparent on the next draw. ExpandSpan reuses
 * the same drawing and overrides only the click.
 */
package app.ui.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.common.data.R;
import com.soltetec.newstar.module.setctor.showalltextview.CollapseTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@NBSInstrumented
public class CollapsibleSpan extends ClickableSpan {

    /**
     * Read only in updateDrawState, so a change shows only after the text is redrawn.
     */
    public boolean highlighted = false;
    public Context context;
    public SpanToggleListener listener;

    public CollapsibleSpan(Context context, SpanToggleListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setHighlighted(boolean highlight) {
        this.highlighted = highlight;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // The cast assumes the span sits in a CollapseTextView; any other view throws
        // ClassCastException.
        CollapseTextView textView = (CollapseTextView) view;
        textView.setCollapsed(true);
        if (listener != null) {
            // Reports true as isCollapsed, after the view has already been collapsed.
            listener.onToggle(view, true);
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (highlighted) {
            ds.bgColor = context.getResources().getColor(android.R.color.darker_gray);
        } else {
            ds.bgColor = context.getResources().getColor(android.R.color.transparent);
        }

        // The text color and the no-underline setting apply in both highlight states.
        ds.setColor(context.getResources().getColor(R.color.common_brand_red));
        ds.setUnderlineText(false);
    }
}

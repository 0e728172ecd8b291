/*
 * Turns a string resource into a SpannableString whose tail is clickable and forwards taps to a
 * caller-supplied callback, wrapped in click instrumentation calls.
 */
package app.util3;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SpanUtils {
    public static SpannableString buildClickableSpan(final Context context, final SpanClickCallback callback) {
        String content = context.getString(R.string.text_gg_tab_foot_view);
        // The click range runs from index 39 to the end, so the resource string must be at least
        // 39 characters long or setSpan throws.
        int startPos = 39;
        int endPos = content.length();

        SpannableString description = new SpannableString(content);
        // An anonymous NoUnderlineClickableSpan subclass; exclusive bounds mean text inserted at
        // either edge is not made clickable.
        description.setSpan(new NoUnderlineClickableSpan(context) {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                NBSActionInstrumentation.onClickEventEnter(widget);
                // The callback is called without a null check, so callers must pass one.
                callback.onClicked();
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        }, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return description;
    }

    public interface SpanClickCallback {
        void onClicked();
    }
}
